/*
 * Binds a BulkyWasteViewModel to the bulky waste fragment's layout. It maps ten views from the
 * inflated root and keeps a bit mask of what has changed. In executeBindings it turns the view
 * model's synchronized LiveData state into show and hide calls on three containers, and points two
 * buttons at view model methods. Setting the view model, a change of the watched LiveData, or
 * invalidateAll each sets a bit and requests a rebind. executeBindings then takes and clears the
 * mask under a lock and refreshes only the views whose bits are set. The LiveData is watched as
 * local field 0, so its changes come back through onFieldChange.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bulkyWaste.BR;
import at.beltavio.awm.bulkyWaste.R;

public class FragmentBulkyWasteBindingImpl extends FragmentBulkyWasteBinding  {

    /**
     * A null sIncludes means the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views found by id fixed slots 6 to 9 in the bindings array, which the
        // private constructor reads back by those same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sort_type_chip, 8);
        sViewsWithIds.put(R.id.bulky_waste_order_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelSynchronizeAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created the first time a non-null view model is bound and are
     * reused afterwards; rebinding only swaps the view model they call.
     */
    private OnClickListenerImpl1 mViewModelShowPasswordDialogAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBulkyWasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views whose indexes match the slots used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBulkyWasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, matching the single LiveData registered
        // as field 0; slots 4, 6, 7, 8 and 9 become the base class's public view fields.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (at.beltavio.shared.presentation.view.TrackableToolbar) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            );
        // goToSettings, slot 4, is a bound view of the base class, so its tag is cleared here
        // along with this class's own containers.
        this.goToSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first full pass even before any view model is set, so with a null view model
        // the views start from syncing false, failed false and not-done true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 lies inside
                // both the 0x7 and 0x6 masks, so the next executeBindings reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, which tells the caller
        // this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both the 0x7 and 0x6 masks, so a new view model refreshes the
            // listeners as well as the visibility state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the synchronized LiveData registered in executeBindings; no other
                // local field exists.
                return onChangeViewModelSynchronized((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSynchronized(androidx.lifecycle.MutableLiveData ViewModelSynchronized, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other field id returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies in 0x7 but not in 0x6, so a state change recomputes only the
                    // three containers and leaves the click listeners alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelSynchronized = null;
        at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.SynchronizedState viewModelSynchronizedValue = null;
        boolean viewModelSynchronizedSynchronizing = false;
        boolean viewModelSynchronizedSynchronizedStateFailed = false;
        boolean viewModelSynchronizedNotDone = false;
        OnClickListenerImpl viewModelSynchronizeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelShowPasswordDialogAndroidViewViewOnClickListener = null;
        at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both listener locals stay null, so the later
                // setOnClickListener calls clear the two buttons' listeners.
                if (viewModel != null) {
                    // read viewModel::synchronize
                    viewModelSynchronizeAndroidViewViewOnClickListener = (((mViewModelSynchronizeAndroidViewViewOnClickListener == null) ? (mViewModelSynchronizeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSynchronizeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::showPasswordDialog
                    viewModelShowPasswordDialogAndroidViewViewOnClickListener = (((mViewModelShowPasswordDialogAndroidViewViewOnClickListener == null) ? (mViewModelShowPasswordDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelShowPasswordDialogAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }

                if (viewModel != null) {
                    // read viewModel.synchronized
                    viewModelSynchronized = viewModel.getSynchronized();
                }
            // This runs even when the LiveData is null, so field 0 always follows the current view
            // model's LiveData rather than an earlier one.
            updateLiveDataRegistration(0, viewModelSynchronized);


            // A null LiveData or null value yields syncing false, failed false and not-done true.
            // A value of DONE yields false, false, false, and SYNCING yields true, false, true.
            if (viewModelSynchronized != null) {
                    // read viewModel.synchronized.value
                    viewModelSynchronizedValue = (at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.SynchronizedState) viewModelSynchronized.getValue();
                }


                // read viewModel.synchronized.value == SynchronizedState.FAILED
                viewModelSynchronizedSynchronizedStateFailed = (viewModelSynchronizedValue) == (at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.SynchronizedState.FAILED);
                // read viewModel.synchronized.value != SynchronizedState.DONE
                viewModelSynchronizedNotDone = (viewModelSynchronizedValue) != (at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.SynchronizedState.DONE);
                // read viewModel.synchronized.value == SynchronizedState.SYNCING
                viewModelSynchronizedSynchronizing = (viewModelSynchronizedValue) == (at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.SynchronizedState.SYNCING);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView1 and mboundView2 go through show with their own flag, while mboundView5
            // goes through hide with the not-done flag.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView1, viewModelSynchronizedSynchronizing);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView2, viewModelSynchronizedSynchronizedStateFailed);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.mboundView5, viewModelSynchronizedNotDone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // goToSettings calls the view model's showPasswordDialog, and mboundView3 calls its
            // synchronize.
            this.goToSettings.setOnClickListener(viewModelShowPasswordDialogAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelSynchronizeAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel value;
        /**
         * Returns null for a null view model, so passing the result to setOnClickListener clears
         * the listener instead of installing one that would call a null target.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Assumes value is non-null; executeBindings installs this listener only after
            // setValue was given a non-null view model.
            value.synchronize( arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.bulkyWaste.presentation.bulkyWaste.BulkyWasteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Holds the same non-null assumption as the other listener, with its target set only
            // through setValue.
            value.showPasswordDialog( arg0); 
        }
    }
}
