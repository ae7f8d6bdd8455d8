/*
 * Binds a FollowViewModel to the fragment_follow views and to the included tour interruption
 * overlay. Six observed sources each own one bit of the dirty mask, from 0x1 to 0x20: five
 * LiveData of the model plus the nested overlay binding. Bit 0x40 marks a new view model and 0x80
 * a full invalidation. onFieldChange and setViewModel only set bits and request a rebind;
 * executeBindings later reads the bits, re-reads only the LiveData whose bit or a model bit is
 * set, and pushes the values into titles, visibility, text and click listeners. The overlay
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package at.beltavio.awm.follow.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.follow.BR;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all; the overlay layout is included under the root (index 0), and its
        // binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_tour_interruption_overlay"},
            new int[] {10},
            new int[] {at.beltavio.awm.presentationcore.R.layout.layout_tour_interruption_overlay});
        // Only these four views are found by id, in slots 11 to 14; slots 0 to 9 are the views
        // whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.toolbar_layout, 11);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.bottom_toolbar_left, 12);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.bottom_toolbar_right, 13);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.stop_overview_button, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Takes the pause value through show in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Receives the stop-pause click listener.
     */
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView4;
    /**
     * Hidden through the ModeOverview flag, opposite to the overview bottom toolbar.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelInterruptionConfirmedAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created on the first bind with a non-null model and then reused;
     * only the model they hold is replaced.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelStopPauseAndroidViewViewOnClickListener;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 matches the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields match the six cases in onFieldChange; arguments follow the parent's
        // order, for example toolbar from slot 1 and tourInterruptionOverlay from slot 10.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[12]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[14]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[2]
            , (at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding) bindings[10]
            );
        // Tags on the bound views are cleared once each view sits in its slot.
        this.bottomToolbarLayout.setTag(null);
        this.childFragmentContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.overviewBottomToolbar.setTag(null);
        this.progressText.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarOverview.setTag(null);
        // Links the overlay binding to this one as a contained child.
        setContainedBinding(this.tourInterruptionOverlay);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass
                // recomputes everything; the overlay is invalidated too so it rebinds in the same
                // pass.
                mDirtyFlags = 0x80L;
        }
        tourInterruptionOverlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested overlay counts as pending for this binding as well.
        if (tourInterruptionOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.follow.presentation.follow.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.follow.presentation.follow.FollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of the mask for each of the model's properties, so a new model makes
            // the next pass re-read all five LiveData and re-register their observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay receives the same owner, so its LiveData observation follows the same
        // lifecycle as this binding's.
        tourInterruptionOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used for updateLiveDataRegistration or for the contained
        // overlay: 0 currentTour, 1 overlay, 2 tourInterruptedPreferenceLiveData, 3 viewMode, 4
        // pause, 5 overviewProgressText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentTour((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTourInterruptionOverlay((at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTourInterruptedPreferenceLiveData((at.beltavio.awm.core.SharedPreferenceBooleanLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelViewMode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPause((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelOverviewProgressText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTour(androidx.lifecycle.MutableLiveData ViewModelCurrentTour, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit and returns true to request a rebind;
        // any other field id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTourInterruptionOverlay(at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding TourInterruptionOverlay, int fieldId) {
        // The overlay's bit 0x2 is left out of mask 0xfd, so an overlay change alone makes
        // executeBindings read no model data and only re-run the overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTourInterruptedPreferenceLiveData(at.beltavio.awm.core.SharedPreferenceBooleanLiveData ViewModelTourInterruptedPreferenceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMode(androidx.lifecycle.MutableLiveData ViewModelViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPause(androidx.lifecycle.MediatorLiveData ViewModelPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverviewProgressText(androidx.lifecycle.MutableLiveData ViewModelOverviewProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelInterruptionConfirmedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelStopPauseAndroidViewViewOnClickListener = null;
        at.beltavio.awm.follow.presentation.follow.FollowViewModel.ViewMode viewModelViewModeGetValue = null;
        boolean viewModelViewModeGetValueIsModeOverview = false;
        java.lang.String viewModelCurrentTourGetValueNa = null;
        at.beltavio.awm.localdatasource.models.Tour viewModelCurrentTourGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOverviewProgressText = null;
        java.lang.Boolean viewModelTourInterruptedPreferenceLiveDataGetValue = null;
        // The model is read once into a local, so every read in this pass uses the same instance.
        at.beltavio.awm.follow.presentation.follow.FollowViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPauseGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPause = null;
        java.lang.String viewModelOverviewProgressTextGetValue = null;
        at.beltavio.shared.core.livedata.NonNullLiveData viewModelTourInterruptedPreferenceLiveData = null;
        androidx.lifecycle.LiveData<at.beltavio.awm.follow.presentation.follow.FollowViewModel.ViewMode> viewModelViewMode = null;
        androidx.lifecycle.LiveData<at.beltavio.awm.localdatasource.models.Tour> viewModelCurrentTour = null;

        // 0xfd is every bit except the overlay's 0x2; each inner mask combines one source bit with
        // 0xc0, the new-model and full-invalidation bits.
        if ((dirtyFlags & 0xfdL) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null model both listener locals stay null, so null listeners are
                    // later passed to the stop button and to the overlay.
                    if (viewModel != null) {
                        // read ViewModel::interruptionConfirmed
                        if (mViewModelInterruptionConfirmedAndroidViewViewOnClickListener == null) {
                            mViewModelInterruptionConfirmedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelInterruptionConfirmedAndroidViewViewOnClickListener = mViewModelInterruptionConfirmedAndroidViewViewOnClickListener.setValue(viewModel);
                        // read ViewModel::stopPause
                        if (mViewModelStopPauseAndroidViewViewOnClickListener == null) {
                            mViewModelStopPauseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelStopPauseAndroidViewViewOnClickListener = mViewModelStopPauseAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }

            // Example: currentTour posting a value sets 0x1; 0x1 & 0xfd and 0x1 & 0xc1 are
            // non-zero, while 0x1 & 0xc0, 0xc4, 0xc8, 0xd0 and 0xe0 are zero, so only the tour
            // name is re-read and only the two titles are updated below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::currentTour
                        viewModelCurrentTour = viewModel.getCurrentTour();
                    }

                    // Registering the model's current LiveData, or null, on slot 0 replaces the
                    // previous observer, so changes from an earlier model stop arriving.
                    updateLiveDataRegistration(0, viewModelCurrentTour);

                    if (viewModelCurrentTour != null) {
                        // read ViewModel::currentTour.getValue()
                        viewModelCurrentTourGetValue = viewModelCurrentTour.getValue();
                    }

                    // When the model, its LiveData or the tour is null, the name stays null and
                    // the titles are set to null.
                    if (viewModelCurrentTourGetValue != null) {
                        // read ViewModel::currentTour.getValue().getName()
                        viewModelCurrentTourGetValueNa = viewModelCurrentTourGetValue.getName();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::tourInterruptedPreferenceLiveData
                        viewModelTourInterruptedPreferenceLiveData = viewModel.getTourInterruptedPreferenceLiveData();
                    }

                    updateLiveDataRegistration(2, viewModelTourInterruptedPreferenceLiveData);

                    if (viewModelTourInterruptedPreferenceLiveData != null) {
                        // read ViewModel::tourInterruptedPreferenceLiveData.getValue()
                        viewModelTourInterruptedPreferenceLiveDataGetValue = (java.lang.Boolean) viewModelTourInterruptedPreferenceLiveData.getValue();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::viewMode
                        viewModelViewMode = viewModel.getViewMode();
                    }

                    updateLiveDataRegistration(3, viewModelViewMode);

                    if (viewModelViewMode != null) {
                        // read ViewModel::viewMode.getValue()
                        viewModelViewModeGetValue = viewModelViewMode.getValue();
                    }

                    // read ViewModel::viewMode.getValue() == ViewMode.ModeOverview
                    viewModelViewModeGetValueIsModeOverview = (viewModelViewModeGetValue == at.beltavio.awm.follow.presentation.follow.FollowViewModel.ViewMode.ModeOverview);
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::pause
                        viewModelPause = viewModel.getPause();
                    }

                    updateLiveDataRegistration(4, viewModelPause);

                    if (viewModelPause != null) {
                        // read ViewModel::pause.getValue()
                        viewModelPauseGetValue = viewModelPause.getValue();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel::overviewProgressText
                        viewModelOverviewProgressText = viewModel.getOverviewProgressText();
                    }

                    updateLiveDataRegistration(5, viewModelOverviewProgressText);

                    if (viewModelOverviewProgressText != null) {
                        // read ViewModel::overviewProgressText.getValue()
                        viewModelOverviewProgressTextGetValue = viewModelOverviewProgressText.getValue();
                    }
            }
        }

        // Each view update is guarded by the same mask as the read that produced its value, so a
        // view changes only when its source or the model changed.
        if ((dirtyFlags & 0xd0L) != 0) {

            BindingAdaptersKt.hide(this.bottomToolbarLayout, viewModelPauseGetValue);
            BindingAdaptersKt.hide(this.childFragmentContainer, viewModelPauseGetValue);
            BindingAdaptersKt.show(this.mboundView3, viewModelPauseGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView4.setOnClickListener(viewModelStopPauseAndroidViewViewOnClickListener);
            this.tourInterruptionOverlay.setStopInterruption(viewModelInterruptionConfirmedAndroidViewViewOnClickListener);
        }
        // One flag drives both pairs, so the overview toolbars and the normal toolbar with
        // mboundView7 switch together in opposite directions.
        if ((dirtyFlags & 0xc8L) != 0) {

            BindingAdaptersKt.hide(this.mboundView7, viewModelViewModeGetValueIsModeOverview);
            BindingAdaptersKt.show(this.overviewBottomToolbar, java.lang.Boolean.valueOf(viewModelViewModeGetValueIsModeOverview));
            BindingAdaptersKt.hide(this.toolbar, viewModelViewModeGetValueIsModeOverview);
            BindingAdaptersKt.show(this.toolbarOverview, java.lang.Boolean.valueOf(viewModelViewModeGetValueIsModeOverview));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.progressText, viewModelOverviewProgressTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Both toolbars show the same tour name, whichever of them is visible.
            this.toolbar.setTitle(viewModelCurrentTourGetValueNa);
            this.toolbarOverview.setTitle(viewModelCurrentTourGetValueNa);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The Boolean stays null when the model, its LiveData or its value is absent, and it
            // is passed on unchanged.
            this.tourInterruptionOverlay.setInterrupted(viewModelTourInterruptedPreferenceLiveDataGetValue);
        }
        // Runs the overlay's pending bindings after its interrupted and stop-interruption values
        // have been set above, so it shows them in this same pass.
        executeBindingsOn(tourInterruptionOverlay);
    }
    /**
     * Reusable click listener that holds the current model; setValue returns null for a null
     * model, so no listener is installed then.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's interruptionConfirmed; the overlay gets
            // this listener through setStopInterruption.
            this.value.interruptionConfirmed(arg0); 
        }
    }
    /**
     * Same pattern for the stop-pause button mboundView4, forwarding the click to stopPause.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.stopPause(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
