/*
 * Connects this dialog's layout to its view model. It copies the view model's title text into a
 * TextView and two Boolean LiveData values into two checkboxes, and sends clicks on the two
 * buttons and both checkboxes to view model methods. Pending work is kept as bits in mDirtyFlags.
 * setViewModel, invalidateAll and the three LiveData change callbacks set bits and ask for a
 * rebind. executeBindings then takes and clears the bits, re-reads only the values they cover, and
 * updates only the views those values feed. Four small listener classes hold the current view
 * model and forward clicks to it.
 */
package at.beltavio.awm.inventory.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.inventory.BR;

public class DialogFragmentInventoryBinChipnumberBindingImpl extends DialogFragmentInventoryBinChipnumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still puts them in
        // the bindings array; button_row goes to index 6, which the constructor passes up as the
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.inventory.R.id.button_row, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The checkbox at index 2 shows useBinnumber and sends clicks to toggleUseBinnumber; the one
     * at index 3 does the same for useChipnumber.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // variables
    private OnClickListenerImpl mViewModelOnConfirmAndroidViewViewOnClickListener;
    /**
     * Each listener is created the first time executeBindings sees a non-null view model and is
     * kept here, so later passes reuse the same instance and only change the view model it points
     * to.
     */
    private OnClickListenerImpl1 mViewModelOnCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToggleUseChipnumberAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToggleUseBinnumberAndroidViewViewOnClickListener;

    public DialogFragmentInventoryBinChipnumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array, indices 0 to 6,
        // with the views that the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentInventoryBinChipnumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, title, useChipnumber and useBinnumber,
        // registered as ids 0, 1 and 2 in executeBindings; onFieldChange switches on the same ids.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, now that the views are held in
        // fields.
        this.dialogFragmentNumberInputCancel.setTag(null);
        this.dialogFragmentNumberInputSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Makes the first pass bind every view even before a view model is set; with a null view
        // model the checkboxes start unchecked, the title is set to null and no click listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every branch mask in executeBindings includes it, so
                // this one bit makes all values be re-read; it also replaces the all-ones initial
                // value of the field.
                mDirtyFlags = 0x10L;
        }
        // Schedules an executeBindings pass instead of binding right away, so several changes in a
        // row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist here, so pending work means only that some dirty bit is
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id leaves the state unchanged and
        // returns false, so the caller can tell that it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every branch mask. A new view model therefore makes the next pass
            // re-register all three LiveData, re-read their values and rebind all four listeners.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's @Bindable viewModel property that it changed,
        // separately from the dirty bit that drives the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; an unknown id returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUseChipnumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUseBinnumber((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        // LiveData changes arrive with BR._all; only then is the title bit set and true returned
        // so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseChipnumber(androidx.lifecycle.MutableLiveData ViewModelUseChipnumber, int fieldId) {
        // Same rule as the title handler, using bit 0x2 so that only the useChipnumber checkbox is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseBinnumber(androidx.lifecycle.MutableLiveData ViewModelUseBinnumber, int fieldId) {
        // Same rule again, using bit 0x4 for the useBinnumber checkbox.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelUseBinnumberGetValue = null;
        boolean viewModelUseChipnumberGetValueGetValueUnbox = false;
        at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelTitle = null;
        java.lang.Boolean viewModelUseChipnumberGetValue = null;
        boolean viewModelUseBinnumberGetValueGetValueUnbox = false;
        androidx.lifecycle.LiveData viewModelUseChipnumber = null;
        androidx.lifecycle.LiveData viewModelUseBinnumber = null;
        OnClickListenerImpl viewModelOnConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelOnConfirmAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelOnCloseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCloseAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 viewModelToggleUseChipnumberAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelToggleUseChipnumberAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 viewModelToggleUseBinnumberAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToggleUseBinnumberAndroidViewViewOnClickListenerValue = null;

        // 0x1f covers all five bits. Example: if only the title changes, the flags are 0x1; 0x18
        // fails, 0x19 passes, 0x1a and 0x1c fail, so only the title is re-read and only setText
        // runs below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model all listener values stay null, so the click listeners
                    // on the views are cleared below.
                    if (viewModel != null) {
                        // read viewModel::onConfirm
                        viewModelOnConfirmAndroidViewViewOnClickListener = mViewModelOnConfirmAndroidViewViewOnClickListener;
                        if (viewModelOnConfirmAndroidViewViewOnClickListener == null) {
                            viewModelOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            mViewModelOnConfirmAndroidViewViewOnClickListener = viewModelOnConfirmAndroidViewViewOnClickListener;
                        }
                        // setValue points the cached listener at viewModel and returns that same
                        // instance.
                        viewModelOnConfirmAndroidViewViewOnClickListenerValue = viewModelOnConfirmAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::onClose
                        viewModelOnCloseAndroidViewViewOnClickListener = mViewModelOnCloseAndroidViewViewOnClickListener;
                        if (viewModelOnCloseAndroidViewViewOnClickListener == null) {
                            viewModelOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            mViewModelOnCloseAndroidViewViewOnClickListener = viewModelOnCloseAndroidViewViewOnClickListener;
                        }
                        viewModelOnCloseAndroidViewViewOnClickListenerValue = viewModelOnCloseAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::toggleUseChipnumber
                        viewModelToggleUseChipnumberAndroidViewViewOnClickListener = mViewModelToggleUseChipnumberAndroidViewViewOnClickListener;
                        if (viewModelToggleUseChipnumberAndroidViewViewOnClickListener == null) {
                            viewModelToggleUseChipnumberAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                            mViewModelToggleUseChipnumberAndroidViewViewOnClickListener = viewModelToggleUseChipnumberAndroidViewViewOnClickListener;
                        }
                        viewModelToggleUseChipnumberAndroidViewViewOnClickListenerValue = viewModelToggleUseChipnumberAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::toggleUseBinnumber
                        viewModelToggleUseBinnumberAndroidViewViewOnClickListener = mViewModelToggleUseBinnumberAndroidViewViewOnClickListener;
                        if (viewModelToggleUseBinnumberAndroidViewViewOnClickListener == null) {
                            viewModelToggleUseBinnumberAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                            mViewModelToggleUseBinnumberAndroidViewViewOnClickListener = viewModelToggleUseBinnumberAndroidViewViewOnClickListener;
                        }
                        viewModelToggleUseBinnumberAndroidViewViewOnClickListenerValue = viewModelToggleUseBinnumberAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Observes the current title LiveData under id 0 and replaces any earlier
                    // registration for that id; null only drops the old one, so a replaced view
                    // model stops driving this view.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            // If the view model, the LiveData or its value is missing, the result is a null
            // Boolean, and safeUnbox turns it into false, so the checkbox shows unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.useChipnumber
                        viewModelUseChipnumber = viewModel.getUseChipnumber();
                    }
                    updateLiveDataRegistration(1, viewModelUseChipnumber);


                    if (viewModelUseChipnumber != null) {
                        // read viewModel.useChipnumber.getValue()
                        viewModelUseChipnumberGetValue = (java.lang.Boolean) viewModelUseChipnumber.getValue();
                    }


                    // read safeUnbox(viewModel.useChipnumber.getValue())
                    viewModelUseChipnumberGetValueGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseChipnumberGetValue);
            }
            // Same path as useChipnumber, under local id 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.useBinnumber
                        viewModelUseBinnumber = viewModel.getUseBinnumber();
                    }
                    updateLiveDataRegistration(2, viewModelUseBinnumber);


                    if (viewModelUseBinnumber != null) {
                        // read viewModel.useBinnumber.getValue()
                        viewModelUseBinnumberGetValue = (java.lang.Boolean) viewModelUseBinnumber.getValue();
                    }


                    // read safeUnbox(viewModel.useBinnumber.getValue())
                    viewModelUseBinnumberGetValueGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseBinnumberGetValue);
            }
        }
        // Listeners depend only on the view model object, not on any LiveData value, so they are
        // rebound only when bit 0x8 or 0x10 is set.
        if ((dirtyFlags & 0x18L) != 0) {

            this.dialogFragmentNumberInputCancel.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListenerValue);
            this.dialogFragmentNumberInputSave.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListenerValue);
            // Click target and checked state match for each checkbox: index 2 is tied to
            // binnumber, index 3 to chipnumber.
            this.mboundView2.setOnClickListener(viewModelToggleUseBinnumberAndroidViewViewOnClickListenerValue);
            this.mboundView3.setOnClickListener(viewModelToggleUseChipnumberAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelUseBinnumberGetValueGetValueUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelUseChipnumberGetValueGetValueUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }


    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; it is replaced on every pass that runs with a non-null
         * view model.
         */
        private at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model means the view gets no listener, so onClick
            // never runs against a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The save button gets this listener.
            this.value.onConfirm(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The cancel button gets this listener.
            this.value.onClose(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The checkbox at index 3 gets this listener.
            this.value.toggleUseChipnumber(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.inventory.presentation.binChipnumberDialog.InventoryBinChipnumberDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The checkbox at index 2 gets this listener.
            this.value.toggleUseBinnumber(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.useChipnumber
        flag 2 (0x4L): viewModel.useBinnumber
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
