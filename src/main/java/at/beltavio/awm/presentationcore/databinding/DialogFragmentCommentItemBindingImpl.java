/*
 * Implements the quick comment chip binding by copying QuickCommentItem.getText() onto the chip
 * whenever the item changes or the whole binding is invalidated. Setters and invalidateAll only
 * set bits in mDirtyFlags under the object lock and call requestRebind. executeBindings later
 * takes and clears those bits in one locked step, then applies the text outside the lock.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentCommentItemBindingImpl extends DialogFragmentCommentItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are needed because the chip is the root and sits at index 0 of the one-slot
        // bindings array.
        sViewsWithIds = null;
    }

    public DialogFragmentCommentItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        this.chipQuickCommentItem.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so the text is applied even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and overwrites any pending bits; the 0x3 mask in
                // executeBindings still covers it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quickCommentItem == variableId) {
            setQuickCommentItem((at.beltavio.awm.presentationcore.models.QuickCommentItem) variable);
        }
        else {
            // Any other id leaves state untouched and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickCommentItem(@Nullable at.beltavio.awm.presentationcore.models.QuickCommentItem QuickCommentItem) {
        this.mQuickCommentItem = QuickCommentItem;
        synchronized(this) {
            // Bit 0x1 records that the item changed; notifyPropertyChanged then informs listeners
            // of the bindable property.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quickCommentItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String quickCommentItemText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        at.beltavio.awm.presentationcore.models.QuickCommentItem quickCommentItem = mQuickCommentItem;

        // Mask 0x3 covers the item bit and the full-rebind bit. Example: after only
        // setQuickCommentItem, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the text is read
        // and set. A null item leaves quickCommentItemText null, which blanks the chip.
        if ((dirtyFlags & 0x3L) != 0) {

                if (quickCommentItem != null) {
                    // read quickCommentItem.text
                    quickCommentItemText = quickCommentItem.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.chipQuickCommentItem, quickCommentItemText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quickCommentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
