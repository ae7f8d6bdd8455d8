/*
 * Adapts the shared ItemSelectedListener interface to one Listener callback, forwarding each
 * selected item together with the sourceId fixed at construction, so one Listener can tell several
 * sources apart.
 */
package at.beltavio.awm.bulkyWaste.generated.callback;

public final class ItemSelectedListener implements at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackItemSelected(int sourceId, Object callbackArg0);
    }
    public ItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void itemSelected(Object arg0) {
        mListener._internalCallbackItemSelected(mSourceId,arg0);
    }
}
