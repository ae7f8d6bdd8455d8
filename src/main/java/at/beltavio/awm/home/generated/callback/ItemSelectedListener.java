/*
 * Forwards a selection to a shared Listener, tagged with the source id fixed at construction, so
 * one Listener can serve several sources and tell their selections apart by id.
 */
package at.beltavio.awm.home.generated.callback;

public final class ItemSelectedListener implements at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener {
    final Listener mListener;

    final int mSourceId;

    public ItemSelectedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void itemSelected(java.lang.Object arg0) {
        this.mListener._internalCallbackItemSelected(this.mSourceId, arg0);
    }

    public interface Listener {

        void _internalCallbackItemSelected(int sourceId , java.lang.Object callbackArg_0);
    }
}
