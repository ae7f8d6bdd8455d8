/*
 * Connects an AraLdeViewModel to the views of a fragment layout through Android data binding,
 * covering LiveData values, visibility toggles and click handlers. The constructor maps the
 * layout's views into an indexed array, passes them to the base binding and forces a first full
 * bind. Each observed LiveData has a slot number from 0 to 8 and a matching dirty bit.
 * onFieldChange sets a slot's bit, setViewModel sets 0x200 and invalidateAll sets 0x400, and each
 * of these asks for a rebind. executeBindings takes and clears those bits under a lock, re-reads
 * and re-observes only the values whose bits are set, and then writes the results to the views.
 */
package at.beltavio.awm.araLde.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import at.beltavio.awm.araLde.BR;
import at.beltavio.awm.araLde.R;

/**
 * Extends FragmentAraLdeBinding, which holds the view fields this class fills in its constructor
 * and the mViewModel field that setViewModel writes; the mboundView fields declared here cover the
 * bound views the base class does not expose.
 */
public class FragmentAraLdeBindingImpl extends FragmentAraLdeBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 16 of the bindings array; those slots are handed to the base
     * class but no binding expression in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static block and then shared read-only by every instance for its
        // mapBindings call.
        final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar_layout, 12);
        viewsWithIds.put(R.id.content_container, 13);
        viewsWithIds.put(R.id.bottom_toolbar_layout, 14);
        viewsWithIds.put(R.id.bottom_toolbar_left, 15);
        viewsWithIds.put(R.id.bottom_toolbar_right, 16);
        sViewsWithIds = viewsWithIds;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that executeBindings writes to but the base class has no field for, so they are kept
     * here after being cast from the bindings array.
     */
    @NonNull
    private final android.widget.ImageButton mboundView11;
    /**
     * Receives the view model's title text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Given the negation of the big-container enabled value, so it receives the opposite Boolean
     * of containerButton.
     */
    @NonNull
    private final android.widget.ImageButton mboundView8;
    // variables
    private FragmentAraLdeBindingImpl.OnClickListenerImpl mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener;
    /**
     * Lazily created the first time a non-null view model is bound, then reused.
     */
    private FragmentAraLdeBindingImpl.OnClickListenerImpl1 mViewModelIcBagClickedAndroidViewViewOnClickListener;
    /**
     * Same caching rule as the other listener fields: built once and retargeted through setValue
     * on each view model change.
     */
    private FragmentAraLdeBindingImpl.OnClickListenerImpl2 mViewModelIcBigContainerClickedAndroidViewViewOnClickListener;
    /**
     * Cached so that setOnClickListener on the stop button gets the same object across rebinds
     * unless the view model becomes null.
     */
    private FragmentAraLdeBindingImpl.OnClickListenerImpl3 mViewModelInterruptionConfirmedAndroidViewViewOnClickListener;

    // monitor flag - monitor self dirty flag list and evaluates all expressions on change
    private long mDirtyFlags = -1L;

    /**
     * 17 is the size of the bindings array mapBindings fills, covering slots 0 to 16 used by the
     * private constructor.
     */
    public FragmentAraLdeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and stores each view at its slot, using
        // sViewsWithIds for the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17,
            sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled bindings array, casts each slot to its view type and assigns them in the
     * order the base constructor expects.
     */
    private FragmentAraLdeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields, matching slots 0 to 8 of
        // updateLiveDataRegistration and the cases of onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[15]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[10]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that marked the bound views once they have been mapped into the array,
        // so the views are left with null tags.
        this.bagButton.setTag(null);
        this.buttonRowOneContainer.setTag(null);
        this.buttonRowTwoContainer.setTag(null);
        this.containerButton.setTag(null);
        this.createComment.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.toolbar.setTag(null);
        this.tourInterruptionStopButton.setTag(null);
        this.tourInterruptionTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Without this first invalidate nothing would be bound until some value changed; it sets
        // 0x400, which every mask in executeBindings includes.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x400 rather than OR-ing, which is enough because each mask
     * in executeBindings contains 0x400 and so every block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // Only schedules a pass; the view writes happen later in executeBindings.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is still set, meaning a change has been recorded that
     * executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a half-updated
        // flag value is never seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR ids; only BR.viewModel is known, and any other id returns
     * false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Casts without checking, so an object of the wrong type here throws
            // ClassCastException.
            setViewModel((at.beltavio.awm.presentation.AraLdeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting bit 0x200; because all masks include 0x200, the next pass
     * re-reads every LiveData from the new model and moves every observer registration to it.
     */
    @Override
    public void setViewModel(@Nullable at.beltavio.awm.presentation.AraLdeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding that the viewModel property changed, separate from
        // the view rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered at slot localFieldId changes; returning true
     * records the change so a rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets dirty bit 1 << n: for example a change at slot 3, the tour interrupted
        // preference, sets 0x8, and executeBindings then runs only the 0x608 blocks. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTour((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIcBagBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIcBigContainerBackgroundTint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelTourInterruptedPreference((at.beltavio.awm.core.SharedPreferenceBooleanLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIcBigContainerEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIcBigContainerImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelIcBagImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelIcDriverCommentEnabled((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification counts as a change; any other field id returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeViewModelTour(androidx.lifecycle.MediatorLiveData ViewModelTour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 drives the bag button tint.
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
     * Slot 2; bit 0x4 drives the container button tint.
     */
    private boolean onChangeViewModelIcBigContainerBackgroundTint(androidx.lifecycle.MutableLiveData ViewModelIcBigContainerBackgroundTint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 drives the interruption show and hide calls.
     */
    private boolean onChangeViewModelTourInterruptedPreference(at.beltavio.awm.core.SharedPreferenceBooleanLiveData ViewModelTourInterruptedPreference, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 drives containerButton and mboundView8 together.
     */
    private boolean onChangeViewModelIcBigContainerEnabled(androidx.lifecycle.MediatorLiveData ViewModelIcBigContainerEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5; bit 0x20 drives the text of mboundView2.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MediatorLiveData ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; bit 0x40 drives the container button image.
     */
    private boolean onChangeViewModelIcBigContainerImage(androidx.lifecycle.MutableLiveData ViewModelIcBigContainerImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; bit 0x80 drives the bag button image.
     */
    private boolean onChangeViewModelIcBagImage(androidx.lifecycle.MutableLiveData ViewModelIcBagImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; bit 0x100 drives createComment and mboundView11 together.
     */
    private boolean onChangeViewModelIcDriverCommentEnabled(androidx.lifecycle.MediatorLiveData ViewModelIcDriverCommentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pass: takes a snapshot of the dirty bits, computes only the values those bits
     * select, then writes each result to its views under the same mask it was computed under.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a block that is skipped or a null view model
        // leaves its views given null or false values.
        java.lang.String androidxLifecycleLiveDataReadOnlyLiveDataAtBeltavioAwmLocaldatasourceModelsTourNameViewModelTourString = null;
        androidx.lifecycle.LiveData viewModelIcBagBackgroundTint = null;
        java.lang.Integer viewModelIcBagBackgroundTintGetValue = null;
        androidx.lifecycle.LiveData viewModelIcDriverCommentEnabled = null;
        boolean notViewModelIcDriverCommentEnabled = false;
        androidx.lifecycle.LiveData viewModelIcBigContainerImage = null;
        androidx.lifecycle.LiveData viewModelIcBigContainerBackgroundTint = null;
        android.graphics.drawable.Drawable viewModelIcBagImage = null;
        androidx.lifecycle.LiveData viewModelTour = null;
        at.beltavio.awm.localdatasource.models.Tour viewModelTourGetValue = null;
        androidx.lifecycle.LiveData viewModelTourInterruptedPreference = null;
        java.lang.Boolean viewModelTourInterruptedPreferenceGetValue = null;
        java.lang.Boolean viewModelIcDriverCommentEnabledJavaLangBoolean = null;
        java.lang.Integer viewModelIcBigContainerBackgroundTint1 = null;
        androidx.lifecycle.LiveData viewModelIcBigContainerEnabled = null;
        java.lang.Boolean viewModelIcBigContainerEnabledGetValue = null;
        boolean notViewModelIcBigContainerEnabled = false;
        androidx.lifecycle.LiveData viewModelIcBagImage1 = null;
        androidx.lifecycle.LiveData viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        android.graphics.drawable.Drawable viewModelIcBigContainerImage1 = null;
        FragmentAraLdeBindingImpl.OnClickListenerImpl viewModelIcDriverCommentClickedAndroidViewViewOnClickListener = null;
        FragmentAraLdeBindingImpl.OnClickListenerImpl1 viewModelIcBagClickedAndroidViewViewOnClickListener = null;
        FragmentAraLdeBindingImpl.OnClickListenerImpl2 viewModelIcBigContainerClickedAndroidViewViewOnClickListener = null;
        FragmentAraLdeBindingImpl.OnClickListenerImpl3 viewModelInterruptionConfirmedAndroidViewViewOnClickListener = null;

        // 0x7ff covers bits 0x1 to 0x400, every bit this class sets, so any pending change enters
        // the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the tour bit 0x1 plus the view model bits 0x200 and 0x400. For example a
            // tour change alone sets 0x1, so this block and the toolbar title write run while the
            // listener block does not.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.tour
                        viewModelTour = mViewModel.getTour();
                    }
                    // Re-registers slot 0 on each pass that reads the tour; passing null when the
                    // view model is absent removes the earlier observation.
                    updateLiveDataRegistration(0, viewModelTour);

                    if (viewModelTour != null) {
                        // read ViewModel.tour.value
                        viewModelTourGetValue = (at.beltavio.awm.localdatasource.models.Tour) viewModelTour.getValue();
                    }

                    // A null tour or tour value leaves the name null, and the toolbar title is
                    // then set to null.
                    if (viewModelTourGetValue != null) {
                        // read ViewModel.tour.value.name
                        androidxLifecycleLiveDataReadOnlyLiveDataAtBeltavioAwmLocaldatasourceModelsTourNameViewModelTourString = viewModelTourGetValue.getName();
                    }
            }
            // Bag tint read; the Integer is left boxed here and unboxed only when the tint is
            // applied.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.ic_bag.backgroundTint
                        viewModelIcBagBackgroundTint = mViewModel.getIcBagBackgroundTint();
                    }
                    updateLiveDataRegistration(1, viewModelIcBagBackgroundTint);

                    if (viewModelIcBagBackgroundTint != null) {
                        // read ViewModel.ic_bag.backgroundTint.value
                        viewModelIcBagBackgroundTintGetValue = (java.lang.Integer) viewModelIcBagBackgroundTint.getValue();
                    }
                }
            // Container tint read, paired with the write guarded by the same 0x604 mask.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.ic_bigContainer.backgroundTint
                        viewModelIcBigContainerBackgroundTint = mViewModel.getIcBigContainerBackgroundTint();
                    }
                    updateLiveDataRegistration(2, viewModelIcBigContainerBackgroundTint);

                    if (viewModelIcBigContainerBackgroundTint != null) {
                        // read ViewModel.ic_bigContainer.backgroundTint.value
                        viewModelIcBigContainerBackgroundTint1 = (java.lang.Integer) viewModelIcBigContainerBackgroundTint.getValue();
                    }
                }
            // Runs only when the view model is replaced or everything is invalidated, since
            // LiveData changes alone never set bits 0x200 or 0x400.
            if ((dirtyFlags & 0x600L) != 0) {


                // With a null view model these listener locals stay null, and the write block then
                // sets null listeners on all four buttons.
                if (mViewModel != null) {
                    // read ViewModel::icDriverCommentClicked
                    mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener = (mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener;
                    viewModelIcDriverCommentClickedAndroidViewViewOnClickListener = mViewModelIcDriverCommentClickedAndroidViewViewOnClickListener.setValue(mViewModel);
                    // read ViewModel::icBagClicked
                    mViewModelIcBagClickedAndroidViewViewOnClickListener = (mViewModelIcBagClickedAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewModelIcBagClickedAndroidViewViewOnClickListener;
                    viewModelIcBagClickedAndroidViewViewOnClickListener = mViewModelIcBagClickedAndroidViewViewOnClickListener.setValue(mViewModel);
                    // read ViewModel::icBigContainerClicked
                    mViewModelIcBigContainerClickedAndroidViewViewOnClickListener = (mViewModelIcBigContainerClickedAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mViewModelIcBigContainerClickedAndroidViewViewOnClickListener;
                    viewModelIcBigContainerClickedAndroidViewViewOnClickListener = mViewModelIcBigContainerClickedAndroidViewViewOnClickListener.setValue(mViewModel);
                    // read ViewModel::interruptionConfirmed
                    mViewModelInterruptionConfirmedAndroidViewViewOnClickListener = (mViewModelInterruptionConfirmedAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mViewModelInterruptionConfirmedAndroidViewViewOnClickListener;
                    viewModelInterruptionConfirmedAndroidViewViewOnClickListener = mViewModelInterruptionConfirmedAndroidViewViewOnClickListener.setValue(mViewModel);
                }
            }
            // The same interruption Boolean feeds four views in one write block, so all four
            // update together.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.tourInterruptedPreference
                        viewModelTourInterruptedPreference = mViewModel.getTourInterruptedPreference();
                    }
                    updateLiveDataRegistration(3, viewModelTourInterruptedPreference);

                    if (viewModelTourInterruptedPreference != null) {
                        // read ViewModel.tourInterruptedPreference.value
                        viewModelTourInterruptedPreferenceGetValue = (java.lang.Boolean) viewModelTourInterruptedPreference.getValue();
                    }
                }
            // Reads the enabled flag and, in the same block, its negation, so the two views it
            // drives always receive opposite values.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.ic_bigContainer.enabled
                        viewModelIcBigContainerEnabled = mViewModel.getIcBigContainerEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelIcBigContainerEnabled);

                    if (viewModelIcBigContainerEnabled != null) {
                        // read ViewModel.ic_bigContainer.enabled.value
                        viewModelIcBigContainerEnabledGetValue = (java.lang.Boolean) viewModelIcBigContainerEnabled.getValue();
                    }
                    // read !(ViewModel.ic_bigContainer.enabled.value)
                    notViewModelIcBigContainerEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcBigContainerEnabledGetValue);
                }
            // Title read; the value is cast to String from the LiveData's value.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.title
                        viewModelTitle = mViewModel.getTitle();
                    }
                    updateLiveDataRegistration(5, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read ViewModel.title.value
                        viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
            // Container image read; the value is cast to Drawable from the LiveData.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.ic_bigContainer.image
                        viewModelIcBigContainerImage = mViewModel.getIcBigContainerImage();
                    }
                    updateLiveDataRegistration(6, viewModelIcBigContainerImage);

                    if (viewModelIcBigContainerImage != null) {
                        // read ViewModel.ic_bigContainer.image.value
                        viewModelIcBigContainerImage1 = (android.graphics.drawable.Drawable) viewModelIcBigContainerImage.getValue();
                    }
            }
            // Bag image read, paired with the setImageDrawable write under 0x680.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.ic_bag.image
                        viewModelIcBagImage1 = mViewModel.getIcBagImage();
                    }
                    updateLiveDataRegistration(7, viewModelIcBagImage1);

                    if (viewModelIcBagImage1 != null) {
                        // read ViewModel.ic_bag.image.value
                        viewModelIcBagImage = (android.graphics.drawable.Drawable) viewModelIcBagImage1.getValue();
                    }
            }
            // Driver comment flag read; the same null-to-false unboxing applies to its negation as
            // for the big-container flag.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.ic_driverComment.enabled
                        viewModelIcDriverCommentEnabled = mViewModel.getIcDriverCommentEnabled();
                    }
                    updateLiveDataRegistration(8, viewModelIcDriverCommentEnabled);

                    if (viewModelIcDriverCommentEnabled != null) {
                        // read ViewModel.ic_driverComment.enabled.value
                        viewModelIcDriverCommentEnabledJavaLangBoolean = (java.lang.Boolean) viewModelIcDriverCommentEnabled.getValue();
                    }
                    // read !(ViewModel.ic_driverComment.enabled.value)
                    notViewModelIcDriverCommentEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcDriverCommentEnabledJavaLangBoolean);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 21
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                // ColorStateList.valueOf takes an int, so the Integer is unboxed with safeUnbox. A null
                // tint value, such as one from an absent view model or LiveData, becomes 0 here.
                this.containerButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcBigContainerBackgroundTint1)));
            }
        }
        // Background tint lists need API 21, so on older builds the bag tint value is read and
        // observed but never applied.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 21
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {

                // A null tint unboxes to 0, which becomes a single-color ColorStateList of that
                // int.
                this.bagButton.setBackgroundTintList(android.content.res.ColorStateList.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcBagBackgroundTintGetValue)));
            }
        }
        // Listeners are reattached only when the view model bits change; LiveData updates never
        // touch them.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            this.bagButton.setOnClickListener(viewModelIcBagClickedAndroidViewViewOnClickListener);
            this.containerButton.setOnClickListener(viewModelIcBigContainerClickedAndroidViewViewOnClickListener);
            this.createComment.setOnClickListener(viewModelIcDriverCommentClickedAndroidViewViewOnClickListener);
            this.tourInterruptionStopButton.setOnClickListener(viewModelInterruptionConfirmedAndroidViewViewOnClickListener);
        }
        // A null drawable, such as one from a missing view model, is passed straight to
        // setImageDrawable.
        if ((dirtyFlags & 0x680L) != 0) {
            // api target 1

            this.bagButton.setImageDrawable(viewModelIcBagImage);
        }
        // The boxed Boolean, possibly null, goes to hide for both button rows and to show for the
        // stop button and its title.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.buttonRowOneContainer, viewModelTourInterruptedPreferenceGetValue);
            // Takes the same value as the first row, so both rows are always driven identically.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.buttonRowTwoContainer, viewModelTourInterruptedPreferenceGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.tourInterruptionStopButton, viewModelTourInterruptedPreferenceGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.tourInterruptionTitle, viewModelTourInterruptedPreferenceGetValue);
        }
        // Guarded by 0x640, the container image bit, together with the view model bits.
        if ((dirtyFlags & 0x640L) != 0) {
            // api target 1

            this.containerButton.setImageDrawable(viewModelIcBigContainerImage1);
        }
        // createComment gets the raw Boolean while mboundView11 gets its unboxed negation, so a
        // null value gives null to one and true to the other.
        if ((dirtyFlags & 0x700L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.createComment, viewModelIcDriverCommentEnabledJavaLangBoolean);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView11, notViewModelIcDriverCommentEnabled);
        }
        // Same pairing as the comment buttons: containerButton gets the raw value and mboundView8
        // its negation.
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.containerButton, viewModelIcBigContainerEnabledGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView8, notViewModelIcBigContainerEnabled);
        }
        // Title text goes to mboundView2 through the library text adapter rather than a direct
        // setText call.
        if ((dirtyFlags & 0x620L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        // The toolbar title comes from the tour's name, not from the title LiveData used for
        // mboundView2.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            this.toolbar.setTitle(androidxLifecycleLiveDataReadOnlyLiveDataAtBeltavioAwmLocaldatasourceModelsTourNameViewModelTourString);
        }
    }

    /**
     * Forwards clicks to icDriverCommentClicked on the view model held in value, passing the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private at.beltavio.awm.presentation.AraLdeViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.presentation.AraLdeViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding install no listener, so onClick
            // never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.icDriverCommentClicked(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to icBagClicked; bound to bagButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private at.beltavio.awm.presentation.AraLdeViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.presentation.AraLdeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.icBagClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to icBigContainerClicked; bound to containerButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private at.beltavio.awm.presentation.AraLdeViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.presentation.AraLdeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.icBigContainerClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to interruptionConfirmed; bound to tourInterruptionStopButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private at.beltavio.awm.presentation.AraLdeViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.presentation.AraLdeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.interruptionConfirmed(view); 
        }
    }

}
