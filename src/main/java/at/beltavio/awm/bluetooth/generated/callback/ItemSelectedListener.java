/*
 * Wraps a binding item-selected listener so each selection is forwarded to one shared Listener
 * along with the fixed source id, letting a single receiver tell which bound view fired.
 */
package at.beltavio.awm.bluetooth.generated.callback;

public final class ItemSelectedListener implements at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener {
    final Listener mListener;

    final int mSourceId;

    public ItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void itemSelected(java.lang.Object callbackArg_0) {
        mListener._internalCallbackItemSelected(mSourceId, callbackArg_0);
    }

    public interface Listener {

        void _internalCallbackItemSelected(int sourceId , java.lang.Object callbackArg_0);
    }
}
