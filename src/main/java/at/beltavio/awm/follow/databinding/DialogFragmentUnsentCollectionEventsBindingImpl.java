/*
 * Connects the views of the unsent collection events dialog to the fields of its parent binding. A
 * static table gives each of seven view ids a slot from 1 to 7, and mapBindings fills an
 * eight-slot array with the root layout in slot 0. The private constructor then hands the slots to
 * the parent in the parent's argument order. The layout has no variables or observed fields, so
 * the dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package at.beltavio.awm.follow.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentUnsentCollectionEventsBindingImpl extends DialogFragmentUnsentCollectionEventsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is kept for the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.title, 1);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.recycler_view, 2);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.empty_placeholder, 3);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.sync_placeholder, 4);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.action_bar, 5);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.sync_button, 6);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.close_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentUnsentCollectionEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slot 0 for the root plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUnsentCollectionEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: actionBar comes from
        // slot 5 and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so running the bindings only clears the flag that
            // invalidateAll set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
