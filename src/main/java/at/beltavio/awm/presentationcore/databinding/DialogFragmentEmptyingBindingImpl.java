/*
 * Binds the emptying dialog layout to an EmptyingDialogViewModel. Three LiveData values from the
 * view model drive the text of descriptionFirstFraction, the text of descriptionSecondFraction,
 * and whether the second-fraction description and input row are shown. The view model's cancel and
 * confirm methods become the two buttons' click listeners. Setting the view model, a LiveData
 * change reported through onFieldChange, or invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose bits were set. Observer slots 0 to 2 must match between updateLiveDataRegistration and
 * onFieldChange.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentEmptyingBindingImpl extends DialogFragmentEmptyingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its index in the bindings array, so indexes 6 to 12 are
        // views found by id. Indexes 0 to 5 are the views that carry binding expressions, found
        // through their binding tags.
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.title, 6);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.input_row_first_fraction, 7);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.number_input_first_fraction, 8);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.number_input_second_fraction, 9);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.description_additional_data, 10);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.input_additional_data, 11);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.button_row, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelCancelAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first rebind that has a view model and are reused
     * afterwards, with setValue swapping in the current view model.
     */
    private OnClickListenerImpl1 mViewModelConfirmAndroidViewViewOnClickListener;

    public DialogFragmentEmptyingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots: 0 to 5 for expression-bound views and 6 to 12 for the id-mapped
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEmptyingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching LiveData slots 0, 1 and 2. Each
        // bindings index is cast to the view type at that position, so the id table above and
        // these casts must agree.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags were only needed to locate these views while mapping, so they are
        // cleared once the views are held in fields.
        this.descriptionFirstFraction.setTag(null);
        this.descriptionSecondFraction.setTag(null);
        this.dialogFragmentNumberInputCancel.setTag(null);
        this.dialogFragmentNumberInputSave.setTag(null);
        this.inputRowSecondFraction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // Starting from the invalidate flag makes the first executeBindings pass set every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask tested in executeBindings (0x18, 0x19, 0x1a,
                // 0x1c) includes it, so every binding runs on the next pass. Overwriting instead
                // of OR-ing loses nothing, because flag 4 already covers the other groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 4 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable of this layout, so any other id returns false and changes
        // nothing. A non-null argument of another type fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel ViewModel) {
        // Flag 3 (0x8) is in every group mask, so a new view model causes all three LiveData to be
        // read and re-registered and both listeners to be rebuilt. With null, all three slots are
        // registered with null, both texts become null, and both buttons get a null listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for firstFractionDescription, 1 for showSecondFraction, 2 for
        // secondFractionDescription. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstFractionDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowSecondFraction((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSecondFractionDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstFractionDescription(androidx.lifecycle.MutableLiveData ViewModelFirstFractionDescription, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Setting bit 0 and returning true makes
        // the base class request a rebind that only refreshes the first-fraction text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSecondFraction(androidx.lifecycle.MutableLiveData ViewModelShowSecondFraction, int fieldId) {
        // Same pattern with bit 1, which limits the next pass to the two show() calls for the
        // second fraction.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondFractionDescription(androidx.lifecycle.MutableLiveData ViewModelSecondFractionDescription, int fieldId) {
        // Same pattern with bit 2, which limits the next pass to the second-fraction text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving while this pass
        // runs sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstFractionDescriptionGetValue = null;
        java.lang.Boolean viewModelShowSecondFractionGetValue = null;
        OnClickListenerImpl viewModelCancelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSecondFractionDescriptionGetValue = null;
        androidx.lifecycle.LiveData viewModelShowSecondFraction = null;
        OnClickListenerImpl1 viewModelConfirmAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData viewModelSecondFractionDescription = null;
        androidx.lifecycle.LiveData viewModelFirstFractionDescription = null;
        at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel viewModel = mViewModel;

        // 0x1f covers all five flags, and the nested masks pick which values to read. Example: if
        // only the first description changed, dirtyFlags is 0x1. Then 0x19 matches while 0x1a,
        // 0x1c and 0x18 do not, so below only descriptionFirstFraction.setText runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstFractionDescription
                        viewModelFirstFractionDescription = viewModel.getFirstFractionDescription();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows the current view
                    // model's LiveData or holds none. Without this, changes to a newly set view
                    // model's LiveData would never reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelFirstFractionDescription);


                    // A null LiveData or a null value leaves the text null, and that null goes
                    // straight to setText.
                    if (viewModelFirstFractionDescription != null) {
                        // read viewModel.firstFractionDescription.getValue()
                        viewModelFirstFractionDescriptionGetValue = (java.lang.String) viewModelFirstFractionDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSecondFraction
                        viewModelShowSecondFraction = viewModel.getShowSecondFraction();
                    }
                    // Slot 1 tracks showSecondFraction. Its Boolean stays null when the view
                    // model, the LiveData or the value is null, and it is passed on as is.
                    updateLiveDataRegistration(1, viewModelShowSecondFraction);


                    if (viewModelShowSecondFraction != null) {
                        // read viewModel.showSecondFraction.getValue()
                        viewModelShowSecondFractionGetValue = (java.lang.Boolean) viewModelShowSecondFraction.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondFractionDescription
                        viewModelSecondFractionDescription = viewModel.getSecondFractionDescription();
                    }
                    // Slot 2 is re-registered the same way for the second description.
                    updateLiveDataRegistration(2, viewModelSecondFractionDescription);


                    if (viewModelSecondFractionDescription != null) {
                        // read viewModel.secondFractionDescription.getValue()
                        viewModelSecondFractionDescriptionGetValue = (java.lang.String) viewModelSecondFractionDescription.getValue();
                    }
            }
            // The listeners depend only on the view model, so they are rebuilt on flag 3 or 4 and
            // not on LiveData changes. With a null view model both locals stay null.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::cancel
                        viewModelCancelAndroidViewViewOnClickListener = (((mViewModelCancelAndroidViewViewOnClickListener == null) ? (mViewModelCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCancelAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::confirm
                        viewModelConfirmAndroidViewViewOnClickListener = (((mViewModelConfirmAndroidViewViewOnClickListener == null) ? (mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same Boolean controls both the second-fraction description and its input row, so
            // the two appear or disappear together.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.descriptionSecondFraction, viewModelShowSecondFractionGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.inputRowSecondFraction, viewModelShowSecondFractionGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when bit 0, 3 or 4 is set.
            TextViewBindingAdapter.setText(this.descriptionFirstFraction, viewModelFirstFractionDescriptionGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // descriptionSecondFraction gets both this text and the visibility call above, from
            // two different LiveData values.
            TextViewBindingAdapter.setText(this.descriptionSecondFraction, viewModelSecondFractionDescriptionGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener here leaves both buttons without a click handler until a view model
            // is set.
            this.dialogFragmentNumberInputCancel.setOnClickListener(viewModelCancelAndroidViewViewOnClickListener);
            this.dialogFragmentNumberInputSave.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind that has a
         * view model.
         */
        private at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller install no listener at all,
            // rather than one with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's cancel method.
            this.value.cancel(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's confirm method.
            this.value.confirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): viewModel.firstFractionDescription
//   flag 1 (0x2L): viewModel.showSecondFraction
//   flag 2 (0x4L): viewModel.secondFractionDescription
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): null
// flag mapping end
