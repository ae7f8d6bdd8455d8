package at.beltavio.awm.bluetooth.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.bluetooth.BR;

/**
 * Binds the weighing-event dialog layout to its view model; mDirtyFlags holds one bit per observed
 * source (see the flag mapping at the end) and executeBindings refreshes only the views whose bits
 * are set.
 */
public class DialogFragmentBluetoothWeighingEventBindingImpl extends at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventBinding implements at.beltavio.awm.bluetooth.generated.callback.ItemSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no binding expressions; the numbers are their slots in
        // the array mapBindings fills, so they must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.bluetooth.R.id.community_input, 9);
        sViewsWithIds.put(at.beltavio.awm.bluetooth.R.id.community_auto_complete_text_view, 10);
        sViewsWithIds.put(at.beltavio.awm.bluetooth.R.id.community_tariff_input, 11);
        sViewsWithIds.put(at.beltavio.awm.bluetooth.R.id.community_tariff_auto_complete_text_view, 12);
        sViewsWithIds.put(at.beltavio.awm.bluetooth.R.id.fraction_input, 13);
        sViewsWithIds.put(at.beltavio.awm.bluetooth.R.id.fraction_autocomplete, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelIgnoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSubmitAndroidViewViewOnClickListener;
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback1;
    // Dirty Flag is used as a single WORD to keep track of the changes of every variables.
    private long mDirtyFlags = -1L;

    public DialogFragmentBluetoothWeighingEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count: slots 0 to 8 for bound views plus the six id-only views at 9
        // to 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogFragmentBluetoothWeighingEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields (submitColor, selectedItem, items), matching
        // ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags set during inflation marks each bound view as claimed by this binding.
        this.bluetoothWeighingEventDialogList.setTag(null);
        this.comment.setTag(null);
        this.ignore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.submit.setTag(null);
        this.weightGrossText.setTag(null);
        this.weightNetText.setTag(null);
        this.weightTareText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new at.beltavio.awm.bluetooth.generated.callback.ItemSelectedListener(this, 1);
        // Sets every flag so the first executeBindings fills all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which no source owns; executeBindings treats it as "everything"
                // because each mask it tests includes 0x10, and only this flag attaches the list's
                // item-selected callback.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including flag 4 after invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel) variable);
        }
        else {
            // An unknown id leaves state untouched and reports false so the caller can try another
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks the view model itself; every data mask in executeBindings includes 0x8,
            // so a new view model re-reads all of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; each case sets the
        // matching flag bit (0 to 0x1, 1 to 0x2, 2 to 0x4).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitColor((androidx.lifecycle.V_2) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedItem((androidx.lifecycle.MutableLiveData<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitColor(androidx.lifecycle.V_2 ViewModelSubmitColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedItem(androidx.lifecycle.MutableLiveData<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem> ViewModelSelectedItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem>> ViewModelItems, int fieldId) {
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
            // Flags are taken and cleared under the lock so a change that arrives during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubmitColor = null;
        androidx.lifecycle.MutableLiveData<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem> viewModelSelectedItem = null;
        java.util.List<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem> viewModelItemsGetValue = null;
        at.beltavio.awm.localdatasource.models.WeighingEvent viewModelSelectedItemGetValue = null;
        java.lang.Integer viewModelSubmitColorGetValue = null;
        java.lang.String viewModelSelectedItemGetValueWeightTareText = null;
        androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem>> viewModelItems = null;
        java.lang.String viewModelSelectedItemGetValueCommentText = null;
        at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedItemGetValueWeightGrossText = null;
        java.lang.String viewModelSelectedItemGetValueComment = null;
        at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem viewModelSelectedItemGetValue1 = null;
        at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel viewModelGetValue = null;
        java.lang.Integer viewModelSubmitColorGetValue1 = null;
        at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventBindingImpl.OnClickListenerImpl viewModelIgnoreAndroidViewViewOnClickListenerValueAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectedItemGetValueWeightNetText = null;
        boolean androidLangCharSequenceViewModelSelectedItemGetValueCommentText = false;
        boolean viewModelSelectedItemGetValue1Item = false;
        at.beltavio.awm.bluetooth.databinding.DialogFragmentBluetoothWeighingEventBindingImpl.OnClickListenerImpl1 viewModelSubmitAndroidViewViewOnClickListenerValueAndroidViewViewOnClickListener = null;

        // 0x1c is items (0x4), view model (0x8) or invalidateAll (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registration runs even with a null value so a replaced or removed LiveData stops
                // being observed in slot 2.
                updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // 0x1a is selectedItem (0x2), view model (0x8) or invalidateAll (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedItem
                    viewModelSelectedItem = viewModel.getSelectedItem();
                }
                updateLiveDataRegistration(1, viewModelSelectedItem);


                if (viewModelSelectedItem != null) {
                    // read viewModel.selectedItem.getValue()
                    viewModelSelectedItemGetValue1 = viewModelSelectedItem.getValue();
                }


                if (viewModelSelectedItemGetValue1 != null) {
                    // read viewModel.selectedItem.getValue().getItem()
                    viewModelSelectedItemGetValue = viewModelSelectedItemGetValue1.getItem();
                }


                // This flag drives the detail row's visibility: shown exactly when an item is
                // selected, even if that item wraps no weighing event.
                if (viewModelSelectedItemGetValue1 == null) {
                    // read false
                    viewModelSelectedItemGetValue1Item = false;
                }
                else {
                    // read true
                    viewModelSelectedItemGetValue1Item = true;
                }


                if (viewModelSelectedItemGetValue != null) {
                    // read viewModel.selectedItem.getValue().getItem().getWeightTareText()
                    viewModelSelectedItemGetValueWeightTareText = viewModelSelectedItemGetValue.getWeightTareText();
                    // read viewModel.selectedItem.getValue().getItem().getWeightNetText()
                    viewModelSelectedItemGetValueWeightNetText = viewModelSelectedItemGetValue.getWeightNetText();
                    // read viewModel.selectedItem.getValue().getItem().getCommentText()
                    viewModelSelectedItemGetValueCommentText = viewModelSelectedItemGetValue.getCommentText();
                    // read viewModel.selectedItem.getValue().getItem().getComment()
                    viewModelSelectedItemGetValueComment = viewModelSelectedItemGetValue.getComment();
                    // read viewModel.selectedItem.getValue().getItem().getWeightGrossText()
                    viewModelSelectedItemGetValueWeightGrossText = viewModelSelectedItemGetValue.getWeightGrossText();
                }


                // A null comment text leaves the flag false, so the comment view is not hidden in
                // that case.
                if (viewModelSelectedItemGetValueCommentText != null) {
                    // read viewModel.selectedItem.getValue().getItem().getCommentText().isEmpty()
                    androidLangCharSequenceViewModelSelectedItemGetValueCommentText = viewModelSelectedItemGetValueCommentText.isEmpty();
                }
        }
        // 0x19 is submitColor (0x1), view model (0x8) or invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.submitColor
                    viewModelSubmitColor = viewModel.getSubmitColor();
                }
                updateLiveDataRegistration(0, viewModelSubmitColor);


                if (viewModelSubmitColor != null) {
                    // read viewModel.submitColor.getValue()
                    viewModelSubmitColorGetValue = viewModelSubmitColor.getValue();
                }


                viewModelSubmitColorGetValue1 = viewModelSubmitColorGetValue;
        }
        // Click listeners depend only on the view model, so they rebuild only on flags 0x8 or
        // 0x10.
        if ((dirtyFlags & 0x18L) != 0) {



                // read viewModel
                viewModelGetValue = (mViewModel);


                // The listener objects are created once and reused; setValue returns null for a
                // null view model, which clears the buttons' click handlers.
                if (viewModelGetValue != null) {
                    // read viewModel::ignore
                    viewModelIgnoreAndroidViewViewOnClickListenerValueAndroidViewViewOnClickListener = (((mViewModelIgnoreAndroidViewViewOnClickListener == null) ? (mViewModelIgnoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelIgnoreAndroidViewViewOnClickListener).setValue(viewModelGetValue));
                }


                if (viewModelGetValue != null) {
                    // read viewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListenerValueAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModelGetValue));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.bluetoothWeighingEventDialogList, mCallback1);
        }
        // Runs whenever items may have changed; a null list is passed through when there is no
        // view model or value.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.bluetoothWeighingEventDialogList, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.ignore.setOnClickListener(viewModelIgnoreAndroidViewViewOnClickListenerValueAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListenerValueAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.comment, viewModelSelectedItemGetValueComment);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.comment, androidLangCharSequenceViewModelSelectedItemGetValueCommentText);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView2, java.lang.Boolean.valueOf(viewModelSelectedItemGetValue1Item));
            TextViewBindingAdapter.setText(this.weightGrossText, viewModelSelectedItemGetValueWeightGrossText);
            TextViewBindingAdapter.setText(this.weightNetText, viewModelSelectedItemGetValueWeightNetText);
            TextViewBindingAdapter.setText(this.weightTareText, viewModelSelectedItemGetValueWeightTareText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelSubmitColorGetValue1, this.submit);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller unset the click listener rather
            // than keep one that would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ignore(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackItemSelected(int sourceId , java.lang.Object callbackArg_0) {
        // localize variables for thread safety
            at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventDialogViewModel viewModel = mViewModel;
            // viewModel != null
            if (viewModel != null) {
                // viewModel.select(...)
                at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem viewModelSelectCallbackArgCallbackArg0 = ((at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog.BluetoothWeighingEventItem) callbackArg_0);
                // The selection callback forwards to select only while a view model is set;
                // otherwise it is dropped. The argument is cast, so a non-item payload throws
                // ClassCastException.
                viewModel.select(viewModelSelectCallbackArgCallbackArg0);
            }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.submitColor
        flag 1 (0x2L): viewModel.selectedItem
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
