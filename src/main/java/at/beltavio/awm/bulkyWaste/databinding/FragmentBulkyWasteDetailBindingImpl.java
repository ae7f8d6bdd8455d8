/*
 * Binds a bulky-waste detail layout to a BulkyWasteDetailViewModel. It captures the layout's views
 * once, observes sixteen LiveData values of the view model, and copies their values into texts,
 * visibilities, a background colour, two lists and click listeners. Each observed LiveData owns
 * one bit of mDirtyFlags (bits 0 to 15), a new view model sets bit 16, and a full invalidation
 * sets bit 17. onFieldChange, setViewModel and invalidateAll only set bits and ask for a rebind.
 * executeBindings later takes and clears the bits under the object lock and refreshes only the
 * views whose own bit, or bit 16 or 17, is set. Button clicks reach the view model through six
 * small listener classes that hold the current view model, and item selection in the fraction list
 * reaches it through mCallback1 and _internalCallbackItemSelected.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.bulkyWaste.BR;

/**
 * Implementing the Listener interface lets the ItemSelectedListener in mCallback1 call back into
 * _internalCallbackItemSelected with its source id, so list selections are routed through this
 * binding to whatever view model is current at that moment.
 */
public class FragmentBulkyWasteDetailBindingImpl extends FragmentBulkyWasteDetailBinding implements at.beltavio.awm.bulkyWaste.generated.callback.ItemSelectedListener.Listener {

    /**
     * The layout includes no other bound layouts, so mapBindings gets null here and sees no nested
     * bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression. mapBindings places them at the given
     * slots of the bindings array, so the constructor can hand them to the superclass with the
     * bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21, 22 and 23 sit after the 21 bound views in slots 0 to 20. This is why the
        // constructor asks mapBindings for an array of 24 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.bulkyWaste.R.id.toolbar_layout, 21);
        sViewsWithIds.put(at.beltavio.awm.bulkyWaste.R.id.toolbar, 22);
        sViewsWithIds.put(at.beltavio.awm.bulkyWaste.R.id.bulky_waste_detail_map, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView11;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // OnClickListener for bindings
    private at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl mViewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener;
    private at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl1 mViewModelMarkOrderDoneAndroidViewViewOnClickListener;
    private at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl2 mViewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener;
    private at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl3 mViewModelToggleMapSchemeAndroidViewViewOnClickListener;
    private at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl4 mViewModelMarkOrderResetAndroidViewViewOnClickListener;
    private at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl5 mViewModelMarkOrderCancelledAndroidViewViewOnClickListener;
    // listeners
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback1;

    public FragmentBulkyWasteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 24 slots, one per view the binding
        // needs. The private constructor then casts each slot to its known view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBulkyWasteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable fields this binding can track, matching local field
        // ids 0 to 15 used by onFieldChange and updateLiveDataRegistration. Each cast relies on
        // the slot order from mapBindings; for example, slot 23 is the map view and slot 21 the
        // app bar layout.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.here.sdk.mapview.MapView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[15]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[14]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[16]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[20]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            );
        // Clears the tag on each view once it has been captured in a field, so the tag no longer
        // carries binding data for these views.
        this.bulkyWasteDetailAddress.setTag(null);
        this.bulkyWasteDetailAddressPickupPointDescription.setTag(null);
        this.bulkyWasteDetailCustomer.setTag(null);
        this.bulkyWasteDetailFractionItemsList.setTag(null);
        this.bulkyWasteDetailFragmentImageList.setTag(null);
        this.bulkyWasteDetailOrderDescription.setTag(null);
        this.bulkyWasteDetailOrderItemComment.setTag(null);
        this.bulkyWasteDetailOrderItemDescription.setTag(null);
        this.bulkyWasteDetailOrderPickupPointDescription.setTag(null);
        // Slot 0 is the root LinearLayout. Slot 1 is the scroll container that is shown only in
        // the detail view mode, and slot 19 is the container shown only in the map view mode.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.orderDone.setTag(null);
        this.orderNotPossible.setTag(null);
        this.orderReset.setTag(null);
        this.toggleMapScheme.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        mCallback1 = new at.beltavio.awm.bulkyWaste.generated.callback.ItemSelectedListener(this, 1);
        // Runs last, after every view field and mCallback1 are assigned, so that the first
        // executeBindings pass has all views available and refreshes every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 17 alone is enough because every refresh mask in
                // executeBindings includes it; for example, 0x20000 & 0x30001 is non-zero, so the
                // order description block runs. This also replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; nothing is written to the views until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a LiveData change, a new view model or a full invalidation, means
            // the views do not yet reflect the current state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known to this layout. For any other id it returns false
        // and leaves the binding unchanged. A value of the wrong type for BR.viewModel fails at
        // the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel ViewModel) {
        // The field is written before the flag is set. executeBindings reads mViewModel into a
        // local, so the pass triggered below sees the new instance, or null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 16 is part of every refresh mask, so a new view model makes each block re-read
            // its LiveData and move the observer registrations to the new instance's LiveData
            // objects.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Asks the superclass to schedule executeBindings, which applies the dirty bit set above.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, so ids 0
        // to 15 each map to exactly one LiveData getter and one dirty bit, as in the flag mapping
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderItemExecutionVolumeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderItemImages((androidx.lifecycle.LiveData<java.util.List<android.net.Uri>>) object, fieldId);
            case 3 :
                return onChangeViewModelSequenceText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFractionItems((androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem>>) object, fieldId);
            case 5 :
                return onChangeViewModelFractionName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowMarkOrderItemGroupDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowOrderItemReset((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderItemDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelViewMode((at.beltavio.shared.core.livedata.NonNullLiveData<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.ViewMode>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderItemStateColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelStreetHousenumberText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelOrderPickupPointDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelOrderCustomerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelAddressPickupPointDescriptionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelOrderItemCommentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 15 is not tracked by this binding. Returning false tells the caller
        // that no rebind is needed.
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all. For any other fieldId this handler returns
     * false and sets no bit. The same pattern holds for every handler below; only the bit differs.
     */
    private boolean onChangeViewModelOrderDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) makes the order description block in executeBindings re-read the
                    // text and its emptiness.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemExecutionVolumeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderItemExecutionVolumeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The value is cast to a list of Uri here, while executeBindings reads the images as a list of
     * ImageResult. Because of type erasure, neither cast checks the element type at runtime.
     */
    private boolean onChangeViewModelOrderItemImages(androidx.lifecycle.LiveData<java.util.List<android.net.Uri>> ViewModelOrderItemImages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSequenceText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSequenceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFractionItems(androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem>> ViewModelFractionItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFractionName(androidx.lifecycle.LiveData<java.lang.String> ViewModelFractionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMarkOrderItemGroupDone(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMarkOrderItemGroupDone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 (0x40) refreshes only the visibility of the order item group done
                    // button (mboundView17).
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOrderItemReset(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowOrderItemReset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 (0x80) drives two views at once: the done button is hidden and the
                    // reset button is shown from the same Boolean.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderItemDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The view mode is held in a NonNullLiveData rather than a plain LiveData. It is still only
     * compared by identity against DETAIL and MAP in executeBindings.
     */
    private boolean onChangeViewModelViewMode(at.beltavio.shared.core.livedata.NonNullLiveData<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.ViewMode> ViewModelViewMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 (0x200) toggles two containers: mboundView1 for the detail mode and
                    // mboundView19 for the map mode.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemStateColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOrderItemStateColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 (0x400) rebuilds the background drawable of mboundView9 from the
                    // colour value.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreetHousenumberText(androidx.lifecycle.LiveData<java.lang.String> ViewModelStreetHousenumberText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPickupPointDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderPickupPointDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCustomerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderCustomerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressPickupPointDescriptionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelAddressPickupPointDescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemCommentText(androidx.lifecycle.LiveData<java.lang.String> ViewModelOrderItemCommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives while this pass
        // is writing to the views sets fresh bits and is handled by the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderDescriptionText = null;
        java.util.List<at.beltavio.shared.core.utils.CameraUtils.ImageResult> viewModelOrderItemImagesGetValue = null;
        java.lang.String viewModelOrderPickupPointDescriptionTextValue = null;
        java.lang.String viewModelOrderDescriptionTextValue = null;
        java.lang.String viewModelStreetHousenumberTextValue = null;
        java.lang.String viewModelOrderItemExecutionVolumeTextGetValue = null;
        boolean viewModelViewModeValueViewModeDetail = false;
        java.util.List<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem> viewModelFractionItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderCustomerText = null;
        java.lang.String viewModelFractionNameValue = null;
        java.lang.String viewModelOrderItemDescriptionValue = null;
        boolean viewModelOrderItemDescriptionValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderItemExecutionVolumeText = null;
        boolean viewModelOrderItemCommentTextGetValueIsEmpty = false;
        at.beltavio.shared.core.livedata.NonNullLiveData<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.ViewMode> viewModelViewMode = null;
        at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.ViewMode viewModelViewModeValue = null;
        boolean viewModelViewModeValueViewModeMap = false;
        boolean viewModelOrderPickupPointDescriptionTextGetValueIsEmpty = false;
        at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl viewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOrderItemCommentTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOrderItemCommentText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOrderItemStateColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOrderItemReset = null;
        java.lang.Boolean viewModelShowOrderItemResetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderItemDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFractionName = null;
        java.lang.Integer viewModelOrderItemStateColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSequenceText = null;
        boolean viewModelOrderDescriptionTextGetValueIsEmpty = false;
        at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl1 viewModelMarkOrderDoneAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressPickupPointDescriptionText = null;
        java.lang.String viewModelAddressPickupPointDescriptionTextValue = null;
        boolean viewModelAddressPickupPointDescriptionTextGetValueIsEmpty = false;
        java.lang.String viewModelSequenceTextValue = null;
        java.lang.Boolean viewModelShowMarkOrderItemGroupDoneValue = null;
        boolean viewModelShowMarkOrderItemGroupDone2 = false;
        java.lang.String viewModelOrderCustomerTextValue = null;
        at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl5 viewModelMarkOrderCancelledAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.shared.core.utils.CameraUtils.ImageResult>> viewModelOrderItemImages = null;
        at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl4 viewModelMarkOrderResetAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOrderPickupPointDescriptionText = null;
        at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl3 viewModelToggleMapSchemeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.util.List<at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem>> viewModelFractionItems = null;
        at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl2 viewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener = null;
        boolean viewModelOrderCustomerTextGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreetHousenumberText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowMarkOrderItemGroupDone = null;
        // mViewModel is read once, so every block in this pass uses the same instance even if
        // setViewModel runs in the meantime.
        at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel viewModel = mViewModel;

        // 0x3ffff covers bits 0 to 17, which is every bit this binding uses. If none is set, the
        // whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Each mask joins one LiveData bit with bits 16 and 17. For example, 0x30001 is bit 0
            // plus bits 16 and 17, so the block runs when the order description changed, the view
            // model changed, or everything was invalidated.
            if ((dirtyFlags & 0x30001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getOrderDescriptionText()
                        viewModelOrderDescriptionText = viewModel.getOrderDescriptionText();
                    }
                // Registers this binding as observer of the LiveData under id 0, replacing any
                // earlier one for that id. With no view model the argument is null, which leaves
                // id 0 without an observed LiveData.
                updateLiveDataRegistration(0, viewModelOrderDescriptionText);


                // A null LiveData or a null value leaves the text null and the emptiness flag
                // false. So a missing description is passed to hide as false, and only an empty
                // string hides the view.
                if (viewModelOrderDescriptionText != null) {
                    // read viewModel.getOrderDescriptionText().getValue()
                    viewModelOrderDescriptionTextValue = viewModelOrderDescriptionText.getValue();
                }


                    // read viewModel.getOrderDescriptionText().getValue().isEmpty()
                    viewModelOrderDescriptionTextGetValueIsEmpty = (viewModelOrderDescriptionTextValue) != null ? viewModelOrderDescriptionTextValue.isEmpty() : false;
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderItemExecutionVolumeText()
                        viewModelOrderItemExecutionVolumeText = viewModel.getOrderItemExecutionVolumeText();
                    }
                updateLiveDataRegistration(1, viewModelOrderItemExecutionVolumeText);


                if (viewModelOrderItemExecutionVolumeText != null) {
                    // read viewModel.getOrderItemExecutionVolumeText().getValue()
                    viewModelOrderItemExecutionVolumeTextGetValue = viewModelOrderItemExecutionVolumeText.getValue();
                }
            }
            // A null view model or a null LiveData value leaves the list null, and that null is
            // handed on to setEntries for the image list.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderItemImages()
                        viewModelOrderItemImages = viewModel.getOrderItemImages();
                    }
                updateLiveDataRegistration(2, viewModelOrderItemImages);


                if (viewModelOrderItemImages != null) {
                    // read viewModel.getOrderItemImages().getValue()
                    viewModelOrderItemImagesGetValue = viewModelOrderItemImages.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSequenceText()
                        viewModelSequenceText = viewModel.getSequenceText();
                    }
                updateLiveDataRegistration(3, viewModelSequenceText);


                if (viewModelSequenceText != null) {
                    // read viewModel.getSequenceText().getValue()
                    viewModelSequenceTextValue = viewModelSequenceText.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFractionItems()
                        viewModelFractionItems = viewModel.getFractionItems();
                    }
                updateLiveDataRegistration(4, viewModelFractionItems);


                if (viewModelFractionItems != null) {
                    // read viewModel.getFractionItems().getValue()
                    viewModelFractionItemsGetValue = viewModelFractionItems.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFractionName()
                        viewModelFractionName = viewModel.getFractionName();
                    }
                updateLiveDataRegistration(5, viewModelFractionName);


                if (viewModelFractionName != null) {
                    // read viewModel.getFractionName().getValue()
                    viewModelFractionNameValue = viewModelFractionName.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so the group done button gets false when
            // the value or the view model is missing.
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowMarkOrderItemGroupDone()
                        viewModelShowMarkOrderItemGroupDone = viewModel.getShowMarkOrderItemGroupDone();
                    }
                updateLiveDataRegistration(6, viewModelShowMarkOrderItemGroupDone);


                if (viewModelShowMarkOrderItemGroupDone != null) {
                    // read viewModel.getShowMarkOrderItemGroupDone().getValue()
                    viewModelShowMarkOrderItemGroupDoneValue = viewModelShowMarkOrderItemGroupDone.getValue();
                }


                    // read safeUnbox(viewModel.getShowMarkOrderItemGroupDone().getValue())
                    viewModelShowMarkOrderItemGroupDone2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMarkOrderItemGroupDoneValue);
            }
            // This Boolean stays boxed and may be null. It is handed unchanged to hide for the
            // done button and to show for the reset button.
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShowOrderItemReset()
                        viewModelShowOrderItemReset = viewModel.getShowOrderItemReset();
                    }
                updateLiveDataRegistration(7, viewModelShowOrderItemReset);


                if (viewModelShowOrderItemReset != null) {
                    // read viewModel.getShowOrderItemReset().getValue()
                    viewModelShowOrderItemResetValue = viewModelShowOrderItemReset.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderItemDescription()
                        viewModelOrderItemDescription = viewModel.getOrderItemDescription();
                    }
                updateLiveDataRegistration(8, viewModelOrderItemDescription);


                if (viewModelOrderItemDescription != null) {
                    // read viewModel.getOrderItemDescription().getValue()
                    viewModelOrderItemDescriptionValue = viewModelOrderItemDescription.getValue();
                }


                    // read viewModel.getOrderItemDescription().getValue().isEmpty()
                    viewModelOrderItemDescriptionValueIsEmpty = (viewModelOrderItemDescriptionValue) != null ? viewModelOrderItemDescriptionValue.isEmpty() : false;
            }
            // A null view mode, or a mode other than DETAIL and MAP, makes both comparisons false,
            // so both containers receive false. DETAIL makes only the first true; MAP makes only
            // the second true.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getViewMode()
                        viewModelViewMode = viewModel.getViewMode();
                    }
                updateLiveDataRegistration(9, viewModelViewMode);


                if (viewModelViewMode != null) {
                    // read viewModel.getViewMode().getValue()
                    viewModelViewModeValue = viewModelViewMode.getValue();
                }


                    // read viewModel.getViewMode().getValue() == ViewMode.DETAIL
                    viewModelViewModeValueViewModeDetail = (viewModelViewModeValue) == (at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.ViewMode.DETAIL);
                    // read viewModel.getViewMode().getValue() == ViewMode.MAP
                    viewModelViewModeValueViewModeMap = (viewModelViewModeValue) == (at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.ViewMode.MAP);
            }
            // The colour stays a nullable Integer here. It is unboxed only when the drawable is
            // built.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderItemStateColor()
                        viewModelOrderItemStateColor = viewModel.getOrderItemStateColor();
                    }
                updateLiveDataRegistration(10, viewModelOrderItemStateColor);


                if (viewModelOrderItemStateColor != null) {
                    // read viewModel.getOrderItemStateColor().getValue()
                    viewModelOrderItemStateColorGetValue = viewModelOrderItemStateColor.getValue();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStreetHousenumberText()
                        viewModelStreetHousenumberText = viewModel.getStreetHousenumberText();
                    }
                updateLiveDataRegistration(11, viewModelStreetHousenumberText);


                if (viewModelStreetHousenumberText != null) {
                    // read viewModel.getStreetHousenumberText().getValue()
                    viewModelStreetHousenumberTextValue = viewModelStreetHousenumberText.getValue();
                }
            }
            // Mask 0x31000 is bit 12 plus bits 16 and 17. The blocks that follow use 0x32000,
            // 0x34000 and 0x38000 for bits 13, 14 and 15 in the same way.
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderPickupPointDescriptionText()
                        viewModelOrderPickupPointDescriptionText = viewModel.getOrderPickupPointDescriptionText();
                    }
                updateLiveDataRegistration(12, viewModelOrderPickupPointDescriptionText);


                if (viewModelOrderPickupPointDescriptionText != null) {
                    // read viewModel.getOrderPickupPointDescriptionText().getValue()
                    viewModelOrderPickupPointDescriptionTextValue = viewModelOrderPickupPointDescriptionText.getValue();
                }


                    // read viewModel.getOrderPickupPointDescriptionText().getValue().isEmpty()
                    viewModelOrderPickupPointDescriptionTextGetValueIsEmpty = (viewModelOrderPickupPointDescriptionTextValue) != null ? viewModelOrderPickupPointDescriptionTextValue.isEmpty() : false;
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderCustomerText()
                        viewModelOrderCustomerText = viewModel.getOrderCustomerText();
                    }
                updateLiveDataRegistration(13, viewModelOrderCustomerText);


                if (viewModelOrderCustomerText != null) {
                    // read viewModel.getOrderCustomerText().getValue()
                    viewModelOrderCustomerTextValue = viewModelOrderCustomerText.getValue();
                }


                    // read viewModel.getOrderCustomerText().getValue().isEmpty()
                    viewModelOrderCustomerTextGetValueIsEmpty = (viewModelOrderCustomerTextValue) != null ? viewModelOrderCustomerTextValue.isEmpty() : false;
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAddressPickupPointDescriptionText()
                        viewModelAddressPickupPointDescriptionText = viewModel.getAddressPickupPointDescriptionText();
                    }
                updateLiveDataRegistration(14, viewModelAddressPickupPointDescriptionText);


                if (viewModelAddressPickupPointDescriptionText != null) {
                    // read viewModel.getAddressPickupPointDescriptionText().getValue()
                    viewModelAddressPickupPointDescriptionTextValue = viewModelAddressPickupPointDescriptionText.getValue();
                }


                    // read viewModel.getAddressPickupPointDescriptionText().getValue().isEmpty()
                    viewModelAddressPickupPointDescriptionTextGetValueIsEmpty = (viewModelAddressPickupPointDescriptionTextValue) != null ? viewModelAddressPickupPointDescriptionTextValue.isEmpty() : false;
            }
            // The comment text is read from a plain LiveData rather than a MutableLiveData, but it
            // is registered and observed under id 15 exactly like the others.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderItemCommentText()
                        viewModelOrderItemCommentText = viewModel.getOrderItemCommentText();
                    }
                updateLiveDataRegistration(15, viewModelOrderItemCommentText);


                if (viewModelOrderItemCommentText != null) {
                    // read viewModel.getOrderItemCommentText().getValue()
                    viewModelOrderItemCommentTextValue = viewModelOrderItemCommentText.getValue();
                }


                    // read viewModel.getOrderItemCommentText().getValue().isEmpty()
                    viewModelOrderItemCommentTextGetValueIsEmpty = (viewModelOrderItemCommentTextValue) != null ? viewModelOrderItemCommentTextValue.isEmpty() : false;
            }
        }
        // The click listeners depend only on which view model is bound, not on any LiveData value.
        // That is why this block and the listener assignment further down check only bits 16 and
        // 17.
        if ((dirtyFlags & 0x30000L) != 0) {

            // With no view model all six locals stay null, so the later setOnClickListener calls
            // clear the buttons' listeners.
            if (viewModel != null) {
                // Each listener object is created on the first bind and kept in its field. Later
                // passes only swap the view model inside it via setValue, which returns the same
                // instance for a non-null view model.
                viewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener = ((mViewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener = new at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl()) : mViewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelMarkOrderDoneAndroidViewViewOnClickListener = ((mViewModelMarkOrderDoneAndroidViewViewOnClickListener == null) ? (mViewModelMarkOrderDoneAndroidViewViewOnClickListener = new at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl1()) : mViewModelMarkOrderDoneAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener = ((mViewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener == null) ? (mViewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener = new at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl2()) : mViewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelToggleMapSchemeAndroidViewViewOnClickListener = ((mViewModelToggleMapSchemeAndroidViewViewOnClickListener == null) ? (mViewModelToggleMapSchemeAndroidViewViewOnClickListener = new at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl3()) : mViewModelToggleMapSchemeAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelMarkOrderResetAndroidViewViewOnClickListener = ((mViewModelMarkOrderResetAndroidViewViewOnClickListener == null) ? (mViewModelMarkOrderResetAndroidViewViewOnClickListener = new at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl4()) : mViewModelMarkOrderResetAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelMarkOrderCancelledAndroidViewViewOnClickListener = ((mViewModelMarkOrderCancelledAndroidViewViewOnClickListener == null) ? (mViewModelMarkOrderCancelledAndroidViewViewOnClickListener = new at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBindingImpl.OnClickListenerImpl5()) : mViewModelMarkOrderCancelledAndroidViewViewOnClickListener).setValue(viewModel);
            }
        }
        // Bit 17 alone: the selection callback never changes, so it is attached to the fraction
        // list only on a full invalidation and is not re-attached when the view model changes.
        if ((dirtyFlags & 0x20000L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.bulkyWasteDetailFractionItemsList, mCallback1);
        }
        // Hands the current fraction items, which may be null, to the shared setEntries adapter
        // for the fraction list.
        if ((dirtyFlags & 0x30010L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.bulkyWasteDetailFractionItemsList, viewModelFractionItemsGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.bulkyWasteDetailFragmentImageList, viewModelOrderItemImagesGetValue);
        }
        // Text and visibility come from the same snapshot read earlier in this pass. hide receives
        // true only for an empty, non-null description.
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailOrderDescription, viewModelOrderDescriptionTextValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.bulkyWasteDetailOrderDescription, viewModelOrderDescriptionTextGetValueIsEmpty);
        }
        // Both containers are updated together from one view mode value, so the detail and map
        // sections switch in a single pass.
        if ((dirtyFlags & 0x30200L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView1, viewModelViewModeValueViewModeDetail);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView19, viewModelViewModeValueViewModeMap);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailOrderItemDescription, viewModelOrderItemDescriptionValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.bulkyWasteDetailOrderItemDescription, viewModelOrderItemDescriptionValueIsEmpty);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailOrderItemComment, viewModelOrderItemCommentTextValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.bulkyWasteDetailOrderItemComment, viewModelOrderItemCommentTextGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailOrderPickupPointDescription, viewModelOrderPickupPointDescriptionTextValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.bulkyWasteDetailOrderPickupPointDescription, viewModelOrderPickupPointDescriptionTextGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailCustomer, viewModelOrderCustomerTextValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.bulkyWasteDetailCustomer, viewModelOrderCustomerTextGetValueIsEmpty);
        }
        // All six buttons are updated together. Each one gets the listener built above for the
        // current view model, or null when none is bound.
        if ((dirtyFlags & 0x30000L) != 0) {

            // mboundView11 is both clickable here and has its text set from the execution volume,
            // in a separate block keyed on bit 1.
            this.mboundView11.setOnClickListener(viewModelShowOrderItemExecutionVolumeDialogAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelMarkOrderItemGroupDoneAndroidViewViewOnClickListener);
            this.orderDone.setOnClickListener(viewModelMarkOrderDoneAndroidViewViewOnClickListener);
            this.orderNotPossible.setOnClickListener(viewModelMarkOrderCancelledAndroidViewViewOnClickListener);
            this.orderReset.setOnClickListener(viewModelMarkOrderResetAndroidViewViewOnClickListener);
            this.toggleMapScheme.setOnClickListener(viewModelToggleMapSchemeAndroidViewViewOnClickListener);
        }
        // Only bit 1 and bits 16 and 17 refresh this button's text. A change of view model alone
        // therefore still updates it.
        if ((dirtyFlags & 0x30002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelOrderItemExecutionVolumeTextGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView17, viewModelShowMarkOrderItemGroupDone2);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelSequenceTextValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelFractionNameValue);
        }
        // A new ColorDrawable is built on every refresh. A null colour is unboxed to 0, which as
        // an ARGB colour is fully transparent.
        if ((dirtyFlags & 0x30400L) != 0) {

            this.mboundView9.setBackground(new android.graphics.drawable.ColorDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelOrderItemStateColorGetValue)));
        }
        // The same value goes to hide for orderDone and to show for orderReset, so the two buttons
        // are driven as opposites from one flag.
        if ((dirtyFlags & 0x30080L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.orderDone, viewModelShowOrderItemResetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.orderReset, viewModelShowOrderItemResetValue);
        }
        // Unlike the other text views, the address gets only its text set and no emptiness-based
        // hide call.
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailAddress, viewModelStreetHousenumberTextValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            TextViewBindingAdapter.setText(this.bulkyWasteDetailAddressPickupPointDescription, viewModelAddressPickupPointDescriptionTextValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.bulkyWasteDetailAddressPickupPointDescription, viewModelAddressPickupPointDescriptionTextGetValueIsEmpty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackItemSelected(int sourceId , Object callbackArg_0) {
        // The view model is read at selection time, not at bind time, so a selection goes to
        // whichever view model is bound when it happens.
        at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel viewModel = mViewModel;

        // A selection that arrives while no view model is bound is dropped. The callback argument
        // is cast to BulkyWasteDetailRecyclerViewItem, so an item of another type fails with a
        // ClassCastException.
        if (viewModel != null) {
            viewModel.fractionItemSelected((at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem) callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderDescriptionText
        flag 1 (0x2L): viewModel.orderItemExecutionVolumeText
        flag 2 (0x4L): viewModel.orderItemImages
        flag 3 (0x8L): viewModel.sequenceText
        flag 4 (0x10L): viewModel.fractionItems
        flag 5 (0x20L): viewModel.fractionName
        flag 6 (0x40L): viewModel.showMarkOrderItemGroupDone
        flag 7 (0x80L): viewModel.showOrderItemReset
        flag 8 (0x100L): viewModel.orderItemDescription
        flag 9 (0x200L): viewModel.viewMode
        flag 10 (0x400L): viewModel.orderItemStateColor
        flag 11 (0x800L): viewModel.streetHousenumberText
        flag 12 (0x1000L): viewModel.orderPickupPointDescriptionText
        flag 13 (0x2000L): viewModel.orderCustomerText
        flag 14 (0x4000L): viewModel.addressPickupPointDescriptionText
        flag 15 (0x8000L): viewModel.orderItemCommentText
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/

    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The view model that this click handler forwards to. It is replaced by setValue on each
         * bind while the listener instance itself is kept.
         */
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model lets a caller store the result straight into
            // setOnClickListener and so clear the listener. executeBindings only calls this with a
            // non-null view model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // onClick dereferences value without a check. It relies on the listener being attached
            // only after setValue received a non-null view model.
            this.value.showOrderItemExecutionVolumeDialog(arg0);
        }
    }
    /**
     * Used by the orderDone button, and forwards clicks to markOrderDone with the clicked view.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.markOrderDone(arg0);
        }
    }
    /**
     * Used by the group done button mboundView17, whose visibility follows
     * showMarkOrderItemGroupDone.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.markOrderItemGroupDone(arg0);
        }
    }
    /**
     * Used by the toggleMapScheme button and forwards clicks to toggleMapScheme.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toggleMapScheme(arg0);
        }
    }
    /**
     * Used by the orderReset button, which is shown while showOrderItemReset is true.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value;
        public OnClickListenerImpl4 setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.markOrderReset(arg0);
        }
    }
    /**
     * Used by the orderNotPossible button, which forwards clicks to markOrderCancelled.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value;
        public OnClickListenerImpl5 setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.markOrderCancelled(arg0);
        }
    }
}
