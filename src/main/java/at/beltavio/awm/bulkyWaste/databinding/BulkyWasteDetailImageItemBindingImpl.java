/*
 * Shows an ImageResult's thumbnail in the single ImageView at the layout root. setImageResult or
 * invalidateAll marks bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and, when bit 1 or bit 2 is set, pushes the thumbnail URI into
 * the view. No observable fields are tracked, so only those two calls cause an update.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.bulkyWaste.BR;
import at.beltavio.shared.core.utils.CameraUtils;

public class BulkyWasteDetailImageItemBindingImpl extends BulkyWasteDetailImageItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new image result and bit 2 a full invalidation. The constructor's
     * invalidateAll replaces the starting value with 2.
     */
    private long mDirtyFlags = -1L;
    private final ImageView mboundView0;

    public BulkyWasteDetailImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one synchronized block keeps bits consistent. A setter
        // that runs concurrently either lands before the snapshot or leaves its bit set for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CameraUtils.ImageResult imageResult = this.mImageResult;
        Uri thumbUri = null;
        // Mask 3 tests bits 1 and 2, so flags of 2 after invalidateAll or 1 after setImageResult
        // both refresh the view. A null ImageResult leaves thumbUri null, and null is passed to
        // the view.
        if ((dirtyFlags & 3L) != 0L) {
            if (imageResult != null) {
                thumbUri = imageResult.getThumbUri();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setImageURI(thumbUri);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by bit 2. Mask 3
            // still covers bit 2, so the next pass refreshes everything.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageResult(CameraUtils.ImageResult ImageResult) {
        // The field is stored before the flag is raised, so the rebind requested below reads the
        // new value.
        this.mImageResult = ImageResult;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Observers of this binding are told that the imageResult variable changed.
        this.notifyPropertyChanged(BR.imageResult);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only BR.imageResult is accepted. Any other id returns false and leaves the binding
        // untouched, and a value of the wrong type throws ClassCastException.
        if (BR.imageResult == variableId) {
            this.setImageResult((CameraUtils.ImageResult)variable);
            variableSet = true;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private BulkyWasteDetailImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields matches onFieldChange, which ignores every change.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView)bindings[0];
        // Clears the view's tag once it is mapped. setRootTag then links the root view back to
        // this binding.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
