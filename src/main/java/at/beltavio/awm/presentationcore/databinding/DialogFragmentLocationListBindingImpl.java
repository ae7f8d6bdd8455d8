/*
 * Binds the location-list dialog to a LocationListDialogViewModel. Three RecyclerViews receive the
 * bin-depot, dump-location and vehicle-location lists, and each list's visibility flag is true
 * only when the view model's tab position matches it. The confirm button gets its tint and click
 * handler from the view model. Setting the view model, or a change in any of its five observed
 * LiveData values, sets a bit in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Item
 * selections come back through _internalCallbackItemSelected, which routes them by source id to
 * the matching view-model method.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.BR;

@SuppressWarnings("unchecked")
public class DialogFragmentLocationListBindingImpl extends DialogFragmentLocationListBinding implements at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression are placed into fixed slots of the bindings
     * array: tab_layout into slot 5 and confirm_bar into slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.tab_layout, 5);
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.confirm_bar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBindingImpl.OnClickListenerImpl mViewModelConfirmAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the root's view hierarchy into seven slots, 0 to 6; slots 5 and 6 come
     * from sViewsWithIds and the rest from the layout's bound views, and the private constructor
     * casts each slot to its view type.
     */
    public DialogFragmentLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DialogFragmentLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching local field ids 0
        // to 4 in onFieldChange and in the updateLiveDataRegistration calls of executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Each bound view's tag is cleared once the view is captured; setRootTag afterwards stores
        // this binding on the root view.
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewBinDepots.setTag(null);
        this.recyclerViewDumpLocations.setTag(null);
        this.recyclerViewVehicleLocations.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener(this, 3);
        mCallback4 = new at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener(this, 1);
        mCallback5 = new at.beltavio.awm.presentationcore.generated.callback.ItemSelectedListener(this, 2);
        // The field initializer has set every dirty bit, but invalidateAll narrows them to 0x40;
        // that bit lies inside every mask tested in executeBindings, so the first pass still binds
        // everything.
        invalidateAll();
    }

    /**
     * Bit 0x40 means a full rebind: every branch in executeBindings tests a mask containing it,
     * and it is the only bit that attaches the item-selected callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for an executeBindings pass; it reads the
     * flags under the same lock used to set and clear them.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller can tell this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every per-property mask in executeBindings includes, so a new or null
     * view model re-reads all five LiveData values and the click listener, while the callback
     * attachment tied to 0x40 alone is not repeated.
     */
    @Override
    public void setViewModel(@Nullable at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot used in
     * updateLiveDataRegistration (0 bin depots, 1 dump locations, 2 tab position, 3 confirm color,
     * 4 vehicle locations), and true means a rebind is needed. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBinDepotItems((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDumpLocationItems((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTabPosition((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelVehicleLocationItems((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1 when the whole value changed (BR._all); the four handlers below follow the
     * same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelBinDepotItems(androidx.lifecycle.MediatorLiveData ViewModelBinDepotItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDumpLocationItems(androidx.lifecycle.MediatorLiveData ViewModelDumpLocationItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only drives the three show() calls in executeBindings, so a tab switch leaves the
     * lists' entries untouched.
     */
    private boolean onChangeViewModelTabPosition(androidx.lifecycle.MutableLiveData ViewModelTabPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmColor(androidx.lifecycle.MediatorLiveData ViewModelConfirmColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleLocationItems(androidx.lifecycle.MediatorLiveData ViewModelVehicleLocationItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem> viewModelVehicleLocationItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmColor = null;
        androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.presentationcore.data.models.BinDepotListItem>> viewModelBinDepotItems = null;
        java.util.List<at.beltavio.awm.presentationcore.data.models.DumpLocationListItem> viewModelDumpLocationItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem>> viewModelVehicleLocationItems = null;
        androidx.lifecycle.LiveData<at.beltavio.awm.presentationcore.locationListDialog.TabPosition> viewModelTabPosition = null;
        java.util.List<at.beltavio.awm.presentationcore.data.models.BinDepotListItem> viewModelBinDepotItemsGetValue = null;
        java.lang.Integer viewModelConfirmColorGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.presentationcore.data.models.DumpLocationListItem>> viewModelDumpLocationItems = null;
        at.beltavio.awm.presentationcore.locationListDialog.TabPosition viewModelTabPositionGetValue = null;
        boolean viewModelTabPositionBinDepotTab = false;
        boolean viewModelTabPositionDumpLocationTab = false;
        boolean viewModelTabPositionVehicleLocationTab = false;
        at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBindingImpl.OnClickListenerImpl viewModelConfirmAndroidViewViewOnClickListener = null;
        at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; each inner mask is one property's bit plus 0x20 (view model
        // replaced) and 0x40 (full rebind). Example: a tab-position change alone leaves dirtyFlags
        // at 0x4, so only the 0x64 block and its show() calls run.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click listener depends only on the view model itself, hence bits 0x20 and 0x40;
            // with a null view model the local stays null and the button's listener is cleared
            // further down.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::confirm
                    viewModelConfirmAndroidViewViewOnClickListener = mViewModelConfirmAndroidViewViewOnClickListener;
                    // One OnClickListenerImpl instance is kept in the field and re-pointed at each
                    // new view model instead of being replaced.
                    if (viewModelConfirmAndroidViewViewOnClickListener == null) {
                        viewModelConfirmAndroidViewViewOnClickListener = new at.beltavio.awm.presentationcore.databinding.DialogFragmentLocationListBindingImpl.OnClickListenerImpl();
                        mViewModelConfirmAndroidViewViewOnClickListener = viewModelConfirmAndroidViewViewOnClickListener;
                    }
                    viewModelConfirmAndroidViewViewOnClickListener = viewModelConfirmAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBinDepotItems()
                    viewModelBinDepotItems = viewModel.getBinDepotItems();
                }
                // Registration runs even when the LiveData is null, so slot 0 is re-pointed at
                // whatever the current view model returns; its later changes then arrive in
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelBinDepotItems);


                if (viewModelBinDepotItems != null) {
                    // read viewModel.getBinDepotItems().getValue()
                    viewModelBinDepotItemsGetValue = viewModelBinDepotItems.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDumpLocationItems()
                    viewModelDumpLocationItems = viewModel.getDumpLocationItems();
                }
                updateLiveDataRegistration(1, viewModelDumpLocationItems);


                if (viewModelDumpLocationItems != null) {
                    // read viewModel.getDumpLocationItems().getValue()
                    viewModelDumpLocationItemsGetValue = viewModelDumpLocationItems.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTabPosition()
                    viewModelTabPosition = viewModel.getTabPosition();
                }
                updateLiveDataRegistration(2, viewModelTabPosition);


                // A null view model, a null LiveData or an unset value leaves
                // viewModelTabPositionGetValue null, and the three comparisons below then all
                // yield false.
                if (viewModelTabPosition != null) {
                    // read viewModel.getTabPosition().getValue()
                    viewModelTabPositionGetValue = viewModelTabPosition.getValue();
                }


                // read viewModel.tabPosition.getValue() == BIN_DEPOTS
                viewModelTabPositionBinDepotTab = (viewModelTabPositionGetValue) == (at.beltavio.awm.presentationcore.locationListDialog.TabPosition.BIN_DEPOTS);
                // read viewModel.tabPosition.getValue() == DUMP_LOCATIONS
                viewModelTabPositionDumpLocationTab = (viewModelTabPositionGetValue) == (at.beltavio.awm.presentationcore.locationListDialog.TabPosition.DUMP_LOCATIONS);
                // read viewModel.tabPosition.getValue() == VEHICLE_LOCATIONS
                viewModelTabPositionVehicleLocationTab = (viewModelTabPositionGetValue) == (at.beltavio.awm.presentationcore.locationListDialog.TabPosition.VEHICLE_LOCATIONS);
            }
            // The confirm color is read as a nullable Integer; it stays null when the view model
            // or its LiveData is null or holds no value.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getConfirmColor()
                    viewModelConfirmColor = viewModel.getConfirmColor();
                }
                updateLiveDataRegistration(3, viewModelConfirmColor);


                if (viewModelConfirmColor != null) {
                    // read viewModel.getConfirmColor().getValue()
                    viewModelConfirmColorGetValue = viewModelConfirmColor.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVehicleLocationItems()
                    viewModelVehicleLocationItems = viewModel.getVehicleLocationItems();
                }
                updateLiveDataRegistration(4, viewModelVehicleLocationItems);


                if (viewModelVehicleLocationItems != null) {
                    // read viewModel.getVehicleLocationItems().getValue()
                    viewModelVehicleLocationItemsGetValue = viewModelVehicleLocationItems.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // setButtonTint is only called when the build SDK is 21 or higher; on older versions
            // the button keeps its existing tint.
            if(getBuildSdkInt() >= 21) { at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelConfirmColorGetValue, this.confirmButton); }
        }
        // Receives null when the view model is null, which removes any earlier click handler from
        // the button.
        if ((dirtyFlags & 0x60L) != 0) {

            this.confirmButton.setOnClickListener(viewModelConfirmAndroidViewViewOnClickListener);
        }
        // Attached only on a full rebind; the callbacks look up mViewModel at selection time, so
        // replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            // mCallback6 carries source id 3, which is routed to binDepotListItemSelected;
            // mCallback4 (id 1) and mCallback5 (id 2) likewise match the dump-location and
            // vehicle-location lists.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.recyclerViewBinDepots, mCallback6);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.recyclerViewDumpLocations, mCallback4);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.recyclerViewVehicleLocations, mCallback5);
        }
        // Each list's entries are replaced only when its own items bit, 0x20 or 0x40 is set, so a
        // change in one list leaves the other two untouched.
        if ((dirtyFlags & 0x61L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.recyclerViewBinDepots, viewModelBinDepotItemsGetValue);
        }
        // Each list gets true only when the tab position equals its constant. Example: BIN_DEPOTS
        // gives true to the bin-depot list and false to the other two.
        if ((dirtyFlags & 0x64L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.recyclerViewBinDepots, viewModelTabPositionBinDepotTab);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.recyclerViewDumpLocations, viewModelTabPositionDumpLocationTab);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.recyclerViewVehicleLocations, viewModelTabPositionVehicleLocationTab);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.recyclerViewDumpLocations, viewModelDumpLocationItemsGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.recyclerViewVehicleLocations, viewModelVehicleLocationItemsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackItemSelected(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model drops the selection entirely; otherwise the source id picks the list
        // and callbackArg_0 is cast to that list's item type. Source ids other than 1, 2 and 3 do
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            switch (sourceId) {
                case 1: {
                    // read (DumpLocationListItem) callbackArg_0
                    at.beltavio.awm.presentationcore.data.models.DumpLocationListItem dumpLocationListItem = ((at.beltavio.awm.presentationcore.data.models.DumpLocationListItem) callbackArg_0);
                    // read viewModel::dumpLocationListItemSelected((DumpLocationListItem) callbackArg_0)
                    viewModel.dumpLocationListItemSelected(dumpLocationListItem);
                    break;
                }
                case 3: {
                    // read (BinDepotListItem) callbackArg_0
                    at.beltavio.awm.presentationcore.data.models.BinDepotListItem binDepotListItem = ((at.beltavio.awm.presentationcore.data.models.BinDepotListItem) callbackArg_0);
                    // read viewModel::binDepotListItemSelected((BinDepotListItem) callbackArg_0)
                    viewModel.binDepotListItemSelected(binDepotListItem);
                    break;
                }
                case 2: {
                    // read (VehicleLocationListItem) callbackArg_0
                    at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem vehicleLocationListItem = ((at.beltavio.awm.presentationcore.data.models.VehicleLocationListItem) callbackArg_0);
                    // read viewModel::vehicleLocationListItemSelected((VehicleLocationListItem) callbackArg_0)
                    viewModel.vehicleLocationListItemSelected(vehicleLocationListItem);
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.BinDepotItems
        flag 1 (0x2L): viewModel.DumpLocationItems
        flag 2 (0x4L): viewModel.tabPosition
        flag 3 (0x8L): viewModel.ConfirmColor
        flag 4 (0x10L): viewModel.VehicleLocationItems
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    // callback
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback6;
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback4;
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback5;
    //end
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel value;
        /**
         * Returns null instead of itself for a null view model, which lets executeBindings pass
         * the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.locationListDialog.LocationListDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to the view model's confirm method; value has been set through
         * setValue before the listener is attached.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirm(arg0);
        }
    }
}
