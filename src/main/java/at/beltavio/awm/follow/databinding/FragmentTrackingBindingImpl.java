/*
 * Connects the tracking screen's views to a TrackingViewModel and keeps them current as its
 * LiveData values change. The constructor receives the views that mapBindings found in the
 * inflated layout, then invalidateAll marks everything dirty and schedules a rebind. Each observed
 * LiveData reports a change through onFieldChange, which sets one bit in the shared mDirtyFlags
 * word, and setViewModel sets a bit of its own. executeBindings takes and clears that word under
 * the object lock, re-reads only the values whose bits are set, derives visibility flags from
 * combinations of them, and writes the results into the views, the click listeners and the
 * included interruption-overlay binding.
 */
package at.beltavio.awm.follow.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import at.beltavio.awm.follow.BR;
import at.beltavio.awm.follow.presentation.tracking.TrackingViewModel;
import at.beltavio.awm.localdatasource.models.Tour;
import at.beltavio.shared.core.livedata.NonNullLiveData;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

public class FragmentTrackingBindingImpl extends FragmentTrackingBinding  {

    /**
     * Describes the one included layout: slot 0 (the root) contains it, and its binding is stored
     * at index 27 of the 32-entry bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 28 to 31, so mapBindings can
     * still place those views in the bindings array for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 32 must match the count passed to mapBindings in the public constructor,
        // because the indexes used below (0 to 31) address the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The three parallel arrays pair the include's layout name, its slot in the bindings array
        // (27) and its layout resource; all three must stay the same length.
        sIncludes.setIncludes(0, 
            new String[] {"layout_tour_interruption_overlay"},
            new int[] {27},
            new int[] {at.beltavio.awm.follow.R.layout.layout_tour_interruption_overlay});
        // Slots 28 to 31 follow the highest bound slot (27), so these id-only views never overlap
        // a view that carries an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 is passed to the superclass as its second AppBarLayout, and slots 29, 30 and 31
        // are passed as the LinearLayout and the two bottom toolbars.
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.toolbar_layout, 28);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.infobox, 29);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.bottom_toolbar_left, 30);
        sViewsWithIds.put(at.beltavio.awm.follow.R.id.bottom_toolbar_right, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each private view field below is filled once in the private constructor from a fixed index
     * of the bindings array; the index is the only link between the field and the layout, so
     * reordering views in the layout requires changing these indexes.
     */
    @NonNull
    private final android.widget.ImageButton collectionSideBothDisabledButton;
    @NonNull
    private final android.widget.LinearLayout captureControlsLayout;
    @NonNull
    private final android.widget.ImageButton collectionSideRightButton;
    @NonNull
    private final android.widget.ImageButton collectionSideRightDisabledButton;
    @NonNull
    private final android.widget.LinearLayout captureQuickCommentsLayout;
    @NonNull
    private final android.widget.ImageButton binNotAccessibleButton;
    @NonNull
    private final android.widget.LinearLayout pauseLayout;
    @NonNull
    private final android.widget.ImageButton binMissingButton;
    @NonNull
    private final android.widget.ImageButton binLockedButton;
    @NonNull
    private final android.widget.ImageButton binOverfilledButton;
    @NonNull
    private final android.widget.TextView collectionSideTextView;
    @NonNull
    private final android.widget.TextView trackingTimeTextView;
    @NonNull
    private final android.widget.TextView trackingDistanceTextView;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton stopPauseButton;
    @NonNull
    private final android.widget.LinearLayout activeTrackingLayout;
    @NonNull
    private final android.widget.ImageButton collectionSideBothButton;
    @NonNull
    private final android.widget.ImageButton driverCommentDisabledButton;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelIcLargeBinClickedAndroidViewViewOnClickListener;
    /**
     * Each listener cache holds one instance per click action; executeBindings creates it on first
     * use and then only swaps the view model inside it, so views keep the same listener object
     * across rebinds.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelIcBinLockedClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelIcBigContainerClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mViewModelInterruptionConfirmedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mViewModelIcBagClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mViewModelIcBinClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mViewModelIcBinMissingClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl10 mViewModelStopPauseAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl11 mViewModelIcBackwardsClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl12 mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl13 mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener;

    /**
     * Uses 32 as the bindings array size, which must equal the IncludedLayouts size and cover
     * every index read in the private constructor.
     */
    public FragmentTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and hands the views with ids to the superclass,
     * keeping the rest in private fields.
     */
    private FragmentTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 tells the superclass how many observable slots to reserve; it matches
        // localFieldId values 0 to 22 handled in onFieldChange and registered by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 23
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[23]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[30]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[31]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageButton) bindings[6]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[28]
            , (at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding) bindings[27]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so these views
        // carry no stale tag once bound.
        this.backwards.setTag(null);
        this.backwardsPlaceholder.setTag(null);
        this.bag.setTag(null);
        this.bigContainer.setTag(null);
        this.bin.setTag(null);
        this.bottomToolbarLayout.setTag(null);
        this.createComment.setTag(null);
        this.largeBin.setTag(null);
        // Index 0 is the layout root, which is also the container for the included overlay
        // according to sIncludes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectionSideBothDisabledButton = (android.widget.ImageButton) bindings[10];
        this.collectionSideBothDisabledButton.setTag(null);
        this.captureControlsLayout = (android.widget.LinearLayout) bindings[11];
        this.captureControlsLayout.setTag(null);
        this.collectionSideRightButton = (android.widget.ImageButton) bindings[14];
        this.collectionSideRightButton.setTag(null);
        this.collectionSideRightDisabledButton = (android.widget.ImageButton) bindings[16];
        this.collectionSideRightDisabledButton.setTag(null);
        this.captureQuickCommentsLayout = (android.widget.LinearLayout) bindings[18];
        this.captureQuickCommentsLayout.setTag(null);
        this.binNotAccessibleButton = (android.widget.ImageButton) bindings[19];
        this.binNotAccessibleButton.setTag(null);
        this.pauseLayout = (android.widget.LinearLayout) bindings[2];
        this.pauseLayout.setTag(null);
        this.binMissingButton = (android.widget.ImageButton) bindings[20];
        this.binMissingButton.setTag(null);
        this.binLockedButton = (android.widget.ImageButton) bindings[21];
        this.binLockedButton.setTag(null);
        this.binOverfilledButton = (android.widget.ImageButton) bindings[22];
        this.binOverfilledButton.setTag(null);
        this.collectionSideTextView = (android.widget.TextView) bindings[24];
        this.collectionSideTextView.setTag(null);
        this.trackingTimeTextView = (android.widget.TextView) bindings[25];
        this.trackingTimeTextView.setTag(null);
        this.trackingDistanceTextView = (android.widget.TextView) bindings[26];
        this.trackingDistanceTextView.setTag(null);
        this.stopPauseButton = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3];
        this.stopPauseButton.setTag(null);
        this.activeTrackingLayout = (android.widget.LinearLayout) bindings[4];
        this.activeTrackingLayout.setTag(null);
        this.collectionSideBothButton = (android.widget.ImageButton) bindings[7];
        this.collectionSideBothButton.setTag(null);
        this.driverCommentDisabledButton = (android.widget.ImageButton) bindings[9];
        this.driverCommentDisabledButton.setTag(null);
        this.toolbar.setTag(null);
        // Registers the overlay binding as a child so its lifecycle owner and pending work follow
        // this binding; it occupies observable slot 5.
        setContainedBinding(this.tourInterruptionOverlay);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last so every view field is already assigned before the first rebind is requested.
        invalidateAll();
    }

    /**
     * Replaces the whole dirty word with the invalidate-all bit (bit 24), which every mask in
     * executeBindings includes, so the next pass refreshes every view; it also replaces the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which LiveData callbacks and executeBindings both touch.
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        // The overlay keeps its own dirty state, so it must be invalidated separately or it would
        // keep its old values.
        tourInterruptionOverlay.invalidateAll();
        // Only schedules a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports pending work if any bit remains in this binding's own word or if the included
     * overlay still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a bit set by a concurrent callback is
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the overlay binding guards its own state.
        if (tourInterruptionOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; for any other id it stores nothing and returns false so the
     * caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under the
            // viewModel id.
            setViewModel((at.beltavio.awm.follow.presentation.tracking.TrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new or null view model sets bit 23 (0x800000), and every mask in executeBindings includes
     * that bit, so all values are re-read from the new model and all LiveData registrations are
     * swapped.
     */
    @Override
    public void setViewModel(@Nullable at.beltavio.awm.follow.presentation.tracking.TrackingViewModel ViewModel) {
        // Assigned before the dirty bit is set so the rebind that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 23 is ORed in rather than assigned, so changes already recorded by other
            // callbacks are kept.
            mDirtyFlags |= 0x800000L;
        }
        // Lets observers of this binding know the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change notices for the 23 observed slots; localFieldId n is always turned into
     * dirty bit 1 << n, and returning true tells the base class a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers here must match those passed to updateLiveDataRegistration in
        // executeBindings, for example slot 12 for captureQuickComments.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptureBackwardsPreference((at.beltavio.awm.core.SharedPreferenceBooleanLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIcBagBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIcCollectionSideBothEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIcCollectionSideRightEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentTour((androidx.lifecycle.MutableLiveData) object, fieldId);
            // Slot 5 is the included overlay binding, not a LiveData; its bit is left out of the
            // main mask in executeBindings.
            case 5 :
                return onChangeTourInterruptionOverlay((at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentCollectionSideText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIcBigContainerImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelIcLargeBinImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelPause((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelIcBinImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelIcBinBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelCaptureQuickComments((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelIcCollectionSideRightBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelIcLargeBinBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelCurrentTrackingTimeText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelCaptureCollectionActions((at.beltavio.awm.core.SharedPreferenceBooleanLiveData) object, fieldId);
            case 17 :
                return onChangeViewModelIcCollectionSideBothBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeViewModelIcBigContainerBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeViewModelTourInterruptedPreference((at.beltavio.awm.core.SharedPreferenceBooleanLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelIcBagImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onChangeViewModelIcDriverCommentEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 22 :
                return onChangeViewModelCurrentTrackingDistanceText((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        // An unknown slot id means no bit is set and no rebind is requested.
        return false;
    }
    /**
     * Reacts only to whole-object changes (BR._all); bit 0 feeds the backwards button and
     * placeholder and the capture-controls visibility, whose mask 0x1810001 also contains it.
     */
    private boolean onChangeViewModelCaptureBackwardsPreference(at.beltavio.awm.core.SharedPreferenceBooleanLiveData ViewModelCaptureBackwardsPreference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 only refreshes the bag button's background tint.
     */
    private boolean onChangeViewModelIcBagBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcBagBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 takes part in masks 0x1810004, 0x180100c and 0x1801004, so a change here re-reads
     * captureQuickComments as well and refreshes both the side-both button and its disabled
     * counterpart.
     */
    private boolean onChangeViewModelIcCollectionSideBothEnabled(androidx.lifecycle.MediatorLiveData ViewModelIcCollectionSideBothEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 takes part in masks 0x1810008, 0x180100c and 0x1801008, refreshing the side-right
     * button, its disabled counterpart and the captureQuickComments reading.
     */
    private boolean onChangeViewModelIcCollectionSideRightEnabled(androidx.lifecycle.MediatorLiveData ViewModelIcCollectionSideRightEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 only refreshes the toolbar title taken from the current tour's name.
     */
    private boolean onChangeViewModelCurrentTour(androidx.lifecycle.MutableLiveData ViewModelCurrentTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is excluded from the 0x1ffffdf mask, so an overlay change alone re-reads no view-model
     * values; the overlay's own work runs through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeTourInterruptionOverlay(at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding TourInterruptionOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 only refreshes the collection-side text view.
     */
    private boolean onChangeViewModelCurrentCollectionSideText(androidx.lifecycle.MediatorLiveData ViewModelCurrentCollectionSideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcBigContainerImage(androidx.lifecycle.MutableLiveData ViewModelIcBigContainerImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcLargeBinImage(androidx.lifecycle.MutableLiveData ViewModelIcLargeBinImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 refreshes three views at once: the bottom toolbar layout, the pause layout and the
     * active tracking layout all receive the same pause value.
     */
    private boolean onChangeViewModelPause(androidx.lifecycle.MediatorLiveData ViewModelPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcBinImage(androidx.lifecycle.MutableLiveData ViewModelIcBinImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcBinBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcBinBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 takes part in masks 0x180100c, 0x1801004, 0x1801008 and 0x1801000, covering both
     * disabled side buttons and the quick-comments layout.
     */
    private boolean onChangeViewModelCaptureQuickComments(androidx.lifecycle.MediatorLiveData ViewModelCaptureQuickComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcCollectionSideRightBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcCollectionSideRightBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcLargeBinBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcLargeBinBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 only refreshes the tracking time text view.
     */
    private boolean onChangeViewModelCurrentTrackingTimeText(androidx.lifecycle.MediatorLiveData ViewModelCurrentTrackingTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 takes part in 0x1810004, 0x1810008, 0x1810001 and 0x1810000, so a change re-evaluates
     * both side buttons, the capture controls and the visibility of the bag, big container, bin
     * and large bin buttons.
     */
    private boolean onChangeViewModelCaptureCollectionActions(at.beltavio.awm.core.SharedPreferenceBooleanLiveData ViewModelCaptureCollectionActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcCollectionSideBothBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcCollectionSideBothBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcBigContainerBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcBigContainerBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 only refreshes the overlay's interrupted state.
     */
    private boolean onChangeViewModelTourInterruptedPreference(at.beltavio.awm.core.SharedPreferenceBooleanLiveData ViewModelTourInterruptedPreference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcBagImage(androidx.lifecycle.MutableLiveData ViewModelIcBagImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes both the comment button and its disabled counterpart, which get opposite
     * readings of the same value.
     */
    private boolean onChangeViewModelIcDriverCommentEnabled(androidx.lifecycle.MediatorLiveData ViewModelIcDriverCommentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 only refreshes the tracking distance text view.
     */
    private boolean onChangeViewModelCurrentTrackingDistanceText(androidx.lifecycle.MediatorLiveData ViewModelCurrentTrackingDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to the included overlay too; without it the overlay's LiveData would not be
     * observed with this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tourInterruptionOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Works in two stages: the first reads the LiveData values whose bits are dirty and, for
     * boolean inputs, sets extra bits 25 to 34 on a local copy of the flags; the second uses those
     * bits to decide derived visibilities and then writes only the views whose masks match.
     */
    @Override
    public void executeBindings() {
        // The extra bits 25 to 34 are only ever set on this local copy, never on mDirtyFlags, so
        // they last for one pass.
        long dirtyFlags = 0;
        // Taking and zeroing the word in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        TrackingViewModel viewModel = mViewModel;
        String trackingDistanceText = null;
        MediatorLiveData viewModelIcCollectionSideBothEnabled = null;
        OnClickListenerImpl viewModelIcLargeBinClickedListener = null;
        OnClickListenerImpl1 viewModelIcBinLockedClickedListener = null;
        OnClickListenerImpl2 viewModelIcDriverCommentClickedListener = null;
        OnClickListenerImpl3 viewModelIcBigContainerClickedListener = null;
        OnClickListenerImpl4 viewModelInterruptionConfirmedListener = null;
        OnClickListenerImpl5 viewModelIcCollectionSideRightClickedListener = null;
        OnClickListenerImpl6 viewModelIcBagClickedListener = null;
        OnClickListenerImpl7 viewModelIcBinClickedListener = null;
        OnClickListenerImpl8 viewModelIcBinMissingClickedListener = null;
        OnClickListenerImpl9 viewModelIcBinNotAccessibleClickedListener = null;
        OnClickListenerImpl10 viewModelStopPauseListener = null;
        OnClickListenerImpl11 viewModelIcBackwardsClickedListener = null;
        OnClickListenerImpl12 viewModelIcCollectionSideBothClickedListener = null;
        OnClickListenerImpl13 viewModelIcBinOverfilledClickedListener = null;
        Boolean viewModelIcCollectionSideBothEnabledGetValue = null;
        boolean icCollectionSideBothEnabled = false;
        LiveData viewModelIcCollectionSideRightEnabled = null;
        Boolean viewModelIcCollectionSideRightEnabledGetValue = null;
        boolean icCollectionSideRightEnabled = false;
        NonNullLiveData viewModelCaptureBackwardsPreference = null;
        Boolean viewModelCaptureBackwardsPreferenceGetValue = null;
        NonNullLiveData viewModelCaptureCollectionActions = null;
        Boolean viewModelCaptureCollectionActionsGetValue = null;
        boolean captureCollectionActions = false;
        Boolean viewModelCaptureQuickCommentsGetValue = null;
        boolean captureQuickComments = false;
        Integer viewModelIcBagBackgroundTintGetValue = null;
        Integer viewModelIcBinBackgroundTintGetValue = null;
        Integer viewModelIcCollectionSideRightBackgroundTintGetValue = null;
        Integer viewModelIcLargeBinBackgroundTintGetValue = null;
        Integer viewModelIcCollectionSideBothBackgroundTintGetValue = null;
        Integer viewModelIcBigContainerBackgroundTintGetValue = null;
        Drawable viewModelIcBagImageGetValue = null;
        Drawable viewModelIcBigContainerImageGetValue = null;
        Drawable viewModelIcBinImageGetValue = null;
        Drawable viewModelIcLargeBinImageGetValue = null;
        Boolean viewModelIcDriverCommentEnabledGetValue = null;
        boolean driverCommentDisabled = false;
        Boolean viewModelPauseGetValue = null;
        Boolean viewModelTourInterruptedPreferenceGetValue = null;
        String viewModelCurrentTourName = null;
        String viewModelCurrentCollectionSideTextGetValue = null;
        String viewModelCurrentTrackingTimeTextGetValue = null;

        // The mask is every bit from 0 to 24 except bit 5, so when only the overlay changed this
        // whole reading stage is skipped and every local keeps its null or false default.
        if ((dirtyFlags & 0x1ffffdfL) != 0) {
            // Each block below follows one pattern: fetch the LiveData from the model (null when
            // the model is null), move the observer for its slot to that object, then read its
            // current value if the LiveData exists.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.captureBackwardsPreference
                        viewModelCaptureBackwardsPreference = viewModel.getCaptureBackwardsPreference();
                    }
                    // Re-registering on every pass moves the observer to a new LiveData object
                    // when the model or its property changed; passing null leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(0, viewModelCaptureBackwardsPreference);

                    // A null LiveData leaves the value null; the show and hide adapters later
                    // receive that null as it is.
                    if (viewModelCaptureBackwardsPreference != null) {
                        viewModelCaptureBackwardsPreferenceGetValue = (Boolean) viewModelCaptureBackwardsPreference.getValue();
                    }
            }
            // Mask 0x1800002 is bit 1 plus the view-model and invalidate-all bits; the other
            // single-value blocks below use the same shape with their own bit.
            if ((dirtyFlags & 0x1800002L) != 0) {
                    LiveData viewModelIcBagBackgroundTint = null;
                    if (viewModel != null) {
                        viewModelIcBagBackgroundTint = viewModel.getIcBagBackgroundTint();
                    }
                    updateLiveDataRegistration(1, viewModelIcBagBackgroundTint);

                    if (viewModelIcBagBackgroundTint != null) {
                        viewModelIcBagBackgroundTintGetValue = (Integer) viewModelIcBagBackgroundTint.getValue();
                    }
            }
            // Listeners depend only on the model itself, so they are refreshed only when bit 23 or
            // 24 is set; with a null model none are created and every listener local stays null.
            if ((dirtyFlags & 0x1800000L) != 0 && viewModel != null) {
                    // Creates the cached instance the first time, otherwise reuses it, and stores
                    // the current model in it; setValue returns the instance because the model
                    // here is not null.
                    viewModelIcLargeBinClickedListener = (((mViewModelIcLargeBinClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcLargeBinClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelIcLargeBinClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBinLockedClickedListener = (((mViewModelIcBinLockedClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinLockedClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelIcBinLockedClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcDriverCommentClickedListener = (((mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBigContainerClickedListener = (((mViewModelIcBigContainerClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBigContainerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelIcBigContainerClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelInterruptionConfirmedListener = (((mViewModelInterruptionConfirmedAndroidViewViewOnClickListener == null) ? (mViewModelInterruptionConfirmedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelInterruptionConfirmedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcCollectionSideRightClickedListener = (((mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBagClickedListener = (((mViewModelIcBagClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBagClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelIcBagClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBinClickedListener = (((mViewModelIcBinClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelIcBinClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBinMissingClickedListener = (((mViewModelIcBinMissingClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinMissingClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelIcBinMissingClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBinNotAccessibleClickedListener = (((mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelStopPauseListener = (((mViewModelStopPauseAndroidViewViewOnClickListener == null) ? (mViewModelStopPauseAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelStopPauseAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBackwardsClickedListener = (((mViewModelIcBackwardsClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBackwardsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelIcBackwardsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcCollectionSideBothClickedListener = (((mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelIcBinOverfilledClickedListener = (((mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Reads whether side-both is enabled when bit 2, bit 16 (captureCollectionActions) or
            // the model bits change, since the side-both button's visibility combines both values.
            if ((dirtyFlags & 0x1810004L) != 0) {
                    if (viewModel != null) {
                        viewModelIcCollectionSideBothEnabled = viewModel.getIcCollectionSideBothEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelIcCollectionSideBothEnabled);

                    if (viewModelIcCollectionSideBothEnabled != null) {
                        viewModelIcCollectionSideBothEnabledGetValue = (Boolean) viewModelIcCollectionSideBothEnabled.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value counts as not
                    // enabled.
                    icCollectionSideBothEnabled = ViewDataBinding.safeUnbox(viewModelIcCollectionSideBothEnabledGetValue);

                // Records the result as bit 34 (enabled) or bit 33 (not enabled) for the second
                // stage; for example an enabled value of true sets 0x400000000, which later
                // triggers the captureCollectionActions re-read.
                if((dirtyFlags & 0x1810004L) != 0) {
                    if(icCollectionSideBothEnabled) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Same pattern as side-both, for side-right: bit 3 or bit 16 triggers it, and the
            // result becomes bit 28 (enabled) or bit 27 (not enabled).
            if ((dirtyFlags & 0x1810008L) != 0) {
                    if (viewModel != null) {
                        viewModelIcCollectionSideRightEnabled = viewModel.getIcCollectionSideRightEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIcCollectionSideRightEnabled);

                    if (viewModelIcCollectionSideRightEnabled != null) {
                        viewModelIcCollectionSideRightEnabledGetValue = (Boolean) viewModelIcCollectionSideRightEnabled.getValue();
                    }
                    icCollectionSideRightEnabled = ViewDataBinding.safeUnbox(viewModelIcCollectionSideRightEnabledGetValue);

                // This check repeats the enclosing mask, so one of the two bits is always set once
                // this block runs.
                if((dirtyFlags & 0x1810008L) != 0) {
                    if(icCollectionSideRightEnabled) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // The Tour is only an intermediate; only its name is kept, and it stays null when
            // there is no model, no LiveData or no current tour.
            if ((dirtyFlags & 0x1800010L) != 0) {
                    LiveData viewModelCurrentTour = null;
                    Tour viewModelCurrentTourGetValue = null;
                    if (viewModel != null) {
                        viewModelCurrentTour = viewModel.getCurrentTour();
                    }
                    // Registers the tour LiveData so that replacing the current tour sets bit 4
                    // and updates the title.
                    updateLiveDataRegistration(4, viewModelCurrentTour);

                    if (viewModelCurrentTour != null) {
                        viewModelCurrentTourGetValue = (Tour) viewModelCurrentTour.getValue();
                    }

                    // A null tour leaves the name null, and setTitle later receives that null.
                    if (viewModelCurrentTourGetValue != null) {
                        viewModelCurrentTourName = viewModelCurrentTourGetValue.getName();
                    }
            }
            // Text values are passed on without conversion; null text reaches
            // TextViewBindingAdapter.setText unchanged.
            if ((dirtyFlags & 0x1800040L) != 0) {
                    LiveData viewModelCurrentCollectionSideText = null;
                    if (viewModel != null) {
                        viewModelCurrentCollectionSideText = viewModel.getCurrentCollectionSideText();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentCollectionSideText);

                    if (viewModelCurrentCollectionSideText != null) {
                        viewModelCurrentCollectionSideTextGetValue = (String) viewModelCurrentCollectionSideText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                    LiveData viewModelIcBigContainerImage = null;
                    if (viewModel != null) {
                        viewModelIcBigContainerImage = viewModel.getIcBigContainerImage();
                    }
                    updateLiveDataRegistration(7, viewModelIcBigContainerImage);

                    if (viewModelIcBigContainerImage != null) {
                        viewModelIcBigContainerImageGetValue = (Drawable) viewModelIcBigContainerImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                    LiveData viewModelIcLargeBinImage = null;
                    if (viewModel != null) {
                        viewModelIcLargeBinImage = viewModel.getIcLargeBinImage();
                    }
                    updateLiveDataRegistration(8, viewModelIcLargeBinImage);

                    if (viewModelIcLargeBinImage != null) {
                        viewModelIcLargeBinImageGetValue = (Drawable) viewModelIcLargeBinImage.getValue();
                    }
            }
            // The pause value stays a nullable Boolean because the show and hide adapters take it
            // boxed.
            if ((dirtyFlags & 0x1800200L) != 0) {
                    LiveData viewModelPause = null;
                    if (viewModel != null) {
                        viewModelPause = viewModel.getPause();
                    }
                    updateLiveDataRegistration(9, viewModelPause);

                    if (viewModelPause != null) {
                        viewModelPauseGetValue = (Boolean) viewModelPause.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                    LiveData viewModelIcBinImage = null;
                    if (viewModel != null) {
                        viewModelIcBinImage = viewModel.getIcBinImage();
                    }
                    updateLiveDataRegistration(10, viewModelIcBinImage);

                    if (viewModelIcBinImage != null) {
                        viewModelIcBinImageGetValue = (Drawable) viewModelIcBinImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {
                    LiveData viewModelIcBinBackgroundTint = null;
                    if (viewModel != null) {
                        viewModelIcBinBackgroundTint = viewModel.getIcBinBackgroundTint();
                    }
                    updateLiveDataRegistration(11, viewModelIcBinBackgroundTint);

                    if (viewModelIcBinBackgroundTint != null) {
                        viewModelIcBinBackgroundTintGetValue = (Integer) viewModelIcBinBackgroundTint.getValue();
                    }
            }
            // captureQuickComments is read when bit 12 changes and also when bit 2 or bit 3
            // changes, because both disabled side buttons depend on it.
            if ((dirtyFlags & 0x180100cL) != 0) {
                    LiveData viewModelCaptureQuickComments = null;
                    if (viewModel != null) {
                        viewModelCaptureQuickComments = viewModel.getCaptureQuickComments();
                    }
                    updateLiveDataRegistration(12, viewModelCaptureQuickComments);

                    if (viewModelCaptureQuickComments != null) {
                        viewModelCaptureQuickCommentsGetValue = (Boolean) viewModelCaptureQuickComments.getValue();
                    }
                    // A null value unboxes to false, so quick comments count as off when the
                    // LiveData is missing or has no value.
                    captureQuickComments = ViewDataBinding.safeUnbox(viewModelCaptureQuickCommentsGetValue);

                // Bit 26 or bit 25 records the value for the side-both disabled button; only bits
                // 2, 12, 23 and 24 trigger it.
                if((dirtyFlags & 0x1801004L) != 0) {
                    dirtyFlags |= captureQuickComments ? 0x4000000L : 0x2000000L;
                }
                // Bit 30 or bit 29 records the same value for the side-right disabled button; only
                // bits 3, 12, 23 and 24 trigger it.
                if((dirtyFlags & 0x1801008L) != 0) {
                    dirtyFlags |= captureQuickComments ? 0x40000000L : 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                    LiveData viewModelIcCollectionSideRightBackgroundTint = null;
                    if (viewModel != null) {
                        viewModelIcCollectionSideRightBackgroundTint = viewModel.getIcCollectionSideRightBackgroundTint();
                    }
                    updateLiveDataRegistration(13, viewModelIcCollectionSideRightBackgroundTint);

                    if (viewModelIcCollectionSideRightBackgroundTint != null) {
                        viewModelIcCollectionSideRightBackgroundTintGetValue = (Integer) viewModelIcCollectionSideRightBackgroundTint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                    LiveData viewModelIcLargeBinBackgroundTint = null;
                    if (viewModel != null) {
                        viewModelIcLargeBinBackgroundTint = viewModel.getIcLargeBinBackgroundTint();
                    }
                    updateLiveDataRegistration(14, viewModelIcLargeBinBackgroundTint);

                    if (viewModelIcLargeBinBackgroundTint != null) {
                        viewModelIcLargeBinBackgroundTintGetValue = (Integer) viewModelIcLargeBinBackgroundTint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                    LiveData viewModelCurrentTrackingTimeText = null;
                    if (viewModel != null) {
                        viewModelCurrentTrackingTimeText = viewModel.getCurrentTrackingTimeText();
                    }
                    updateLiveDataRegistration(15, viewModelCurrentTrackingTimeText);

                    if (viewModelCurrentTrackingTimeText != null) {
                        viewModelCurrentTrackingTimeTextGetValue = (String) viewModelCurrentTrackingTimeText.getValue();
                    }
            }
            // captureCollectionActions is read when bit 16 or bit 0 changes; the capture-controls
            // rule needs both this value and the backwards preference.
            if ((dirtyFlags & 0x1810001L) != 0) {
                    if (viewModel != null) {
                        viewModelCaptureCollectionActions = viewModel.getCaptureCollectionActions();
                    }
                    updateLiveDataRegistration(16, viewModelCaptureCollectionActions);

                    if (viewModelCaptureCollectionActions != null) {
                        viewModelCaptureCollectionActionsGetValue = (Boolean) viewModelCaptureCollectionActions.getValue();
                    }
                    // Unboxed to false when null, so missing data counts as no collection actions.
                    captureCollectionActions = ViewDataBinding.safeUnbox(viewModelCaptureCollectionActionsGetValue);

                // Bit 32 marks collection actions on and bit 31 marks them off; the second stage
                // reads the backwards preference only when bit 31 is set.
                if((dirtyFlags & 0x1810001L) != 0) {
                    if(captureCollectionActions) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                    LiveData viewModelIcCollectionSideBothBackgroundTint = null;
                    if (viewModel != null) {
                        viewModelIcCollectionSideBothBackgroundTint = viewModel.getIcCollectionSideBothBackgroundTint();
                    }
                    updateLiveDataRegistration(17, viewModelIcCollectionSideBothBackgroundTint);

                    if (viewModelIcCollectionSideBothBackgroundTint != null) {
                        viewModelIcCollectionSideBothBackgroundTintGetValue = (Integer) viewModelIcCollectionSideBothBackgroundTint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840000L) != 0) {
                    LiveData viewModelIcBigContainerBackgroundTint = null;
                    if (viewModel != null) {
                        viewModelIcBigContainerBackgroundTint = viewModel.getIcBigContainerBackgroundTint();
                    }
                    updateLiveDataRegistration(18, viewModelIcBigContainerBackgroundTint);

                    if (viewModelIcBigContainerBackgroundTint != null) {
                        viewModelIcBigContainerBackgroundTintGetValue = (Integer) viewModelIcBigContainerBackgroundTint.getValue();
                    }
            }
            // The interrupted value is forwarded to the overlay as a nullable Boolean without
            // unboxing.
            if ((dirtyFlags & 0x1880000L) != 0) {
                    NonNullLiveData viewModelTourInterruptedPreference = null;
                    if (viewModel != null) {
                        viewModelTourInterruptedPreference = viewModel.getTourInterruptedPreference();
                    }
                    updateLiveDataRegistration(19, viewModelTourInterruptedPreference);

                    if (viewModelTourInterruptedPreference != null) {
                        viewModelTourInterruptedPreferenceGetValue = (Boolean) viewModelTourInterruptedPreference.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                    LiveData viewModelIcBagImage = null;
                    if (viewModel != null) {
                        viewModelIcBagImage = viewModel.getIcBagImage();
                    }
                    updateLiveDataRegistration(20, viewModelIcBagImage);

                    if (viewModelIcBagImage != null) {
                        viewModelIcBagImageGetValue = (Drawable) viewModelIcBagImage.getValue();
                    }
            }
            // Read when bit 21 or the model bits change; the raw value and its negation drive two
            // different buttons.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    LiveData viewModelIcDriverCommentEnabled = null;
                    if (viewModel != null) {
                        viewModelIcDriverCommentEnabled = viewModel.getIcDriverCommentEnabled();
                    }
                    updateLiveDataRegistration(21, viewModelIcDriverCommentEnabled);

                    if (viewModelIcDriverCommentEnabled != null) {
                        viewModelIcDriverCommentEnabledGetValue = (Boolean) viewModelIcDriverCommentEnabled.getValue();
                    }
                    // Negating after safeUnbox makes a null value count as disabled: for a null
                    // value, driverCommentDisabled is true.
                    driverCommentDisabled = !ViewDataBinding.safeUnbox(viewModelIcDriverCommentEnabledGetValue);
            }
            // Distance text is stored directly in trackingDistanceText, which is later given to
            // the distance text view.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                    LiveData viewModelCurrentTrackingDistanceText = null;
                    if (viewModel != null) {
                        viewModelCurrentTrackingDistanceText = viewModel.getCurrentTrackingDistanceText();
                    }
                    updateLiveDataRegistration(22, viewModelCurrentTrackingDistanceText);

                    if (viewModelCurrentTrackingDistanceText != null) {
                        trackingDistanceText = (String) viewModelCurrentTrackingDistanceText.getValue();
                    }
            }
        }
        // Defaults to false so the disabled side-both button stays hidden when the
        // quick-comments-true bit is not set.
        boolean collectionSideBothDisabled = false;
        // Bit 26 means quick comments were read as true in the first stage; only then does the
        // side-both enabled state matter for the disabled button.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Takes the LiveData from the model again, or the one from the first stage when there
            // is no model, so slot 2 remains registered to the current object.
            LiveData sideBothEnabledLiveData = viewModel != null ? viewModel.getIcCollectionSideBothEnabled() : viewModelIcCollectionSideBothEnabled;
            updateLiveDataRegistration(2, sideBothEnabledLiveData);
            // Falls back to the value read earlier when the LiveData is null; safeUnbox again
            // turns null into false.
            icCollectionSideBothEnabled = ViewDataBinding.safeUnbox(sideBothEnabledLiveData != null ? (Boolean) sideBothEnabledLiveData.getValue() : viewModelIcCollectionSideBothEnabledGetValue);
            // Sets the enabled or not-enabled bit again, since this path can run when the
            // first-stage side-both block has not.
            if ((dirtyFlags & 0x1810004L) != 0) {
                if (icCollectionSideBothEnabled) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // For example, with quick comments true and side-both enabled false, this becomes true
            // and the disabled side-both button is shown.
            collectionSideBothDisabled = !icCollectionSideBothEnabled;
        }
        // Same sequence for side-right, driven by bit 30 (quick comments true for the right side).
        boolean collectionSideRightDisabled = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData sideRightEnabledLiveData = viewModel != null ? viewModel.getIcCollectionSideRightEnabled() : viewModelIcCollectionSideRightEnabled;
            updateLiveDataRegistration(3, sideRightEnabledLiveData);
            // A null LiveData with no earlier value yields false, which makes the side-right
            // button count as disabled.
            icCollectionSideRightEnabled = ViewDataBinding.safeUnbox(sideRightEnabledLiveData != null ? (Boolean) sideRightEnabledLiveData.getValue() : viewModelIcCollectionSideRightEnabledGetValue);
            if ((dirtyFlags & 0x1810008L) != 0) {
                dirtyFlags |= icCollectionSideRightEnabled ? 0x10000000L : 0x8000000L;
            }
            collectionSideRightDisabled = !icCollectionSideRightEnabled;
        }
        // Shows the disabled side-both button only when quick comments are on and side-both is not
        // enabled; for example quick comments false gives false whatever the enabled value.
        boolean showCollectionSideBothDisabled = (dirtyFlags & 0x1801004L) != 0 ? (captureQuickComments ? collectionSideBothDisabled : false) : false;
        // Forces the disabled side-right flag to false when its mask is clear or quick comments
        // are off, which mirrors the ternary used for side-both.
        if ((dirtyFlags & 0x1801008L) == 0 || !captureQuickComments) {
            collectionSideRightDisabled = false;
        }
        // Bit 34 or bit 28 means one of the side buttons is enabled, so captureCollectionActions
        // is needed to decide that button's visibility.
        if ((dirtyFlags & 0x410000000L) != 0) {
            // Uses the model's LiveData, or the one from the first stage when the model is null,
            // and re-registers slot 16 to it.
            NonNullLiveData captureCollectionActionsLiveData = viewModel != null ? viewModel.getCaptureCollectionActions() : viewModelCaptureCollectionActions;
            updateLiveDataRegistration(16, captureCollectionActionsLiveData);
            // Keeps the value from the first stage when the LiveData is null.
            if (captureCollectionActionsLiveData != null) {
                viewModelCaptureCollectionActionsGetValue = (Boolean) captureCollectionActionsLiveData.getValue();
            }
            captureCollectionActions = ViewDataBinding.safeUnbox(viewModelCaptureCollectionActionsGetValue);
            // Sets bit 32 or 31 again because this path can run without the first-stage block for
            // captureCollectionActions.
            if ((dirtyFlags & 0x1810001L) != 0) {
                if (captureCollectionActions) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Side-right is shown only when it is enabled and collection actions are on; for example
        // enabled true with actions false gives false.
        boolean showCollectionSideRight = (dirtyFlags & 0x1810008L) != 0 ? (icCollectionSideRightEnabled ? captureCollectionActions : false) : false;
        // Side-both uses the same rule: both values must be true for the button to show.
        boolean showCollectionSideBoth = (dirtyFlags & 0x1810004L) != 0 ? (icCollectionSideBothEnabled ? captureCollectionActions : false) : false;
        // capture controls are shown when collection actions or backwards capturing are enabled
        boolean showCaptureControls = false;
        // Bit 31 means collection actions are off, so the backwards preference alone decides
        // whether capture controls are shown.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Re-fetches and re-registers slot 0 so the capture controls follow later changes of
            // the backwards preference.
            NonNullLiveData captureBackwardsLiveData = viewModel != null ? viewModel.getCaptureBackwardsPreference() : viewModelCaptureBackwardsPreference;
            updateLiveDataRegistration(0, captureBackwardsLiveData);
            if (captureBackwardsLiveData != null) {
                viewModelCaptureBackwardsPreferenceGetValue = (Boolean) captureBackwardsLiveData.getValue();
            }
            // For example, actions false and backwards true gives true; actions false and
            // backwards null gives false.
            showCaptureControls = ViewDataBinding.safeUnbox(viewModelCaptureBackwardsPreferenceGetValue);
        }
        // With actions true, the controls are shown without reading the backwards preference; with
        // actions false the value from above is kept.
        if ((dirtyFlags & 0x1810001L) != 0) {
            if (captureCollectionActions) {
                showCaptureControls = true;
            }
        } else {
            // When none of the bits in 0x1810001 is set, the capture-controls layout is not
            // updated, so this value is not used.
            showCaptureControls = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1800000L) != 0) {
            // All listeners are replaced together when the model changes; a null model gives every
            // view a null listener.
            this.backwards.setOnClickListener(viewModelIcBackwardsClickedListener);
            this.bag.setOnClickListener(viewModelIcBagClickedListener);
            this.bigContainer.setOnClickListener(viewModelIcBigContainerClickedListener);
            this.bin.setOnClickListener(viewModelIcBinClickedListener);
            this.createComment.setOnClickListener(viewModelIcDriverCommentClickedListener);
            this.largeBin.setOnClickListener(viewModelIcLargeBinClickedListener);
            this.collectionSideRightButton.setOnClickListener(viewModelIcCollectionSideRightClickedListener);
            this.binNotAccessibleButton.setOnClickListener(viewModelIcBinNotAccessibleClickedListener);
            this.binMissingButton.setOnClickListener(viewModelIcBinMissingClickedListener);
            this.binLockedButton.setOnClickListener(viewModelIcBinLockedClickedListener);
            this.binOverfilledButton.setOnClickListener(viewModelIcBinOverfilledClickedListener);
            this.stopPauseButton.setOnClickListener(viewModelStopPauseListener);
            this.collectionSideBothButton.setOnClickListener(viewModelIcCollectionSideBothClickedListener);
            // The overlay receives its confirm action through a binding setter rather than a view,
            // so its own binding decides where the listener goes.
            this.tourInterruptionOverlay.setStopInterruption(viewModelInterruptionConfirmedListener);
        }
        // The backwards button and its placeholder receive the same value, one through show and
        // one through hide.
        if ((dirtyFlags & 0x1800001L) != 0) {
            BindingAdaptersKt.show(this.backwards, viewModelCaptureBackwardsPreferenceGetValue);
            BindingAdaptersKt.hide(this.backwardsPlaceholder, viewModelCaptureBackwardsPreferenceGetValue);
        }
        // Tints are set only on API 21 or newer; a null tint unboxes to color value 0.
        if ((dirtyFlags & 0x1800002L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            // ColorStateList.valueOf builds a single-color list, so the tint is the same in every
            // view state.
            this.bag.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcBagBackgroundTintGetValue)));
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.bag.setImageDrawable(viewModelIcBagImageGetValue);
        }
        // One value controls the visibility of the four container buttons, so they always change
        // together.
        if ((dirtyFlags & 0x1810000L) != 0) {
            BindingAdaptersKt.show(this.bag, viewModelCaptureCollectionActionsGetValue);
            BindingAdaptersKt.show(this.bigContainer, viewModelCaptureCollectionActionsGetValue);
            BindingAdaptersKt.show(this.bin, viewModelCaptureCollectionActionsGetValue);
            BindingAdaptersKt.show(this.largeBin, viewModelCaptureCollectionActionsGetValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.bigContainer.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcBigContainerBackgroundTintGetValue)));
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            this.bigContainer.setImageDrawable(viewModelIcBigContainerImageGetValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.bin.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcBinBackgroundTintGetValue)));
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.bin.setImageDrawable(viewModelIcBinImageGetValue);
        }
        // The same pause value goes to hide for the bottom toolbar and active tracking layouts and
        // to show for the pause layout.
        if ((dirtyFlags & 0x1800200L) != 0) {
            BindingAdaptersKt.hide(this.bottomToolbarLayout, viewModelPauseGetValue);
            BindingAdaptersKt.show(this.pauseLayout, viewModelPauseGetValue);
            BindingAdaptersKt.hide(this.activeTrackingLayout, viewModelPauseGetValue);
        }
        // The comment button receives the raw value and the disabled button its unboxed negation;
        // for a null value the comment button receives null and the disabled button receives true.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            BindingAdaptersKt.show(this.createComment, viewModelIcDriverCommentEnabledGetValue);
            BindingAdaptersKt.show(this.driverCommentDisabledButton, driverCommentDisabled);
        }
        if ((dirtyFlags & 0x1804000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.largeBin.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcLargeBinBackgroundTintGetValue)));
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.largeBin.setImageDrawable(viewModelIcLargeBinImageGetValue);
        }
        // Refreshed when bits 2, 12, 23 or 24 change, matching the inputs of
        // showCollectionSideBothDisabled.
        if ((dirtyFlags & 0x1801004L) != 0) {
            BindingAdaptersKt.show(this.collectionSideBothDisabledButton, showCollectionSideBothDisabled);
        }
        // Capture-controls visibility depends on bits 0 and 16 through the rule computed above.
        if ((dirtyFlags & 0x1810001L) != 0) {
            // Boxed because the show adapter takes a Boolean.
            BindingAdaptersKt.show(this.captureControlsLayout, Boolean.valueOf(showCaptureControls));
        }
        if ((dirtyFlags & 0x1802000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.collectionSideRightButton.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcCollectionSideRightBackgroundTintGetValue)));
        }
        // Refreshed when bits 3, 16, 23 or 24 change, the inputs of showCollectionSideRight.
        if ((dirtyFlags & 0x1810008L) != 0) {
            BindingAdaptersKt.show(this.collectionSideRightButton, showCollectionSideRight);
        }
        // Refreshed when bits 3, 12, 23 or 24 change; the value is false unless quick comments are
        // on and side-right is not enabled.
        if ((dirtyFlags & 0x1801008L) != 0) {
            BindingAdaptersKt.show(this.collectionSideRightDisabledButton, collectionSideRightDisabled);
        }
        // The quick-comments layout receives the raw Boolean, which may be null.
        if ((dirtyFlags & 0x1801000L) != 0) {
            BindingAdaptersKt.show(this.captureQuickCommentsLayout, viewModelCaptureQuickCommentsGetValue);
        }
        // The three text views each update only on their own bit or the model bits.
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.collectionSideTextView, viewModelCurrentCollectionSideTextGetValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(this.trackingTimeTextView, viewModelCurrentTrackingTimeTextGetValue);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.trackingDistanceTextView, trackingDistanceText);
        }
        if ((dirtyFlags & 0x1820000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.collectionSideBothButton.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcCollectionSideBothBackgroundTintGetValue)));
        }
        if ((dirtyFlags & 0x1810004L) != 0) {
            BindingAdaptersKt.show(this.collectionSideBothButton, showCollectionSideBoth);
        }
        // The title is null when there is no current tour.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.toolbar.setTitle(viewModelCurrentTourName);
        }
        // Forwards the interrupted value to the overlay binding, which applies it in its own
        // bindings pass.
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.tourInterruptionOverlay.setInterrupted(viewModelTourInterruptedPreferenceGetValue);
        }
        // Runs the overlay's pending bindings after its setters above, so the overlay shows the
        // values set in this pass.
        executeBindingsOn(tourInterruptionOverlay);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; set through setValue on each rebind with a new
         * model.
         */
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        /**
         * Returns null for a null model, so views get no listener at all rather than one holding a
         * null model.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the model's handler; views receive this instance only after
         * setValue with a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icLargeBinClicked(arg0); 
        }
    }
    /**
     * Same forwarding pattern as the first listener, calling icBinLockedClicked on the stored
     * model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBinLockedClicked(arg0); 
        }
    }
    /**
     * Forwards clicks to icDriverCommentClicked; it is attached to the comment button, which is
     * shown when the driver-comment value is true.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icDriverCommentClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the big container button to icBigContainerClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBigContainerClicked(arg0); 
        }
    }
    /**
     * Unlike the other listeners, this one is given to the overlay binding through
     * setStopInterruption and forwards to interruptionConfirmed.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl4 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.interruptionConfirmed(arg0); 
        }
    }
    /**
     * Forwards clicks on the side-right button to icCollectionSideRightClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl5 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icCollectionSideRightClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the bag button to icBagClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl6 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBagClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the bin button to icBinClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl7 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBinClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the bin-missing button to icBinMissingClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl8 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBinMissingClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the bin-not-accessible button to icBinNotAccessibleClicked.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl9 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBinNotAccessibleClicked(arg0); 
        }
    }
    /**
     * Attached to the stop/pause button, which stays inside the pause layout; it forwards to
     * stopPause.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl10 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.stopPause(arg0); 
        }
    }
    /**
     * Forwards clicks on the backwards button to icBackwardsClicked.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl11 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBackwardsClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the side-both button to icCollectionSideBothClicked.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl12 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icCollectionSideBothClicked(arg0); 
        }
    }
    /**
     * Forwards clicks on the bin-overfilled button to icBinOverfilledClicked.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value;
        public OnClickListenerImpl13 setValue(at.beltavio.awm.follow.presentation.tracking.TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.icBinOverfilledClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.captureBackwardsPreference
        flag 1 (0x2L): viewModel.icBagBackgroundTint
        flag 2 (0x4L): viewModel.icCollectionSideBothEnabled
        flag 3 (0x8L): viewModel.icCollectionSideRightEnabled
        flag 4 (0x10L): viewModel.currentTour
        flag 5 (0x20L): tourInterruptionOverlay
        flag 6 (0x40L): viewModel.currentCollectionSideText
        flag 7 (0x80L): viewModel.icBigContainerImage
        flag 8 (0x100L): viewModel.icLargeBinImage
        flag 9 (0x200L): viewModel.pause
        flag 10 (0x400L): viewModel.icBinImage
        flag 11 (0x800L): viewModel.icBinBackgroundTint
        flag 12 (0x1000L): viewModel.captureQuickComments
        flag 13 (0x2000L): viewModel.icCollectionSideRightBackgroundTint
        flag 14 (0x4000L): viewModel.icLargeBinBackgroundTint
        flag 15 (0x8000L): viewModel.currentTrackingTimeText
        flag 16 (0x10000L): viewModel.captureCollectionActions
        flag 17 (0x20000L): viewModel.icCollectionSideBothBackgroundTint
        flag 18 (0x40000L): viewModel.icBigContainerBackgroundTint
        flag 19 (0x80000L): viewModel.tourInterruptedPreference
        flag 20 (0x100000L): viewModel.icBagImage
        flag 21 (0x200000L): viewModel.icDriverCommentEnabled
        flag 22 (0x400000L): viewModel.currentTrackingDistanceText
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): invalidate all
        flag 25 (0x2000000L): captureQuickComments false (collection side both)
        flag 26 (0x4000000L): captureQuickComments true (collection side both)
        flag 27 (0x8000000L): icCollectionSideRightEnabled false
        flag 28 (0x10000000L): icCollectionSideRightEnabled true
        flag 29 (0x20000000L): captureQuickComments false (collection side right)
        flag 30 (0x40000000L): captureQuickComments true (collection side right)
        flag 31 (0x80000000L): captureCollectionActions false
        flag 32 (0x100000000L): captureCollectionActions true
        flag 33 (0x200000000L): icCollectionSideBothEnabled false
        flag 34 (0x400000000L): icCollectionSideBothEnabled true
    */
}
