/*
 * Binds the inventory bin dialog layout to an InventoryBinDialogViewModel in both directions,
 * using the androidx data binding library. The bitmask mDirtyFlags records what changed: bits 0x1
 * to 0x40 are set by onFieldChange when one of seven observed LiveData sources fires, 0x80 is set
 * by setViewModel, and 0x100 is set by invalidateAll. executeBindings takes and clears that mask
 * under the lock. It then re-reads only the affected LiveData, swaps the observers, and pushes
 * values and click listeners into the views. The InverseBindingListener fields handle the other
 * direction: when an edit text changes, they write its text back into the matching MutableLiveData
 * of the current view model.
 */
package at.beltavio.awm.inventory.databinding;

import at.beltavio.awm.inventory.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;

import at.beltavio.awm.presentation.CommonHelpersKt;
import at.beltavio.awm.inventory.BR;
import at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps the six two-way text inputs and the root layout as private fields; every other view
 * reaches the superclass through the constructor call by its index in the bindings array.
 */
public class DialogFragmentInventoryBinBindingImpl
        extends DialogFragmentInventoryBinBinding {
    /**
     * Null means mapBindings gets no included layouts to resolve, so this binding owns no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 20 of the 21-slot bindings array; the constructor casts these
     * same slots (for example slot 20 as the action row, slot 14 as the bin type dropdown) when it
     * passes them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name_input, 12);
        sViewsWithIds.put(R.id.bin_type_input, 13);
        sViewsWithIds.put(R.id.bin_type_autocomplete, 14);
        sViewsWithIds.put(R.id.fraction_input, 15);
        sViewsWithIds.put(R.id.fraction_autocomplete, 16);
        sViewsWithIds.put(R.id.volume_input, 17);
        sViewsWithIds.put(R.id.collections_per_year_input, 18);
        sViewsWithIds.put(R.id.description_input, 19);
        sViewsWithIds.put(R.id.action_row, 20);
    }

    /**
     * Slot 0 of the bindings array: the root layout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1: the name edit text, bound both ways to viewModel.name.
     */
    @NonNull
    private final TextInputEditText mboundView1;
    /**
     * Slot 3: the hex chipnumber edit text; it shares viewModel.chipnumber with the slot 5 field.
     */
    @NonNull
    private final TextInputEditText mboundView3;
    /**
     * Slot 5: the int chipnumber edit text, fed from the same chipnumber value as slot 3.
     */
    @NonNull
    private final TextInputEditText mboundView5;
    @NonNull
    private final TextInputEditText mboundView6;
    @NonNull
    private final TextInputEditText mboundView7;
    @NonNull
    private final TextInputEditText mboundView8;
    /**
     * Cached click listener objects, created lazily in executeBindings and reused on later passes;
     * setValue only re-points them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl mViewModelConfirmAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelCloseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelShowQrScannerAndroidViewViewOnClickListener;
    /**
     * Copies the name edit text into viewModel.name on each text change; the edit is dropped when
     * there is no view model or its name LiveData is null.
     */
    @NonNull
    private InverseBindingListener mboundView1androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            @Nullable
            String viewModelNameGet
                    = TextViewBindingAdapter.getTextString(getNameEditText(DialogFragmentInventoryBinBindingImpl.this));
            // viewModel
            @Nullable
            InventoryBinDialogViewModel viewModel = DialogFragmentInventoryBinBindingImpl.this.mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            @Nullable
            MutableLiveData<String> viewModelName
                    = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            // The nested null checks mean a text change before setViewModel, or with a null
            // LiveData, never throws.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because text watchers fire there; the new value notifies slot 2 and
                    // schedules a rebind of this field.
                    viewModelName.setValue(((String) (viewModelNameGet)));
                }
            }
        }
    };
    /**
     * Writes the hex chipnumber edit text into viewModel.chipnumber.
     */
    @NonNull
    private InverseBindingListener mboundView3androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chipnumber
            @Nullable
            String viewModelChipnumberGet
                    = TextViewBindingAdapter.getTextString(getChipnumberHexEditText(DialogFragmentInventoryBinBindingImpl.this));
            // viewModel
            @Nullable
            InventoryBinDialogViewModel viewModel = DialogFragmentInventoryBinBindingImpl.this.mViewModel;
            // viewModel.chipnumber != null
            boolean viewModelChipnumberJavaLangObjectNull = false;
            // viewModel.chipnumber
            @Nullable
            MutableLiveData<String> viewModelChipnumber
                    = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChipnumber = viewModel.getChipnumber();

                viewModelChipnumberJavaLangObjectNull = (viewModelChipnumber) != (null);
                if (viewModelChipnumberJavaLangObjectNull) {




                    viewModelChipnumber.setValue(((String) (viewModelChipnumberGet)));
                }
            }
        }
    };
    /**
     * Writes the int chipnumber edit text into the same chipnumber LiveData as the hex field, so
     * an edit in either one sets bit 0x20 and the rebind pushes the value into both edit texts.
     */
    @NonNull
    private InverseBindingListener mboundView5androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chipnumber
            @Nullable
            String viewModelChipnumberGet
                    = TextViewBindingAdapter.getTextString(getChipnumberIntEditText(DialogFragmentInventoryBinBindingImpl.this));
            // viewModel
            @Nullable
            InventoryBinDialogViewModel viewModel = DialogFragmentInventoryBinBindingImpl.this.mViewModel;
            // viewModel.chipnumber != null
            boolean viewModelChipnumberJavaLangObjectNull = false;
            // viewModel.chipnumber
            @Nullable
            MutableLiveData<String> viewModelChipnumber
                    = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelChipnumber = viewModel.getChipnumber();

                viewModelChipnumberJavaLangObjectNull = (viewModelChipnumber) != (null);
                if (viewModelChipnumberJavaLangObjectNull) {




                    viewModelChipnumber.setValue(((String) (viewModelChipnumberGet)));
                }
            }
        }
    };
    /**
     * Writes the volume edit text into viewModel.volume as a raw String; no number parsing happens
     * here.
     */
    @NonNull
    private InverseBindingListener mboundView6androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.volume
            @Nullable
            String viewModelVolumeGet
                    = TextViewBindingAdapter.getTextString(getVolumeEditText(DialogFragmentInventoryBinBindingImpl.this));
            // viewModel
            @Nullable
            InventoryBinDialogViewModel viewModel = DialogFragmentInventoryBinBindingImpl.this.mViewModel;
            // viewModel.volume != null
            boolean viewModelVolumeJavaLangObjectNull = false;
            // viewModel.volume
            @Nullable
            MutableLiveData<String> viewModelVolume
                    = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVolume = viewModel.getVolume();

                viewModelVolumeJavaLangObjectNull = (viewModelVolume) != (null);
                if (viewModelVolumeJavaLangObjectNull) {




                    viewModelVolume.setValue(((String) (viewModelVolumeGet)));
                }
            }
        }
    };
    /**
     * Writes the collections-per-year text into its LiveData; the locals are declared in a
     * different order from the other listeners, but the null checks and the write are the same.
     */
    @NonNull
    private InverseBindingListener mboundView7androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.collectionsPerYear
            @Nullable
            String viewModelCollectionsPerYearGet
                    = TextViewBindingAdapter.getTextString(getCollectionsPerYearEditText(DialogFragmentInventoryBinBindingImpl.this));
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            @Nullable
            InventoryBinDialogViewModel viewModel = DialogFragmentInventoryBinBindingImpl.this.mViewModel;
            // viewModel.collectionsPerYear != null
            boolean viewModelCollectionsPerYearJavaLangObjectNull = false;
            // viewModel.collectionsPerYear
            @Nullable
            MutableLiveData<String> viewModelCollectionsPerYear
                    = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCollectionsPerYear = viewModel.getCollectionsPerYear();

                viewModelCollectionsPerYearJavaLangObjectNull = (viewModelCollectionsPerYear) != (null);
                if (viewModelCollectionsPerYearJavaLangObjectNull) {




                    viewModelCollectionsPerYear.setValue(((String) (viewModelCollectionsPerYearGet)));
                }
            }
        }
    };
    /**
     * Writes the description edit text into viewModel.description.
     */
    @NonNull
    private InverseBindingListener mboundView8androidTextAttrChanged
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.description
            @Nullable
            String viewModelDescriptionGet
                    = TextViewBindingAdapter.getTextString(getDescriptionEditText(DialogFragmentInventoryBinBindingImpl.this));
            // viewModel
            @Nullable
            InventoryBinDialogViewModel viewModel = DialogFragmentInventoryBinBindingImpl.this.mViewModel;
            // viewModel.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewModel.description
            @Nullable
            MutableLiveData<String> viewModelDescription
                    = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getDescription();

                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.setValue(((String) (viewModelDescriptionGet)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true at once; the constructor's
     * invalidateAll then narrows the mask to 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 21-slot array (indices 0 to 20) for the private
     * constructor to cast.
     */
    public DialogFragmentInventoryBinBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessors that the inverse listeners use to read each private edit text of a given
     * binding.
     */
    @NonNull
    public static TextInputEditText getNameEditText(DialogFragmentInventoryBinBindingImpl binding) {
        return binding.mboundView1;
    }

    @NonNull
    public static TextInputEditText getChipnumberHexEditText(DialogFragmentInventoryBinBindingImpl binding) {
        return binding.mboundView3;
    }

    @NonNull
    public static TextInputEditText getChipnumberIntEditText(DialogFragmentInventoryBinBindingImpl binding) {
        return binding.mboundView5;
    }

    @NonNull
    public static TextInputEditText getVolumeEditText(DialogFragmentInventoryBinBindingImpl binding) {
        return binding.mboundView6;
    }

    @NonNull
    public static TextInputEditText getCollectionsPerYearEditText(DialogFragmentInventoryBinBindingImpl binding) {
        return binding.mboundView7;
    }

    @NonNull
    public static TextInputEditText getDescriptionEditText(DialogFragmentInventoryBinBindingImpl binding) {
        return binding.mboundView8;
    }

    /**
     * Passes 7 as the local field count, which matches the seven LiveData slots (0 to 6) used in
     * onFieldChange and executeBindings; the casts must follow the parameter order of the
     * superclass constructor.
     */
    private DialogFragmentInventoryBinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.AutoCompleteTextView) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.AutoCompleteTextView) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
        // Clears the tag on each mapped view, so after mapping the tag holds no binding data.
        this.chipnumberHexInput.setTag(null);
        this.chipnumberIntInput.setTag(null);
        this.close.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.showQrScanner.setTag(null);
        // Links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x100 instead of OR-ing it in; this is enough because every section mask in
     * executeBindings includes 0x100 (for example 0x100 & 0x181 = 0x100), so every value is
     * re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own mask, since there are no included child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; any other id returns false, so the caller can tell that
     * the variable is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InventoryBinDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is part of every section mask except the text-watcher one, so a new view model
     * re-reads all seven LiveData and re-points the click listeners; the watchers stay attached
     * from the first bind.
     */
    @Override
    public void setViewModel(@Nullable InventoryBinDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slot n sets
     * bit 1 << n (slot 6 sets 0x40). Returning true asks the base class to schedule a rebind, and
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelVolume((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelName((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelIsHex((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelCollectionsPerYear((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelChipnumber((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelConfirmBackgroundTint((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all notification marks bit 0x1 and returns true; any other fieldId is ignored, so
     * no rebind is scheduled.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: marks bit 0x2 for the volume field.
     */
    private boolean onChangeViewModelVolume(MutableLiveData<String> ViewModelVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: marks bit 0x4 for the name field.
     */
    private boolean onChangeViewModelName(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: marks bit 0x8, which drives which chipnumber input is visible.
     */
    private boolean onChangeViewModelIsHex(MutableLiveData<Boolean> ViewModelIsHex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: marks bit 0x10 for collections per year.
     */
    private boolean onChangeViewModelCollectionsPerYear(MutableLiveData<String> ViewModelCollectionsPerYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: marks bit 0x20, which refreshes both chipnumber edit texts.
     */
    private boolean onChangeViewModelChipnumber(MutableLiveData<String> ViewModelChipnumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The tint source is typed as MediatorLiveData rather than MutableLiveData, but it is still observed in
     * slot 6 and marks bit 0x40.
     */
    private boolean onChangeViewModelConfirmBackgroundTint(MediatorLiveData ViewModelConfirmBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    /**
     * The mask is copied and zeroed under the lock, so a change that arrives during this pass sets
     * fresh bits and triggers a new pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so when the view model or one of its LiveData is missing, the
        // views receive null values and null listeners.
        java.lang.Integer viewModelConfirmBackgroundTintGetValue = null;
        java.lang.Boolean isHex = null;
        android.view.View.OnClickListener viewModelConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelShowQrScannerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDescriptionGetValue = null;
        at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelVolumeGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelCollectionsPerYearGetValue = null;
        java.lang.String viewModelChipnumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVolume = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHex = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCollectionsPerYear = null;
        androidx.lifecycle.MediatorLiveData viewModelConfirmBackgroundTint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelChipnumber = null;

        // 0x1ff covers all nine bits; the sections below each test their own bit together with
        // 0x80 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listeners are built only when a view model is present; otherwise they stay null and
            // the setOnClickListener calls below remove any earlier handler.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.confirm(view) method
                if (mViewModelConfirmAndroidViewViewOnClickListener == null) {
                    mViewModelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same cached instance, now pointing at the current view
                // model, or null if given null.
                viewModelConfirmAndroidViewViewOnClickListener = mViewModelConfirmAndroidViewViewOnClickListener.setValue((at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel) (viewModel));
                // read viewModel.close(view) method
                if (mViewModelCloseAndroidViewViewOnClickListener == null) {
                    mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelCloseAndroidViewViewOnClickListener = mViewModelCloseAndroidViewViewOnClickListener.setValue((at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel) (viewModel));
                // read viewModel.showQrScanner(view) method
                if (mViewModelShowQrScannerAndroidViewViewOnClickListener == null) {
                    mViewModelShowQrScannerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelShowQrScannerAndroidViewViewOnClickListener = mViewModelShowQrScannerAndroidViewViewOnClickListener.setValue((at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel) (viewModel));
            }
            // Example: a name change sets only 0x4, and 0x4 & 0x181 = 0, so this description
            // section is skipped, while the 0x184 section below runs.
            if (((dirtyFlags & 0x181L) != 0)) {


                // read viewModel.description
                viewModelDescription = null;
                if ((dirtyFlags & 0x181L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                        }
                }
                // Moves the slot 0 observer to the current description LiveData and drops the
                // previous one; with null the slot ends up unobserved.
                updateLiveDataRegistration(0, viewModelDescription);


                if (viewModelDescription != null) {
                    // read viewModel.description.getValue()
                    viewModelDescriptionGetValue = viewModelDescription.getValue();
                }
            }
            // Bit 0x2 or a view model or full refresh re-reads volume and rebinds slot 1.
            if (((dirtyFlags & 0x182L) != 0)) {


                // read viewModel.volume
                viewModelVolume = null;
                if ((dirtyFlags & 0x182L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.volume
                            viewModelVolume = viewModel.getVolume();
                        }
                }
                updateLiveDataRegistration(1, viewModelVolume);


                if (viewModelVolume != null) {
                    // read viewModel.volume.getValue()
                    viewModelVolumeGetValue = viewModelVolume.getValue();
                }
            }
            // Bit 0x4 re-reads name and rebinds slot 2.
            if (((dirtyFlags & 0x184L) != 0)) {


                // read viewModel.name
                viewModelName = null;
                if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                }
                updateLiveDataRegistration(2, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            // Bit 0x8 re-reads isHex; its value may be null when the LiveData has no value yet.
            if (((dirtyFlags & 0x188L) != 0)) {


                // read viewModel.isHex
                viewModelIsHex = null;
                if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isHex
                            viewModelIsHex = viewModel.isHex();
                        }
                }
                updateLiveDataRegistration(3, viewModelIsHex);


                if (viewModelIsHex != null) {
                    // read viewModel.isHex.getValue()
                    isHex = viewModelIsHex.getValue();
                }
            }
            // Bit 0x10 re-reads collections per year and rebinds slot 4.
            if (((dirtyFlags & 0x190L) != 0)) {


                // read viewModel.collectionsPerYear
                viewModelCollectionsPerYear = null;
                if ((dirtyFlags & 0x190L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.collectionsPerYear
                            viewModelCollectionsPerYear = viewModel.getCollectionsPerYear();
                        }
                }
                updateLiveDataRegistration(4, viewModelCollectionsPerYear);


                if (viewModelCollectionsPerYear != null) {
                    // read viewModel.collectionsPerYear.getValue()
                    viewModelCollectionsPerYearGetValue = viewModelCollectionsPerYear.getValue();
                }
            }
            // Bit 0x20 re-reads the shared chipnumber and rebinds slot 5.
            if (((dirtyFlags & 0x1a0L) != 0)) {


                // read viewModel.chipnumber
                viewModelChipnumber = null;
                if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.chipnumber
                            viewModelChipnumber = viewModel.getChipnumber();
                        }
                }
                updateLiveDataRegistration(5, viewModelChipnumber);


                if (viewModelChipnumber != null) {
                    // read viewModel.chipnumber.getValue()
                    viewModelChipnumberGetValue = viewModelChipnumber.getValue();
                }
            }
            // The tint source is read as a raw MediatorLiveData, and its value is cast to Integer
            // below; a non-Integer value would throw ClassCastException there.
            if (((dirtyFlags & 0x1c0L) != 0)) {


                // read viewModel.confirmBackgroundTint
                viewModelConfirmBackgroundTint = null;
                if ((dirtyFlags & 0x1c0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.confirmBackgroundTint
                            viewModelConfirmBackgroundTint = viewModel.getConfirmBackgroundTint();
                        }
                }
                updateLiveDataRegistration(6, viewModelConfirmBackgroundTint);


                if (viewModelConfirmBackgroundTint != null) {
                    // read viewModel.confirmBackgroundTint.getValue()
                    viewModelConfirmBackgroundTintGetValue = (java.lang.Integer) viewModelConfirmBackgroundTint.getValue();
                }
            }
        }
        // Both adapters get the same isHex value, so the two chipnumber inputs are switched from
        // one flag.
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.show(this.chipnumberHexInput, isHex);
            BindingAdaptersKt.hide(this.chipnumberIntInput, isHex);
        }
        // Runs whenever the view model or a full refresh is pending, so a null view model removes
        // all three click handlers.
        if ((dirtyFlags & 0x180L) != 0) {
            this.close.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
            this.confirm.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
            this.showQrScanner.setOnClickListener(viewModelShowQrScannerAndroidViewViewOnClickListener);
        }
        // On runtimes below API 21 the tint call is skipped completely, and the confirm button
        // keeps its tint from the layout.
        if (getBuildSdkInt() >= 21) {
            if ((dirtyFlags & 0x1c0L) != 0) {
                CommonHelpersKt.setButtonTint(viewModelConfirmBackgroundTintGetValue, this.confirm);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
        // Watchers are attached only when 0x100 is set, which means after invalidateAll; later
        // passes driven by single fields leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        // One chipnumber value feeds both edit texts, so the hex and int fields always show the
        // same string.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelChipnumberGetValue);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelChipnumberGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelVolumeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCollectionsPerYearGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelDescriptionGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel value;
        /**
         * Returns null for a null view model, so the view gets no click listener instead of one
         * that would throw.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls value without a null check; this relies on setValue having returned null for a
            // null view model.
            this.value.confirm(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel value;
        /**
         * Same pattern as the confirm listener, but routed to close.
         */
        public OnClickListenerImpl1 setValue(at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel value;
        /**
         * Same pattern, routed to showQrScanner.
         */
        public OnClickListenerImpl2 setValue(at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showQrScanner(arg0);
        }
    }
}
