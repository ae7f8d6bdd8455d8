/*
 * Implements the button item binding, applying the title as button text and the listener as click
 * handler on the root TrackableMaterialButton. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the object lock, notifies listeners and requests a rebind. executeBindings
 * takes and clears all bits in one locked step. It then updates only the properties whose own bit,
 * or the full-rebind bit, was set.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentEmployeeButtonItemBindingImpl extends DialogFragmentEmployeeButtonItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are needed because the button is the root, at index 0 of the one-slot
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView0;

    public DialogFragmentEmployeeButtonItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEmployeeButtonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so text and listener are both applied
        // even if no setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind and overwrites other pending bits. Both masks in
                // executeBindings include it, so title and listener are both reapplied.
                mDirtyFlags = 0x4L;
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
        if (BR.buttonTitle == variableId) {
            setButtonTitle((java.lang.String) variable);
        }
        else if (BR.buttonClicked == variableId) {
            setButtonClicked((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id leaves state untouched and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonTitle(@Nullable java.lang.String ButtonTitle) {
        this.mButtonTitle = ButtonTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.buttonTitle);
        super.requestRebind();
    }
    @Override
    public void setButtonClicked(@Nullable android.view.View.OnClickListener ButtonClicked) {
        this.mButtonClicked = ButtonClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonClicked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonTitle = mButtonTitle;
        android.view.View.OnClickListener buttonClicked = mButtonClicked;

        // Mask 0x5 is the title bit plus the full-rebind bit. Example: after only
        // setButtonClicked, dirtyFlags is 0x2. Then 0x2 & 0x5 is zero, so the text is left alone,
        // while 0x2 & 0x6 is non-zero, so only the listener is set.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, buttonTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setOnClickListener(buttonClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonTitle
        flag 1 (0x2L): buttonClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
