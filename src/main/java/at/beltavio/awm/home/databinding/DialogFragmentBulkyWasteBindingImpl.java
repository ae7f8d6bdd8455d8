/*
 * Generated binding for the bulky-waste dialog. It watches three LiveData values on the view
 * model: the items, the pull-hint flag and the title. Each source sets a bit in mDirtyFlags, and a
 * rebind request leads to executeBindings. That method takes the flags, reads the dirty values and
 * pushes them into the list, the hint text and the title. Item taps on the list come back through
 * _internalCallbackItemSelected and reach the view model.
 */
package at.beltavio.awm.home.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.beltavio.awm.home.BR;
import at.beltavio.awm.home.R;
import at.beltavio.awm.home.generated.callback.ItemSelectedListener;
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteDialogViewModel;
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteRecyclerItem;
import at.beltavio.shared.presentation.databinding.BindingAdaptersKt;

public class DialogFragmentBulkyWasteBindingImpl extends DialogFragmentBulkyWasteBinding implements ItemSelectedListener.Listener {

    private static final IncludedLayouts sIncludes;
    /**
     * Ids of views that are captured without a binding expression. The refresh layout is stored at
     * slot 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback1;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_fragment_bulky_waste_refresh_layout, 4);
    }

    public DialogFragmentBulkyWasteBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 5 is the size of the bindings array: slots 0 to 3 hold tagged views and slot 4 holds the
        // refresh layout.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogFragmentBulkyWasteBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 3 observed fields, matching the registration slots 0 to 2 in executeBindings.
        super(bindingComponent, root, 3, (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[4], (TextView) bindings[1]);
        mDirtyFlags = -1;
        dialogFragmentBulkyWasteList.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemSelectedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only bit 0x10. Every mask tested in executeBindings (0x19, 0x1a, 0x1c,
            // 0x10) contains it, so a full invalidation re-reads all values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BulkyWasteDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BulkyWasteDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 marks the view model as replaced. It is part of the masks for all three
            // LiveData reads, so a new model refreshes every value.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the items, 1 for the
        // hint, 2 for the title. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBulkyWasteRecyclerItems((MediatorLiveData) object, fieldId);
            case 1:
                return onChangeViewModelShowPullHint((MediatorLiveData) object, fieldId);
            case 2:
                return onChangeViewModelTitle((MediatorLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBulkyWasteRecyclerItems(
            MediatorLiveData ViewModelBulkyWasteRecyclerItems,
            int fieldId) {
        // Only a whole-value change (_all) marks the items dirty with bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPullHint(MediatorLiveData ViewModelShowPullHint,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MediatorLiveData ViewModelTitle,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        BulkyWasteDialogViewModel viewModel = mViewModel;
        java.util.List<BulkyWasteRecyclerItem> viewModelBulkyWasteRecyclerItemsGetValue = null;
        LiveData viewModelBulkyWasteRecyclerItems = null;
        java.lang.Boolean viewModelShowPullHintGetValue = null;
        LiveData viewModelTitle = null;
        LiveData viewModelShowPullHint = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the items bit 0x1, the view-model bit 0x8 and the full bit 0x10. For
            // example, a title-only change (0x4) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bulkyWasteRecyclerItems
                        viewModelBulkyWasteRecyclerItems = viewModel.getBulkyWasteRecyclerItems();
                    }
                    // Runs even when the value is null, so a removed view model also drops the old
                    // observer in slot 0.
                    updateLiveDataRegistration(0, viewModelBulkyWasteRecyclerItems);


                    if (viewModelBulkyWasteRecyclerItems != null) {
                        // read viewModel.bulkyWasteRecyclerItems.getValue()
                        viewModelBulkyWasteRecyclerItemsGetValue = (java.util.List<BulkyWasteRecyclerItem>) viewModelBulkyWasteRecyclerItems.getValue();
                    }
            }
            // 0x1a covers the hint bit 0x2 together with the view-model and full bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPullHint
                        viewModelShowPullHint = viewModel.getShowPullHint();
                    }
                    updateLiveDataRegistration(1, viewModelShowPullHint);


                    if (viewModelShowPullHint != null) {
                        // read viewModel.showPullHint.getValue()
                        viewModelShowPullHintGetValue = (java.lang.Boolean) viewModelShowPullHint.getValue();
                    }
            }
            // 0x1c covers the title bit 0x4 together with the view-model and full bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model or LiveData passes null entries to the adapter.
            BindingAdaptersKt.setEntries(this.dialogFragmentBulkyWasteList, viewModelBulkyWasteRecyclerItemsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One Boolean drives both calls: hide on the list and show on mboundView3, so the two
            // views switch together.
            BindingAdaptersKt.hide(this.dialogFragmentBulkyWasteList, viewModelShowPullHintGetValue);
            BindingAdaptersKt.show(this.mboundView3, viewModelShowPullHintGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The selection callback never changes, so it is attached only on a full invalidation
            // (0x10).
            BindingAdaptersKt.onItemSelected(this.dialogFragmentBulkyWasteList, mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }

    @Override
    public final void _internalCallbackItemSelected(int sourceId , Object callbackArg_0) {
        // viewModel
        BulkyWasteDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives before any view model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The argument is cast, so the list must deliver BulkyWasteRecyclerItem objects.
            viewModel.bulkyWasteRecyclerItemSelected(((BulkyWasteRecyclerItem) callbackArg_0));
        }
    }

}
