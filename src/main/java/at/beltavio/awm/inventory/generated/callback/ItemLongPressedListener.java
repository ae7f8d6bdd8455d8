/*
 * Adapts the shared ItemLongPressedListener interface to a Listener that also receives the fixed
 * source id given at construction, so one Listener can serve several sources and tell their long
 * presses apart by id.
 */
package at.beltavio.awm.inventory.generated.callback;

public final class ItemLongPressedListener implements at.beltavio.shared.presentation.databinding.interfaces.ItemLongPressedListener {
    final Listener mListener;

    final int mSourceId;

    public ItemLongPressedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public void itemLongPressed(java.lang.Object arg0) {
        mListener._internalCallbackItemLongPressed(mSourceId , arg0);
    }
    public static interface Listener {
        void _internalCallbackItemLongPressed(int sourceId , java.lang.Object arg0);
    }
}
