/*
 * Adapts the shared ItemSelectedListener interface to a Listener that also receives the fixed
 * source id given at construction, so one Listener can serve several sources and tell their
 * selections apart by id.
 */
package at.beltavio.awm.inventory.generated.callback;

public final class ItemSelectedListener implements at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener {
    final Listener mListener;

    final int mSourceId;

    public ItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void itemSelected(java.lang.Object arg0) {
        mListener._internalCallbackItemSelected(mSourceId , arg0);
    }
    public static interface Listener {
        void _internalCallbackItemSelected(int sourceId , java.lang.Object arg0);
    }
}
