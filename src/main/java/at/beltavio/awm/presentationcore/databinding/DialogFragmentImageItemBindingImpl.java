/*
 * Binds a single ImageView to the thumbnail of a CameraUtils.ImageResult. setImageResult stores
 * the result, sets flag 0 and requests a rebind. executeBindings then reads getThumbUri() and
 * passes it to setImageURI. No LiveData or observable fields are registered, so a later change
 * inside the result object reaches the view only through another setImageResult call or
 * invalidateAll.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.presentationcore.BR;

public class DialogFragmentImageItemBindingImpl extends DialogFragmentImageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: the layout has no includes and no id-mapped views, so its only view is
        // found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public DialogFragmentImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogFragmentImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces the first pass; 0x3 in executeBindings covers it.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than imageResult returns false and changes nothing.
        if (BR.imageResult == variableId) {
            setImageResult((at.beltavio.shared.core.utils.CameraUtils.ImageResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageResult(@Nullable at.beltavio.shared.core.utils.CameraUtils.ImageResult ImageResult) {
        this.mImageResult = ImageResult;
        synchronized(this) {
            // Flag 0 marks the new result, null included, for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageResult);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during the pass
        // triggers a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri imageResultThumbUri = null;
        at.beltavio.shared.core.utils.CameraUtils.ImageResult imageResult = mImageResult;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null result leaves the URI null, and null is what setImageURI receives below.
                if (imageResult != null) {
                    // read imageResult.thumbUri
                    imageResultThumbUri = imageResult.getThumbUri();
                }
        }
        // Both flags fall under 0x3, so every pass that runs sets the image again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setImageURI(imageResultThumbUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageResult
        flag 1 (0x2L): null
    flag mapping end*/
}
