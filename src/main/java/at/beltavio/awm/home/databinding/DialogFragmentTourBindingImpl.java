/*
 * Keeps the views of the tour-selection dialog layout in step with a TourSelectionDialogViewModel:
 * its title, the selected tour, weekday and fraction texts, and the enabled state of four buttons.
 * It tracks pending work in one bit mask with one bit per LiveData field, one bit for the view
 * model and one for a full refresh. Setters and LiveData callbacks only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads and re-observes each LiveData
 * whose bit group is set, and pushes the new values to the matching views.
 */
package at.beltavio.awm.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.home.BR;

public class DialogFragmentTourBindingImpl extends DialogFragmentTourBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are bound
     * by id alone, so mapBindings only collects the views marked for binding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Root layout and title text view; the superclass receives the four buttons, and the title
     * view is the only one of these two that gets a value.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * The 6 is the size of the bindings array that mapBindings fills, so indices 0 to 5 are valid
     * below.
     */
    public DialogFragmentTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields, matching the localFieldId values 0 to 7 handled
        // in onFieldChange and passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[2]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3]
            );
        // Clears the binding marker tags that mapBindings used to locate these views, so the tags
        // are free once the views are found.
        this.dialogFragmentTourFractionsItem.setTag(null);
        this.dialogFragmentTourStart.setTag(null);
        this.dialogFragmentTourTourItem.setTag(null);
        this.dialogFragmentTourWeekdayItem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 9 (0x200) is included in every group mask in executeBindings (0x301 through 0x380),
        // so this single bit re-reads all eight LiveData fields; plain assignment replaces any
        // earlier partial bits.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Has no child bindings to consult, so any set bit in the mask means a rebind is pending.
     */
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
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // reports false so the caller knows the variable was not accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 8 (0x100) is in every group mask, so a new view model, or null, makes the next pass
        // fetch all eight LiveData objects from it and move the observers to them.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets anything observing this binding's bindable viewModel property learn that it
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so each
        // case maps one observed LiveData to its bit: 0 to 0x1, 1 to 0x2 and so on up to 7 to
        // 0x80. Unknown ids return false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFractionButtonEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTourText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStartButtonEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelWeekdayButtonEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTourButtonEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedFractionText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedWeekdayText((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows the same rule: only a whole-value change (BR._all) sets its bit
     * and returns true. Any other fieldId is ignored.
     */
    private boolean onChangeViewModelFractionButtonEnabled(androidx.lifecycle.MediatorLiveData ViewModelFractionButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTourText(androidx.lifecycle.MediatorLiveData ViewModelSelectedTourText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartButtonEnabled(androidx.lifecycle.MediatorLiveData ViewModelStartButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeekdayButtonEnabled(androidx.lifecycle.MediatorLiveData ViewModelWeekdayButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTourButtonEnabled(androidx.lifecycle.MediatorLiveData ViewModelTourButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFractionText(androidx.lifecycle.MediatorLiveData ViewModelSelectedFractionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWeekdayText(androidx.lifecycle.MediatorLiveData ViewModelSelectedWeekdayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelFractionButtonEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFractionButtonEnabled = null;
        // Read once into a local so every section below uses the same view model, even if
        // setViewModel runs during this pass.
        at.beltavio.awm.home.presentation.trackingDialog.TourSelectionDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedTourTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTourButtonEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTourButtonEnabled = null;
        java.lang.Boolean viewModelWeekdayButtonEnabledGet = null;
        java.lang.String viewModelSelectedWeekdayTextGet = null;
        java.lang.String viewModelSelectedFractionTextGet = null;
        java.lang.Boolean viewModelStartButtonEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedTourText = null;
        java.lang.String viewModelTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWeekdayButtonEnabled = null;
        java.lang.Boolean viewModelTourButtonEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedWeekdayText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedFractionText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFractionButtonEnabledGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStartButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStartButtonEnabledGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelWeekdayButtonEnabledGet = false;

        // 0x3ff covers all ten bits, so with a clear mask nothing is read or set.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each group mask joins one field bit with bits 8 and 9. Example: only
                // selectedTourText changed, so the mask is 0x2; 0x2 & 0x302 is nonzero, while 0x2
                // & 0x301 is 0, so only the tour text is re-read and set.
                if ((dirtyFlags & 0x301L) != 0) {
                    // With no view model the LiveData stays null and is registered as null, and
                    // the value below stays null.
                    if (viewModel != null) {
                        // read viewModel.fractionButtonEnabled
                        viewModelFractionButtonEnabled = viewModel.getFractionButtonEnabled();
                    }
                    // Registering under id 0 ties later changes of this LiveData to onFieldChange
                    // case 0; doing it on every pass follows a view model that now returns a
                    // different LiveData.
                    updateLiveDataRegistration(0, viewModelFractionButtonEnabled);

                    // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                    // turns it into false, so the button ends up disabled.
                    if (viewModelFractionButtonEnabled != null) {
                        // read viewModel.fractionButtonEnabled.getValue()
                        viewModelFractionButtonEnabledGet = viewModelFractionButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fractionButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFractionButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFractionButtonEnabledGet);
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedTourText
                        viewModelSelectedTourText = viewModel.getSelectedTourText();
                    }
                    // The same read-register-get steps repeat for each remaining field, each with
                    // its own id and bit; text fields skip unboxing and may end as null.
                    updateLiveDataRegistration(1, viewModelSelectedTourText);

                    if (viewModelSelectedTourText != null) {
                        // read viewModel.selectedTourText.getValue()
                        viewModelSelectedTourTextGet = viewModelSelectedTourText.getValue();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.startButtonEnabled
                        viewModelStartButtonEnabled = viewModel.getStartButtonEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelStartButtonEnabled);

                    if (viewModelStartButtonEnabled != null) {
                        // read viewModel.startButtonEnabled.getValue()
                        viewModelStartButtonEnabledGet = viewModelStartButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.startButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStartButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStartButtonEnabledGet);
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.weekdayButtonEnabled
                        viewModelWeekdayButtonEnabled = viewModel.getWeekdayButtonEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelWeekdayButtonEnabled);

                    if (viewModelWeekdayButtonEnabled != null) {
                        // read viewModel.weekdayButtonEnabled.getValue()
                        viewModelWeekdayButtonEnabledGet = viewModelWeekdayButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.weekdayButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWeekdayButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWeekdayButtonEnabledGet);
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tourButtonEnabled
                        viewModelTourButtonEnabled = viewModel.getTourButtonEnabled();
                    }
                    updateLiveDataRegistration(5, viewModelTourButtonEnabled);

                    if (viewModelTourButtonEnabled != null) {
                        // read viewModel.tourButtonEnabled.getValue()
                        viewModelTourButtonEnabledGet = viewModelTourButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tourButtonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTourButtonEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTourButtonEnabledGet);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedFractionText
                        viewModelSelectedFractionText = viewModel.getSelectedFractionText();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedFractionText);

                    if (viewModelSelectedFractionText != null) {
                        // read viewModel.selectedFractionText.getValue()
                        viewModelSelectedFractionTextGet = viewModelSelectedFractionText.getValue();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedWeekdayText
                        viewModelSelectedWeekdayText = viewModel.getSelectedWeekdayText();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedWeekdayText);

                    if (viewModelSelectedWeekdayText != null) {
                        // read viewModel.selectedWeekdayText.getValue()
                        viewModelSelectedWeekdayTextGet = viewModelSelectedWeekdayText.getValue();
                    }
                }
        }
        // Views are only touched when their group was dirty, so one changed field updates a single
        // view attribute rather than the whole dialog.
        if ((dirtyFlags & 0x301L) != 0) {

            this.dialogFragmentTourFractionsItem.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelFractionButtonEnabledGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // A null fraction text, for example with no view model, is passed on as is and clears
            // the button text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFragmentTourFractionsItem, viewModelSelectedFractionTextGet);
        }
        // The start button only has its enabled state bound; its text is not set here.
        if ((dirtyFlags & 0x308L) != 0) {

            this.dialogFragmentTourStart.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelStartButtonEnabledGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The tour button, like the weekday and fraction buttons, gets both enabled state and
            // text, from two separate bit groups.
            this.dialogFragmentTourTourItem.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelTourButtonEnabledGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFragmentTourTourItem, viewModelSelectedTourTextGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.dialogFragmentTourWeekdayItem.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelWeekdayButtonEnabledGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogFragmentTourWeekdayItem, viewModelSelectedWeekdayTextGet);
        }
        // The title goes to the plain text view at binding index 1.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fractionButtonEnabled
        flag 1 (0x2L): viewModel.selectedTourText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.startButtonEnabled
        flag 4 (0x10L): viewModel.weekdayButtonEnabled
        flag 5 (0x20L): viewModel.tourButtonEnabled
        flag 6 (0x40L): viewModel.selectedFractionText
        flag 7 (0x80L): viewModel.selectedWeekdayText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
