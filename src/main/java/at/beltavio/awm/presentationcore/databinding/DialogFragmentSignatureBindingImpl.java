/*
 * Binds the signature dialog layout to a SignatureDialogViewModel. Title and description are set
 * and passed to hide when empty, the view mode picks whether the signature pad or the preview
 * image is shown, and the preview image comes from a Drawable LiveData. Two color LiveData tint
 * the resign and submit buttons, and the three buttons call resign, submit and close. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings takes and
 * clears the bits under the object lock and refreshes the views whose bits are set, every guard
 * also testing 0x40 (view model) and 0x80 (full refresh).
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentSignatureBindingImpl extends DialogFragmentSignatureBinding {

    /**
     * No included layouts and no views found by id, so mapBindings locates all eight views by
     * their tags.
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
     * Resign button: tinted by resignColor, click calls resign.
     */
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView5;
    /**
     * Submit button: tinted by submitColor, click calls submit.
     */
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView6;
    /**
     * Close button: click calls close.
     */
    @NonNull
    private final at.beltavio.shared.presentation.view.TrackableMaterialButton mboundView7;
    // variables
    private at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl mViewModelCloseAndroidViewViewOnClickListener;
    /**
     * Like the close listener above, each cached listener is created on first binding and
     * re-pointed at every new view model through setValue.
     */
    private at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl1 mViewModelResignAndroidViewViewOnClickListener;
    private at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl2 mViewModelSubmitAndroidViewViewOnClickListener;

    public DialogFragmentSignatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7; slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSignatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed LiveData fields, local ids 0 to 5; slots 2, 3, 4 and 1 become description,
        // pad, preview and title, while the root and the buttons in slots 5 to 7 stay here.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (com.github.gcacace.signaturepad.views.SignaturePad) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings read, once each view is captured.
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.signaturePad.setTag(null);
        this.signaturePreview.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit 0x80 rather than ORing it; every guard in
                // executeBindings tests it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every guard, so a new view model, or null, re-reads and re-registers all
            // six LiveData and re-points the three listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as given to updateLiveDataRegistration: 0 resignColor, 1 submitColor, 2 preview
        // Drawable, 3 title, 4 description, 5 viewMode. The two color fields are MediatorLiveData,
        // the rest MutableLiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResignColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitColor((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSignatureDrawablePreview((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelViewMode((androidx.lifecycle.MutableLiveData<at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResignColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelResignColor, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x1; any other field id requests
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitColor(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelSubmitColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignatureDrawablePreview(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelSignatureDrawablePreview, int fieldId) {
        // Bit 0x4 refreshes only the preview image's Drawable.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewMode(androidx.lifecycle.MutableLiveData<at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode> ViewModelViewMode, int fieldId) {
        // Bit 0x20 refreshes the pad and preview visibility together.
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
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelResignColor1 = null;
        java.lang.Integer viewModelResignColorGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelSubmitColor1 = null;
        java.lang.Integer viewModelSubmitColorGetValue = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelSignatureDrawablePreview1 = null;
        android.graphics.drawable.Drawable viewModelSignatureDrawablePreviewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelTitleGetValueEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGetValue = null;
        boolean viewModelDescriptionGetValueEmpty = false;
        androidx.lifecycle.MutableLiveData<at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode> viewModelViewMode1 = null;
        at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode viewModelViewModeGetValue = null;
        boolean viewModelViewModeSign = false;
        boolean viewModelViewModePreview = false;
        at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel viewModel = mViewModel;
        at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl viewModelCloseAndroidViewViewOnClickListener = null;
        at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl1 viewModelResignAndroidViewViewOnClickListener = null;
        at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl2 viewModelSubmitAndroidViewViewOnClickListener = null;

        // 0xff covers all eight bits; with none set no value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x1 | 0x40 | 0x80: resignColor changed, view model replaced, or full
            // refresh.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resignColor
                        viewModelResignColor1 = viewModel.getResignColor();
                    }
                    // Registers even a null LiveData, so slot 0 stops observing a previous view
                    // model's LiveData.
                    updateLiveDataRegistration(0, viewModelResignColor1);


                    if (viewModelResignColor1 != null) {
                        // read viewModel.resignColor.getValue()
                        viewModelResignColorGetValue = viewModelResignColor1.getValue();
                    }
            }
            // 0xc2 is 0x2 | 0x40 | 0x80 for submitColor.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitColor
                        viewModelSubmitColor1 = viewModel.getSubmitColor();
                    }
                    updateLiveDataRegistration(1, viewModelSubmitColor1);


                    if (viewModelSubmitColor1 != null) {
                        // read viewModel.submitColor.getValue()
                        viewModelSubmitColorGetValue = viewModelSubmitColor1.getValue();
                    }
            }
            // 0xc4 is 0x4 | 0x40 | 0x80 for the preview Drawable.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signatureDrawablePreview
                        viewModelSignatureDrawablePreview1 = viewModel.getSignatureDrawablePreview();
                    }
                    updateLiveDataRegistration(2, viewModelSignatureDrawablePreview1);


                    if (viewModelSignatureDrawablePreview1 != null) {
                        // read viewModel.signatureDrawablePreview.getValue()
                        viewModelSignatureDrawablePreviewGetValue = viewModelSignatureDrawablePreview1.getValue();
                    }
            }
            // 0xc0 holds no LiveData bit because the three listeners depend only on the view
            // model; with a null view model all three locals stay null and the buttons lose their
            // listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel)::close
                        viewModelCloseAndroidViewViewOnClickListener = (((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel)::resign
                        viewModelResignAndroidViewViewOnClickListener = (((mViewModelResignAndroidViewViewOnClickListener == null) ? (mViewModelResignAndroidViewViewOnClickListener = new at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl1()) : mViewModelResignAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (viewModel)::submit
                        viewModelSubmitAndroidViewViewOnClickListener = (((mViewModelSubmitAndroidViewViewOnClickListener == null) ? (mViewModelSubmitAndroidViewViewOnClickListener = new at.beltavio.awm.presentationcore.databinding.DialogFragmentSignatureBindingImpl.OnClickListenerImpl2()) : mViewModelSubmitAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xc8 is 0x8 | 0x40 | 0x80; the title's emptiness is computed here too, so a null
            // title or one of length 0 gives true and a title of length 4 gives false.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle1.getValue();
                    }


                    // read viewModel.title.getValue().length() == 0, a missing title counting as empty
                    viewModelTitleGetValueEmpty = ((viewModelTitleGetValue != null) ? viewModelTitleGetValue.length() : 0) == 0;
            }
            // 0xd0 is 0x10 | 0x40 | 0x80; emptiness follows the same null-or-length-0 rule as the
            // title.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(4, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.getValue()
                        viewModelDescriptionGetValue = viewModelDescription.getValue();
                    }


                    // read viewModel.description.getValue().length() == 0, a missing description counting as empty
                    viewModelDescriptionGetValueEmpty = ((viewModelDescriptionGetValue != null) ? viewModelDescriptionGetValue.length() : 0) == 0;
            }
            // 0xe0 is 0x20 | 0x40 | 0x80; the mode is compared by reference against SIGN and
            // PREVIEW, so a null or any other mode leaves both flags false.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewMode
                        viewModelViewMode1 = viewModel.getViewMode();
                    }
                    updateLiveDataRegistration(5, viewModelViewMode1);


                    if (viewModelViewMode1 != null) {
                        // read viewModel.viewMode.getValue()
                        viewModelViewModeGetValue = viewModelViewMode1.getValue();
                    }


                    // read (viewModel.viewMode.getValue()) == (ViewMode.SIGN)
                    viewModelViewModeSign = (viewModelViewModeGetValue) == (at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode.SIGN);
                    // read (viewModel.viewMode.getValue()) == (ViewMode.PREVIEW)
                    viewModelViewModePreview = (viewModelViewModeGetValue) == (at.beltavio.awm.presentationcore.signatureDialog.SignatureViewMode.PREVIEW);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            // Text and emptiness come from the same read, so a null or length-0 description is set
            // as text and also passed to hide as true.
            TextViewBindingAdapter.setText(this.description, viewModelDescriptionGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.description, viewModelDescriptionGetValueEmpty);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The tint is applied only from API 21; below it the color is read but not used.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelResignColorGetValue, mboundView5);
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Resign goes to slot 5, submit to slot 6, close to slot 7.
            this.mboundView5.setOnClickListener(viewModelResignAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelSubmitAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Same API 21 gate for the submit button's tint.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                at.beltavio.awm.presentation.CommonHelpersKt.setButtonTint(viewModelSubmitColorGetValue, mboundView6);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Pad and preview visibility come from the two mode flags; with a null mode both
            // receive false.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.signaturePad, viewModelViewModeSign);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.signaturePreview, viewModelViewModePreview);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The preview Drawable is passed as read, null included.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.setImageDrawable(this.signaturePreview, viewModelSignatureDrawablePreviewGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Same text-then-hide order as the description, using the title's emptiness flag.
            TextViewBindingAdapter.setText(this.title, viewModelTitleGetValue);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.title, viewModelTitleGetValueEmpty);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model whose close gets the click; setValue returns null for a null view model so no
         * listener is bound.
         */
        private at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.close(arg0);
        }
    }
    /**
     * Forwards clicks to resign on the view model given to setValue, with the same null rule.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel value;
        public OnClickListenerImpl1 setValue(at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.resign(arg0);
        }
    }
    /**
     * Forwards clicks to submit on the view model given to setValue, with the same null rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel value;
        public OnClickListenerImpl2 setValue(at.beltavio.awm.presentationcore.signatureDialog.SignatureDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submit(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.resignColor
        flag 1 (0x2L): viewModel.submitColor
        flag 2 (0x4L): viewModel.signatureDrawablePreview
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.viewMode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
