/*
 * Binds the views of the layout to a TrackingViewModel and sends clicks on its buttons back to
 * that model. Changes are tracked in one long of dirty bits. Each watched LiveData, the overlay,
 * the model variable and a full reset each own one bit. onFieldChange, setViewModel and
 * invalidateAll set bits and ask for a rebind. executeBindings then takes the bits and re-reads
 * only the LiveData whose bits are set, working out a few combined visibilities along the way. It
 * updates only the views those values feed, then runs the included overlay binding. The fourteen
 * listener classes are created once, kept per binding, and pointed at each new view model.
 */
package at.beltavio.awm.follow.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import at.beltavio.awm.core.SharedPreferenceBooleanLiveData;
import at.beltavio.awm.follow.BR;
import at.beltavio.awm.follow.R;
import at.beltavio.awm.follow.presentation.tracking.TrackingViewModel;
import at.beltavio.awm.localdatasource.models.Tour;
import at.beltavio.awm.presentationcore.databinding.LayoutTourInterruptionOverlayBinding;
import at.beltavio.shared.core.livedata.NonNullLiveData;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;
import at.beltavio.shared.presentation.view.TrackableMaterialButton;
import at.beltavio.shared.presentation.view.TrackableToolbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Fields such as mViewModel, backwards, bag, toolbar and tourInterruptionOverlay are used here but
 * not declared here, so they come from FragmentTrackingBinding. The superclass constructor
 * receives those views from the bindings array. This class adds the views that are reached only by
 * index, and all of the update logic.
 */
public class FragmentTrackingBindingLandImpl extends FragmentTrackingBinding {

    /**
     * Layout-inclusion table handed to mapBindings, so the included overlay layout is inflated as
     * its own binding object rather than as plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 32 is the number of binding slots, the same count the public constructor passes to
        // mapBindings, so the bindings array is indexed 0 to 31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 0, the root layout, includes layout_tour_interruption_overlay, and its binding is
        // stored at index 27. The private constructor casts that entry to
        // LayoutTourInterruptionOverlayBinding and passes it to the superclass.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_tour_interruption_overlay"},
                new int[]{27},
                new int[]{R.layout.layout_tour_interruption_overlay});
        // Views that have an id but no bound expression are listed here so mapBindings puts them
        // at indexes 28 to 31. The superclass then receives toolbar_layout and infobox, and the
        // two bottom toolbars as TrackableToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 28);
        sViewsWithIds.put(R.id.infobox, 29);
        sViewsWithIds.put(R.id.bottom_toolbar_left, 30);
        sViewsWithIds.put(R.id.bottom_toolbar_right, 31);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views that have no superclass field are kept here, each named by its slot in the
     * bindings array: mboundView10 is bindings[10], mboundView3 is bindings[3], and so on.
     */
    @NonNull
    private final ImageButton mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final ImageButton mboundView14;
    @NonNull
    private final ImageButton mboundView16;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final ImageButton mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageButton mboundView20;
    @NonNull
    private final ImageButton mboundView21;
    @NonNull
    private final ImageButton mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TrackableMaterialButton mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageButton mboundView7;
    @NonNull
    private final ImageButton mboundView9;
    /**
     * Per-binding listener cache, one field per view model method. Each is created the first time
     * a pass runs with a non-null model, then reused. Later passes only swap the model the
     * listener points at, through setValue.
     */
    private OnClickListenerImpl mViewModelIcLargeBinClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelIcBinLockedClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelIcBigContainerClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelInterruptionConfirmedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelIcBagClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelIcBinClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelIcBinMissingClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mViewModelStopPauseAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mViewModelIcBackwardsClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener;
    /**
     * Bits 0x1 to 0x400000 follow local field ids 0 to 22 in the order of onFieldChange. 0x800000
     * means a new view model and 0x1000000 means a full invalidation. The field starts at -1,
     * every bit set, but the constructor's invalidateAll overwrites it with 0x1000000. Every read
     * and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * Walks the inflated root once and fills a 32-slot array with the bound views, the id-only
     * views and the overlay binding, using the two static tables. It then hands that array to the
     * private constructor.
     */
    public FragmentTrackingBindingLandImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the filled bindings array and stores each bound view in a field, at most once per
     * binding.
     */
    private FragmentTrackingBindingLandImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 23 is the count of local field ids this binding can watch, matching cases 0 to 22 in
        // onFieldChange. The following arguments are the superclass views, each cast from its
        // slot; for example, bindings[1] becomes toolbar and bindings[27] becomes
        // tourInterruptionOverlay.
        super(bindingComponent, root, 23
                , (ImageButton) bindings[15]
                , (ImageButton) bindings[17]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[12]
                , (AppBarLayout) bindings[23]
                , (TrackableToolbar) bindings[30]
                , (TrackableToolbar) bindings[31]
                , (ImageButton) bindings[8]
                , (LinearLayout) bindings[29]
                , (ImageButton) bindings[6]
                , (TrackableToolbar) bindings[1]
                , (AppBarLayout) bindings[28]
                , (LayoutTourInterruptionOverlayBinding) bindings[27]
        );
        // initialize components
        mboundView10 = ((android.widget.ImageButton) bindings[10]);
        // Clears the layout tag that mapBindings used to find this view among its siblings. The
        // same step is repeated below for every view reached by index or by a superclass field.
        this.mboundView10.setTag(null);
        mboundView11 = ((android.widget.LinearLayout) bindings[11]);
        this.mboundView11.setTag(null);
        mboundView14 = ((android.widget.ImageButton) bindings[14]);
        this.mboundView14.setTag(null);
        mboundView16 = ((android.widget.ImageButton) bindings[16]);
        this.mboundView16.setTag(null);
        mboundView18 = ((android.widget.LinearLayout) bindings[18]);
        this.mboundView18.setTag(null);
        mboundView19 = ((android.widget.ImageButton) bindings[19]);
        this.mboundView19.setTag(null);
        mboundView2 = ((android.widget.LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        mboundView20 = ((android.widget.ImageButton) bindings[20]);
        this.mboundView20.setTag(null);
        mboundView21 = ((android.widget.ImageButton) bindings[21]);
        this.mboundView21.setTag(null);
        mboundView22 = ((android.widget.ImageButton) bindings[22]);
        this.mboundView22.setTag(null);
        mboundView24 = ((android.widget.TextView) bindings[24]);
        this.mboundView24.setTag(null);
        mboundView25 = ((android.widget.TextView) bindings[25]);
        this.mboundView25.setTag(null);
        mboundView26 = ((android.widget.TextView) bindings[26]);
        this.mboundView26.setTag(null);
        mboundView3 = ((at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3]);
        this.mboundView3.setTag(null);
        mboundView4 = ((android.widget.LinearLayout) bindings[4]);
        this.mboundView4.setTag(null);
        mboundView7 = ((android.widget.ImageButton) bindings[7]);
        this.mboundView7.setTag(null);
        mboundView9 = ((android.widget.ImageButton) bindings[9]);
        this.mboundView9.setTag(null);
        backwards.setTag(null);
        backwardsPlaceholder.setTag(null);
        bag.setTag(null);
        bigContainer.setTag(null);
        bin.setTag(null);
        bottomToolbarLayout.setTag(null);
        createComment.setTag(null);
        largeBin.setTag(null);
        // The root ConstraintLayout is slot 0, the same slot whose include table puts the overlay
        // at index 27.
        mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mboundView0.setTag(null);
        toolbar.setTag(null);
        // Registers the included overlay binding as contained by this one.
        setContainedBinding(this.tourInterruptionOverlay);
        // Stores this binding on the root view, so the binding can be found again from the root
        // alone.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls
        // tourInterruptionOverlay.invalidateAll and asks for the first pass. That pass then binds
        // every view, since 0x1000000 is part of every read mask.
        invalidateAll();
    }

    /**
     * Reports work waiting in this binding or in the included overlay. Any set bit counts,
     * including the overlay's own bit 0x20.
     */
    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock that every writer of mDirtyFlags uses, so a half-made update is
        // never seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the overlay keeps its own pending state.
        if (tourInterruptionOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns the bit rather than OR-ing it, which drops any narrower bits that were set before.
     * This loses nothing, because every read mask in executeBindings contains 0x1000000.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000000 sits in the main mask 0x1ffffdf and in every per-value mask, so the next
            // pass re-reads and re-applies everything.
            mDirtyFlags = 0x1000000L;
        }
        // The overlay is invalidated as well, so its own values are also bound again on the next
        // pass.
        tourInterruptionOverlay.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations made
        // close together can be handled in one pass.
        requestRebind();
    }

    /**
     * Generic setter keyed by variable id. It returns false for any id this layout does not
     * declare, so the caller can tell that the variable was not taken.
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. A value of another type fails the cast with a
        // ClassCastException instead of being ignored.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.follow.presentation.tracking.TrackingViewModel) variable);
        } else {
            // An unknown variable id changes nothing: no bit is set and no rebind is asked for.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model, which may be null, and marks it changed. The next pass then fetches
     * every LiveData from the new model, re-registers each observer under its field id, and
     * rebinds all click listeners. With null, every registration is cleared and every listener is
     * detached.
     */
    @Override
    public void setViewModel(@Nullable final at.beltavio.awm.follow.presentation.tracking.TrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800000 is part of the main mask and of every per-value mask, so a new model, just
            // like a full invalidation, touches every view.
            mDirtyFlags |= 0x800000L;
        }
        // Tells anything observing this binding's viewModel property that the property changed.
        notifyPropertyChanged(BR.viewModel);
        // Asks for a pass instead of running one, in the same way as invalidateAll.
        super.requestRebind();
    }

    /**
     * LiveData used in bindings is watched through a lifecycle owner, so the same owner is passed
     * on to the overlay binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the overlay would keep whatever owner it had before, while this
        // binding observes under the new one.
        this.tourInterruptionOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when something this binding watches changes. localFieldId is the id used in
     * updateLiveDataRegistration, or 5 for the overlay. It returns true only when a dirty bit was
     * set, meaning a pass is needed.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCaptureBackwardsPreference((SharedPreferenceBooleanLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIcBagBackgroundTint((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIcCollectionSideBothEnabled((MediatorLiveData) object, fieldId);
            case 3:
                return onChangeViewModelIcCollectionSideRightEnabled((MediatorLiveData) object, fieldId);
            case 4:
                return onChangeViewModelCurrentTour((MutableLiveData) object, fieldId);
            case 5:
                // Field id 5 sets bit 0x20. That bit is left out of the main mask 0x1ffffdf, so an
                // overlay-only change skips every read; its only effect is to make a pass run,
                // which ends by executing the overlay's bindings.
                return onChangeTourInterruptionOverlay((LayoutTourInterruptionOverlayBinding) object, fieldId);
            case 6:
                return onChangeViewModelCurrentCollectionSideText((MediatorLiveData) object, fieldId);
            case 7:
                return onChangeViewModelIcBigContainerImage((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelIcLargeBinImage((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelPause((MediatorLiveData) object, fieldId);
            case 10:
                return onChangeViewModelIcBinImage((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelIcBinBackgroundTint((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelCaptureQuickComments((MediatorLiveData) object, fieldId);
            case 13:
                return onChangeViewModelIcCollectionSideRightBackgroundTint((MutableLiveData) object, fieldId);
            case 14:
                return onChangeViewModelIcLargeBinBackgroundTint((MutableLiveData) object, fieldId);
            case 15:
                return onChangeViewModelCurrentTrackingTimeText((MediatorLiveData) object, fieldId);
            case 16:
                return onChangeViewModelCaptureCollectionActions((SharedPreferenceBooleanLiveData) object, fieldId);
            case 17:
                return onChangeViewModelIcCollectionSideBothBackgroundTint((MutableLiveData) object, fieldId);
            case 18:
                return onChangeViewModelIcBigContainerBackgroundTint((MutableLiveData) object, fieldId);
            case 19:
                return onChangeViewModelTourInterruptedPreference((SharedPreferenceBooleanLiveData) object, fieldId);
            case 20:
                return onChangeViewModelIcBagImage((MutableLiveData) object, fieldId);
            case 21:
                return onChangeViewModelIcDriverCommentEnabled((MediatorLiveData) object, fieldId);
            case 22:
                return onChangeViewModelCurrentTrackingDistanceText((MediatorLiveData) object, fieldId);
        }
        // Any local field id outside 0 to 22 falls through here and leads to no rebind.
        return false;
    }

    /**
     * Bit 0x1. Each handler below follows this pattern: it reacts only to field id BR._all, and
     * any other id returns false and marks nothing. This bit feeds the backwards and
     * backwardsPlaceholder pair, and it feeds the mboundView11 row through mask 0x1810001.
     */
    private boolean onChangeViewModelCaptureBackwardsPreference(SharedPreferenceBooleanLiveData ViewModelCaptureBackwardsPreference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2. This bit feeds only the background tint of bag, and that tint is applied only when
     * getBuildSdkInt() is 21 or higher.
     */
    private boolean onChangeViewModelIcBagBackgroundTint(MutableLiveData ViewModelIcBagBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, the side-both-enabled flag. It reaches three places: the visibility of mboundView7
     * through mask 0x1810004, the visibility of mboundView10 through 0x1801004, and the
     * quick-comments read through 0x180100c.
     */
    private boolean onChangeViewModelIcCollectionSideBothEnabled(MediatorLiveData ViewModelIcCollectionSideBothEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, the side-right-enabled flag. Like 0x4, it feeds three places: mboundView14 through
     * 0x1810008, mboundView16 through 0x1801008, and the quick-comments read through 0x180100c.
     */
    private boolean onChangeViewModelIcCollectionSideRightEnabled(MediatorLiveData ViewModelIcCollectionSideRightEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10. A change to the current tour LiveData re-reads the tour and sets the toolbar title
     * from its name.
     */
    private boolean onChangeViewModelCurrentTour(MutableLiveData ViewModelCurrentTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20. See the field id 5 case in onFieldChange: no read mask includes this bit.
     */
    private boolean onChangeTourInterruptionOverlay(LayoutTourInterruptionOverlayBinding TourInterruptionOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40. It feeds the text of mboundView24 only.
     */
    private boolean onChangeViewModelCurrentCollectionSideText(MediatorLiveData ViewModelCurrentCollectionSideText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80. It feeds the image drawable of bigContainer only.
     */
    private boolean onChangeViewModelIcBigContainerImage(MutableLiveData ViewModelIcBigContainerImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100. It feeds the image drawable of largeBin only.
     */
    private boolean onChangeViewModelIcLargeBinImage(MutableLiveData ViewModelIcLargeBinImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200. One pause value drives three views: bottomToolbarLayout and mboundView4 through
     * hide, and mboundView2 through show.
     */
    private boolean onChangeViewModelPause(MediatorLiveData ViewModelPause, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400. It feeds the image drawable of bin only.
     */
    private boolean onChangeViewModelIcBinImage(MutableLiveData ViewModelIcBinImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800. It feeds the background tint of bin, on API 21 and above.
     */
    private boolean onChangeViewModelIcBinBackgroundTint(MutableLiveData ViewModelIcBinBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000. The quick-comments flag drives mboundView18 directly, and mboundView10 and
     * mboundView16 in combination with the side-both and side-right flags.
     */
    private boolean onChangeViewModelCaptureQuickComments(MediatorLiveData ViewModelCaptureQuickComments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000. It feeds the background tint of mboundView14, on API 21 and above.
     */
    private boolean onChangeViewModelIcCollectionSideRightBackgroundTint(MutableLiveData ViewModelIcCollectionSideRightBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000. It feeds the background tint of largeBin, on API 21 and above.
     */
    private boolean onChangeViewModelIcLargeBinBackgroundTint(MutableLiveData ViewModelIcLargeBinBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000. It feeds the text of mboundView25 only.
     */
    private boolean onChangeViewModelCurrentTrackingTimeText(MediatorLiveData ViewModelCurrentTrackingTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000. The capture-collection-actions flag drives the four collection buttons, and it
     * combines with other flags for mboundView7, mboundView14 and the mboundView11 row.
     */
    private boolean onChangeViewModelCaptureCollectionActions(SharedPreferenceBooleanLiveData ViewModelCaptureCollectionActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000. It feeds the background tint of mboundView7, on API 21 and above.
     */
    private boolean onChangeViewModelIcCollectionSideBothBackgroundTint(MutableLiveData ViewModelIcCollectionSideBothBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000. It feeds the background tint of bigContainer, on API 21 and above.
     */
    private boolean onChangeViewModelIcBigContainerBackgroundTint(MutableLiveData ViewModelIcBigContainerBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80000. The tour-interrupted preference is passed into the overlay through
     * setInterrupted.
     */
    private boolean onChangeViewModelTourInterruptedPreference(SharedPreferenceBooleanLiveData ViewModelTourInterruptedPreference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100000. It feeds the image drawable of bag only.
     */
    private boolean onChangeViewModelIcBagImage(MutableLiveData ViewModelIcBagImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000. The driver-comment flag shows createComment, and through its inverse it drives
     * mboundView9.
     */
    private boolean onChangeViewModelIcDriverCommentEnabled(MediatorLiveData ViewModelIcDriverCommentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000, the highest field bit. It feeds the text of mboundView26 only.
     */
    private boolean onChangeViewModelCurrentTrackingDistanceText(MediatorLiveData ViewModelCurrentTrackingDistanceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass runs in order. First it takes and clears the dirty bits. Next, for each set bit, it
     * re-fetches and re-observes that LiveData and reads its value. Then it works out the combined
     * visibilities, reading extra values only on the branches that need them. It then writes only
     * to views whose mask matched, and finally runs the overlay's bindings. Extra bits 0x2000000
     * to 0x400000000 are set only on the local copy, to record which way a boolean went.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means that a change arriving during this pass
            // sets fresh bits and triggers another pass, instead of being wiped out by a later
            // reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one model even if setViewModel runs
        // meanwhile; the next pass then picks up the new one.
        TrackingViewModel viewModel = this.mViewModel;
        // Every value starts as null or false and keeps that default unless the block that reads
        // it runs. Views are written only under the same masks, so the defaults reach a view only
        // when its model or value is truly missing.
        String viewModelCurrentTrackingDistanceTextGetValue = null;
        MediatorLiveData viewModelIcCollectionSideBothEnabled = null;
        LiveData viewModelIcCollectionSideRightEnabled = null;
        NonNullLiveData viewModelCaptureBackwardsPreference = null;
        NonNullLiveData viewModelCaptureCollectionActions = null;
        Boolean viewModelCaptureBackwardsPreferenceGetValue = null;
        Integer viewModelIcBagBackgroundTintGetValue = null;
        Boolean viewModelIcCollectionSideBothEnabledGetValue = null;
        boolean viewModelIcCollectionSideBothEnabledSafeUnbox = false;
        Boolean viewModelIcCollectionSideRightEnabledGetValue = null;
        boolean viewModelIcCollectionSideRightEnabledSafeUnbox = false;
        String viewModelCurrentTourGetValueGetName = null;
        String viewModelCurrentCollectionSideTextGetValue = null;
        Drawable viewModelIcBigContainerImageGetValue = null;
        Drawable viewModelIcLargeBinImageGetValue = null;
        Boolean viewModelPauseGetValue = null;
        Drawable viewModelIcBinImageGetValue = null;
        Integer viewModelIcBinBackgroundTintGetValue = null;
        Boolean viewModelCaptureQuickCommentsGetValue = null;
        boolean viewModelCaptureQuickCommentsSafeUnbox = false;
        Integer viewModelIcCollectionSideRightBackgroundTintGetValue = null;
        Integer viewModelIcLargeBinBackgroundTintGetValue = null;
        String viewModelCurrentTrackingTimeTextGetValue = null;
        Boolean viewModelCaptureCollectionActionsGetValue = null;
        boolean viewModelCaptureCollectionActionsSafeUnbox = false;
        Integer viewModelIcCollectionSideBothBackgroundTintGetValue = null;
        Integer viewModelIcBigContainerBackgroundTintGetValue = null;
        Boolean viewModelTourInterruptedPreferenceGetValue = null;
        Drawable viewModelIcBagImageGetValue = null;
        Boolean viewModelIcDriverCommentEnabledGetValue = null;
        boolean viewModelIcDriverCommentDisabled = false;
        OnClickListenerImpl viewModelIcLargeBinClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelIcBinLockedClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelIcDriverCommentClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelIcBigContainerClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelInterruptionConfirmedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelIcBagClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelIcBinClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelIcBinMissingClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewModelStopPauseAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 viewModelIcBackwardsClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 viewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 viewModelIcBinOverfilledClickedAndroidViewViewOnClickListener = null;

        // 0x1ffffdf covers every field bit, the model bit and the full-invalidation bit, but not
        // the overlay's 0x20. When only the overlay changed, no LiveData is touched.
        if ((dirtyFlags & 0x1ffffdfL) != 0) {
            // Each read block below follows this pattern. It fetches the LiveData from the model,
            // or keeps null when there is no model. It registers an observer under the block's
            // field id, where passing null drops the earlier registration, and then reads the
            // current value, which may be null.
            if ((dirtyFlags & 0x1800001L) != 0) {
                if (viewModel != null) {
                    viewModelCaptureBackwardsPreference = viewModel.getCaptureBackwardsPreference();
                }
                // Id 0 matches case 0 in onFieldChange, so a later change to this preference sets
                // bit 0x1.
                updateLiveDataRegistration(0, viewModelCaptureBackwardsPreference);
                if (viewModelCaptureBackwardsPreference != null) {
                    viewModelCaptureBackwardsPreferenceGetValue = (Boolean) viewModelCaptureBackwardsPreference.getValue();
                }
            }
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
            // Listeners change only with a new model or a full invalidation. With a null model
            // this block is skipped, every listener local stays null, and the apply step below
            // clears each click listener.
            if ((dirtyFlags & 0x1800000L) != 0 && viewModel != null) {
                // Example: on the first pass with a model the cache field is null, so a new
                // OnClickListenerImpl is created and stored. On later passes the cached one is
                // reused, and setValue points it at the current model and returns that same
                // instance.
                viewModelIcLargeBinClickedAndroidViewViewOnClickListener = (((mViewModelIcLargeBinClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcLargeBinClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelIcLargeBinClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBinLockedClickedAndroidViewViewOnClickListener = (((mViewModelIcBinLockedClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinLockedClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelIcBinLockedClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcDriverCommentClickedAndroidViewViewOnClickListener = (((mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBigContainerClickedAndroidViewViewOnClickListener = (((mViewModelIcBigContainerClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBigContainerClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelIcBigContainerClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelInterruptionConfirmedAndroidViewViewOnClickListener = (((mViewModelInterruptionConfirmedAndroidViewViewOnClickListener == null) ? (mViewModelInterruptionConfirmedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelInterruptionConfirmedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener = (((mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBagClickedAndroidViewViewOnClickListener = (((mViewModelIcBagClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBagClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelIcBagClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBinClickedAndroidViewViewOnClickListener = (((mViewModelIcBinClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelIcBinClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBinMissingClickedAndroidViewViewOnClickListener = (((mViewModelIcBinMissingClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinMissingClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelIcBinMissingClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener = (((mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mViewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelStopPauseAndroidViewViewOnClickListener = (((mViewModelStopPauseAndroidViewViewOnClickListener == null) ? (mViewModelStopPauseAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelStopPauseAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBackwardsClickedAndroidViewViewOnClickListener = (((mViewModelIcBackwardsClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBackwardsClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelIcBackwardsClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener = (((mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelIcBinOverfilledClickedAndroidViewViewOnClickListener = (((mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener == null) ? (mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mViewModelIcBinOverfilledClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // The mask includes 0x10000 as well as the flag's own 0x4, because the visibility of
            // mboundView7 combines this flag with capture-collection-actions.
            if ((dirtyFlags & 0x1810004L) != 0) {
                if (viewModel != null) {
                    viewModelIcCollectionSideBothEnabled = viewModel.getIcCollectionSideBothEnabled();
                }
                updateLiveDataRegistration(2, viewModelIcCollectionSideBothEnabled);
                if (viewModelIcCollectionSideBothEnabled != null) {
                    viewModelIcCollectionSideBothEnabledGetValue = (Boolean) viewModelIcCollectionSideBothEnabled.getValue();
                }
                // safeUnbox turns a missing Boolean into false, so a LiveData with no value counts
                // as disabled.
                viewModelIcCollectionSideBothEnabledSafeUnbox =
                        ViewDataBinding.safeUnbox(viewModelIcCollectionSideBothEnabledGetValue);
                if ((dirtyFlags & 0x1810004L) != 0) {
                    // Records the outcome on the local bits: 0x400000000 if enabled, 0x200000000
                    // if not. The enabled bit later decides whether capture-collection-actions has
                    // to be read again.
                    if (viewModelIcCollectionSideBothEnabledSafeUnbox) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            // Same shape as the side-both block, with id 3. The mask adds 0x10000 because
            // mboundView14 combines this flag with capture-collection-actions.
            if ((dirtyFlags & 0x1810008L) != 0) {
                if (viewModel != null) {
                    viewModelIcCollectionSideRightEnabled = viewModel.getIcCollectionSideRightEnabled();
                }
                updateLiveDataRegistration(3, viewModelIcCollectionSideRightEnabled);
                if (viewModelIcCollectionSideRightEnabled != null) {
                    viewModelIcCollectionSideRightEnabledGetValue = (Boolean) viewModelIcCollectionSideRightEnabled.getValue();
                }
                viewModelIcCollectionSideRightEnabledSafeUnbox =
                        ViewDataBinding.safeUnbox(viewModelIcCollectionSideRightEnabledGetValue);
                if ((dirtyFlags & 0x1810008L) != 0) {
                    // 0x10000000 marks side-right as enabled for the capture-collection-actions
                    // re-read further down.
                    if (viewModelIcCollectionSideRightEnabledSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Reads the current Tour and keeps only its name.
            if ((dirtyFlags & 0x1800010L) != 0) {
                LiveData viewModelCurrentTour = null;
                if (viewModel != null) {
                    viewModelCurrentTour = viewModel.getCurrentTour();
                }
                updateLiveDataRegistration(4, viewModelCurrentTour);
                Tour viewModelCurrentTourGetValue = null;
                if (viewModelCurrentTour != null) {
                    viewModelCurrentTourGetValue = (Tour) viewModelCurrentTour.getValue();
                }
                // When the LiveData has no Tour, or there is no model, the name stays null, and
                // the toolbar title is then set to null.
                if (viewModelCurrentTourGetValue != null) {
                    viewModelCurrentTourGetValueGetName = viewModelCurrentTourGetValue.getName();
                }
            }
            // Plain string values such as this one pass straight from LiveData to a TextView; a
            // null value is handed to setText as null.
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
            // Drawables are passed as they are read. A LiveData with no value gives a null
            // drawable to setImageDrawable.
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
            // Id 8 and bit 0x100 pair up here, the same way as in
            // onChangeViewModelIcLargeBinImage.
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
            // The pause flag stays boxed, because it goes to show and hide without unboxing. A
            // missing value is therefore passed as null, not as false.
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
            // Id 10, bit 0x400. The bin image drawable is read here.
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
            // Tint values are kept as boxed Integer and unboxed only where the ColorStateList is
            // built.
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
            // The mask 0x180100c also fires on 0x4 or 0x8, because both combined visibilities need
            // the unboxed quick-comments flag even when only a side flag changed.
            if ((dirtyFlags & 0x180100cL) != 0) {
                LiveData viewModelCaptureQuickComments = null;
                if (viewModel != null) {
                    viewModelCaptureQuickComments = viewModel.getCaptureQuickComments();
                }
                updateLiveDataRegistration(12, viewModelCaptureQuickComments);
                if (viewModelCaptureQuickComments != null) {
                    viewModelCaptureQuickCommentsGetValue = (Boolean) viewModelCaptureQuickComments.getValue();
                }
                viewModelCaptureQuickCommentsSafeUnbox =
                        ViewDataBinding.safeUnbox(viewModelCaptureQuickCommentsGetValue);
                // For the side-both combination, 0x4000000 records that quick comments are on.
                // Only in that case does the later block read side-both again to get its disabled
                // state.
                if ((dirtyFlags & 0x1801004L) != 0) {
                    if (viewModelCaptureQuickCommentsSafeUnbox) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // For the side-right combination, 0x40000000 records that quick comments are on,
                // which triggers the side-right re-read further down.
                if ((dirtyFlags & 0x1801008L) != 0) {
                    if (viewModelCaptureQuickCommentsSafeUnbox) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // Id 13, bit 0x2000. The tint for the side-right button, mboundView14, is read here.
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
            // Id 14, bit 0x4000. The tint for largeBin is read here.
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
            // Id 15, bit 0x8000. The time text for mboundView25 is read here.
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
            // The mask includes the backwards preference bit 0x1, because the backwards row needs
            // this flag every time the preference changes.
            if ((dirtyFlags & 0x1810001L) != 0) {
                if (viewModel != null) {
                    viewModelCaptureCollectionActions = viewModel.getCaptureCollectionActions();
                }
                updateLiveDataRegistration(16, viewModelCaptureCollectionActions);
                if (viewModelCaptureCollectionActions != null) {
                    viewModelCaptureCollectionActionsGetValue = (Boolean) viewModelCaptureCollectionActions.getValue();
                }
                viewModelCaptureCollectionActionsSafeUnbox =
                        ViewDataBinding.safeUnbox(viewModelCaptureCollectionActionsGetValue);
                if ((dirtyFlags & 0x1810001L) != 0) {
                    // 0x100000000 marks actions as on and 0x80000000 as off. The off bit alone
                    // decides whether the backwards preference is read for the row.
                    if (viewModelCaptureCollectionActionsSafeUnbox) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // Id 17, bit 0x20000. The tint for the side-both button, mboundView7, is read here.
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
            // Id 18, bit 0x40000. The tint for bigContainer is read here.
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
            // The interrupted flag comes from a NonNullLiveData and is passed boxed to the
            // overlay.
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
            // Id 20, bit 0x100000. The bag image drawable is read here.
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
            // Id 21, bit 0x200000. The driver-comment flag is read both boxed and inverted.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                LiveData viewModelIcDriverCommentEnabled = null;
                if (viewModel != null) {
                    viewModelIcDriverCommentEnabled = viewModel.getIcDriverCommentEnabled();
                }
                updateLiveDataRegistration(21, viewModelIcDriverCommentEnabled);
                if (viewModelIcDriverCommentEnabled != null) {
                    viewModelIcDriverCommentEnabledGetValue = (Boolean) viewModelIcDriverCommentEnabled.getValue();
                }
                // Example: a missing value unboxes to false, so the disabled flag becomes true.
                viewModelIcDriverCommentDisabled = !ViewDataBinding.safeUnbox(viewModelIcDriverCommentEnabledGetValue);
            }
            // Id 22, bit 0x400000. It is the last read block and covers the distance text for
            // mboundView26.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                LiveData viewModelCurrentTrackingDistanceText = null;
                if (viewModel != null) {
                    viewModelCurrentTrackingDistanceText = viewModel.getCurrentTrackingDistanceText();
                }
                updateLiveDataRegistration(22, viewModelCurrentTrackingDistanceText);
                if (viewModelCurrentTrackingDistanceText != null) {
                    viewModelCurrentTrackingDistanceTextGetValue = (String) viewModelCurrentTrackingDistanceText.getValue();
                }
            }
        }
        // values only needed by conditional expressions are read on demand below
        boolean icCollectionSideBothDisabled = false;
        // Example: only quick comments changed, to true. Mask 0x180100c matched but 0x1810004 did
        // not, so side-both has not been read yet. It is fetched here, because mboundView10 needs
        // its disabled state. If quick comments are off, this read is skipped and the combined
        // value is false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            if (viewModel != null) {
                viewModelIcCollectionSideBothEnabled = viewModel.getIcCollectionSideBothEnabled();
            }
            updateLiveDataRegistration(2, viewModelIcCollectionSideBothEnabled);
            if (viewModelIcCollectionSideBothEnabled != null) {
                viewModelIcCollectionSideBothEnabledGetValue = (Boolean) viewModelIcCollectionSideBothEnabled.getValue();
            }
            viewModelIcCollectionSideBothEnabledSafeUnbox =
                    ViewDataBinding.safeUnbox(viewModelIcCollectionSideBothEnabledGetValue);
            // Records the side-both outcome again, so a side-both value first read here can still
            // set 0x400000000 for the capture-collection-actions check.
            if ((dirtyFlags & 0x1810004L) != 0) {
                if (viewModelIcCollectionSideBothEnabledSafeUnbox) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // A missing side-both value counts as disabled here, because safeUnbox gives false.
            icCollectionSideBothDisabled = !viewModelIcCollectionSideBothEnabledSafeUnbox;
        }
        boolean icCollectionSideRightDisabled = false;
        // Same as the side-both case: side-right is read only when quick comments are on for the
        // side-right combination.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (viewModel != null) {
                viewModelIcCollectionSideRightEnabled = viewModel.getIcCollectionSideRightEnabled();
            }
            updateLiveDataRegistration(3, viewModelIcCollectionSideRightEnabled);
            if (viewModelIcCollectionSideRightEnabled != null) {
                viewModelIcCollectionSideRightEnabledGetValue = (Boolean) viewModelIcCollectionSideRightEnabled.getValue();
            }
            viewModelIcCollectionSideRightEnabledSafeUnbox =
                    ViewDataBinding.safeUnbox(viewModelIcCollectionSideRightEnabledGetValue);
            if ((dirtyFlags & 0x1810008L) != 0) {
                if (viewModelIcCollectionSideRightEnabledSafeUnbox) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            icCollectionSideRightDisabled = !viewModelIcCollectionSideRightEnabledSafeUnbox;
        }
        // mboundView10 is shown only with quick comments on and side-both disabled. Example: quick
        // comments true and side-both with no value gives false, then disabled is true, so the
        // result is true.
        boolean quickCommentsAndSideBothDisabled = (dirtyFlags & 0x1801004L) != 0
                && viewModelCaptureQuickCommentsSafeUnbox && icCollectionSideBothDisabled;
        // The same rule for mboundView16, with side-right in place of side-both.
        boolean quickCommentsAndSideRightDisabled = (dirtyFlags & 0x1801008L) != 0
                && viewModelCaptureQuickCommentsSafeUnbox && icCollectionSideRightDisabled;
        // 0x410000000 means side-both was found enabled (0x400000000) or side-right was found
        // enabled (0x10000000). Capture-collection-actions is read again here because the earlier
        // read needs 0x1810001, which a change to only bit 0x4 or 0x8 does not meet.
        if ((dirtyFlags & 0x410000000L) != 0) {
            if (viewModel != null) {
                viewModelCaptureCollectionActions = viewModel.getCaptureCollectionActions();
            }
            updateLiveDataRegistration(16, viewModelCaptureCollectionActions);
            if (viewModelCaptureCollectionActions != null) {
                viewModelCaptureCollectionActionsGetValue = (Boolean) viewModelCaptureCollectionActions.getValue();
            }
            viewModelCaptureCollectionActionsSafeUnbox =
                    ViewDataBinding.safeUnbox(viewModelCaptureCollectionActionsGetValue);
            if ((dirtyFlags & 0x1810001L) != 0) {
                if (viewModelCaptureCollectionActionsSafeUnbox) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        }
        // mboundView14 is shown only when side-right is enabled and collection actions are
        // captured. When either value is missing, false is passed.
        boolean sideRightEnabledAndCaptureCollectionActions = (dirtyFlags & 0x1810008L) != 0
                && viewModelIcCollectionSideRightEnabledSafeUnbox && viewModelCaptureCollectionActionsSafeUnbox;
        // The same rule for mboundView7, using the side-both flag.
        boolean sideBothEnabledAndCaptureCollectionActions = (dirtyFlags & 0x1810004L) != 0
                && viewModelIcCollectionSideBothEnabledSafeUnbox && viewModelCaptureCollectionActionsSafeUnbox;
        boolean captureBackwardsPreferenceSafeUnbox = false;
        // The backwards preference is read only when collection actions are off. When they are on,
        // the row is shown anyway and the preference is not needed.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelCaptureBackwardsPreference = viewModel.getCaptureBackwardsPreference();
            }
            updateLiveDataRegistration(0, viewModelCaptureBackwardsPreference);
            if (viewModelCaptureBackwardsPreference != null) {
                viewModelCaptureBackwardsPreferenceGetValue = (Boolean) viewModelCaptureBackwardsPreference.getValue();
            }
            captureBackwardsPreferenceSafeUnbox = ViewDataBinding.safeUnbox(viewModelCaptureBackwardsPreferenceGetValue);
        }
        // Example: actions on gives true. Actions off with the preference true gives true. Actions
        // off with the preference missing gives false.
        boolean showBackwardsRow = false;
        if ((dirtyFlags & 0x1810001L) != 0) {
            showBackwardsRow = viewModelCaptureCollectionActionsSafeUnbox ? true : captureBackwardsPreferenceSafeUnbox;
        }

        // Listeners are applied together, and null values clear them. The overlay receives the
        // interruptionConfirmed listener as its stop-interruption handler.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.backwards.setOnClickListener(viewModelIcBackwardsClickedAndroidViewViewOnClickListener);
            this.bag.setOnClickListener(viewModelIcBagClickedAndroidViewViewOnClickListener);
            this.bigContainer.setOnClickListener(viewModelIcBigContainerClickedAndroidViewViewOnClickListener);
            this.bin.setOnClickListener(viewModelIcBinClickedAndroidViewViewOnClickListener);
            this.createComment.setOnClickListener(viewModelIcDriverCommentClickedAndroidViewViewOnClickListener);
            this.largeBin.setOnClickListener(viewModelIcLargeBinClickedAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelIcCollectionSideRightClickedAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(viewModelIcBinNotAccessibleClickedAndroidViewViewOnClickListener);
            this.mboundView20.setOnClickListener(viewModelIcBinMissingClickedAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(viewModelIcBinLockedClickedAndroidViewViewOnClickListener);
            this.mboundView22.setOnClickListener(viewModelIcBinOverfilledClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelStopPauseAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelIcCollectionSideBothClickedAndroidViewViewOnClickListener);
            // Only the listener is handed to the overlay here; what the overlay does with it is
            // decided inside the overlay binding.
            this.tourInterruptionOverlay.setStopInterruption(viewModelInterruptionConfirmedAndroidViewViewOnClickListener);
        }
        // backwards and backwardsPlaceholder get the same boxed preference value, one through show
        // and the other through hide.
        if ((dirtyFlags & 0x1800001L) != 0) {
            BindingAdaptersKt.show(this.backwards, viewModelCaptureBackwardsPreferenceGetValue);
            BindingAdaptersKt.hide(this.backwardsPlaceholder, viewModelCaptureBackwardsPreferenceGetValue);
        }
        // setBackgroundTintList on a View exists only from API 21, so older builds keep the
        // default tint. The tint value is unboxed with safeUnbox, so a LiveData without a value
        // gives the color 0.
        if ((dirtyFlags & 0x1800002L) != 0 && getBuildSdkInt() >= 21) {
            // ColorStateList.valueOf builds a list holding one color for every state.
            this.bag.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcBagBackgroundTintGetValue)));
        }
        // Bit 0x100000 or a model change resets the bag drawable, to null if the LiveData has no
        // value.
        if ((dirtyFlags & 0x1900000L) != 0) {
            this.bag.setImageDrawable(viewModelIcBagImageGetValue);
        }
        // The four collection buttons share one boxed capture-collection-actions value.
        if ((dirtyFlags & 0x1810000L) != 0) {
            BindingAdaptersKt.show(this.bag, viewModelCaptureCollectionActionsGetValue);
            BindingAdaptersKt.show(this.bigContainer, viewModelCaptureCollectionActionsGetValue);
            BindingAdaptersKt.show(this.bin, viewModelCaptureCollectionActionsGetValue);
            BindingAdaptersKt.show(this.largeBin, viewModelCaptureCollectionActionsGetValue);
        }
        // bigContainer follows the same API 21 tint rule as bag.
        if ((dirtyFlags & 0x1840000L) != 0 && getBuildSdkInt() >= 21) {
            this.bigContainer.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcBigContainerBackgroundTintGetValue)));
        }
        // The bigContainer drawable is refreshed on bit 0x80 or a model change.
        if ((dirtyFlags & 0x1800080L) != 0) {
            this.bigContainer.setImageDrawable(viewModelIcBigContainerImageGetValue);
        }
        // The tint for bin is applied under the same API 21 check.
        if ((dirtyFlags & 0x1800800L) != 0 && getBuildSdkInt() >= 21) {
            this.bin.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcBinBackgroundTintGetValue)));
        }
        // The bin drawable is refreshed on bit 0x400.
        if ((dirtyFlags & 0x1800400L) != 0) {
            this.bin.setImageDrawable(viewModelIcBinImageGetValue);
        }
        // One pause value: bottomToolbarLayout and mboundView4 go through hide, and mboundView2
        // through show.
        if ((dirtyFlags & 0x1800200L) != 0) {
            BindingAdaptersKt.hide(this.bottomToolbarLayout, viewModelPauseGetValue);
            BindingAdaptersKt.show(this.mboundView2, viewModelPauseGetValue);
            BindingAdaptersKt.hide(this.mboundView4, viewModelPauseGetValue);
        }
        // createComment gets the boxed enabled value and mboundView9 gets the inverse. With a
        // missing value, createComment gets null while mboundView9 gets true.
        if ((dirtyFlags & 0x1a00000L) != 0) {
            BindingAdaptersKt.show(this.createComment, viewModelIcDriverCommentEnabledGetValue);
            BindingAdaptersKt.show(this.mboundView9, viewModelIcDriverCommentDisabled);
        }
        // The tint for largeBin is applied under the API 21 check.
        if ((dirtyFlags & 0x1804000L) != 0 && getBuildSdkInt() >= 21) {
            this.largeBin.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcLargeBinBackgroundTintGetValue)));
        }
        // The largeBin drawable is refreshed on bit 0x100.
        if ((dirtyFlags & 0x1800100L) != 0) {
            this.largeBin.setImageDrawable(viewModelIcLargeBinImageGetValue);
        }
        // The visibility of mboundView10 depends on both quick comments and side-both, matching
        // the flag bits that built its value.
        if ((dirtyFlags & 0x1801004L) != 0) {
            BindingAdaptersKt.show(this.mboundView10, quickCommentsAndSideBothDisabled);
        }
        // The row value is a primitive here, so it is boxed to match the Boolean that show is
        // given elsewhere.
        if ((dirtyFlags & 0x1810001L) != 0) {
            BindingAdaptersKt.show(this.mboundView11, Boolean.valueOf(showBackwardsRow));
        }
        // The tint of mboundView14 is applied before its visibility, under the API 21 check.
        if ((dirtyFlags & 0x1802000L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView14.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcCollectionSideRightBackgroundTintGetValue)));
        }
        // The mask pairs side-right with capture-collection-actions, the two inputs of this
        // visibility.
        if ((dirtyFlags & 0x1810008L) != 0) {
            BindingAdaptersKt.show(this.mboundView14, sideRightEnabledAndCaptureCollectionActions);
        }
        // mboundView16 is refreshed whenever quick comments or side-right change.
        if ((dirtyFlags & 0x1801008L) != 0) {
            BindingAdaptersKt.show(this.mboundView16, quickCommentsAndSideRightDisabled);
        }
        // mboundView18 follows the boxed quick-comments value directly.
        if ((dirtyFlags & 0x1801000L) != 0) {
            BindingAdaptersKt.show(this.mboundView18, viewModelCaptureQuickCommentsGetValue);
        }
        // The collection-side text goes to mboundView24.
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelCurrentCollectionSideTextGetValue);
        }
        // The tracking time text goes to mboundView25.
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelCurrentTrackingTimeTextGetValue);
        }
        // The tracking distance text goes to mboundView26.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, viewModelCurrentTrackingDistanceTextGetValue);
        }
        // The tint for mboundView7 is applied under the API 21 check.
        if ((dirtyFlags & 0x1820000L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView7.setBackgroundTintList(ColorStateList.valueOf(ViewDataBinding.safeUnbox(viewModelIcCollectionSideBothBackgroundTintGetValue)));
        }
        // The mask pairs side-both with capture-collection-actions, the two inputs of this
        // visibility.
        if ((dirtyFlags & 0x1810004L) != 0) {
            BindingAdaptersKt.show(this.mboundView7, sideBothEnabledAndCaptureCollectionActions);
        }
        // The title comes from the tour name read earlier, or is null when there is no tour.
        if ((dirtyFlags & 0x1800010L) != 0) {
            this.toolbar.setTitle(viewModelCurrentTourGetValueGetName);
        }
        // The boxed interrupted flag becomes a variable of the overlay binding and is bound by the
        // call that follows.
        if ((dirtyFlags & 0x1880000L) != 0) {
            this.tourInterruptionOverlay.setInterrupted(viewModelTourInterruptedPreferenceGetValue);
        }
        // Runs the overlay's pending bindings now, after setStopInterruption and setInterrupted,
        // so the overlay shows this pass's values at once. It runs on every pass, including passes
        // where only 0x20 was set.
        ViewDataBinding.executeBindingsOn(tourInterruptionOverlay);
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The view model this listener forwards to. It is replaced on each pass that has a model.
         */
        private TrackingViewModel value;

        /**
         * Returns null for a null model, so the view gets no listener at all instead of one that
         * points at nothing.
         */
        public OnClickListenerImpl setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * value is never null while attached through this binding, because a null model yields a
         * null listener. Clicks on largeBin reach icLargeBinClicked.
         */
        @Override
        public void onClick(View view) {
            value.icLargeBinClicked(view);
        }
    }

    /**
     * Click listener for mboundView21. It calls icBinLockedClicked on the current model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        /**
         * The same rule as the other setters: a null model gives a null listener.
         */
        public OnClickListenerImpl1 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBinLockedClicked(view);
        }
    }

    /**
     * Click listener for createComment. It calls icDriverCommentClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl2 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icDriverCommentClicked(view);
        }
    }

    /**
     * Click listener for bigContainer. It calls icBigContainerClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl3 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBigContainerClicked(view);
        }
    }

    /**
     * Handed to the overlay through setStopInterruption. A click calls interruptionConfirmed on
     * the model.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl4 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.interruptionConfirmed(view);
        }
    }

    /**
     * Click listener for mboundView14. It calls icCollectionSideRightClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl5 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icCollectionSideRightClicked(view);
        }
    }

    /**
     * Click listener for bag. It calls icBagClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl6 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBagClicked(view);
        }
    }

    /**
     * Click listener for bin. It calls icBinClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl7 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBinClicked(view);
        }
    }

    /**
     * Click listener for mboundView20. It calls icBinMissingClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl8 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBinMissingClicked(view);
        }
    }

    /**
     * Click listener for mboundView19. It calls icBinNotAccessibleClicked.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl9 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBinNotAccessibleClicked(view);
        }
    }

    /**
     * Click listener for the TrackableMaterialButton mboundView3. It calls stopPause.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl10 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.stopPause(view);
        }
    }

    /**
     * Click listener for backwards. It calls icBackwardsClicked.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl11 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icBackwardsClicked(view);
        }
    }

    /**
     * Click listener for mboundView7. It calls icCollectionSideBothClicked.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl12 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.icCollectionSideBothClicked(view);
        }
    }

    /**
     * Click listener for mboundView22. It calls icBinOverfilledClicked.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener {
        private TrackingViewModel value;

        public OnClickListenerImpl13 setValue(TrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Like every listener here, it passes the clicked view on to the model method unchanged.
         */
        @Override
        public void onClick(View view) {
            value.icBinOverfilledClicked(view);
        }
    }
}
