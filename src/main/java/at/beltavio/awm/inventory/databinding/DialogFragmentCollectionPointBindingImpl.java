/*
 * Keeps the collection-point dialog's views in step with a view model. Five address edit texts are
 * two-way bound to MutableLiveData values, a title TextView is bound one way, and three buttons
 * forward their clicks to view-model methods. A long of dirty bits records what has changed:
 * LiveData callbacks arrive through onFieldChange, while setViewModel and invalidateAll set bits
 * and request a rebind. executeBindings later takes and clears the bits and updates only the views
 * whose bits are set. The inverse listeners work in the other direction, pushing edited text back
 * into the LiveData, which then marks its own bit dirty.
 */
package at.beltavio.awm.inventory.databinding;

import at.beltavio.awm.inventory.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.inventory.BR;

public class DialogFragmentCollectionPointBindingImpl extends DialogFragmentCollectionPointBinding  {

    /**
     * There are no included sub-layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no expression, keyed by id, with the slot each one takes in the
     * bindings array. They use slots 10 to 17; slots 0 to 9 hold the root and the views the
     * constructor reads below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.street_input, 10);
        sViewsWithIds.put(R.id.housenumber_input, 11);
        sViewsWithIds.put(R.id.topnumber_input, 12);
        sViewsWithIds.put(R.id.zip_input, 13);
        sViewsWithIds.put(R.id.city_input, 14);
        sViewsWithIds.put(R.id.map_container, 15);
        sViewsWithIds.put(R.id.map_input, 16);
        sViewsWithIds.put(R.id.set_current_position, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Edit texts for street, housenumber, topnumber, zip and city, in slots 2 to 6. They are kept
     * here, not in the superclass, and each has a two-way text binding with an inverse listener
     * below.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelRefreshCurrentAddressAndroidViewViewOnClickListener;
    /**
     * Like the holder above, these are created on the first bind that has a non-null view model
     * and are reused after that. A rebind only changes the view model they call.
     */
    private OnClickListenerImpl1 mViewModelToggleMapSchemeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView2 once executeBindings has attached it through
        // setTextWatcher. With a null view model or a null street LiveData, the edit is simply not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.street: read the edited text
            java.lang.String mboundView2getTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // mViewModel is read at the moment of the edit, so the listener follows whichever view
            // model is current and never needs reattaching.
            at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.street
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = viewModel.getStreet();
                if (viewModelStreet != null) {
                    // Setting the value makes the LiveData observer mark flag 0x4 dirty and
                    // schedule a rebind. That rebind writes the same text back, so
                    // TextViewBindingAdapter.setTextString is relied on to leave an unchanged text
                    // alone and not loop.
                    viewModelStreet.setValue(mboundView2getTextString);
                }
            }
        }
    };
    /**
     * Same path as the street listener, for mboundView3 and viewModel.housenumber. The stored edit
     * comes back through the observer as flag 0x10.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.housenumber: read the edited text
            java.lang.String mboundView3getTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.housenumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHousenumber = viewModel.getHousenumber();
                if (viewModelHousenumber != null) {
                    viewModelHousenumber.setValue(mboundView3getTextString);
                }
            }
        }
    };
    /**
     * Same path for mboundView4 and viewModel.topnumber; the observer then sets flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.topnumber: read the edited text
            java.lang.String mboundView4getTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.topnumber
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopnumber = viewModel.getTopnumber();
                if (viewModelTopnumber != null) {
                    viewModelTopnumber.setValue(mboundView4getTextString);
                }
            }
        }
    };
    /**
     * Same path for mboundView5 and viewModel.zip; the observer then sets flag 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zip: read the edited text
            java.lang.String mboundView5getTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.zip
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = viewModel.getZip();
                if (viewModelZip != null) {
                    viewModelZip.setValue(mboundView5getTextString);
                }
            }
        }
    };
    /**
     * Same path for mboundView6 and viewModel.city; the observer then sets flag 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city: read the edited text
            java.lang.String mboundView6getTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.city
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = viewModel.getCity();
                if (viewModelCity != null) {
                    viewModelCity.setValue(mboundView6getTextString);
                }
            }
        }
    };

    /**
     * Pending-change bits, guarded by synchronized(this). -1 marks everything as pending until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentCollectionPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 18 slots (0 to 17) with the views it
        // finds, by tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogFragmentCollectionPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, matching registration ids 0 to 5 in executeBindings
        // and onFieldChange. The remaining views go to the superclass fields by slot index.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.here.sdk.mapview.MapView) bindings[16]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view's tag is cleared once it sits in its slot; the root instead receives
        // this binding through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshCurrentAddress.setTag(null);
        this.submitCollectionPoint.setTag(null);
        this.title.setTag(null);
        this.toggleMapScheme.setTag(null);
        setRootTag(root);
        // Schedules a first full pass. With flag 0x80, every block of executeBindings runs, so the
        // text watchers are attached even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough, because every mask in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules the pass instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled here; any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model mask in executeBindings. A new view model therefore
            // re-reads all six LiveData, moves the observers to them and rewires the click
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The LiveData observer passes the registration slot here; returning true asks for a
        // rebind, and an unknown slot returns false. Each slot number equals its flag's bit
        // position, so slot 3 sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTopnumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStreet((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHousenumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZip, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopnumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTopnumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStreet, int fieldId) {
        // Street edits from mboundView2 also reach this point, through the inverse listener's
        // setValue.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // title is bound one way only, so this bit just refreshes the title TextView.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHousenumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHousenumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // the views are being updated sets fresh bits and gets another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.zip.getValue()
        java.lang.String viewModelZipGetValue = null;
        // viewModel
        at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel viewModel = mViewModel;
        // viewModel.toggleMapScheme(view)
        android.view.View.OnClickListener viewModelToggleMapSchemeAndroidViewViewOnClickListener = null;
        // viewModel.refreshCurrentAddress(view)
        android.view.View.OnClickListener viewModelRefreshCurrentAddressAndroidViewViewOnClickListener = null;
        // viewModel.submit(view)
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        // viewModel.street
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStreet = null;
        // viewModel.topnumber
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTopnumber = null;
        // viewModel.zip
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZip = null;
        // viewModel.street.getValue()
        java.lang.String viewModelStreetGetValue = null;
        // viewModel.title.getValue()
        java.lang.String viewModelTitleGetValue = null;
        // viewModel.housenumber
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHousenumber = null;
        // viewModel.title
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        // viewModel.housenumber.getValue()
        java.lang.String viewModelHousenumberGetValue = null;
        // viewModel.city.getValue()
        java.lang.String viewModelCityGetValue = null;
        // viewModel.topnumber.getValue()
        java.lang.String viewModelTopnumberGetValue = null;
        // viewModel.city
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;

        // 0xff covers all eight flags. When none is set, every later mask also misses, so no view
        // is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one LiveData bit plus 0x40 and 0x80. For example, a zip change sets
            // 0x1, and 0x1 & 0xc1 = 0x1, so zip is re-read; street's mask gives 0x1 & 0xc4 = 0, so
            // street is left alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zip
                        viewModelZip = viewModel.getZip();
                    }
                    // Called even with null, so the observer on the previous view model's zip is
                    // dropped. With a LiveData, it attaches this binding's observer in slot 0.
                    updateLiveDataRegistration(0, viewModelZip);


                    // With a null view model or LiveData the value stays null, and the zip field
                    // then receives null text.
                    if (viewModelZip != null) {
                        // read viewModel.zip.getValue()
                        viewModelZipGetValue = viewModelZip.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topnumber
                        viewModelTopnumber = viewModel.getTopnumber();
                    }
                    updateLiveDataRegistration(1, viewModelTopnumber);


                    if (viewModelTopnumber != null) {
                        // read viewModel.topnumber.getValue()
                        viewModelTopnumberGetValue = viewModelTopnumber.getValue();
                    }
            }
            // The listeners depend only on the view model, so their mask has no LiveData bit. With
            // a null view model the three locals stay null and the buttons lose their click
            // handlers below.
            if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel::refreshCurrentAddress
                    viewModelRefreshCurrentAddressAndroidViewViewOnClickListener = (((mViewModelRefreshCurrentAddressAndroidViewViewOnClickListener == null) ? (mViewModelRefreshCurrentAddressAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRefreshCurrentAddressAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::toggleMapScheme
                    viewModelToggleMapSchemeAndroidViewViewOnClickListener = (((mViewModelToggleMapSchemeAndroidViewViewOnClickListener == null) ? (mViewModelToggleMapSchemeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToggleMapSchemeAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::submit
                    viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.street
                        viewModelStreet = viewModel.getStreet();
                    }
                    updateLiveDataRegistration(2, viewModelStreet);


                    if (viewModelStreet != null) {
                        // read viewModel.street.getValue()
                        viewModelStreetGetValue = viewModelStreet.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // title is plain LiveData, so only slot 3's observer is refreshed and there is
                    // no inverse listener for it.
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.housenumber
                        viewModelHousenumber = viewModel.getHousenumber();
                    }
                    updateLiveDataRegistration(4, viewModelHousenumber);


                    if (viewModelHousenumber != null) {
                        // read viewModel.housenumber.getValue()
                        viewModelHousenumberGetValue = viewModelHousenumber.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(5, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Runs for a street change, a new view model or a full invalidate; the text written
            // may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStreetGetValue);
        }
        // Text watchers are attached only on a full invalidate, not on a view-model change, since
        // each inverse listener looks up mViewModel at the moment of the edit.
        if ((dirtyFlags & 0x80L) != 0) {

            // The three nulls mean no before, on or after callbacks; only the inverse listener
            // hears about text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHousenumberGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTopnumberGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelZipGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCityGetValue);
        }
        // A new view model rewires all three buttons. With a null one, the listeners here are null
        // and clicks have no handler.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.refreshCurrentAddress.setOnClickListener(viewModelRefreshCurrentAddressAndroidViewViewOnClickListener);
            this.submitCollectionPoint.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.toggleMapScheme.setOnClickListener(viewModelToggleMapSchemeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; the listener's setValue replaces it on each
         * rebind that has a view model.
         */
        private at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller ends up with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and its view to refreshCurrentAddress.
            this.value.refreshCurrentAddress(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and its view to toggleMapScheme.
            this.value.toggleMapScheme(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.inventory.presentation.collectionPointDialog.CollectionPointDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the click and its view to submit.
            this.value.submit(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.zip
        flag 1 (0x2L): viewModel.topnumber
        flag 2 (0x4L): viewModel.street
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.housenumber
        flag 5 (0x20L): viewModel.city
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
