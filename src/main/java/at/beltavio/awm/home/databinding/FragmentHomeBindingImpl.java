/*
 * Binds a home screen layout to a view model. The constructor looks up views by index, and sixteen
 * LiveData properties of the view model drive a vehicle title text plus the enabled state,
 * visibility and color of seven action buttons. Each property owns one bit of a dirty mask.
 * Observer callbacks and setViewModel set bits under a lock, and executeBindings takes and clears
 * the mask, re-registers observers and pushes only the changed values into the views. Bit 16 marks
 * a new view model and bit 17 a full invalidation, and every update mask includes both, so either
 * one refreshes all views.
 */
package at.beltavio.awm.home.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.home.BR;
import at.beltavio.awm.home.presentation.HomeViewModel;

/**
 * Field ids 0 to 15 passed to updateLiveDataRegistration equal the bit positions in mDirtyFlags,
 * so a property's bit is 1 << its field id. The mask starts with every bit set, and the
 * constructor's invalidateAll then replaces it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null, since the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array. Slots 0 to 8 are left for the root and the bound views, which mapBindings finds
     * through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 22 follow the bound ones, which is why the constructor asks mapBindings for
        // 23 slots; a new id added here needs a slot below that count.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value here must match the index the constructor casts. For example, slot 20 is cast
        // to a Barrier and slot 10 to the toolbar type, so a mismatch fails with a
        // ClassCastException at construction.
        sViewsWithIds.put(at.beltavio.awm.home.R.id.top_bar, 9);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.toolbar, 10);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.refresh_layout, 11);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.center_content, 12);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.loading_container, 13);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.failed_container, 14);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.retry_button, 15);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.go_to_settings, 16);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.continue_button, 17);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.main_content_container, 18);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.fragment_home_vehicle_title, 19);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.barrier, 20);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.vehicle_bottom_barrier, 21);
        sViewsWithIds.put(at.beltavio.awm.home.R.id.flexbox, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: mapBindings walks the root hierarchy and fills a 23-slot array, and the
     * private constructor then takes views from it by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local field ids this binding observes, matching the switch in
        // onFieldChange. The casts must fit the view types at these slots in the inflated layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[8]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[6]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[15]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            );
        // The bound views carried tags so mapBindings could locate them; clearing the tags after
        // mapping leaves them free for other use.
        this.fragmentHomeSelectedVehicle.setTag(null);
        this.fragmentHomeStartAraLde.setTag(null);
        this.fragmentHomeStartBulkyWaste.setTag(null);
        this.fragmentHomeStartFollow.setTag(null);
        this.fragmentHomeStartInventory.setTag(null);
        this.fragmentHomeStartJobs.setTag(null);
        this.fragmentHomeStartNavigation.setTag(null);
        this.fragmentHomeStartTracking.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only so its mapping tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 17, dropping other pending bits. That is enough because every
     * update mask in executeBindings contains bit 17, so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        // The mask is read and written under the instance lock here and in every other method that
        // touches it, since observer callbacks and setters can run apart from the binding pass.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction before the first pass
     * has run.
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
     * Generic setter used by the data binding framework. Only the viewModel variable is known
     * here, and any other id returns false so callers can tell the variable was not consumed. A
     * non-null object of another type under the viewModel id fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so a pass triggered by the bit sees the new
     * model. Bit 16 is part of every update mask, so all sixteen properties are re-read and their
     * observers move to the new model's LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets listeners on this binding's own viewModel property hear about the change before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId changes. The switch casts the
     * object to the type registered under that id and hands it to the matching handler, which sets
     * bit 1 << localFieldId. Unknown ids return false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field id 0 is the single flag behind all seven buttons' enabled state.
                return onChangeViewModelUseCaseButtonsActive((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowTrackingModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelInventoryButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowAraLdeModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelBulkyWasteButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelFollowButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelShowFollowModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedVehicleText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelAraLdeButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTrackingButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelShowNavigationModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelShowBulkyWasteModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelShowJobsModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelNavigationButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelJobsButtonColor((androidx.lifecycle.MutableLiveData) object, fieldId);
            // Field id 15 is the highest, so the count of 16 passed to the super constructor
            // covers every id used in this switch.
            case 15 :
                return onChangeViewModelShowInventoryModeButton((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes report fieldId BR._all, which sets bit 0 and returns true so a rebind is
     * requested; any other fieldId is ignored. The fifteen handlers below follow the same shape
     * with their own bit, for example id 7 sets 0x80.
     */
    private boolean onChangeViewModelUseCaseButtonsActive(androidx.lifecycle.MediatorLiveData ViewModelUseCaseButtonsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTrackingModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowTrackingModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInventoryButtonColor(androidx.lifecycle.MutableLiveData ViewModelInventoryButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAraLdeModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowAraLdeModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBulkyWasteButtonColor(androidx.lifecycle.MutableLiveData ViewModelBulkyWasteButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowButtonColor(androidx.lifecycle.MutableLiveData ViewModelFollowButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFollowModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowFollowModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the only bit besides 16 and 17 that drives the title text, so setting it alone
     * makes executeBindings run just the read and write blocks for that text.
     */
    private boolean onChangeViewModelSelectedVehicleText(androidx.lifecycle.MutableLiveData ViewModelSelectedVehicleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAraLdeButtonColor(androidx.lifecycle.MutableLiveData ViewModelAraLdeButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackingButtonColor(androidx.lifecycle.MutableLiveData ViewModelTrackingButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNavigationModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowNavigationModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBulkyWasteModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowBulkyWasteModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowJobsModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowJobsModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationButtonColor(androidx.lifecycle.MutableLiveData ViewModelNavigationButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobsButtonColor(androidx.lifecycle.MutableLiveData ViewModelJobsButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInventoryModeButton(androidx.lifecycle.MediatorLiveData ViewModelShowInventoryModeButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending update. It snapshots the dirty mask, then, for each property whose own bit
     * or bit 16 or 17 is set, fetches the LiveData from the view model, re-registers the observer
     * and reads the current value. A second series of checks with the same masks writes those
     * values into the views. All values are read into locals first, so every view written in one
     * pass sees the same snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives during this pass
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null. Then every LiveData local stays null, all observers are dropped, and the
        // views get null or false values.
        HomeViewModel viewModel = mViewModel;
        // LiveData locals stay null when their block is skipped. That does no harm, because the
        // write phase uses the same masks and so never reads a skipped value.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUseCaseButtonsActive = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowTrackingModeButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelInventoryButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAraLdeModeButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBulkyWasteButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFollowButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFollowModeButton = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSelectedVehicleText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAraLdeButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTrackingButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowNavigationModeButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowBulkyWasteModeButton = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowJobsModeButton = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNavigationButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelJobsButtonColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowInventoryModeButton = null;
        java.lang.Boolean viewModelUseCaseButtonsActiveValue = null;
        // Primitive copy of the enabled flag, since setEnabled needs a boolean; it stays false
        // unless bit 0, 16 or 17 is set.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive = false;
        java.lang.String viewModelSelectedVehicleTextValue = null;
        java.lang.Boolean viewModelShowAraLdeModeButtonValue = null;
        java.lang.Integer viewModelBulkyWasteButtonColorValue = null;
        java.lang.Boolean viewModelShowBulkyWasteModeButtonValue = null;
        java.lang.Integer viewModelFollowButtonColorValue = null;
        java.lang.Integer viewModelInventoryButtonColorValue = null;
        java.lang.Boolean viewModelShowFollowModeButtonValue = null;
        java.lang.Integer viewModelAraLdeButtonColorValue = null;
        java.lang.Integer viewModelTrackingButtonColorValue = null;
        java.lang.Boolean viewModelShowJobsModeButtonValue = null;
        java.lang.Boolean viewModelShowNavigationModeButtonValue = null;
        java.lang.Boolean viewModelShowTrackingModeButtonValue = null;
        java.lang.Integer viewModelNavigationButtonColorValue = null;
        java.lang.Integer viewModelJobsButtonColorValue = null;
        java.lang.Boolean viewModelShowInventoryModeButtonValue = null;

        // 0x3ffff covers all 18 bits, so this outer check skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask is one property bit plus 0x30000 for bits 16 and 17. Example: if only
            // selectedVehicleText changed, the mask is 0x80; 0x80 & 0x30001 is 0, so this block is
            // skipped, while 0x80 & 0x30080 is 0x80, so only the text block runs.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useCaseButtonsActive
                        viewModelUseCaseButtonsActive = viewModel.getUseCaseButtonsActive();
                    }
                    // Registers an observer on the current LiveData under field id 0, replacing
                    // any earlier one. Passing null unregisters, so with a null view model the old
                    // model's LiveData no longer triggers updates.
                    updateLiveDataRegistration(0, viewModelUseCaseButtonsActive);


                    // getValue may be null before the LiveData has been set. safeUnbox then yields
                    // false, so all seven buttons stay disabled until a true value arrives.
                    if (viewModelUseCaseButtonsActive != null) {
                        // read viewModel.useCaseButtonsActive.getValue()
                        viewModelUseCaseButtonsActiveValue = viewModelUseCaseButtonsActive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.useCaseButtonsActive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseCaseButtonsActiveValue);
            }
            // Same steps for the tracking button's visibility under field id 1. The Boolean is
            // passed on as is, including null, to the show adapter.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTrackingModeButton
                        viewModelShowTrackingModeButton = viewModel.getShowTrackingModeButton();
                    }
                    updateLiveDataRegistration(1, viewModelShowTrackingModeButton);


                    if (viewModelShowTrackingModeButton != null) {
                        // read viewModel.showTrackingModeButton.getValue()
                        viewModelShowTrackingModeButtonValue = viewModelShowTrackingModeButton.getValue();
                    }
            }
            // Color values stay boxed Integers and may be null when the LiveData has no value yet;
            // setButtonColor receives them unchanged.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inventoryButtonColor
                        viewModelInventoryButtonColor = viewModel.getInventoryButtonColor();
                    }
                    updateLiveDataRegistration(2, viewModelInventoryButtonColor);


                    if (viewModelInventoryButtonColor != null) {
                        // read viewModel.inventoryButtonColor.getValue()
                        viewModelInventoryButtonColorValue = viewModelInventoryButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAraLdeModeButton
                        viewModelShowAraLdeModeButton = viewModel.getShowAraLdeModeButton();
                    }
                    updateLiveDataRegistration(3, viewModelShowAraLdeModeButton);


                    if (viewModelShowAraLdeModeButton != null) {
                        // read viewModel.showAraLdeModeButton.getValue()
                        viewModelShowAraLdeModeButtonValue = viewModelShowAraLdeModeButton.getValue();
                    }
            }
            // Bulky waste color is field id 4 and bit 0x10, while its visibility is separate at id
            // 11. So a color change does not re-run the visibility block, and the reverse also
            // holds.
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bulkyWasteButtonColor
                        viewModelBulkyWasteButtonColor = viewModel.getBulkyWasteButtonColor();
                    }
                    updateLiveDataRegistration(4, viewModelBulkyWasteButtonColor);


                    if (viewModelBulkyWasteButtonColor != null) {
                        // read viewModel.bulkyWasteButtonColor.getValue()
                        viewModelBulkyWasteButtonColorValue = viewModelBulkyWasteButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.followButtonColor
                        viewModelFollowButtonColor = viewModel.getFollowButtonColor();
                    }
                    updateLiveDataRegistration(5, viewModelFollowButtonColor);


                    if (viewModelFollowButtonColor != null) {
                        // read viewModel.followButtonColor.getValue()
                        viewModelFollowButtonColorValue = viewModelFollowButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFollowModeButton
                        viewModelShowFollowModeButton = viewModel.getShowFollowModeButton();
                    }
                    updateLiveDataRegistration(6, viewModelShowFollowModeButton);


                    if (viewModelShowFollowModeButton != null) {
                        // read viewModel.showFollowModeButton.getValue()
                        viewModelShowFollowModeButtonValue = viewModelShowFollowModeButton.getValue();
                    }
            }
            // Selected vehicle text, field id 7. A null model or an unset LiveData leaves the text
            // value null.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVehicleText
                        viewModelSelectedVehicleText = viewModel.getSelectedVehicleText();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedVehicleText);


                    if (viewModelSelectedVehicleText != null) {
                        // read viewModel.selectedVehicleText.getValue()
                        viewModelSelectedVehicleTextValue = viewModelSelectedVehicleText.getValue();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.araLdeButtonColor
                        viewModelAraLdeButtonColor = viewModel.getAraLdeButtonColor();
                    }
                    updateLiveDataRegistration(8, viewModelAraLdeButtonColor);


                    if (viewModelAraLdeButtonColor != null) {
                        // read viewModel.araLdeButtonColor.getValue()
                        viewModelAraLdeButtonColorValue = viewModelAraLdeButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.trackingButtonColor
                        viewModelTrackingButtonColor = viewModel.getTrackingButtonColor();
                    }
                    updateLiveDataRegistration(9, viewModelTrackingButtonColor);


                    if (viewModelTrackingButtonColor != null) {
                        // read viewModel.trackingButtonColor.getValue()
                        viewModelTrackingButtonColorValue = viewModelTrackingButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNavigationModeButton
                        viewModelShowNavigationModeButton = viewModel.getShowNavigationModeButton();
                    }
                    updateLiveDataRegistration(10, viewModelShowNavigationModeButton);


                    if (viewModelShowNavigationModeButton != null) {
                        // read viewModel.showNavigationModeButton.getValue()
                        viewModelShowNavigationModeButtonValue = viewModelShowNavigationModeButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBulkyWasteModeButton
                        viewModelShowBulkyWasteModeButton = viewModel.getShowBulkyWasteModeButton();
                    }
                    updateLiveDataRegistration(11, viewModelShowBulkyWasteModeButton);


                    if (viewModelShowBulkyWasteModeButton != null) {
                        // read viewModel.showBulkyWasteModeButton.getValue()
                        viewModelShowBulkyWasteModeButtonValue = viewModelShowBulkyWasteModeButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showJobsModeButton
                        viewModelShowJobsModeButton = viewModel.getShowJobsModeButton();
                    }
                    updateLiveDataRegistration(12, viewModelShowJobsModeButton);


                    if (viewModelShowJobsModeButton != null) {
                        // read viewModel.showJobsModeButton.getValue()
                        viewModelShowJobsModeButtonValue = viewModelShowJobsModeButton.getValue();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.navigationButtonColor
                        viewModelNavigationButtonColor = viewModel.getNavigationButtonColor();
                    }
                    updateLiveDataRegistration(13, viewModelNavigationButtonColor);


                    if (viewModelNavigationButtonColor != null) {
                        // read viewModel.navigationButtonColor.getValue()
                        viewModelNavigationButtonColorValue = viewModelNavigationButtonColor.getValue();
                    }
            }
            // Jobs color uses mask 0x34000. On the first pass, invalidateAll leaves 0x20000, and
            // 0x20000 & 0x34000 is nonzero, so this block runs even though bit 14 was never set.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobsButtonColor
                        viewModelJobsButtonColor = viewModel.getJobsButtonColor();
                    }
                    updateLiveDataRegistration(14, viewModelJobsButtonColor);


                    if (viewModelJobsButtonColor != null) {
                        // read viewModel.jobsButtonColor.getValue()
                        viewModelJobsButtonColorValue = viewModelJobsButtonColor.getValue();
                    }
            }
            // Last property, field id 15, whose bit 0x8000 is the highest property bit below the
            // view model bit 16.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInventoryModeButton
                        viewModelShowInventoryModeButton = viewModel.getShowInventoryModeButton();
                    }
                    updateLiveDataRegistration(15, viewModelShowInventoryModeButton);


                    if (viewModelShowInventoryModeButton != null) {
                        // read viewModel.showInventoryModeButton.getValue()
                        viewModelShowInventoryModeButtonValue = viewModelShowInventoryModeButton.getValue();
                    }
            }
        }
        // The write phase repeats each read mask, so a view is touched only when the value it
        // shows was re-read in this pass. A skipped block leaves that view with its previous
        // value.
        if ((dirtyFlags & 0x30080L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the set when they match.
            TextViewBindingAdapter.setText(this.fragmentHomeSelectedVehicle, viewModelSelectedVehicleTextValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Color is applied only on API level 21 and newer. On older devices the color LiveData
            // is still observed, but the button keeps the color from its layout.
            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelAraLdeButtonColorValue, this.fragmentHomeStartAraLde);
            }
        }
        // One flag drives all seven buttons, so they are enabled or disabled together. With no
        // view model or a null value, they are all disabled.
        if ((dirtyFlags & 0x30001L) != 0) {

            this.fragmentHomeStartAraLde.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
            this.fragmentHomeStartBulkyWaste.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
            this.fragmentHomeStartFollow.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
            this.fragmentHomeStartInventory.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
            this.fragmentHomeStartJobs.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
            this.fragmentHomeStartNavigation.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
            this.fragmentHomeStartTracking.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUseCaseButtonsActive);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            // Visibility comes from a shared show adapter that gets the raw Boolean, which may be
            // null.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartAraLde, viewModelShowAraLdeModeButtonValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelBulkyWasteButtonColorValue, this.fragmentHomeStartBulkyWaste);
            }
        }
        // Visibility of the bulky waste button reacts to bit 0x800, not to its color bit 0x10, as
        // each button has separate color and visibility bits.
        if ((dirtyFlags & 0x30800L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartBulkyWaste, viewModelShowBulkyWasteModeButtonValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelFollowButtonColorValue, this.fragmentHomeStartFollow);
            }
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartFollow, viewModelShowFollowModeButtonValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelInventoryButtonColorValue, this.fragmentHomeStartInventory);
            }
        }
        // Inventory visibility uses bit 0x8000, while its color uses bit 0x4 in the block above.
        if ((dirtyFlags & 0x38000L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartInventory, viewModelShowInventoryModeButtonValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelJobsButtonColorValue, this.fragmentHomeStartJobs);
            }
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartJobs, viewModelShowJobsModeButtonValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelNavigationButtonColorValue, this.fragmentHomeStartNavigation);
            }
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartNavigation, viewModelShowNavigationModeButtonValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            if(getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonColor(viewModelTrackingButtonColorValue, this.fragmentHomeStartTracking);
            }
        }
        // The blocks in this phase do not depend on each other, since each writes a distinct
        // property of one view, so their order can change without affecting the result.
        if ((dirtyFlags & 0x30002L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.fragmentHomeStartTracking, viewModelShowTrackingModeButtonValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.useCaseButtonsActive
        flag 1 (0x2L): viewModel.showTrackingModeButton
        flag 2 (0x4L): viewModel.inventoryButtonColor
        flag 3 (0x8L): viewModel.showAraLdeModeButton
        flag 4 (0x10L): viewModel.bulkyWasteButtonColor
        flag 5 (0x20L): viewModel.followButtonColor
        flag 6 (0x40L): viewModel.showFollowModeButton
        flag 7 (0x80L): viewModel.selectedVehicleText
        flag 8 (0x100L): viewModel.araLdeButtonColor
        flag 9 (0x200L): viewModel.trackingButtonColor
        flag 10 (0x400L): viewModel.showNavigationModeButton
        flag 11 (0x800L): viewModel.showBulkyWasteModeButton
        flag 12 (0x1000L): viewModel.showJobsModeButton
        flag 13 (0x2000L): viewModel.navigationButtonColor
        flag 14 (0x4000L): viewModel.jobsButtonColor
        flag 15 (0x8000L): viewModel.showInventoryModeButton
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
