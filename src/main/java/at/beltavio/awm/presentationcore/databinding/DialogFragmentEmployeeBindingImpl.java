/*
 * Binds the employee dialog layout to an EmployeeDialogViewModel and keeps its views in step with
 * the view model's LiveData values. It shows a title, a mileage field, a driver row and four
 * loader rows, and wires their buttons to view model methods. Every LiveData change goes through
 * onFieldChange, which sets one bit in mDirtyFlags and leaves the view work for later.
 * executeBindings then copies those flags, recomputes only the blocks whose mask matches, writes
 * the results to the views and seven included row bindings, and finishes by running those included
 * bindings. Typing in the mileage field goes the other way: an inverse listener writes the text
 * back into the view model's mileageText.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import at.beltavio.awm.localdatasource.models.Employee;
import at.beltavio.awm.presentationcore.R;
import at.beltavio.awm.presentationcore.BR;
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogStatus;
import at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Concrete binding for the dialog layout. The superclass holds the public view fields such as
 * title, confirmButton and the row bindings, and mViewModel. The dirty-flag long is read and
 * written only inside synchronized(this) blocks, so flags set on one thread are seen whole by the
 * thread that runs executeBindings.
 */
public class DialogFragmentEmployeeBindingImpl extends DialogFragmentEmployeeBinding  {

    /**
     * Describes the seven layouts included under the view at slot 3. mapBindings uses it to
     * inflate and bind them into slots 7 to 13 of a 15-slot array, slots 0 to 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that are found by id rather than by binding tag.
     * Here only the mileage input layout is mapped, to slot 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 must match the slot count passed to mapBindings in the public constructor.
        // Otherwise the slots 7 to 14 used by the private constructor would not all fit.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays are read by position, so entry i in each describes the same include.
        // For example, position 1 pairs the button-item layout name with slot 8 and the
        // button-item layout id, and position 6 does the same for slot 13. These are the two
        // button-item bindings that the private constructor passes first and second to the
        // superclass.
        sIncludes.setIncludes(3, 
            new String[] {"dialog_fragment_employee_item", "dialog_fragment_employee_button_item", "dialog_fragment_employee_item", "dialog_fragment_employee_item", "dialog_fragment_employee_item", "dialog_fragment_employee_item", "dialog_fragment_employee_button_item"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item, 
                at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item, 
                at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_item, 
                at.beltavio.awm.presentationcore.R.layout.dialog_fragment_employee_button_item});
        // Only the mileage input layout is listed, so it is the only view in the bindings array
        // located by its R.id.
        sViewsWithIds = new SparseIntArray();
        // Slot 14 is the TextInputLayout cast in the private constructor. The editable text view
        // the binding writes to is a separate view at slot 4.
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.mileage_text_input, 14);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The mileage text view. It is the only view with two-way text binding: executeBindings writes
     * viewModel.mileageText into it, and the inverse listener reads it back through
     * getMileageTextInput.
     */
    @NonNull
    private final TextInputEditText mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener;
    /**
     * Cached click listeners, one per view model action, all null until the first executeBindings
     * that runs with a view model. Each is created once and then re-pointed with setValue on every
     * rebind, so a new view model reuses the same listener objects and does not allocate new ones.
     */
    private OnClickListenerImpl12 mViewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mViewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener;
    private OnClickListenerImpl18 mViewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mViewModelOnCloseAndroidViewViewOnClickListener;
    private OnClickListenerImpl16 mViewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelOnConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mViewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener;
    /**
     * Runs when the mileage text changes, through the text watcher that executeBindings installs
     * only on a full invalidation. It pushes the current text into viewModel.mileageText, which
     * makes the two-way binding.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Reads mViewModel once into a local, so a setViewModel call on another thread cannot
        // switch the target halfway through this method.
        @Override
        public void onChange() {
            // Inverse of viewModel.mileageText.getValue()
            String mileageTextInputTextString = TextViewBindingAdapter.getTextString(getMileageTextInput(DialogFragmentEmployeeBindingImpl.this));
            // localize variables for thread safety
            // viewModel
            at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel viewModel = mViewModel;
            // viewModel.mileageText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMileageText = null;
            // viewModel.mileageText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMileageTextGetValue = null;
            // viewModel != null
            boolean viewModelMileageTextJavaLangObjectNull = false;


            // With no view model set, this test fails, the LiveData local stays null, and the
            // typed text is dropped without being stored anywhere.
            viewModelMileageTextJavaLangObjectNull = (viewModel) != (null);
            // Only inside this branch is the view model dereferenced, so a null mViewModel never
            // throws here.
            if (viewModelMileageTextJavaLangObjectNull) {


                // The getter is typed MutableLiveData here, which is what makes the setValue
                // write-back below possible. The read path in executeBindings only needs it as
                // LiveData.
                viewModelMileageText = viewModel.getMileageText();

                // Takes the same reference as the line above; the extra local only mirrors the
                // naming of the read path.
                viewModelMileageTextGetValue = viewModelMileageText;
            }
            // A null mileageText LiveData from the view model also skips the write.
            // LiveData.setValue must run on the main thread, and the text watcher calls it from UI
            // events.
            if (viewModelMileageTextGetValue != null) {
                // write viewModel.mileageText.setValue()
                viewModelMileageTextGetValue.setValue(((String) (mileageTextInputTextString)));
            }
        }
    };

    /**
     * Entry point used to bind an inflated root. mapBindings walks the view tree once and fills a
     * 15-slot array from binding tags, sIncludes and sViewsWithIds; the private constructor then
     * casts each slot.
     */
    public DialogFragmentEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // Gives the inverse text binding access to the mileage input field
    public static TextInputEditText getMileageTextInput(DialogFragmentEmployeeBindingImpl binding) {
        // Static so the anonymous inverse listener can reach the private mboundView4 through the
        // outer instance. It returns the field as is, with no null check.
        return binding.mboundView4;
    }

    /**
     * Takes the bindings array filled by mapBindings. Each slot index used below must match the
     * layout and sIncludes, or the casts fail with ClassCastException.
     */
    private DialogFragmentEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots, ids 0 to 20. updateLiveDataRegistration and
        // onFieldChange use these ids to tell which LiveData or included binding fired.
        super(bindingComponent, root, 21
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBinding) bindings[8]
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBinding) bindings[13]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) bindings[7]
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) bindings[9]
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) bindings[10]
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) bindings[11]
            , (at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Marks each of the seven included bindings as contained by this one. Their changes then
        // reach onFieldChange under ids 0, 6, 7, 10, 12, 15 and 20, and this binding drives their
        // rebinds.
        setContainedBinding(this.chooseDriverItem);
        setContainedBinding(this.chooseLoaderItem);
        // Clearing the tags removes the binding markers that mapBindings read, so these views are
        // not taken for unbound views again.
        this.confirmButton.setTag(null);
        this.contentWrapper.setTag(null);
        setContainedBinding(this.driverItem);
        setContainedBinding(this.loaderItem1);
        setContainedBinding(this.loaderItem2);
        setContainedBinding(this.loaderItem3);
        setContainedBinding(this.loaderItem4);
        // Slot 0 is the root ScrollView. It has no superclass field, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is the mileage text view, stored privately because the superclass exposes only
        // its surrounding input layout from slot 14.
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.onCloseButton.setTag(null);
        this.progressBarWrapper.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Must come last: it sets the full-invalidation flag and schedules the first
        // executeBindings after every field above has been assigned.
        invalidateAll();
    }

    /**
     * Forces every block of executeBindings to run on the next pass, and also invalidates the
     * seven included bindings.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Flag 22 alone is enough, because every read and write mask in
        // executeBindings includes it (0x400000 is part of 0x600000), so any bits already set are
        // covered anyway.
        synchronized(this) {
                // Example: dirtyFlags 0x400000 ANDed with 0x600002 gives 0x400000, which is
                // nonzero, so the loader 3 block runs. The same holds for every other block.
                mDirtyFlags = 0x400000L;
        }
        // Each included binding keeps its own dirty state, so each one is invalidated here as
        // well. Otherwise its one-time bindings would not run again.
        driverItem.invalidateAll();
        chooseDriverItem.invalidateAll();
        loaderItem1.invalidateAll();
        loaderItem2.invalidateAll();
        loaderItem3.invalidateAll();
        loaderItem4.invalidateAll();
        chooseLoaderItem.invalidateAll();
        // Schedules executeBindings instead of running it now; requestRebind decides when, for
        // example on the next frame.
        requestRebind();
    }

    /**
     * Reports whether a pass is still needed, for this binding or for any of the included
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the writers use.
        synchronized(this) {
            // Any bit counts, including the bits of included bindings that executeBindings never
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings are checked after the lock is released. Each keeps its own pending
        // state, so one dirty row makes the whole dialog report pending.
        if (driverItem.hasPendingBindings()) {
            return true;
        }
        if (chooseDriverItem.hasPendingBindings()) {
            return true;
        }
        if (loaderItem1.hasPendingBindings()) {
            return true;
        }
        if (loaderItem2.hasPendingBindings()) {
            return true;
        }
        if (loaderItem3.hasPendingBindings()) {
            return true;
        }
        if (loaderItem4.hasPendingBindings()) {
            return true;
        }
        if (chooseLoaderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by DataBindingUtil-style callers that know only a BR id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not accepted.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when the id was BR.viewModel; a null variable with that id still counts as
            // set.
            return variableSet;
    }

    /**
     * Replaces the view model that every binding expression reads; null is allowed.
     */
    @Override
    public void setViewModel(@Nullable at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel ViewModel) {
        // Assigned before the flag is set, so the next executeBindings always sees the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 21 (0x200000) is part of every read mask, so a new view model re-reads every
            // LiveData and rebinds every listener. The one-time work under flag 22 alone is not
            // repeated.
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind that will move each LiveData observation from the old view model to
        // the new one.
        super.requestRebind();
    }

    /**
     * LiveData values are observed only while this owner is active. Without an owner, the LiveData
     * registrations in executeBindings do not deliver updates.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding's own LiveData registrations.
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row observes on its own, so the same owner is passed to all seven. A
        // missing one would leave that row's LiveData unobserved.
        driverItem.setLifecycleOwner(lifecycleOwner);
        chooseDriverItem.setLifecycleOwner(lifecycleOwner);
        loaderItem1.setLifecycleOwner(lifecycleOwner);
        loaderItem2.setLifecycleOwner(lifecycleOwner);
        loaderItem3.setLifecycleOwner(lifecycleOwner);
        loaderItem4.setLifecycleOwner(lifecycleOwner);
        chooseLoaderItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id passed to
     * updateLiveDataRegistration or assigned to an included binding, and it picks the handler.
     * Each handler sets one dirty bit and returns true if a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts match the type each id was registered with. mileageText (16) is cast to
        // MediatorLiveData here while the getter is typed MutableLiveData; MediatorLiveData is a
        // subclass of MutableLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeDriverItem((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedLoaderEmployee3((androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedLoaderEmployee1((androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedDriverEmployee((androidx.lifecycle.MutableLiveData<at.beltavio.awm.localdatasource.models.Employee>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedLoaderEmployee2CompensateOvertime((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedLoaderEmployee1CompensateOvertime((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLoaderItem4((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) object, fieldId);
            case 7 :
                return onChangeChooseLoaderItem((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowSelectLoaderEmployeeButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeLoaderItem3((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) object, fieldId);
            case 11 :
                return onChangeViewModelSelectedDriverEmployeeCompensateOvertime((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeChooseDriverItem((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBinding) object, fieldId);
            case 13 :
                return onChangeViewModelSelectedLoaderEmployee4((androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee>) object, fieldId);
            case 14 :
                return onChangeViewModelSelectedLoaderEmployee2((androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee>) object, fieldId);
            case 15 :
                return onChangeLoaderItem2((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) object, fieldId);
            case 16 :
                return onChangeViewModelMileageText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSelectedLoaderEmployee4CompensateOvertime((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogStatus>) object, fieldId);
            case 19 :
                return onChangeViewModelSelectedLoaderEmployee3CompensateOvertime((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeLoaderItem1((at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding) object, fieldId);
        }
        // An id outside 0 to 20 is not observed by this binding, so it changes nothing.
        return false;
    }
    /**
     * Id 0, driver row binding. Bit 0x1 is in no read mask (the outer mask 0x6f6b3e lacks it), so
     * this only marks the binding pending; the row itself is refreshed by executeBindingsOn at the
     * end.
     */
    private boolean onChangeDriverItem(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding DriverItem, int fieldId) {
        // Only BR._all, meaning the whole object changed, counts. A change to one named property
        // of the included binding is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1, loader 3 employee. Bit 0x2 drives the block at mask 0x600002, which re-reads that
     * employee and updates loaderItem3's name and visibility.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee3(androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee> ViewModelSelectedLoaderEmployee3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2, loader 1 employee. Bit 0x4 drives mask 0x600004 for loaderItem1's name and visibility.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee1(androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee> ViewModelSelectedLoaderEmployee1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3, driver employee. Bit 0x8 drives mask 0x600008, which updates the driver row and the
     * chooser button, and also the role label of all four loader rows.
     */
    private boolean onChangeViewModelSelectedDriverEmployee(androidx.lifecycle.MutableLiveData<at.beltavio.awm.localdatasource.models.Employee> ViewModelSelectedDriverEmployee, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 4, loader 2 overtime flag. Bit 0x10 drives mask 0x600010, which updates only
     * loaderItem2's compensate-overtime value.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee2CompensateOvertime(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSelectedLoaderEmployee2CompensateOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5, loader 1 overtime flag. Bit 0x20 drives mask 0x600020, which updates loaderItem1's
     * compensate-overtime value.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee1CompensateOvertime(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSelectedLoaderEmployee1CompensateOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6, loader 4 row binding. Like the other included rows, bit 0x40 triggers no view model
     * read.
     */
    private boolean onChangeLoaderItem4(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding LoaderItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7, the loader chooser button binding. Bit 0x80 is not in any read mask.
     */
    private boolean onChangeChooseLoaderItem(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBinding ChooseLoaderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8, title text. Bit 0x100 drives mask 0x600100, which sets the title TextView.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9, loader chooser visibility. Bit 0x200 drives mask 0x600200.
     */
    private boolean onChangeViewModelShowSelectLoaderEmployeeButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowSelectLoaderEmployeeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10, loader 3 row binding. Bit 0x400 is not read by any block.
     */
    private boolean onChangeLoaderItem3(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding LoaderItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11, driver overtime flag. Bit 0x800 drives mask 0x600800 for driverItem's
     * compensate-overtime value.
     */
    private boolean onChangeViewModelSelectedDriverEmployeeCompensateOvertime(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedDriverEmployeeCompensateOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12, the driver chooser button binding. Bit 0x1000 is not read by any block.
     */
    private boolean onChangeChooseDriverItem(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeButtonItemBinding ChooseDriverItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13, loader 4 employee. Bit 0x2000 drives mask 0x602000 for loaderItem4's name and
     * visibility.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee4(androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee> ViewModelSelectedLoaderEmployee4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14, loader 2 employee. Bit 0x4000 drives mask 0x604000 for loaderItem2's name and
     * visibility.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee2(androidx.lifecycle.MediatorLiveData<at.beltavio.awm.localdatasource.models.Employee> ViewModelSelectedLoaderEmployee2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15, loader 2 row binding. Bit 0x8000 is not read by any block.
     */
    private boolean onChangeLoaderItem2(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding LoaderItem2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16, mileage text. Bit 0x10000 drives mask 0x610000, which writes the text into
     * mboundView4.
     */
    private boolean onChangeViewModelMileageText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelMileageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17, loader 4 overtime flag. Bit 0x20000 drives mask 0x620000.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee4CompensateOvertime(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSelectedLoaderEmployee4CompensateOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18, dialog status. Bit 0x40000 drives mask 0x640000, which switches the content and
     * progress wrappers.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogStatus> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, loader 3 overtime flag. Bit 0x80000 drives mask 0x680000.
     */
    private boolean onChangeViewModelSelectedLoaderEmployee3CompensateOvertime(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelSelectedLoaderEmployee3CompensateOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 20, loader 1 row binding. Bit 0x100000 is the last included-row bit and is not read by
     * any block.
     */
    private boolean onChangeLoaderItem1(at.beltavio.awm.presentationcore.databinding.DialogFragmentEmployeeItemBinding LoaderItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. It first computes values from the view model for each dirty group,
     * registering LiveData observers along the way, and then writes those values to views under
     * the same masks. Each mask is one source bit ORed with 0x600000, so a block runs when its own
     * LiveData changed, when the view model was replaced, or on full invalidation.
     */
    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them in one locked step. Any change that arrives
        // while the views are being written sets new bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs at the same time.
        EmployeeDialogViewModel viewModel = mViewModel;
        // Every computed value starts at null or false. A block that is skipped leaves its value
        // unused, because the matching write uses the same mask.
        java.lang.String viewModelSelectedLoaderEmployee3NameText = null;
        boolean viewModelSelectedLoaderEmployee3Present = false;
        java.lang.String viewModelSelectedLoaderEmployee1NameText = null;
        boolean viewModelSelectedLoaderEmployee1Present = false;
        java.lang.String viewModelSelectedDriverEmployeeDriverText = null;
        java.lang.String viewModelSelectedDriverEmployeeLoaderText = null;
        java.lang.String viewModelSelectedDriverEmployeeNameText = null;
        boolean viewModelSelectedDriverEmployeeEmpty = false;
        boolean viewModelSelectedDriverEmployeePresent = false;
        java.lang.Boolean viewModelSelectedLoaderEmployee2CompensateOvertimeGetValue = null;
        java.lang.Boolean viewModelSelectedLoaderEmployee1CompensateOvertimeGetValue = null;
        android.view.View.OnClickListener viewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnConfirmAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCloseAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Boolean viewModelShowSelectLoaderEmployeeButtonGetValue = null;
        java.lang.Boolean viewModelSelectedDriverEmployeeCompensateOvertimeGetValue = null;
        java.lang.String viewModelSelectedLoaderEmployee4NameText = null;
        boolean viewModelSelectedLoaderEmployee4Present = false;
        java.lang.String viewModelSelectedLoaderEmployee2NameText = null;
        boolean viewModelSelectedLoaderEmployee2Present = false;
        java.lang.String viewModelMileageTextGetValue = null;
        java.lang.Boolean viewModelSelectedLoaderEmployee4CompensateOvertimeGetValue = null;
        boolean viewModelStatusReady = false;
        boolean viewModelStatusLoading = false;
        java.lang.Boolean viewModelSelectedLoaderEmployee3CompensateOvertimeGetValue = null;

        // The outer mask is the OR of all read masks. If only included-row bits such as 0x1 or
        // 0x40 are set, the whole read phase is skipped and only the final executeBindingsOn calls
        // do work.
        if ((dirtyFlags & 0x6f6b3eL) != 0) {


            // Worked case: loader 3 changes, so onFieldChange(1) sets 0x2, and 0x2 & 0x600002 is
            // nonzero. Only this read block and the write at mask 0x600002 run; all other blocks
            // are skipped.
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<Employee> viewModelSelectedLoaderEmployee3 = null;
                Employee viewModelSelectedLoaderEmployee3GetValue = null;

                    // With no view model the LiveData stays null. Registering null below then
                    // drops any earlier observer under id 1.
                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee3
                        viewModelSelectedLoaderEmployee3 = viewModel.getSelectedLoaderEmployee3();
                    }
                // Moves the observer under id 1 to the current LiveData. Without this, a replaced
                // view model would keep sending loader 3 changes from the old object.
                updateLiveDataRegistration(1, viewModelSelectedLoaderEmployee3);


                // A null LiveData and a null value both lead to no name text and Present false.
                if (viewModelSelectedLoaderEmployee3 != null) {
                    // read viewModel.selectedLoaderEmployee3.getValue()
                    viewModelSelectedLoaderEmployee3GetValue = viewModelSelectedLoaderEmployee3.getValue();
                }

                    // read viewModel.selectedLoaderEmployee3.getValue().nameText
                    viewModelSelectedLoaderEmployee3NameText = viewModelSelectedLoaderEmployee3GetValue != null ? viewModelSelectedLoaderEmployee3GetValue.getNameText() : null;
                    // read (viewModel.selectedLoaderEmployee3.getValue()) != (null)
                    viewModelSelectedLoaderEmployee3Present = viewModelSelectedLoaderEmployee3GetValue != null;
            }
            // Loader 1 employee group. It fills the same two values as loader 3, with the null
            // check written in a different order.
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<Employee> viewModelSelectedLoaderEmployee1 = null;
                Employee viewModelSelectedLoaderEmployee1GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee1
                        viewModelSelectedLoaderEmployee1 = viewModel.getSelectedLoaderEmployee1();
                    }
                // Observer slot 2 must match case 2 in onFieldChange, or changes would raise the
                // wrong dirty bit.
                updateLiveDataRegistration(2, viewModelSelectedLoaderEmployee1);


                if (viewModelSelectedLoaderEmployee1 != null) {
                    // read viewModel.selectedLoaderEmployee1.getValue()
                    viewModelSelectedLoaderEmployee1GetValue = viewModelSelectedLoaderEmployee1.getValue();
                }

                    // read (viewModel.selectedLoaderEmployee1.getValue()) != (null)
                    viewModelSelectedLoaderEmployee1Present = viewModelSelectedLoaderEmployee1GetValue != null;
                // Name text is read only from a non-null employee; otherwise it stays null.
                if (viewModelSelectedLoaderEmployee1GetValue != null) {
                    // read viewModel.selectedLoaderEmployee1.getValue().nameText
                    viewModelSelectedLoaderEmployee1NameText = viewModelSelectedLoaderEmployee1GetValue.getNameText();
                }
            }
            // Driver employee group. Besides the driver row's own name and role label, it reads
            // the employee's loaderText, which labels all four loader rows.
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<Employee> viewModelSelectedDriverEmployee = null;
                Employee viewModelSelectedDriverEmployeeGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedDriverEmployee
                        viewModelSelectedDriverEmployee = viewModel.getSelectedDriverEmployee();
                    }
                // Observer slot 3 is the driver employee, matching case 3 in onFieldChange.
                updateLiveDataRegistration(3, viewModelSelectedDriverEmployee);


                if (viewModelSelectedDriverEmployee != null) {
                    // read viewModel.selectedDriverEmployee.getValue()
                    viewModelSelectedDriverEmployeeGetValue = viewModelSelectedDriverEmployee.getValue();
                }


                // All three texts stay null when no driver is selected.
                if (viewModelSelectedDriverEmployeeGetValue != null) {
                    // read viewModel.selectedDriverEmployee.getValue().driverText
                    viewModelSelectedDriverEmployeeDriverText = viewModelSelectedDriverEmployeeGetValue.getDriverText();
                    // read viewModel.selectedDriverEmployee.getValue().loaderText
                    viewModelSelectedDriverEmployeeLoaderText = viewModelSelectedDriverEmployeeGetValue.getLoaderText();
                    // read viewModel.selectedDriverEmployee.getValue().nameText
                    viewModelSelectedDriverEmployeeNameText = viewModelSelectedDriverEmployeeGetValue.getNameText();
                }
                    // read (viewModel.selectedDriverEmployee.getValue()) == (null)
                    viewModelSelectedDriverEmployeeEmpty = viewModelSelectedDriverEmployeeGetValue == null;
                    // read (viewModel.selectedDriverEmployee.getValue()) != (null)
                    viewModelSelectedDriverEmployeePresent = viewModelSelectedDriverEmployeeGetValue != null;
            }
            // Loader 2 overtime flag. The Boolean is kept boxed and may be null; it is passed to
            // the row as is.
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedLoaderEmployee2CompensateOvertime = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee2CompensateOvertime
                        viewModelSelectedLoaderEmployee2CompensateOvertime = viewModel.getSelectedLoaderEmployee2CompensateOvertime();
                    }
                // Observer slot 4, matching case 4 in onFieldChange.
                updateLiveDataRegistration(4, viewModelSelectedLoaderEmployee2CompensateOvertime);


                if (viewModelSelectedLoaderEmployee2CompensateOvertime != null) {
                    // read viewModel.selectedLoaderEmployee2CompensateOvertime.getValue()
                    viewModelSelectedLoaderEmployee2CompensateOvertimeGetValue = viewModelSelectedLoaderEmployee2CompensateOvertime.getValue();
                }
            }
            // Loader 1 overtime flag, observed under id 5.
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedLoaderEmployee1CompensateOvertime = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee1CompensateOvertime
                        viewModelSelectedLoaderEmployee1CompensateOvertime = viewModel.getSelectedLoaderEmployee1CompensateOvertime();
                    }
                updateLiveDataRegistration(5, viewModelSelectedLoaderEmployee1CompensateOvertime);


                if (viewModelSelectedLoaderEmployee1CompensateOvertime != null) {
                    // read viewModel.selectedLoaderEmployee1CompensateOvertime.getValue()
                    viewModelSelectedLoaderEmployee1CompensateOvertimeGetValue = viewModelSelectedLoaderEmployee1CompensateOvertime.getValue();
                }
            }
            // The mask is only the view-model and invalidation bits, so listeners are rebuilt just
            // when the view model changes or everything is invalidated, never on a LiveData
            // change.
            if ((dirtyFlags & 0x600000L) != 0) {

                    // With a null view model, every listener local stays null and the views below
                    // get null click listeners. Each cached listener object still holds its
                    // previous view model.
                    if (viewModel != null) {
                        // read viewModel::requestSelectDriverEmployee
                        viewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener = (((mViewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener == null) ? (mViewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestReplaceLoaderEmployee2
                        viewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener = (((mViewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener == null) ? (mViewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toggleCompensateOvertimeLoaderEmployee3
                        viewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener = (((mViewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener == null) ? (mViewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::removeLoaderEmployee4
                        viewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener = (((mViewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener == null) ? (mViewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::removeLoaderEmployee1
                        viewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener = (((mViewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener == null) ? (mViewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestRemoveDriverEmployee
                        viewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener = (((mViewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener == null) ? (mViewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestReplaceDriverEmployee
                        viewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener = (((mViewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener == null) ? (mViewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toggleCompensateOvertimeLoaderEmployee4
                        viewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener = (((mViewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener == null) ? (mViewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestReplaceLoaderEmployee3
                        viewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener = (((mViewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener == null) ? (mViewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toggleCompensateOvertimeDriverEmployee
                        viewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener = (((mViewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener == null) ? (mViewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onConfirm
                        viewModelOnConfirmAndroidViewViewOnClickListener = (((mViewModelOnConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelOnConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::removeLoaderEmployee2
                        viewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener = (((mViewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener == null) ? (mViewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toggleCompensateOvertimeLoaderEmployee1
                        viewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener = (((mViewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener == null) ? (mViewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestReplaceLoaderEmployee4
                        viewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener = (((mViewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener == null) ? (mViewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestSelectLoaderEmployee
                        viewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener = (((mViewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener == null) ? (mViewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mViewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onClose
                        viewModelOnCloseAndroidViewViewOnClickListener = (((mViewModelOnCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnCloseAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mViewModelOnCloseAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestReplaceLoaderEmployee1
                        viewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener = (((mViewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener == null) ? (mViewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mViewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::removeLoaderEmployee3
                        viewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener = (((mViewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener == null) ? (mViewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mViewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toggleCompensateOvertimeLoaderEmployee2
                        viewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener = (((mViewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener == null) ? (mViewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener = new OnClickListenerImpl18()) : mViewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Title group. A null title LiveData or value passes null to setText.
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<java.lang.String> viewModelTitle = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Observer slot 8, matching case 8 in onFieldChange.
                updateLiveDataRegistration(8, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // Whether the loader chooser button is shown. The value stays a boxed Boolean and may
            // be null when passed to show.
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowSelectLoaderEmployeeButton = null;

                    if (viewModel != null) {
                        // read viewModel.showSelectLoaderEmployeeButton
                        viewModelShowSelectLoaderEmployeeButton = viewModel.getShowSelectLoaderEmployeeButton();
                    }
                // Observer slot 9, matching case 9 in onFieldChange.
                updateLiveDataRegistration(9, viewModelShowSelectLoaderEmployeeButton);


                if (viewModelShowSelectLoaderEmployeeButton != null) {
                    // read viewModel.showSelectLoaderEmployeeButton.getValue()
                    viewModelShowSelectLoaderEmployeeButtonGetValue = viewModelShowSelectLoaderEmployeeButton.getValue();
                }
            }
            // Driver overtime flag, observed under id 11.
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedDriverEmployeeCompensateOvertime = null;

                    if (viewModel != null) {
                        // read viewModel.selectedDriverEmployeeCompensateOvertime
                        viewModelSelectedDriverEmployeeCompensateOvertime = viewModel.getSelectedDriverEmployeeCompensateOvertime();
                    }
                updateLiveDataRegistration(11, viewModelSelectedDriverEmployeeCompensateOvertime);


                if (viewModelSelectedDriverEmployeeCompensateOvertime != null) {
                    // read viewModel.selectedDriverEmployeeCompensateOvertime.getValue()
                    viewModelSelectedDriverEmployeeCompensateOvertimeGetValue = viewModelSelectedDriverEmployeeCompensateOvertime.getValue();
                }
            }
            // Loader 4 employee group, observed under id 13. It computes the name text and the
            // Present flag the same way as the other loader groups.
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<Employee> viewModelSelectedLoaderEmployee4 = null;
                Employee viewModelSelectedLoaderEmployee4GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee4
                        viewModelSelectedLoaderEmployee4 = viewModel.getSelectedLoaderEmployee4();
                    }
                updateLiveDataRegistration(13, viewModelSelectedLoaderEmployee4);


                if (viewModelSelectedLoaderEmployee4 != null) {
                    // read viewModel.selectedLoaderEmployee4.getValue()
                    viewModelSelectedLoaderEmployee4GetValue = viewModelSelectedLoaderEmployee4.getValue();
                }

                if (viewModelSelectedLoaderEmployee4GetValue != null) {
                    // read viewModel.selectedLoaderEmployee4.getValue().nameText
                    viewModelSelectedLoaderEmployee4NameText = viewModelSelectedLoaderEmployee4GetValue.getNameText();
                }
                    // read (viewModel.selectedLoaderEmployee4.getValue()) != (null)
                    viewModelSelectedLoaderEmployee4Present = viewModelSelectedLoaderEmployee4GetValue != null;
            }
            // Loader 2 employee group, observed under id 14.
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<Employee> viewModelSelectedLoaderEmployee2 = null;
                Employee viewModelSelectedLoaderEmployee2GetValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee2
                        viewModelSelectedLoaderEmployee2 = viewModel.getSelectedLoaderEmployee2();
                    }
                updateLiveDataRegistration(14, viewModelSelectedLoaderEmployee2);


                if (viewModelSelectedLoaderEmployee2 != null) {
                    // read viewModel.selectedLoaderEmployee2.getValue()
                    viewModelSelectedLoaderEmployee2GetValue = viewModelSelectedLoaderEmployee2.getValue();
                }

                    // read (viewModel.selectedLoaderEmployee2.getValue()) != (null)
                    viewModelSelectedLoaderEmployee2Present = viewModelSelectedLoaderEmployee2GetValue != null;
                if (viewModelSelectedLoaderEmployee2GetValue != null) {
                    // read viewModel.selectedLoaderEmployee2.getValue().nameText
                    viewModelSelectedLoaderEmployee2NameText = viewModelSelectedLoaderEmployee2GetValue.getNameText();
                }
            }
            // Mileage text for display, observed under id 16. This is the same LiveData that the
            // inverse listener writes to.
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<java.lang.String> viewModelMileageText = null;

                    if (viewModel != null) {
                        // read viewModel.mileageText
                        viewModelMileageText = viewModel.getMileageText();
                    }
                updateLiveDataRegistration(16, viewModelMileageText);


                if (viewModelMileageText != null) {
                    // read viewModel.mileageText.getValue()
                    viewModelMileageTextGetValue = viewModelMileageText.getValue();
                }
            }
            // Loader 4 overtime flag, observed under id 17.
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedLoaderEmployee4CompensateOvertime = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee4CompensateOvertime
                        viewModelSelectedLoaderEmployee4CompensateOvertime = viewModel.getSelectedLoaderEmployee4CompensateOvertime();
                    }
                updateLiveDataRegistration(17, viewModelSelectedLoaderEmployee4CompensateOvertime);


                if (viewModelSelectedLoaderEmployee4CompensateOvertime != null) {
                    // read viewModel.selectedLoaderEmployee4CompensateOvertime.getValue()
                    viewModelSelectedLoaderEmployee4CompensateOvertimeGetValue = viewModelSelectedLoaderEmployee4CompensateOvertime.getValue();
                }
            }
            // Status decides between content and loader. Only READY and LOADING set a flag, so a
            // null status or any other value leaves both false.
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData<EmployeeDialogStatus> viewModelStatus = null;
                EmployeeDialogStatus viewModelStatusGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                // Observer slot 18, matching case 18 in onFieldChange.
                updateLiveDataRegistration(18, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }

                    // read viewModel.status.getValue() == EmployeeDialogStatus.READY
                    viewModelStatusReady = viewModelStatusGetValue == EmployeeDialogStatus.READY;
                    // read viewModel.status.getValue() == EmployeeDialogStatus.LOADING
                    viewModelStatusLoading = viewModelStatusGetValue == EmployeeDialogStatus.LOADING;
            }
            // Loader 3 overtime flag, observed under id 19, the last LiveData slot.
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData<java.lang.Boolean> viewModelSelectedLoaderEmployee3CompensateOvertime = null;

                    if (viewModel != null) {
                        // read viewModel.selectedLoaderEmployee3CompensateOvertime
                        viewModelSelectedLoaderEmployee3CompensateOvertime = viewModel.getSelectedLoaderEmployee3CompensateOvertime();
                    }
                updateLiveDataRegistration(19, viewModelSelectedLoaderEmployee3CompensateOvertime);


                if (viewModelSelectedLoaderEmployee3CompensateOvertime != null) {
                    // read viewModel.selectedLoaderEmployee3CompensateOvertime.getValue()
                    viewModelSelectedLoaderEmployee3CompensateOvertimeGetValue = viewModelSelectedLoaderEmployee3CompensateOvertime.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600000L) != 0) {
            // api target 1

            this.chooseDriverItem.setButtonClicked(viewModelRequestSelectDriverEmployeeAndroidViewViewOnClickListener);
            // All nineteen listener targets are set together. For example, chooseLoaderItem gets
            // requestSelectLoaderEmployee and the driver row gets the requestRemove and
            // requestReplace actions.
            this.chooseLoaderItem.setButtonClicked(viewModelRequestSelectLoaderEmployeeAndroidViewViewOnClickListener);
            // Confirm and close are plain buttons, so they take the listeners directly and not
            // through an included binding.
            this.confirmButton.setOnClickListener(viewModelOnConfirmAndroidViewViewOnClickListener);
            // The driver row routes remove and replace through the view model's request methods.
            // The loader rows below use removeLoaderEmployeeN for remove.
            this.driverItem.setRemoveClicked(viewModelRequestRemoveDriverEmployeeAndroidViewViewOnClickListener);
            this.driverItem.setReplaceClicked(viewModelRequestReplaceDriverEmployeeAndroidViewViewOnClickListener);
            this.driverItem.setToggleCompensateOvertime(viewModelToggleCompensateOvertimeDriverEmployeeAndroidViewViewOnClickListener);
            this.loaderItem1.setRemoveClicked(viewModelRemoveLoaderEmployee1AndroidViewViewOnClickListener);
            this.loaderItem1.setReplaceClicked(viewModelRequestReplaceLoaderEmployee1AndroidViewViewOnClickListener);
            this.loaderItem1.setToggleCompensateOvertime(viewModelToggleCompensateOvertimeLoaderEmployee1AndroidViewViewOnClickListener);
            this.loaderItem2.setRemoveClicked(viewModelRemoveLoaderEmployee2AndroidViewViewOnClickListener);
            this.loaderItem2.setReplaceClicked(viewModelRequestReplaceLoaderEmployee2AndroidViewViewOnClickListener);
            this.loaderItem2.setToggleCompensateOvertime(viewModelToggleCompensateOvertimeLoaderEmployee2AndroidViewViewOnClickListener);
            this.loaderItem3.setRemoveClicked(viewModelRemoveLoaderEmployee3AndroidViewViewOnClickListener);
            this.loaderItem3.setReplaceClicked(viewModelRequestReplaceLoaderEmployee3AndroidViewViewOnClickListener);
            this.loaderItem3.setToggleCompensateOvertime(viewModelToggleCompensateOvertimeLoaderEmployee3AndroidViewViewOnClickListener);
            this.loaderItem4.setRemoveClicked(viewModelRemoveLoaderEmployee4AndroidViewViewOnClickListener);
            this.loaderItem4.setReplaceClicked(viewModelRequestReplaceLoaderEmployee4AndroidViewViewOnClickListener);
            this.loaderItem4.setToggleCompensateOvertime(viewModelToggleCompensateOvertimeLoaderEmployee4AndroidViewViewOnClickListener);
            // The close button gets onClose, or null when there is no view model.
            this.onCloseButton.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
        }
        // Runs only on full invalidation (flag 22 alone), not on setViewModel. The fixed chooser
        // titles and the text watcher are therefore set up once per invalidation.
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.chooseDriverItem.setButtonTitle(getRoot().getResources().getString(R.string.please_select_employee_driver));
            // Both titles come from string resources of the root view's context, so they follow
            // its configuration.
            this.chooseLoaderItem.setButtonTitle(getRoot().getResources().getString(R.string.please_select_employee_loader));
            // Installs only the after-change callback that drives the inverse listener. If this is
            // missing, typing would never reach viewModel.mileageText.
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // api target 1

            BindingAdaptersKt.show(this.chooseDriverItem.getRoot(), viewModelSelectedDriverEmployeeEmpty);
            // The driver row's role label and name come from the selected driver; null texts are
            // passed when none is selected.
            this.driverItem.setAsText(viewModelSelectedDriverEmployeeDriverText);
            this.driverItem.setNameText(viewModelSelectedDriverEmployeeNameText);
            // The driver chooser and the driver row receive opposite flags, computed from the same
            // value as == null and != null, so exactly one of them gets true.
            BindingAdaptersKt.show(this.driverItem.getRoot(), viewModelSelectedDriverEmployeePresent);
            // All four loader rows get the driver employee's loaderText, so their labels change
            // under the driver employee's flag and not under their own employee flags.
            this.loaderItem1.setAsText(viewModelSelectedDriverEmployeeLoaderText);
            this.loaderItem2.setAsText(viewModelSelectedDriverEmployeeLoaderText);
            this.loaderItem3.setAsText(viewModelSelectedDriverEmployeeLoaderText);
            this.loaderItem4.setAsText(viewModelSelectedDriverEmployeeLoaderText);
        }
        // Shows the loader chooser according to the view model's Boolean.
        if ((dirtyFlags & 0x600200L) != 0) {
            // api target 1

            BindingAdaptersKt.show(this.chooseLoaderItem.getRoot(), viewModelShowSelectLoaderEmployeeButtonGetValue);
        }
        // Example: status LOADING gives contentWrapper false and progressBarWrapper true, and
        // READY gives the reverse.
        if ((dirtyFlags & 0x640000L) != 0) {
            // api target 1

            BindingAdaptersKt.show(this.contentWrapper, viewModelStatusReady);
            BindingAdaptersKt.show(this.progressBarWrapper, viewModelStatusLoading);
        }
        // Each overtime value and each name/visibility pair has its own mask, so changing one
        // loader's overtime flag does not rewrite that loader's name.
        if ((dirtyFlags & 0x600800L) != 0) {
            // api target 1

            this.driverItem.setCompensateOvertime(viewModelSelectedDriverEmployeeCompensateOvertimeGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // api target 1

            this.loaderItem1.setCompensateOvertime(viewModelSelectedLoaderEmployee1CompensateOvertimeGetValue);
        }
        // Loader 1's name and visibility, from mask 0x600004.
        if ((dirtyFlags & 0x600004L) != 0) {
            // api target 1

            this.loaderItem1.setNameText(viewModelSelectedLoaderEmployee1NameText);
            BindingAdaptersKt.show(this.loaderItem1.getRoot(), viewModelSelectedLoaderEmployee1Present);
        }
        // Loader 2's overtime value, from mask 0x600010.
        if ((dirtyFlags & 0x600010L) != 0) {
            // api target 1

            this.loaderItem2.setCompensateOvertime(viewModelSelectedLoaderEmployee2CompensateOvertimeGetValue);
        }
        // Loader 2's name and visibility, from mask 0x604000.
        if ((dirtyFlags & 0x604000L) != 0) {
            // api target 1

            this.loaderItem2.setNameText(viewModelSelectedLoaderEmployee2NameText);
            BindingAdaptersKt.show(this.loaderItem2.getRoot(), viewModelSelectedLoaderEmployee2Present);
        }
        // Loader 3's overtime value, from mask 0x680000.
        if ((dirtyFlags & 0x680000L) != 0) {
            // api target 1

            this.loaderItem3.setCompensateOvertime(viewModelSelectedLoaderEmployee3CompensateOvertimeGetValue);
        }
        // Loader 3's name and visibility, from mask 0x600002.
        if ((dirtyFlags & 0x600002L) != 0) {
            // api target 1

            this.loaderItem3.setNameText(viewModelSelectedLoaderEmployee3NameText);
            BindingAdaptersKt.show(this.loaderItem3.getRoot(), viewModelSelectedLoaderEmployee3Present);
        }
        // Loader 4's overtime value, from mask 0x620000.
        if ((dirtyFlags & 0x620000L) != 0) {
            // api target 1

            this.loaderItem4.setCompensateOvertime(viewModelSelectedLoaderEmployee4CompensateOvertimeGetValue);
        }
        // Loader 4's name and visibility, from mask 0x602000.
        if ((dirtyFlags & 0x602000L) != 0) {
            // api target 1

            this.loaderItem4.setNameText(viewModelSelectedLoaderEmployee4NameText);
            BindingAdaptersKt.show(this.loaderItem4.getRoot(), viewModelSelectedLoaderEmployee4Present);
        }
        // Writes the view model's mileage text into the field. TextViewBindingAdapter.setText
        // skips the write when the text already matches, so the value the inverse listener just
        // stored does not loop back and reset the cursor.
        if ((dirtyFlags & 0x610000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView4, viewModelMileageTextGetValue);
        }
        // Null title text is passed through to the TextView.
        if ((dirtyFlags & 0x600100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
        // Runs each included binding now, so the values set on the rows above reach their views in
        // this same pass, not in a later frame.
        executeBindingsOn(driverItem);
        executeBindingsOn(chooseDriverItem);
        executeBindingsOn(loaderItem1);
        executeBindingsOn(loaderItem2);
        executeBindingsOn(loaderItem3);
        executeBindingsOn(loaderItem4);
        // The loader chooser runs last, in the same order as in invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(chooseLoaderItem);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick calls. It is replaced on every rebind by setValue.
         */
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        /**
         * Returns null for a null view model. The caller then passes null to the view, and no
         * listener that would dereference null is attached.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Set on chooseDriverItem as its button listener. The clicked view is passed on to the
            // view model.
            this.value.requestSelectDriverEmployee(arg0); 
        }
    }
    /**
     * Forwards clicks to requestReplaceLoaderEmployee2 and is attached to loaderItem2's replace
     * action.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on unchanged, like in every listener here.
            this.value.requestReplaceLoaderEmployee2(arg0); 
        }
    }
    /**
     * Forwards clicks to toggleCompensateOvertimeLoaderEmployee3 and is attached to loaderItem3's
     * overtime toggle.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleCompensateOvertimeLoaderEmployee3(arg0); 
        }
    }
    /**
     * Forwards clicks to removeLoaderEmployee4 and is attached to loaderItem4's remove action.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeLoaderEmployee4(arg0); 
        }
    }
    /**
     * Forwards clicks to removeLoaderEmployee1 and is attached to loaderItem1's remove action.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl4 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeLoaderEmployee1(arg0); 
        }
    }
    /**
     * Forwards clicks to requestRemoveDriverEmployee and is attached to driverItem's remove
     * action.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl5 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestRemoveDriverEmployee(arg0); 
        }
    }
    /**
     * Forwards clicks to requestReplaceDriverEmployee and is attached to driverItem's replace
     * action.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl6 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestReplaceDriverEmployee(arg0); 
        }
    }
    /**
     * Forwards clicks to toggleCompensateOvertimeLoaderEmployee4 and is attached to loaderItem4's
     * overtime toggle.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl7 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleCompensateOvertimeLoaderEmployee4(arg0); 
        }
    }
    /**
     * Forwards clicks to requestReplaceLoaderEmployee3 and is attached to loaderItem3's replace
     * action.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl8 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestReplaceLoaderEmployee3(arg0); 
        }
    }
    /**
     * Forwards clicks to toggleCompensateOvertimeDriverEmployee and is attached to driverItem's
     * overtime toggle.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl9 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleCompensateOvertimeDriverEmployee(arg0); 
        }
    }
    /**
     * Forwards clicks to onConfirm and is set directly on confirmButton.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl10 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0); 
        }
    }
    /**
     * Forwards clicks to removeLoaderEmployee2 and is attached to loaderItem2's remove action.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl11 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeLoaderEmployee2(arg0); 
        }
    }
    /**
     * Forwards clicks to toggleCompensateOvertimeLoaderEmployee1 and is attached to loaderItem1's
     * overtime toggle.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl12 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleCompensateOvertimeLoaderEmployee1(arg0); 
        }
    }
    /**
     * Forwards clicks to requestReplaceLoaderEmployee4 and is attached to loaderItem4's replace
     * action.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl13 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestReplaceLoaderEmployee4(arg0); 
        }
    }
    /**
     * Forwards clicks to requestSelectLoaderEmployee and is attached to chooseLoaderItem's button.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl14 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestSelectLoaderEmployee(arg0); 
        }
    }
    /**
     * Forwards clicks to onClose and is set directly on onCloseButton.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl15 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
    }
    /**
     * Forwards clicks to requestReplaceLoaderEmployee1 and is attached to loaderItem1's replace
     * action.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl16 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestReplaceLoaderEmployee1(arg0); 
        }
    }
    /**
     * Forwards clicks to removeLoaderEmployee3 and is attached to loaderItem3's remove action.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl17 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.removeLoaderEmployee3(arg0); 
        }
    }
    /**
     * Forwards clicks to toggleCompensateOvertimeLoaderEmployee2 and is attached to loaderItem2's
     * overtime toggle, the last of the nineteen actions.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value;
        public OnClickListenerImpl18 setValue(at.beltavio.awm.presentationcore.employeeDialog.EmployeeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Holds the same view model as the other listeners after each rebind, because all
            // nineteen are re-pointed in the same block.
            this.value.toggleCompensateOvertimeLoaderEmployee2(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverItem
        flag 1 (0x2L): viewModel.selectedLoaderEmployee3
        flag 2 (0x4L): viewModel.selectedLoaderEmployee1
        flag 3 (0x8L): viewModel.selectedDriverEmployee
        flag 4 (0x10L): viewModel.selectedLoaderEmployee2CompensateOvertime
        flag 5 (0x20L): viewModel.selectedLoaderEmployee1CompensateOvertime
        flag 6 (0x40L): loaderItem4
        flag 7 (0x80L): chooseLoaderItem
        flag 8 (0x100L): viewModel.title
        flag 9 (0x200L): viewModel.showSelectLoaderEmployeeButton
        flag 10 (0x400L): loaderItem3
        flag 11 (0x800L): viewModel.selectedDriverEmployeeCompensateOvertime
        flag 12 (0x1000L): chooseDriverItem
        flag 13 (0x2000L): viewModel.selectedLoaderEmployee4
        flag 14 (0x4000L): viewModel.selectedLoaderEmployee2
        flag 15 (0x8000L): loaderItem2
        flag 16 (0x10000L): viewModel.mileageText
        flag 17 (0x20000L): viewModel.selectedLoaderEmployee4CompensateOvertime
        flag 18 (0x40000L): viewModel.status
        flag 19 (0x80000L): viewModel.selectedLoaderEmployee3CompensateOvertime
        flag 20 (0x100000L): loaderItem1
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
