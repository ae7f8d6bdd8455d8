/*
 * Adapts the shared item-selected callback so one Listener can serve many sources: each instance
 * stores a listener and an integer source id, and itemSelected forwards the selection tagged with
 * that id.
 */
package at.beltavio.awm.presentationcore.generated.callback;

public final class ItemSelectedListener implements at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener {

    // --- Fields ---
    final Listener mListener;
    final int mSourceId;

    // --- Interfaces ---
    public interface Listener {

        // --- Methods ---
        void _internalCallbackItemSelected(int sourceId, Object selected);
    }

    // --- Constructors ---
    public ItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // --- Methods ---
    @Override
    public void itemSelected(Object selected) {
        mListener._internalCallbackItemSelected(mSourceId, selected);
    }
}
