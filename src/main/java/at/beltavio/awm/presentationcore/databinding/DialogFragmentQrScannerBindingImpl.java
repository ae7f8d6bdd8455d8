/*
 * Binds a QR scanner dialog layout to a QrScannerDialogViewModel. Its title LiveData fills the
 * title text, and its camera-permission-denied LiveData feeds the camera container and a message
 * view. Its front-camera LiveData sets the toggle button's visibility, and that button's click
 * calls toggleCamera. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set, and each of its guards
 * also includes the view-model bit 0x8 and the full-refresh bit 0x10.
 */
package at.beltavio.awm.presentationcore.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentQrScannerBindingImpl extends DialogFragmentQrScannerBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only view_finder is located by its id, landing in slot 5 of the bindings array that the
        // private constructor hands up as the preview view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(at.beltavio.awm.presentationcore.R.id.view_finder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Camera container, passed to hide with the permission-denied value.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Message view, passed to show with the same permission-denied value.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private at.beltavio.awm.presentationcore.databinding.DialogFragmentQrScannerBindingImpl.OnClickListenerImpl mViewModelToggleCameraAndroidViewViewOnClickListener;

    public DialogFragmentQrScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of six views, slots 0 to 5, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching local ids 0 to 2 in
        // onFieldChange; slots 1, 3 and 5 become the base class's title, toggle button and preview
        // fields, while slots 0, 2 and 4 are kept here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (at.beltavio.shared.presentation.view.TrackableMaterialButton) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's layout tag is cleared once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.title.setTag(null);
        this.toggleMapScheme.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit 0x10; since every guard in
                // executeBindings tests it, any other pending bits would be redundant.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every guard of executeBindings, so a new view model, or null, makes
            // each LiveData be re-read and re-registered and the click listener re-pointed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 permission-denied, 1
        // title, 2 front camera. A true result asks for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCameraPermissionDenied((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHasFrontCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCameraPermissionDenied(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCameraPermissionDenied, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id is ignored and no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFrontCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasFrontCamera, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCameraPermissionDenied = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCameraPermissionDenied1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasFrontCamera1 = null;
        java.lang.Boolean viewModelHasFrontCamera = null;
        java.lang.String viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;
        at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel viewModel = mViewModel;
        at.beltavio.awm.presentationcore.databinding.DialogFragmentQrScannerBindingImpl.OnClickListenerImpl viewModelToggleCameraAndroidViewViewOnClickListener = null;

        // 0x1f covers all five bits; with none set no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10: the permission LiveData changed, the view model was
            // replaced, or a full refresh; a title-only change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cameraPermissionDenied
                        viewModelCameraPermissionDenied1 = viewModel.getCameraPermissionDenied();
                    }
                    // Runs even when the LiveData is null, so slot 0 stops observing a previous
                    // view model's LiveData.
                    updateLiveDataRegistration(0, viewModelCameraPermissionDenied1);


                    if (viewModelCameraPermissionDenied1 != null) {
                        // read viewModel.cameraPermissionDenied.getValue()
                        viewModelCameraPermissionDenied = viewModelCameraPermissionDenied1.getValue();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: title changed, view model replaced, or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle1 = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, viewModelTitle1);


                    if (viewModelTitle1 != null) {
                        // read viewModel.title.getValue()
                        viewModelTitle = viewModelTitle1.getValue();
                    }
            }
            // 0x18 has no LiveData bit because the click listener depends only on the view model;
            // one listener object is reused and re-pointed, and with a null view model the local
            // stays null so the button loses its listener.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read (viewModel)::toggleCamera
                        viewModelToggleCameraAndroidViewViewOnClickListener = (((mViewModelToggleCameraAndroidViewViewOnClickListener == null) ? (mViewModelToggleCameraAndroidViewViewOnClickListener = new at.beltavio.awm.presentationcore.databinding.DialogFragmentQrScannerBindingImpl.OnClickListenerImpl()) : mViewModelToggleCameraAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10 for the front-camera value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasFrontCamera
                        viewModelHasFrontCamera1 = viewModel.getHasFrontCamera();
                    }
                    updateLiveDataRegistration(2, viewModelHasFrontCamera1);


                    if (viewModelHasFrontCamera1 != null) {
                        // read viewModel.hasFrontCamera.getValue()
                        viewModelHasFrontCamera = viewModelHasFrontCamera1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Both calls receive the same Boolean, null included: hide for the camera container
            // and show for the message view.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.hide(this.mboundView2, viewModelCameraPermissionDenied);
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.mboundView4, viewModelCameraPermissionDenied);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toggleMapScheme.setOnClickListener(viewModelToggleCameraAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The toggle button's visibility follows hasFrontCamera, passed as read, null
            // included.
            at.beltavio.shared.presentation.databinding.BindingAdaptersKt.show(this.toggleMapScheme, viewModelHasFrontCamera);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the click is forwarded to; setValue returns null for a null view model so the
         * caller binds no listener.
         */
        private at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel value;
        public OnClickListenerImpl setValue(at.beltavio.awm.presentationcore.qrScannerDialog.QrScannerDialogViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toggleCamera(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cameraPermissionDenied
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.hasFrontCamera
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
