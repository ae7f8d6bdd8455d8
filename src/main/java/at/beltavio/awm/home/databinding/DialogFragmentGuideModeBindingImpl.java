/*
 * Connects GuideModeDialogViewModel to the guide mode dialog: each of the two buttons gets its
 * text, enabled state and click handler from the model, while the title is only looked up. Four
 * LiveData values are observed in numbered slots 0 to 3. A change in one of them arrives in
 * onFieldChange, which sets that slot's dirty bit; setViewModel sets bit 0x10 and invalidateAll
 * sets bit 0x20. executeBindings then takes the accumulated bits and re-reads and rewrites only
 * the views whose mask overlaps them. Both click listeners are created once, pointed at the
 * current model on later rebinds, and forward clicks to chooseRoute or choosePacMan.
 */
package at.beltavio.awm.home.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.home.BR;

public class DialogFragmentGuideModeBindingImpl extends DialogFragmentGuideModeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.home.R.id.title, 3);
    }
    // listeners
    private OnClickListenerImpl mViewModelChooseRouteAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelChoosePacManAndroidViewViewOnClickListener;

    public DialogFragmentGuideModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four entries are mapped, at indices 0 to 3, matching the four views that the superclass
        // constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentGuideModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observation slot for each LiveData read in executeBindings:
        // hasPacManData, routeButtonText, pacManButtonText and hasRouteData.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[0]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[1]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tagged views have their tags cleared; the title was found by id and keeps
        // its tag.
        this.guideModeRoot.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 overlaps every mask in executeBindings, so the first pass reads and
                // registers all four LiveData values and sets every button property.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also falls inside every mask, so a new model re-registers all four LiveData
            // slots and points both listeners at the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is the index passed to updateLiveDataRegistration, so cases 0 to 3 must
        // stay in step with those calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasPacManData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRouteButtonText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPacManButtonText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHasRouteData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasPacManData(androidx.lifecycle.MutableLiveData ViewModelHasPacManData, int fieldId) {
        // Only the whole-object event BR._all marks the slot dirty; returning true tells the base
        // class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRouteButtonText(androidx.lifecycle.MediatorLiveData ViewModelRouteButtonText, int fieldId) {
        // Same rule as for slot 0, applied to slot 1 with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPacManButtonText(androidx.lifecycle.MediatorLiveData ViewModelPacManButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasRouteData(androidx.lifecycle.MutableLiveData ViewModelHasRouteData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so changes made during this pass
            // set fresh bits and schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRouteButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasRouteData = null;
        boolean viewModelHasPacManDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelHasPacManData = null;
        at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel viewModel = mViewModel;
        boolean viewModelHasRouteDataGetValue = false;
        java.lang.String viewModelPacManButtonTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPacManButtonText = null;
        OnClickListenerImpl viewModelChooseRouteAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRouteButtonText = null;
        java.lang.Boolean viewModelHasRouteDataGetValueJavaLangObjectNull = null;
        OnClickListenerImpl1 viewModelChoosePacManAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelHasPacManDataGetValueJavaLangObjectNull = null;

        // 0x3f is the union of all six bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {




                if (viewModel != null) {
                    // 0x30 means that the model itself changed or everything was invalidated; the
                    // LiveData bits alone never touch the listeners. With a null model both
                    // listener locals stay null.
                    if ((dirtyFlags & 0x30L) != 0) {
                        if (mViewModelChooseRouteAndroidViewViewOnClickListener == null) {
                            mViewModelChooseRouteAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // For a non-null model, setValue returns the listener itself, so the same
                        // instance is handed to the button again.
                        viewModelChooseRouteAndroidViewViewOnClickListener = mViewModelChooseRouteAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                    if ((dirtyFlags & 0x30L) != 0) {
                        if (mViewModelChoosePacManAndroidViewViewOnClickListener == null) {
                            mViewModelChoosePacManAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelChoosePacManAndroidViewViewOnClickListener = mViewModelChoosePacManAndroidViewViewOnClickListener.setValue(viewModel);
                    }
                }
            // For example, when hasPacManData emits, bit 0x1 is set. 0x1 & 0x31 is nonzero, so
            // this block and the secondaryButton enabled update run. 0x1 & 0x30 is zero, so the
            // listeners are left as they are.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasPacManData
                            viewModelHasPacManData = viewModel.getHasPacManData();
                        }
                        // Registering in slot 0 makes later emissions call onFieldChange with
                        // localFieldId 0; passing null when the model is null drops the previous
                        // observation.
                        updateLiveDataRegistration(0, viewModelHasPacManData);


                        if (viewModelHasPacManData != null) {
                            // read viewModel.hasPacManData.getValue()
                            viewModelHasPacManDataGetValueJavaLangObjectNull = viewModelHasPacManData.getValue();
                        }


                        // read safeUnbox(viewModel.hasPacManData.getValue())
                        viewModelHasPacManDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasPacManDataGetValueJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.routeButtonText
                            viewModelRouteButtonText = viewModel.getRouteButtonText();
                        }
                        updateLiveDataRegistration(1, viewModelRouteButtonText);


                        // A null LiveData or a null value leaves the text null, which clears the
                        // primary button's label.
                        if (viewModelRouteButtonText != null) {
                            // read viewModel.routeButtonText.getValue()
                            viewModelRouteButtonTextGetValue = viewModelRouteButtonText.getValue();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pacManButtonText
                            viewModelPacManButtonText = viewModel.getPacManButtonText();
                        }
                        updateLiveDataRegistration(2, viewModelPacManButtonText);


                        if (viewModelPacManButtonText != null) {
                            // read viewModel.pacManButtonText.getValue()
                            viewModelPacManButtonTextGetValue = viewModelPacManButtonText.getValue();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.hasRouteData
                            viewModelHasRouteData = viewModel.getHasRouteData();
                        }
                        updateLiveDataRegistration(3, viewModelHasRouteData);


                        if (viewModelHasRouteData != null) {
                            // read viewModel.hasRouteData.getValue()
                            viewModelHasRouteDataGetValueJavaLangObjectNull = viewModelHasRouteData.getValue();
                        }


                        // read safeUnbox(viewModel.hasRouteData.getValue())
                        viewModelHasRouteDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasRouteDataGetValueJavaLangObjectNull);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The primary button is enabled only while route data is present, and it is disabled
            // when there is no model.
            this.primaryButton.setEnabled(viewModelHasRouteDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The listener locals are null when the model is null, which removes any earlier click
            // handler from both buttons.
            this.primaryButton.setOnClickListener(viewModelChooseRouteAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(viewModelChoosePacManAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, viewModelRouteButtonTextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.secondaryButton.setEnabled(viewModelHasPacManDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryButton, viewModelPacManButtonTextGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings hand null to the button, so no
            // click handler points at an absent model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the last setValue call; the button holds this listener only
            // while that model is non-null.
            this.value.chooseRoute(arg0); 
        }
    }
    public static class  OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.home.presentation.guideModeDialog.GuideModeDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern for the secondary button: the clicked view is passed on to
            // choosePacMan.
            this.value.choosePacMan(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasPacManData
        flag 1 (0x2L): viewModel.routeButtonText
        flag 2 (0x4L): viewModel.pacManButtonText
        flag 3 (0x8L): viewModel.hasRouteData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
