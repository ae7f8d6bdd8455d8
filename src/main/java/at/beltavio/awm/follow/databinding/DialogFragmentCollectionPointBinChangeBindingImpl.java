/*
 * Drives the collection point bin change dialog from its view model through a set of dirty bits.
 * Bit 0x1 marks a changed title LiveData, 0x2 a changed items LiveData, 0x4 a new view model and
 * 0x8 a full invalidate. setViewModel, onFieldChange and invalidateAll only set bits.
 * executeBindings then snapshots and clears them and updates just the views whose masks match.
 * Mask 0xd (title) is 1|4|8, 0xe (items) is 2|4|8 and 0xc (close listener) is 4|8, so replacing
 * the model or invalidating refreshes all three.
 */
package at.beltavio.awm.follow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import at.beltavio.awm.follow.BR;
import at.beltavio.awm.follow.R;

public class DialogFragmentCollectionPointBinChangeBindingImpl extends DialogFragmentCollectionPointBinChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no expressions, at indices 6 to 11; indices 0 to 5 are the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collection_point_bin_change_dialog_root, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.count_new, 8);
        sViewsWithIds.put(R.id.count_deleted, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.action_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;
    @Nullable
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentCollectionPointBinChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 through 11, matching the mappings above plus the six tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCollectionPointBinChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed values, slot 0 for title and slot 1 for items. The
        // bindings array is reordered here to fit the superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.closeButton.setTag(null);
        this.emptyPlaceholder.setTag(null);
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        this.boundRootLayout.setTag(null);
        this.tableRecycler.setTag(null);
        this.tableWrapper.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 8 so the first executeBindings enters every branch, even before a view model
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 8 alone already matches all three masks.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 falls in every mask, so a new model reloads the title, the items and the
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the title LiveData and
        // 1 is the item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MediatorLiveData ViewModelTitle, int fieldId) {
        // Only a whole-value change, BR._all, marks the title dirty; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MediatorLiveData ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        boolean boolean2 = false;
        at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelTitle = null;
        androidx.lifecycle.LiveData viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;
        OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListener = null;
        boolean viewModelItemsIsEmpty2 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Re-registers slot 0 on every matching pass, even with null, so observation
                    // follows the current model's title and drops the old one.
                    updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Slot 1 is re-registered the same way for the item list.
                    updateLiveDataRegistration(1, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                }


                // Traces: if the list is null, isEmpty stays false, so the placeholder is hidden
                // and the wrapper is shown. If the list is empty, the placeholder is shown and the
                // wrapper is hidden. If it has items, the placeholder is hidden and the wrapper is
                // shown.
                viewModelItemsIsEmpty2 = false;
                if (viewModelItemsGetValue != null) {
                    // read viewModel.items.getValue().isEmpty()
                    viewModelItemsIsEmpty2 = viewModelItemsGetValue.isEmpty();
                }


                // read !viewModel.items.getValue().isEmpty()
                boolean2 = !viewModelItemsIsEmpty2;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                    // One listener instance is kept and re-pointed at each new model. With a null
                    // model the local stays null, so the button gets no listener.
                    if (viewModel != null) {
                        // read viewModel::close
                        viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.closeButton.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The placeholder and the wrapper receive opposite flags, so at most one of them is
            // shown.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.emptyPlaceholder, viewModelItemsIsEmpty2);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.tableRecycler, viewModelItemsGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.tableWrapper, boolean2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null title value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.follow.presentation.collectionPointBinChangeDialog.CollectionPointBinChangeDialogViewModel value) {
            this.value = value;
            // Returns null for a null model so callers install no listener rather than one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's close method, which handles dismissal.
            this.value.close(arg0); 
        }
    }
}
