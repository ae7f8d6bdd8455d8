/*
 * Connects the dialog_fragment_double views to a DoubleDialogViewModel. Four LiveData strings feed
 * the title, the description, the input hint and the input text, a LiveData colour tints the
 * submit button, and the two buttons call submit and close. Changes are tracked as bits in
 * mDirtyFlags: setters and LiveData callbacks set bits and request a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the affected model values and pushes them
 * into the views. Typing flows back the other way through an inverse listener that writes the edit
 * text into the model's input.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import at.beltavio.awm.bulkyWaste.BR;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.doubleDialog.DoubleDialogViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DialogFragmentDoubleBindingImpl extends DialogFragmentDoubleBinding  {

    /**
     * Both are null, so mapBindings gets no included-layout or extra id tables and maps only the
     * seven views of this layout.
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
     * mboundView5 receives the submit listener and the tint; mboundView6 receives the close
     * listener.
     */
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView5;
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView6;
    // variables
    private OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;
    /**
     * The two listener objects are created on first use and then reused across rebinds; only the
     * model they call is replaced.
     */
    private OnClickListenerImpl1 mViewModelSubmitAndroidViewViewOnClickListener;
    /**
     * Inverse half of the two-way text binding, installed on the edit field as a text watcher. On
     * each change it copies the current text into viewModel.input. A null model or a null input
     * LiveData makes it do nothing. LiveData.setValue requires the main thread, which is where
     * text change callbacks arrive.
     */
    private InverseBindingListener textInputEditAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.input.getValue()
            String textInputEditeTextValue = TextViewBindingAdapter.getTextString(textInputEdit);
            // viewModel != null
            DoubleDialogViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read MutableLiveData<java.lang.String> ViewModel.input
                MutableLiveData<java.lang.String> viewModelInput = viewModel.getInput();
                // viewModel.input != null
                if (viewModelInput != null) {
                    // viewModel.input.setValue(textInputEditeTextValue)
                    viewModelInput.setValue(textInputEditeTextValue);
                }
            }
        }
    };

    public DialogFragmentDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views, indexes 0 to 6, are mapped from the root; the casts in the private
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots observed through updateLiveDataRegistration, ids 0
        // to 4. Note that bindings[2] is the description and bindings[1] the title.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags once each view has been resolved; setRootTag then associates this
        // binding with the root view.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.textInput.setTag(null);
        this.textInputEdit.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Only marks everything dirty and requests a rebind; the views are filled later, in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x40 alone. Every mask tested in
                // executeBindings includes 0x40, so every branch runs. The branch that tests 0x40
                // alone installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable id handled; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DoubleDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DoubleDialogViewModel ViewModel) {
        // The field is written before bit 0x20 is set. Every model-dependent mask contains 0x20,
        // so the next pass re-reads all LiveData, moves the observers to the new model and rebinds
        // both click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each slot maps to one
        // dirty bit. For example, a change in the LiveData registered at slot 2 (submitColor) sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInputTitle, int fieldId) {
        // Only a whole-object change (BR._all) dirties the view, and LiveData updates are reported
        // that way. Returning true tells the runtime to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSubmitColor, int fieldId) {
        // Same rule for the submit colour; bit 0x4 leads to the tint branch being re-run.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        // Same rule for the description; bit 0x10 re-runs the text and hide branch for the
        // description view.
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
        // The flags are copied and zeroed under the lock. Bits set while the views are being
        // updated therefore survive for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelSubmitColorValue = null;
        java.lang.String viewModelInputValue = null;
        android.view.View.OnClickListener viewModelSubmitAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleValue = null;
        int viewModelDescriptionValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputTitleValue = null;
        java.lang.String viewModelInputTitleValue1 = null;
        boolean viewModelTitleValueLength0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionValue = null;
        java.lang.String viewModelDescriptionValue1 = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelSubmitColor = null;
        boolean viewModelDescriptionValueLength0 = false;
        java.lang.String viewModelTitleValue1 = null;
        int viewModelTitleValueLength = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput = null;
        android.view.View.OnClickListener viewModelCloseAndroidViewViewOnClickListener = null;
        DoubleDialogViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits; when none is set, nothing is read. Each inner mask is one
        // field bit plus 0x20 (model) and 0x40 (all). Example: if only the title LiveData changed,
        // dirtyFlags is 0x8. Only the 0x68 branches then run, so only the title is re-read and
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.inputTitle
                        viewModelInputTitleValue = viewModel.getInputTitle();
                    }
                    // Called even when the LiveData is null. That drops any observer left on slot
                    // 0 from a previous model and observes the new LiveData when there is one.
                    updateLiveDataRegistration(0, viewModelInputTitleValue);


                    if (viewModelInputTitleValue != null) {
                        // read ViewModel.inputTitle.getValue()
                        viewModelInputTitleValue1 = viewModelInputTitleValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.input
                        viewModelInput = viewModel.getInput();
                    }
                    // Slot 1 follows the same re-registration as slot 0, for the input LiveData.
                    updateLiveDataRegistration(1, viewModelInput);


                    if (viewModelInput != null) {
                        // read ViewModel.input.getValue()
                        viewModelInputValue = viewModelInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.submitColor
                        viewModelSubmitColor = viewModel.getSubmitColor();
                    }
                    updateLiveDataRegistration(2, viewModelSubmitColor);


                    if (viewModelSubmitColor != null) {
                        // read ViewModel.submitColor.getValue()
                        viewModelSubmitColorValue = viewModelSubmitColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x60L) != 0) {



                    // Points the cached listeners at the current model. With a null model both
                    // locals stay null, so the buttons lose their click listeners below.
                    if (viewModel != null) {
                        // read ViewModel::close
                        viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::submit
                        viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.title
                        viewModelTitleValue = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitleValue);


                    if (viewModelTitleValue != null) {
                        // read ViewModel.title.getValue()
                        viewModelTitleValue1 = viewModelTitleValue.getValue();
                    }


                    // read (ViewModel.title.getValue()).length()
                    viewModelTitleValueLength = (viewModelTitleValue1) != null ? (viewModelTitleValue1).length() : 0;


                    // read (ViewModel.title.getValue()).length() == 0
                    viewModelTitleValueLength0 = (viewModelTitleValueLength) == (0);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.description
                        viewModelDescriptionValue = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionValue);


                    if (viewModelDescriptionValue != null) {
                        // read ViewModel.description.getValue()
                        viewModelDescriptionValue1 = viewModelDescriptionValue.getValue();
                    }


                    // read (ViewModel.description.getValue()).length()
                    viewModelDescriptionValueLength = (viewModelDescriptionValue1) != null ? (viewModelDescriptionValue1).length() : 0;


                    // read (ViewModel.description.getValue()).length() == 0
                    viewModelDescriptionValueLength0 = (viewModelDescriptionValueLength) == (0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.description, viewModelDescriptionValue1);
            // Passes true to hide exactly when the description is null or empty.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.description, viewModelDescriptionValueLength0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The tint is applied only on API 21 and above; a null colour value from the LiveData
            // is passed through unchanged.
            if (getBuildSdkInt() >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelSubmitColorValue, this.mboundView5);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Submit goes to mboundView5 and close to mboundView6; both are set again whenever the
            // model changes.
            this.mboundView5.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The input title becomes the TextInputLayout hint, not the text of the edit field.
            this.textInput.setHint(viewModelInputTitleValue1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes the model's input into the field; the watcher installed below copies user
            // edits back.
            TextViewBindingAdapter.setText(this.textInputEdit, viewModelInputValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on passes that include bit 0x40, which invalidateAll sets. A plain model
            // change therefore does not add the watcher again.
            TextViewBindingAdapter.setTextWatcher(this.textInputEdit, null, null, null, textInputEditAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitleValue1);
            // Same rule as the description: the title is hidden when it is null or empty.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.title, viewModelTitleValueLength0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DoubleDialogViewModel value;
        /**
         * Stores the model and returns null for a null one, so the caller gets either a usable
         * listener or none.
         */
        public OnClickListenerImpl setValue(DoubleDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's close; this listener is only attached while
            // it holds a non-null model.
            this.value.close(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DoubleDialogViewModel value;
        public OnClickListenerImpl1 setValue(DoubleDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's submit; it is attached under the same
            // non-null rule as the close listener.
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputTitle
        flag 1 (0x2L): viewModel.input
        flag 2 (0x4L): viewModel.submitColor
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
