/*
 * Binds a tour-list dialog layout to a TourListDialogViewModel in both directions. Six LiveData
 * properties of the view model are observed under local field ids 0 to 5, and each change sets one
 * bit in mDirtyFlags. executeBindings then reads and clears those bits and pushes only the
 * affected values into the views. Bit 6 marks a newly set view model, which re-reads all six
 * properties and the click listener. Bit 7 marks a full refresh, which also attaches the
 * item-selection callback and the text watcher. Edits in the search field flow back into
 * searchTerm, list selections reach itemSelected, and the filter button calls toggleFilter.
 */
package at.beltavio.awm.home.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import at.beltavio.awm.home.BR;

/**
 * Also acts as the receiver for the list's item-selection callback, so selections arrive in
 * _internalCallbackItemSelected.
 */
public class DialogFragmentTourListBindingImpl extends DialogFragmentTourListBinding implements at.beltavio.awm.home.generated.callback.ItemSelectedListener.Listener {

    /**
     * Both stay null, so mapBindings runs with no included layouts and no extra views looked up
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown or hidden from viewModel.searchable in executeBindings.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView4;
    /**
     * Its text is two-way bound: written from searchTerm in executeBindings and read back by
     * mboundView5androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelToggleFilterAndroidViewViewOnClickListener;
    /**
     * Created once in the constructor with source id 1 and handed to the list only on a full
     * refresh.
     */
    @NonNull
    private final at.beltavio.shared.presentation.databinding.interfaces.ItemSelectedListener mCallback2;
    // listeners
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the search field and copies the whole current text into
        // viewModel.searchTerm. That write notifies the observer on field 3, which sets bit 0x8
        // and rebinds the filter and the field text.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchTerm.value
            java.lang.String viewModelSearchTermValue = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel viewModel = mViewModel;
            // viewModel.searchTerm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTerm = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the edit is dropped and nothing is stored.
            if (viewModelJavaLangObjectNull) {


                // viewModel.searchTerm
                viewModelSearchTerm = viewModel.getSearchTerm();

                // A view model whose searchTerm is null also ignores the edit.
                if (viewModelSearchTerm != null) {
                    viewModelSearchTerm.setValue(((java.lang.String) viewModelSearchTermValue));
                }
            }
        }
    };

    public DialogFragmentTourListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven binding slots, indices 0 to 6, match the bindings[] positions read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentTourListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields, ids 0 to 5 in onFieldChange. The array entries
        // must be passed in the parameter order of the base constructor: list, subtitle, title,
        // filter button.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            );
        // Clearing the tags once the views are mapped keeps them from being mapped as binding tags
        // again.
        this.dialogFragmentListList.setTag(null);
        this.dialogFragmentListSubTitle.setTag(null);
        this.dialogFragmentListTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.vehicleFilterButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new at.beltavio.awm.home.generated.callback.ItemSelectedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 7 is set, but every mask tested in executeBindings contains 0x80, so a
                // single pass refreshes every view and re-attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false so the
        // caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every read mask (0xc1 to 0xe0 and 0xc0), so a new view model
            // re-reads and re-registers all six LiveData and rebinds the click listener. The
            // 0x80-only step is not run.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches one updateLiveDataRegistration slot in executeBindings; ids
        // outside 0 to 5 return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilteredData((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowSubtitle((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSearchTerm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilteredData(androidx.lifecycle.MediatorLiveData ViewModelFilteredData, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true lets the base class request a
        // rebind for the bit just set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubtitle(androidx.lifecycle.MediatorLiveData ViewModelShowSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchTerm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<at.beltavio.awm.home.presentation.tourListDialog.TourListItem> viewModelFilteredDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSubtitle = null;
        java.lang.Boolean viewModelShowSubtitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelSearchTermGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<at.beltavio.awm.home.presentation.tourListDialog.TourListItem>> viewModelFilteredData = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchTerm = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSearchable = null;
        boolean viewModelJavaLangObjectNull = false;
        OnClickListenerImpl viewModelToggleFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelJavaLangObjectNullViewModelToggleFilterAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSubTitleGetValue = null;
        java.lang.Boolean viewModelSearchableGetValue = null;

        // 0xff covers all eight flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the filteredData bit, the view-model bit or a full refresh. For example, if
            // only searchTerm changed, the flags are 0x8: 0x8 & 0xc1 is 0, so this block is
            // skipped, while 0x8 & 0xc8 is 0x8, so only the search term is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.filteredData
                        viewModelFilteredData = viewModel != null ? viewModel.getFilteredData() : null;

                        // Moves the field-0 observer to the current LiveData, or drops it when
                        // that is null, so later list changes reach onFieldChange with id 0.
                        updateLiveDataRegistration(0, viewModelFilteredData);


                if (viewModelFilteredData != null) {
                    // read viewModel.filteredData.getValue()
                    viewModelFilteredDataGetValue = viewModelFilteredData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.showSubtitle
                        viewModelShowSubtitle = viewModel != null ? viewModel.getShowSubtitle() : null;

                        updateLiveDataRegistration(1, viewModelShowSubtitle);


                if (viewModelShowSubtitle != null) {
                    // read viewModel.showSubtitle.getValue()
                    viewModelShowSubtitleGetValue = viewModelShowSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.title
                        viewModelTitle = viewModel != null ? viewModel.getTitle() : null;

                        updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.searchTerm
                        viewModelSearchTerm = viewModel != null ? viewModel.getSearchTerm() : null;

                        updateLiveDataRegistration(3, viewModelSearchTerm);


                if (viewModelSearchTerm != null) {
                    // read viewModel.searchTerm.getValue()
                    viewModelSearchTermGetValue = viewModelSearchTerm.getValue();
                }
            }
            // The click listener depends only on the view model, hence the 0xc0 mask.
            if ((dirtyFlags & 0xc0L) != 0) {



                        // read viewModel != null
                        viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // One OnClickListenerImpl is reused for the binding's lifetime; only its
                    // target view model is replaced.
                    if (mViewModelToggleFilterAndroidViewViewOnClickListener == null) {
                        viewModelToggleFilterAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewModelToggleFilterAndroidViewViewOnClickListener = viewModelToggleFilterAndroidViewViewOnClickListener;
                    }
                    else {
                        viewModelToggleFilterAndroidViewViewOnClickListener = mViewModelToggleFilterAndroidViewViewOnClickListener;
                    }
                    // This branch runs only with a non-null view model. When the view model is
                    // null the local stays null, and the button's click listener is cleared below.
                    viewModelJavaLangObjectNullViewModelToggleFilterAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = viewModelToggleFilterAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            // 0xd0 is the subTitle bit with the view-model and refresh bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel != null ? viewModel.getSubTitle() : null;

                        updateLiveDataRegistration(4, viewModelSubTitle);


                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.getValue()
                    viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                }
            }
            // 0xe0 is the searchable bit with the view-model and refresh bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                        // read viewModel.searchable
                        viewModelSearchable = viewModel != null ? viewModel.getSearchable() : null;

                        updateLiveDataRegistration(5, viewModelSearchable);


                if (viewModelSearchable != null) {
                    // read viewModel.searchable.getValue()
                    viewModelSearchableGetValue = viewModelSearchable.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list may be null here when there is no view model or the LiveData holds no
            // value; it is passed to setEntries as is.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setEntries(this.dialogFragmentListList, viewModelFilteredDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The same search term drives both the list filter and the text shown in the field, so
            // the two stay in step.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.filter(this.dialogFragmentListList, (java.lang.String)viewModelSearchTermGetValue);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSearchTermGetValue);
        }
        // Only a full refresh (bit 0x80) attaches the selection callback and the text watcher; a
        // view-model change alone does not.
        if ((dirtyFlags & 0x80L) != 0) {

            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.onItemSelected((androidx.recyclerview.widget.RecyclerView) this.dialogFragmentListList, mCallback2);
            // Only the InverseBindingListener is supplied; the before, on and after text hooks
            // stay null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.dialogFragmentListSubTitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The Boolean may be null when no value is set, and show receives it unchanged.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.dialogFragmentListSubTitle, viewModelShowSubtitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.dialogFragmentListTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Shows or hides the search input layout from searchable, with the same null handling
            // as the subtitle.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView4, viewModelSearchableGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Receives null when there is no view model, which removes any earlier listener.
            this.vehicleFilterButton.setOnClickListener(viewModelJavaLangObjectNullViewModelToggleFilterAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackItemSelected(int sourceId , Object callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a selection arriving while mViewModel is
        // being replaced uses one consistent value.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The callback argument is cast to TourListItem, so an item of any other type throws
            // ClassCastException.
            viewModel.itemSelected((at.beltavio.awm.home.presentation.tourListDialog.TourListItem) callbackArg_0);
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; replaced on each rebind through setValue.
         */
        private at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener in that case.
         */
        public OnClickListenerImpl setValue(at.beltavio.awm.home.presentation.tourListDialog.TourListDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toggleFilter on the stored view model.
            this.value.toggleFilter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filteredData
        flag 1 (0x2L): viewModel.showSubtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.searchTerm
        flag 4 (0x10L): viewModel.subTitle
        flag 5 (0x20L): viewModel.searchable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
