/*
 * Binds an inventory screen layout to an InventoryViewModel: it holds the laid-out views, watches
 * seven LiveData values of the view model, and copies only the changed ones into the views.
 * setViewModel, invalidateAll and LiveData change notifications each set bits in mDirtyFlags under
 * the instance lock and then request a rebind. executeBindings takes and clears that mask, reads
 * each value whose bit is set, moves its LiveData observer to the current object, and then applies
 * error and collection-point text, click listeners, list entries, state-panel visibility and
 * button tints. Clicks and list-item events go back to the view model through small listener
 * objects that read the current view model.
 */
package at.beltavio.awm.inventory.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.inventory.BR;
import at.beltavio.awm.inventory.R;

/**
 * Implements the Listener interfaces of the two item callback classes so that this binding can be
 * handed to the callback objects built in the constructor. List item events then reach the view
 * model through _internalCallbackItemLongPressed and _internalCallbackItemSelected.
 */
public class FragmentInventoryBindingImpl extends FragmentInventoryBinding implements at.beltavio.awm.inventory.generated.callback.ItemSelectedListener.Listener, at.beltavio.awm.inventory.generated.callback.ItemLongPressedListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings need resolving, so
     * mapBindings looks up none.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression but
     * are still exposed through the base class. The slots are 13 to 18, above the tagged bound
     * views in slots 0 to 12, and mapBindings fills them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.process_text, 16);
        sViewsWithIds.put(R.id.go_to_settings, 17);
        sViewsWithIds.put(R.id.collection_point_section, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no field in the base class, so they are kept here. mboundView1, 2, 4
     * and 6 are shown for the SYNCING, FAILED, FAILED_AUTH and DONE states, and mboundView3 and
     * mboundView8 get the sync and selected-collection-point click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView8;
    // variables
    @Nullable
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback2;
    /**
     * Both callbacks are built once in the constructor, with this binding and source ids 2 and 1.
     * They are installed on the list only when the full-rebind bit 0x100 is set, and they look up
     * the view model at event time, so replacing the view model does not require reinstalling
     * them.
     */
    @Nullable
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemLongPressedListener mCallback1;
    // listeners
    private FragmentInventoryBindingImpl.OnClickListenerImpl mViewModelRequestDeleteListItemsAndroidViewViewOnClickListener;
    /**
     * Each click listener is created on its first use and reused afterwards. Whenever the view
     * model bit is set, setValue points it at the current view model, so no new objects are made
     * when the view model changes.
     */
    private FragmentInventoryBindingImpl.OnClickListenerImpl1 mViewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener;
    private FragmentInventoryBindingImpl.OnClickListenerImpl2 mViewModelRequestDuplicateListItemAndroidViewViewOnClickListener;
    private FragmentInventoryBindingImpl.OnClickListenerImpl3 mViewModelRequestAddListItemAndroidViewViewOnClickListener;
    private FragmentInventoryBindingImpl.OnClickListenerImpl4 mViewModelSyncInventoryDataAndroidViewViewOnClickListener;
    private FragmentInventoryBindingImpl.OnClickListenerImpl5 mViewModelOpenCollectionPointListAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and collects 19 views into an array. Tagged views land
     * at their tag index and the views in sViewsWithIds land at their mapped slot.
     */
    public FragmentInventoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the base class is the number of observable slots, one for each LiveData
     * watched in onFieldChange (ids 0 to 6). Views that have an id are handed to the base class in
     * its field order, and the rest are stored below.
     */
    private FragmentInventoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[17]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[12]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[10]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[11]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find each view, so the views keep no
        // marker from layout parsing.
        this.error.setTag(null);
        this.inventoryFragmentCollectionPoint.setTag(null);
        this.inventoryFragmentListView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.requestAddListItems.setTag(null);
        this.requestDeleteListItems.setTag(null);
        this.requestDuplicateListItems.setTag(null);
        // Marks the root view so that this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback2 = new at.beltavio.awm.inventory.generated.callback.ItemSelectedListener(this, 2);
        mCallback1 = new at.beltavio.awm.inventory.generated.callback.ItemLongPressedListener(this, 1);
        // Requests the first full bind, which also installs the list callbacks that are built just
        // above.
        invalidateAll();
    }

    /**
     * Sets the mask to the single full-rebind bit 0x100 instead of OR-ing it in. Nothing pending
     * is lost by this, because every mask tested in executeBindings contains 0x100, so every block
     * runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that its writers use. Any set bit, including one set by a
     * LiveData change that has not yet been applied, counts as pending.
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
     * Only BR.viewModel is accepted. Any other id returns false and leaves the binding unchanged.
     * A value that is not an InventoryViewModel fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before the lock is taken, then sets bit 0x80. Every mask in
     * executeBindings except 0x100 contains 0x80, so a new or null view model re-reads all values
     * and listeners. Only the list callbacks are skipped, which is fine because they read
     * mViewModel when an event arrives. A null view model leaves texts, list and states unset and
     * clears the click listeners.
     */
    public void setViewModel(@Nullable at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and slot
     * n maps to dirty bit 1 << n. For example, Error is slot 5 and sets 0x20. An unknown slot
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuplicateListItemButtonColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCollectionPointText((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteListItemsButtonColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelRecyclerItemsList((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAddListItemButtonColor((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelSynchronized((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these seven handlers marks its own bit only for a BR._all notification and returns
     * true. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeViewModelDuplicateListItemButtonColor(androidx.lifecycle.MediatorLiveData ViewModelDuplicateListItemButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCollectionPointText(androidx.lifecycle.MediatorLiveData ViewModelCollectionPointText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteListItemsButtonColor(androidx.lifecycle.MediatorLiveData ViewModelDeleteListItemsButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecyclerItemsList(androidx.lifecycle.MediatorLiveData ViewModelRecyclerItemsList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddListItemButtonColor(androidx.lifecycle.MediatorLiveData ViewModelAddListItemButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData ViewModelError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSynchronized(androidx.lifecycle.MutableLiveData ViewModelSynchronized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First it reads all the values needed for the dirty bits into locals, and
     * only then writes any of them to views. Every local starts as null or false, so a missing
     * view model or LiveData pushes null or false into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives while views are
        // being updated therefore sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDuplicateListItemButtonColor = null;
        java.lang.Integer viewModelDeleteListItemsButtonColorAndroidXDataBindingObservableFieldGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCollectionPointText = null;
        androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.presentationcore.models.InventoryRecyclerItem>> viewModelRecyclerItemsList = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelError = null;
        java.lang.String viewModelErrorAndroidXDataBindingObservableFieldGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelAddListItemButtonColor = null;
        java.lang.Integer viewModelAddListItemButtonColorAndroidXDataBindingObservableFieldGet = null;
        at.beltavio.awm.inventory.presentation.inventory.SynchronizedState viewModelSynchronizedAndroidXDataBindingObservableFieldGet = null;
        androidx.lifecycle.LiveData<at.beltavio.awm.inventory.presentation.inventory.SynchronizedState> viewModelSynchronized = null;
        java.lang.String viewModelCollectionPointTextAndroidXDataBindingObservableFieldGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeleteListItemsButtonColor = null;
        FragmentInventoryBindingImpl.OnClickListenerImpl viewModelRequestDeleteListItemsAndroidViewViewOnClickListener = null;
        java.lang.Integer viewModelDuplicateListItemButtonColorAndroidXDataBindingObservableFieldGet = null;
        at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel viewModel = mViewModel;
        java.util.List<at.beltavio.awm.presentationcore.models.InventoryRecyclerItem> viewModelRecyclerItems = null;
        boolean viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedFAILEDAuth = false;
        boolean viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedFAILED = false;
        boolean viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedDONE = false;
        boolean viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedSYNCING = false;
        FragmentInventoryBindingImpl.OnClickListenerImpl1 viewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener = null;
        FragmentInventoryBindingImpl.OnClickListenerImpl2 viewModelRequestDuplicateListItemAndroidViewViewOnClickListener = null;
        FragmentInventoryBindingImpl.OnClickListenerImpl3 viewModelRequestAddListItemAndroidViewViewOnClickListener = null;
        FragmentInventoryBindingImpl.OnClickListenerImpl4 viewModelSyncInventoryDataAndroidViewViewOnClickListener = null;
        FragmentInventoryBindingImpl.OnClickListenerImpl5 viewModelOpenCollectionPointListAndroidViewViewOnClickListener = null;

        // 0x1ff covers all nine bits. When none of them is set, nothing is read and every write
        // block below is skipped too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listeners change only with the view model (0x80) or a full rebind (0x100). With a
            // null view model all six stay null, and the setOnClickListener calls below remove the
            // click handling.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::requestDeleteListItems
                        viewModelRequestDeleteListItemsAndroidViewViewOnClickListener = (((mViewModelRequestDeleteListItemsAndroidViewViewOnClickListener == null) ? (mViewModelRequestDeleteListItemsAndroidViewViewOnClickListener = new FragmentInventoryBindingImpl.OnClickListenerImpl()) : mViewModelRequestDeleteListItemsAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestSelectedCollectionPoint
                        viewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener = (((mViewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener == null) ? (mViewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener = new FragmentInventoryBindingImpl.OnClickListenerImpl1()) : mViewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestDuplicateListItem
                        viewModelRequestDuplicateListItemAndroidViewViewOnClickListener = (((mViewModelRequestDuplicateListItemAndroidViewViewOnClickListener == null) ? (mViewModelRequestDuplicateListItemAndroidViewViewOnClickListener = new FragmentInventoryBindingImpl.OnClickListenerImpl2()) : mViewModelRequestDuplicateListItemAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::requestAddListItem
                        viewModelRequestAddListItemAndroidViewViewOnClickListener = (((mViewModelRequestAddListItemAndroidViewViewOnClickListener == null) ? (mViewModelRequestAddListItemAndroidViewViewOnClickListener = new FragmentInventoryBindingImpl.OnClickListenerImpl3()) : mViewModelRequestAddListItemAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::syncInventoryData
                        viewModelSyncInventoryDataAndroidViewViewOnClickListener = (((mViewModelSyncInventoryDataAndroidViewViewOnClickListener == null) ? (mViewModelSyncInventoryDataAndroidViewViewOnClickListener = new FragmentInventoryBindingImpl.OnClickListenerImpl4()) : mViewModelSyncInventoryDataAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::openCollectionPointList
                        viewModelOpenCollectionPointListAndroidViewViewOnClickListener = (((mViewModelOpenCollectionPointListAndroidViewViewOnClickListener == null) ? (mViewModelOpenCollectionPointListAndroidViewViewOnClickListener = new FragmentInventoryBindingImpl.OnClickListenerImpl5()) : mViewModelOpenCollectionPointListAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Each of the following blocks follows the same pattern. For example, 0x181 is bit 0
            // plus 0x80 and 0x100, so this block runs when DuplicateListItemButtonColor fires,
            // when the view model is replaced, or on a full rebind. Registering slot 0 with the
            // LiveData that was just read moves observation away from the old view model's
            // LiveData, or drops it when the new one is null.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.DuplicateListItemButtonColor
                        viewModelDuplicateListItemButtonColor = viewModel.getDuplicateListItemButtonColor();
                    }
                    updateLiveDataRegistration(0, viewModelDuplicateListItemButtonColor);


                    if (viewModelDuplicateListItemButtonColor != null) {
                        // read viewModel.DuplicateListItemButtonColor.get()
                        viewModelDuplicateListItemButtonColorAndroidXDataBindingObservableFieldGet = viewModelDuplicateListItemButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.CollectionPointText
                        viewModelCollectionPointText = viewModel.getCollectionPointText();
                    }
                    updateLiveDataRegistration(1, viewModelCollectionPointText);


                    if (viewModelCollectionPointText != null) {
                        // read viewModel.CollectionPointText.get()
                        viewModelCollectionPointTextAndroidXDataBindingObservableFieldGet = viewModelCollectionPointText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.DeleteListItemsButtonColor
                        viewModelDeleteListItemsButtonColor = viewModel.getDeleteListItemsButtonColor();
                    }
                    updateLiveDataRegistration(2, viewModelDeleteListItemsButtonColor);


                    if (viewModelDeleteListItemsButtonColor != null) {
                        // read viewModel.DeleteListItemsButtonColor.get()
                        viewModelDeleteListItemsButtonColorAndroidXDataBindingObservableFieldGet = viewModelDeleteListItemsButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.RecyclerItemsList
                        viewModelRecyclerItemsList = viewModel.getRecyclerItemsList();
                    }
                    updateLiveDataRegistration(3, viewModelRecyclerItemsList);


                    if (viewModelRecyclerItemsList != null) {
                        // read viewModel.RecyclerItemsList.get()
                        viewModelRecyclerItems = viewModelRecyclerItemsList.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.AddListItemButtonColor
                        viewModelAddListItemButtonColor = viewModel.getAddListItemButtonColor();
                    }
                    updateLiveDataRegistration(4, viewModelAddListItemButtonColor);


                    if (viewModelAddListItemButtonColor != null) {
                        // read viewModel.AddListItemButtonColor.get()
                        viewModelAddListItemButtonColorAndroidXDataBindingObservableFieldGet = viewModelAddListItemButtonColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Error
                        viewModelError = viewModel.getError();
                    }
                    updateLiveDataRegistration(5, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.Error.get()
                        viewModelErrorAndroidXDataBindingObservableFieldGet = viewModelError.getValue();
                    }
            }
            // All four flags come from one enum value, so at most one of them is true. A null
            // state makes all four false.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.Synchronized
                        viewModelSynchronized = viewModel.getSynchronized();
                    }
                    updateLiveDataRegistration(6, viewModelSynchronized);


                    if (viewModelSynchronized != null) {
                        // read viewModel.Synchronized.get()
                        viewModelSynchronizedAndroidXDataBindingObservableFieldGet = viewModelSynchronized.getValue();
                    }


                    // read viewModel.Synchronized.get() == at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.FAILED_AUTH
                    viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedFAILEDAuth = (viewModelSynchronizedAndroidXDataBindingObservableFieldGet) == (at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.FAILED_AUTH);
                    // read viewModel.Synchronized.get() == at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.FAILED
                    viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedFAILED = (viewModelSynchronizedAndroidXDataBindingObservableFieldGet) == (at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.FAILED);
                    // read viewModel.Synchronized.get() == at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.DONE
                    viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedDONE = (viewModelSynchronizedAndroidXDataBindingObservableFieldGet) == (at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.DONE);
                    // read viewModel.Synchronized.get() == at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.SYNCING
                    viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedSYNCING = (viewModelSynchronizedAndroidXDataBindingObservableFieldGet) == (at.beltavio.awm.inventory.presentation.inventory.SynchronizedState.SYNCING);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.error, viewModelErrorAndroidXDataBindingObservableFieldGet);
        }
        // Installs or clears the six click listeners together, because they are all derived from
        // the same view model.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            this.inventoryFragmentCollectionPoint.setOnClickListener(viewModelOpenCollectionPointListAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelSyncInventoryDataAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelRequestSelectedCollectionPointAndroidViewViewOnClickListener);
            this.requestAddListItems.setOnClickListener(viewModelRequestAddListItemAndroidViewViewOnClickListener);
            this.requestDeleteListItems.setOnClickListener(viewModelRequestDeleteListItemsAndroidViewViewOnClickListener);
            this.requestDuplicateListItems.setOnClickListener(viewModelRequestDuplicateListItemAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.inventoryFragmentCollectionPoint, viewModelCollectionPointTextAndroidXDataBindingObservableFieldGet);
        }
        // Only a full rebind installs the two item callbacks. They are fixed objects, so later
        // rebinds do not need to reinstall them.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemLongPressed(this.inventoryFragmentListView, this.mCallback1);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected(this.inventoryFragmentListView, this.mCallback2);
        }
        // The list gets null if the view model, its LiveData or the LiveData value is null.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.inventoryFragmentListView, viewModelRecyclerItems);
        }
        // Each state container receives only its own flag. A SYNCING value, for example, passes
        // true to mboundView1 and false to the other three.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView1, viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedSYNCING);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView2, viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedFAILED);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView4, viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedFAILEDAuth);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView6, viewModelSynchronizedAndroidXDataBindingObservableFieldGetViewModelSynchronizedDONE);
        }
        // Tints are applied only when getBuildSdkInt reports 21 or higher. On lower levels the
        // three buttons keep their current tint. The color passed in may be a null Integer.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelAddListItemButtonColorAndroidXDataBindingObservableFieldGet, this.requestAddListItems);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelDeleteListItemsButtonColorAndroidXDataBindingObservableFieldGet, this.requestDeleteListItems);
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 21
            if(getBuildSdkInt() >= 21) {

                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelDuplicateListItemButtonColorAndroidXDataBindingObservableFieldGet, this.requestDuplicateListItems);
            }
        }
    }
    // callback impls
    public final void _internalCallbackItemLongPressed(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is copied into a local once, so it cannot become null between the check and
        // the call. With no view model, the event is dropped. If the argument is not an
        // InventoryRecyclerItem, the cast throws.
        if (viewModelJavaLangObjectNull) {




            viewModel.recyclerListItemLongPressed(((at.beltavio.awm.presentationcore.models.InventoryRecyclerItem) callbackArg_0));
        }
    }
    /**
     * Works like the long-press handler but forwards to recyclerListItemSelected. sourceId is not
     * read.
     */
    public final void _internalCallbackItemSelected(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.recyclerListItemSelected(((at.beltavio.awm.presentationcore.models.InventoryRecyclerItem) callbackArg_0));
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each of the six stubs holds the current view model and forwards the clicked view to one
         * view-model method. This one is installed on requestDeleteListItems and calls
         * requestDeleteListItems.
         */
        private at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that would dereference null. executeBindings only calls it with a non-null view model.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * value is non-null whenever this listener is installed by executeBindings.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestDeleteListItems(arg0); 
        }
    }
    /**
     * Installed on mboundView8 and forwards to requestSelectedCollectionPoint.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestSelectedCollectionPoint(arg0); 
        }
    }
    /**
     * Installed on requestDuplicateListItems and forwards to requestDuplicateListItem.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestDuplicateListItem(arg0); 
        }
    }
    /**
     * Installed on requestAddListItems and forwards to requestAddListItem.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value;
        public OnClickListenerImpl3 setValue(at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.requestAddListItem(arg0); 
        }
    }
    /**
     * Installed on mboundView3 and forwards to syncInventoryData.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value;
        public OnClickListenerImpl4 setValue(at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.syncInventoryData(arg0); 
        }
    }
    /**
     * Installed on inventoryFragmentCollectionPoint and forwards to openCollectionPointList.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value;
        public OnClickListenerImpl5 setValue(at.beltavio.awm.inventory.presentation.inventory.InventoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openCollectionPointList(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.DuplicateListItemButtonColor
        flag 1 (0x2L): viewModel.CollectionPointText
        flag 2 (0x4L): viewModel.DeleteListItemsButtonColor
        flag 3 (0x8L): viewModel.RecyclerItemsList
        flag 4 (0x10L): viewModel.AddListItemButtonColor
        flag 5 (0x20L): viewModel.Error
        flag 6 (0x40L): viewModel.Synchronized
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
