/*
 * Binds a navigation-screen layout to a FollowViewModel: it maps the inflated views, watches seven
 * LiveData values of the view model, and pushes their values into visibility, text, tint and click
 * handlers. Each LiveData change or view-model swap ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * masks match. Skipping mode decides whether the navigation status is read at all: extra bits
 * above 0x100 are set during a pass to choose between the skipping branch and the status branch.
 * The click listeners are cached holder objects that forward each click to a view-model method.
 */
package at.beltavio.awm.follow.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import at.beltavio.awm.presentation.CommonHelpersKt;
import at.beltavio.awm.follow.BR;
import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.follow.FollowViewModel;
import at.beltavio.shared.core.livedata.NonNullLiveData;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

public class FragmentNavigationBindingImpl extends FragmentNavigationBinding {

    /**
     * Left null because the layout maps no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array, 14 through 22; slots 0 to 13 are the views found through binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 14);
        sViewsWithIds.put(R.id.map_view, 15);
        sViewsWithIds.put(R.id.hint_icon, 16);
        sViewsWithIds.put(R.id.offtrack_hint, 17);
        sViewsWithIds.put(R.id.reached_end_no_skipped_hint, 18);
        sViewsWithIds.put(R.id.reached_end_skipped_hint, 19);
        sViewsWithIds.put(R.id.skipping_mode_current_info_text_recycler_view, 20);
        sViewsWithIds.put(R.id.next_collection_point_info_number, 21);
        sViewsWithIds.put(R.id.next_collection_point_info_text_recycler_view, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Three RelativeLayouts from slots 4, 5 and 6 with no public field; executeBindings hides them
     * from the skipping-mode and navigation-status flags.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Listener holders are created once, on the first pass with a non-null view model, and then
     * reused; each pass only points them at the current view model.
     */
    @Nullable
    private OnClickListenerImpl5 mViewModelCenterMapAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelIncreaseLineLengthAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelDecreaseLineLengthAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelSkippingModeSkipPrevAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelSkippingModeJumpAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mViewModelSkippingModeSkipNextAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelSkippingModeSkipConfirmAndroidViewViewOnClickListener;
    /**
     * Starts at -1 so every bit is set and a first pass can see everything dirty. Bits 0x1 to 0x40
     * match LiveData slots 0 to 6, 0x80 is the view model and 0x100 means invalidate all. Bits
     * 0x200 to 0x4000 are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root and fills a 23-slot array, one slot per view
     * index used below, before the private constructor unpacks it.
     */
    public FragmentNavigationBindingImpl(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass in a fixed slot order, keeps the four views with no
     * public field, then schedules the first full bind.
     */
    private FragmentNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of LiveData slots watched, matching cases 0 to 6 in onFieldChange and
        // the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.here.sdk.mapview.MapView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[12]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Slot 0 is the layout root; it is kept so that its tag can be cleared with the rest.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing tags removes the markers that mapBindings used to find these views, so later
        // tag lookups do not see them.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nextCollectionPointInfo.setTag(null);
        this.positionButton.setTag(null);
        this.skippingModeConfirm.setTag(null);
        this.skippingModeCurrentInfo.setTag(null);
        this.skippingModeCurrentInfoNumber.setTag(null);
        this.skippingModeJump.setTag(null);
        this.skippingModeNext.setTag(null);
        this.skippingModePrev.setTag(null);
        this.trackMinusButton.setTag(null);
        this.trackPlusButton.setTag(null);
        // Sets the root tag so that the binding can be looked up from the root view afterwards.
        setRootTag(root);
        // Without this the views would stay blank until a view model is set or a LiveData fires.
        invalidateAll();
    }

    /**
     * Requests a full rebind: 0x100 is part of every mask in executeBindings, so every block runs
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x100 alone matches every
                // branch; the lock keeps it apart from the snapshot in executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, including the initial
     * -1.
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

    /**
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false
     * so the caller knows the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under the view-model id.
            setViewModel((FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, which may be null, and marks bit 0x80. That bit is in every mask
     * except 0x2a00, so the next pass rereads all LiveData values and re-registers the observers
     * against the new instance.
     */
    @Override
    public void setViewModel(@Nullable FollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding see the variable change before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a watched LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration and selects which dirty bit is raised. A true result tells the
     * caller to schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationStatus((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowNavigationNextPointRoutePointSegmentInfo((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMapShowCenterButton((MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelSkippingModeSkipConfirmTextNumber((MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSkippingModeSkipPrevButtonTint((MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSkippingMode((NonNullLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelSkippingModeSkipNextButtonTint((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the seven handlers below works the same way: only a whole-value change (BR._all)
     * marks its bit, which is 0x1 shifted left by the slot number. Slot 0 sets 0x1, slot 6 sets
     * 0x40, and any other field id is ignored.
     */
    private boolean onChangeViewModelNavigationStatus(MutableLiveData ViewModelNavigationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNavigationNextPointRoutePointSegmentInfo(MediatorLiveData ViewModelShowNavigationNextPointRoutePointSegmentInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMapShowCenterButton(MediatorLiveData ViewModelMapShowCenterButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkippingModeSkipConfirmTextNumber(MediatorLiveData ViewModelSkippingModeSkipConfirmTextNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkippingModeSkipPrevButtonTint(MediatorLiveData ViewModelSkippingModeSkipPrevButtonTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkippingMode(NonNullLiveData<java.lang.Boolean> ViewModelSkippingMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkippingModeSkipNextButtonTint(MediatorLiveData ViewModelSkippingModeSkipNextButtonTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the dirty bits and clears them under the lock, so that a change
        // arriving during this pass raises a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel runs meanwhile.
        FollowViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowNavigationNextPointRoutePointSegmentInfoGetValue = null;
        java.lang.Boolean viewModelMapShowCenterButtonGetValue = null;
        java.lang.String viewModelSkippingModeSkipConfirmTextNumberGetValue = null;
        java.lang.Integer viewModelSkippingModeSkipPrevButtonTintGetValue = null;
        java.lang.Integer viewModelSkippingModeSkipNextButtonTintGetValue = null;
        java.lang.Boolean viewModelSkippingModeGetValue = null;
        // Stays false when skipping mode is not read in this pass or its value is null, because
        // safeUnbox turns a null Boolean into false.
        boolean safeUnboxViewModelSkippingModeGetValue = false;
        OnClickListenerImpl viewModelSkippingModeSkipNextAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl1 viewModelSkippingModeSkipConfirmAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 viewModelIncreaseLineLengthAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl3 viewModelDecreaseLineLengthAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl4 viewModelSkippingModeSkipPrevAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl5 viewModelCenterMapAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl6 viewModelSkippingModeJumpAndroidViewViewOnClickListenerValue = null;
        boolean viewModelNavigationStatusNotOfftrack = false;
        boolean viewModelNavigationStatusNotEnd = false;
        boolean viewModelNavigationStatusNotEndSkipped = false;
        boolean viewModelSkippingModeOrNotOfftrack = false;
        boolean viewModelSkippingModeOrNotEnd = false;
        boolean viewModelSkippingModeOrNotEndSkipped = false;

        // 0x1ff covers the seven LiveData bits, the view-model bit and the invalidate bit; each
        // sub-block then tests its own mask built from its LiveData bit plus 0x180.
        if (((dirtyFlags & 0x1ffL) != 0)) {

            // 0x182 is this LiveData's bit 0x2 plus 0x180. For example, a change to
            // showNavigationNextPointRoutePointSegmentInfo alone gives dirtyFlags 0x2, so only
            // this block and the show call for nextCollectionPointInfo run.
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData<java.lang.Boolean> viewModelShowNavigationNextPointRoutePointSegmentInfo = null;
                    if (viewModel != null) {
                        // read viewModel.showNavigationNextPointRoutePointSegmentInfo
                        viewModelShowNavigationNextPointRoutePointSegmentInfo = viewModel.getShowNavigationNextPointRoutePointSegmentInfo();
                    }
                    // Re-registers slot 1 every time it is read, so a new view model's LiveData
                    // replaces the old one; passing null drops the observer.
                    updateLiveDataRegistration(1, viewModelShowNavigationNextPointRoutePointSegmentInfo);

                    if (viewModelShowNavigationNextPointRoutePointSegmentInfo != null) {
                        // read viewModel.showNavigationNextPointRoutePointSegmentInfo.getValue()
                        viewModelShowNavigationNextPointRoutePointSegmentInfoGetValue = viewModelShowNavigationNextPointRoutePointSegmentInfo.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData<java.lang.Boolean> viewModelMapShowCenterButton = null;
                    if (viewModel != null) {
                        // read viewModel.mapShowCenterButton
                        viewModelMapShowCenterButton = viewModel.getMapShowCenterButton();
                    }
                    updateLiveDataRegistration(2, viewModelMapShowCenterButton);

                    if (viewModelMapShowCenterButton != null) {
                        // read viewModel.mapShowCenterButton.getValue()
                        viewModelMapShowCenterButtonGetValue = viewModelMapShowCenterButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<java.lang.String> viewModelSkippingModeSkipConfirmTextNumber = null;
                    if (viewModel != null) {
                        // read viewModel.skippingModeSkipConfirmTextNumber
                        viewModelSkippingModeSkipConfirmTextNumber = viewModel.getSkippingModeSkipConfirmTextNumber();
                    }
                    updateLiveDataRegistration(3, viewModelSkippingModeSkipConfirmTextNumber);

                    if (viewModelSkippingModeSkipConfirmTextNumber != null) {
                        // read viewModel.skippingModeSkipConfirmTextNumber.getValue()
                        viewModelSkippingModeSkipConfirmTextNumberGetValue = viewModelSkippingModeSkipConfirmTextNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<java.lang.Integer> viewModelSkippingModeSkipPrevButtonTint = null;
                    if (viewModel != null) {
                        // read viewModel.skippingModeSkipPrevButtonTint
                        viewModelSkippingModeSkipPrevButtonTint = viewModel.getSkippingModeSkipPrevButtonTint();
                    }
                    updateLiveDataRegistration(4, viewModelSkippingModeSkipPrevButtonTint);

                    if (viewModelSkippingModeSkipPrevButtonTint != null) {
                        // read viewModel.skippingModeSkipPrevButtonTint.getValue()
                        viewModelSkippingModeSkipPrevButtonTintGetValue = viewModelSkippingModeSkipPrevButtonTint.getValue();
                    }
            }
            // 0x1a1 joins skipping mode (0x20) and navigation status (0x1), since the three hidden
            // layouts depend on both values.
            if ((dirtyFlags & 0x1a1L) != 0) {
                    NonNullLiveData<java.lang.Boolean> viewModelSkippingMode = null;
                    if (viewModel != null) {
                        // read viewModel.skippingMode
                        viewModelSkippingMode = viewModel.getSkippingMode();
                    }
                    updateLiveDataRegistration(5, viewModelSkippingMode);

                    if (viewModelSkippingMode != null) {
                        // read viewModel.skippingMode.getValue()
                        viewModelSkippingModeGetValue = viewModelSkippingMode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skippingMode.getValue())
                    safeUnboxViewModelSkippingModeGetValue = ViewDataBinding.safeUnbox(viewModelSkippingModeGetValue);
                // Picks which status comparisons are needed. 0x5400 sets only bits that no later
                // block tests, so the status read at 0x2a00 is skipped. 0x2a00 sets 0x200, 0x800
                // and 0x2000, one per NavigationStatus comparison.
                if ((dirtyFlags & 0x1a1L) != 0) {
                    // the navigation status is only needed while skipping mode is off
                    if (safeUnboxViewModelSkippingModeGetValue) {
                            dirtyFlags |= 0x5400L;
                    }
                    else {
                            dirtyFlags |= 0x2a00L;
                    }
                }
            }
            // Listeners are built only for a non-null view model. Otherwise the local values stay
            // null and the setOnClickListener calls below clear every button's handler.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel::skippingModeSkipNext
                    viewModelSkippingModeSkipNextAndroidViewViewOnClickListenerValue = (((mViewModelSkippingModeSkipNextAndroidViewViewOnClickListener == null) ? (mViewModelSkippingModeSkipNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSkippingModeSkipNextAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::skippingModeSkipConfirm
                    viewModelSkippingModeSkipConfirmAndroidViewViewOnClickListenerValue = (((mViewModelSkippingModeSkipConfirmAndroidViewViewOnClickListener == null) ? (mViewModelSkippingModeSkipConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSkippingModeSkipConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::increaseLineLength
                    viewModelIncreaseLineLengthAndroidViewViewOnClickListenerValue = (((mViewModelIncreaseLineLengthAndroidViewViewOnClickListener == null) ? (mViewModelIncreaseLineLengthAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelIncreaseLineLengthAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::decreaseLineLength
                    viewModelDecreaseLineLengthAndroidViewViewOnClickListenerValue = (((mViewModelDecreaseLineLengthAndroidViewViewOnClickListener == null) ? (mViewModelDecreaseLineLengthAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelDecreaseLineLengthAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::skippingModeSkipPrev
                    viewModelSkippingModeSkipPrevAndroidViewViewOnClickListenerValue = (((mViewModelSkippingModeSkipPrevAndroidViewViewOnClickListener == null) ? (mViewModelSkippingModeSkipPrevAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSkippingModeSkipPrevAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::centerMap
                    viewModelCenterMapAndroidViewViewOnClickListenerValue = (((mViewModelCenterMapAndroidViewViewOnClickListener == null) ? (mViewModelCenterMapAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelCenterMapAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::skippingModeJump
                    viewModelSkippingModeJumpAndroidViewViewOnClickListenerValue = (((mViewModelSkippingModeJumpAndroidViewViewOnClickListener == null) ? (mViewModelSkippingModeJumpAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelSkippingModeJumpAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // 0x1c0 is the next-button tint bit 0x40 plus 0x180; this block runs only when that
            // tint, the view model or everything changed.
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData<java.lang.Integer> viewModelSkippingModeSkipNextButtonTint = null;
                    if (viewModel != null) {
                        // read viewModel.skippingModeSkipNextButtonTint
                        viewModelSkippingModeSkipNextButtonTint = viewModel.getSkippingModeSkipNextButtonTint();
                    }
                    updateLiveDataRegistration(6, viewModelSkippingModeSkipNextButtonTint);

                    if (viewModelSkippingModeSkipNextButtonTint != null) {
                        // read viewModel.skippingModeSkipNextButtonTint.getValue()
                        viewModelSkippingModeSkipNextButtonTintGetValue = viewModelSkippingModeSkipNextButtonTint.getValue();
                    }
            }
        }
        // Entered only when skipping mode was read as false in this pass. Slot 0 is therefore
        // re-registered only on this path, and while skipping mode is on, whatever was last
        // registered for navigation status stays in place.
        if ((dirtyFlags & 0x2a00L) != 0) {
                LiveData<FollowViewModel.NavigationStatus> viewModelNavigationStatus = null;
                FollowViewModel.NavigationStatus viewModelNavigationStatusGetValue = null;
                if (viewModel != null) {
                    // read viewModel.navigationStatus
                    viewModelNavigationStatus = viewModel.getNavigationStatus();
                }
                // Passing null when the view model is null removes the observer for slot 0.
                updateLiveDataRegistration(0, viewModelNavigationStatus);

                if (viewModelNavigationStatus != null) {
                    // read viewModel.navigationStatus.getValue()
                    viewModelNavigationStatusGetValue = viewModelNavigationStatus.getValue();
                }
                // A null status compares unequal to every enum constant, so all three negations
                // are true when no status is available.
                if ((dirtyFlags & 0x800L) != 0) {
                    // read !(viewModel.navigationStatus.getValue() == End)
                    viewModelNavigationStatusNotEnd = viewModelNavigationStatusGetValue != FollowViewModel.NavigationStatus.End;
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read !(viewModel.navigationStatus.getValue() == Offtrack)
                    viewModelNavigationStatusNotOfftrack = viewModelNavigationStatusGetValue != FollowViewModel.NavigationStatus.Offtrack;
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    // read !(viewModel.navigationStatus.getValue() == EndSkipped)
                    viewModelNavigationStatusNotEndSkipped = viewModelNavigationStatusGetValue != FollowViewModel.NavigationStatus.EndSkipped;
                }
        }
        // For each hidden layout the flag is true whenever skipping mode is on; otherwise it is
        // the matching status inequality. Example: skipping off and status Offtrack gives false
        // for mboundView4 and true for mboundView5 and mboundView6.
        if ((dirtyFlags & 0x1a1L) != 0) {
                // read viewModel.skippingMode.getValue() ? true : !(viewModel.navigationStatus.getValue() == ...)
                viewModelSkippingModeOrNotOfftrack = ((safeUnboxViewModelSkippingModeGetValue) ? (true) : (viewModelNavigationStatusNotOfftrack));
                viewModelSkippingModeOrNotEnd = ((safeUnboxViewModelSkippingModeGetValue) ? (true) : (viewModelNavigationStatusNotEnd));
                viewModelSkippingModeOrNotEndSkipped = ((safeUnboxViewModelSkippingModeGetValue) ? (true) : (viewModelNavigationStatusNotEndSkipped));
        }
        // The same mask as the computation above, so the three layouts get fresh values from the
        // same pass.
        if ((dirtyFlags & 0x1a1L) != 0) {
            BindingAdaptersKt.hide(this.mboundView4, viewModelSkippingModeOrNotOfftrack);
            BindingAdaptersKt.hide(this.mboundView5, viewModelSkippingModeOrNotEnd);
            BindingAdaptersKt.hide(this.mboundView6, viewModelSkippingModeOrNotEndSkipped);
        }
        // The Boolean goes to show unboxed, so a null LiveData value or a null view model reaches
        // the adapter as null.
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdaptersKt.show(this.nextCollectionPointInfo, viewModelShowNavigationNextPointRoutePointSegmentInfoGetValue);
        }
        // Runs on a view-model change or a full invalidate; seven buttons are wired to their
        // matching view-model methods, or cleared together when the view model is null.
        if ((dirtyFlags & 0x180L) != 0) {
            this.positionButton.setOnClickListener(viewModelCenterMapAndroidViewViewOnClickListenerValue);
            this.skippingModeConfirm.setOnClickListener(viewModelSkippingModeSkipConfirmAndroidViewViewOnClickListenerValue);
            this.skippingModeJump.setOnClickListener(viewModelSkippingModeJumpAndroidViewViewOnClickListenerValue);
            this.skippingModeNext.setOnClickListener(viewModelSkippingModeSkipNextAndroidViewViewOnClickListenerValue);
            this.skippingModePrev.setOnClickListener(viewModelSkippingModeSkipPrevAndroidViewViewOnClickListenerValue);
            this.trackMinusButton.setOnClickListener(viewModelDecreaseLineLengthAndroidViewViewOnClickListenerValue);
            this.trackPlusButton.setOnClickListener(viewModelIncreaseLineLengthAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            BindingAdaptersKt.show(this.positionButton, viewModelMapShowCenterButtonGetValue);
        }
        // 0x1a0 leaves out the status bit 0x1, so a status change does not touch these five
        // skipping-mode views; they follow skippingMode alone.
        if ((dirtyFlags & 0x1a0L) != 0) {
            BindingAdaptersKt.show(this.skippingModeConfirm, viewModelSkippingModeGetValue);
            BindingAdaptersKt.show(this.skippingModeCurrentInfo, viewModelSkippingModeGetValue);
            BindingAdaptersKt.show(this.skippingModeJump, viewModelSkippingModeGetValue);
            BindingAdaptersKt.show(this.skippingModeNext, viewModelSkippingModeGetValue);
            BindingAdaptersKt.show(this.skippingModePrev, viewModelSkippingModeGetValue);
        }
        // The confirm-text LiveData feeds the number view next to the current-info list; a null
        // value is passed through to setText unchanged.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.skippingModeCurrentInfoNumber, viewModelSkippingModeSkipConfirmTextNumberGetValue);
        }
        // The tints are applied only on API 21 or later, checked through getBuildSdkInt; on older
        // builds the buttons keep their tint from the layout.
        if ((dirtyFlags & 0x1c0L) != 0 && getBuildSdkInt() >= 21) {
            CommonHelpersKt.setButtonTint(viewModelSkippingModeSkipNextButtonTintGetValue, this.skippingModeNext);
        }
        if ((dirtyFlags & 0x190L) != 0 && getBuildSdkInt() >= 21) {
            CommonHelpersKt.setButtonTint(viewModelSkippingModeSkipPrevButtonTintGetValue, this.skippingModePrev);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        /**
         * Every listener holder below has the same shape: one mutable view-model reference and one
         * forwarding onClick, each calling a different view-model method.
         */
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        /**
         * Returns null for a null view model, so the caller sets no listener; otherwise it returns
         * this same cached instance with its target replaced.
         */
        public OnClickListenerImpl5 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; the holder is handed out only after setValue
            // with a non-null view model.
            this.value.centerMap(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to increaseLineLength on whichever view model was last
            // bound.
            this.value.increaseLineLength(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to decreaseLineLength on the current view model.
            this.value.decreaseLineLength(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl4 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to skippingModeSkipPrev on the current view model.
            this.value.skippingModeSkipPrev(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl6 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to skippingModeJump on the current view model.
            this.value.skippingModeJump(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to skippingModeSkipNext on the current view model.
            this.value.skippingModeSkipNext(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.follow.FollowViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.follow.presentation.follow.FollowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to skippingModeSkipConfirm on the current view model.
            this.value.skippingModeSkipConfirm(arg0); 
        }
    }
}
