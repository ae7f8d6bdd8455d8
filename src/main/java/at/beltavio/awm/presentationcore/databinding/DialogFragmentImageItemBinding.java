/*
 * Base binding type for the dialog_fragment_image_item layout. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter
 * overloads fill in DataBindingUtil.getDefaultComponent(). The single CameraUtils.ImageResult
 * variable is kept in mImageResult. DialogFragmentImageItemBindingImpl implements setImageResult
 * to store it and refresh the image.
 */
package at.beltavio.awm.presentationcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.shared.core.utils.CameraUtils;

public abstract class DialogFragmentImageItemBinding extends ViewDataBinding {

    @NonNull
    public static DialogFragmentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFragmentImageItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_image_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFragmentImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is not attached anywhere and gets no parent
        // layout parameters.
        return ViewDataBinding.<DialogFragmentImageItemBinding>inflateInternal(inflater, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_image_item, null, false, component);
    }

    public static DialogFragmentImageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentImageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from dialog_fragment_image_item.
        return (DialogFragmentImageItemBinding)bind(component, view, at.beltavio.awm.presentationcore.R.layout.dialog_fragment_image_item);
    }

    public DialogFragmentImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and request a rebind of the image view.
     */
    public abstract void setImageResult(@Nullable CameraUtils.ImageResult imageResult);

    @Nullable
    public CameraUtils.ImageResult getImageResult() {
        // Returns the last value passed to setImageResult, or null before any call.
        return mImageResult;
    }
    
    /**
     * Written by the setter and read in executeBindings.
     */
    protected CameraUtils.ImageResult mImageResult;
}
