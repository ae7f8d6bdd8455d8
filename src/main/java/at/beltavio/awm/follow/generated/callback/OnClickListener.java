/*
 * Turns a View click into a call on Listener that carries a fixed source id, so one Listener can
 * serve several views and tell them apart by that id.
 */
package at.beltavio.awm.follow.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view along as well; mListener must be non-null, or the click throws.
        mListener._internalCallbackOnClick(mSourceId, view);
    }


    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View view);
        
    }
}
