/*
 * Declares the binding type for the bulky_waste_detail_image_item layout, which holds one bindable
 * CameraUtils.ImageResult. Every static bind and inflate overload ends in the ViewDataBinding
 * helper bind or inflateInternal with this layout's id, then casts the result to this type. The
 * setter is abstract because the concrete subclass must also mark its dirty flag and request a
 * rebind.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import at.beltavio.awm.bulkyWaste.R;
import at.beltavio.shared.core.utils.CameraUtils;

public abstract class BulkyWasteDetailImageItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter and read by its executeBindings to find the thumbnail URI.
     */
    protected CameraUtils.ImageResult mImageResult;

    public static BulkyWasteDetailImageItemBinding bind(View view) {
        // The default component is fetched but not used. A null component is passed on.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }

    public static BulkyWasteDetailImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object)null);
    }

    public CameraUtils.ImageResult getImageResult() {
        return this.mImageResult;
    }

    public abstract void setImageResult(CameraUtils.ImageResult imageResult);

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The concrete
     * subclass passes 0.
     */
    public BulkyWasteDetailImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static BulkyWasteDetailImageItemBinding bind(View view, Object component) {
        // The cast assumes the view came from this layout. The module's mapper throws on a
        // mismatching tag before any wrong type could be returned.
        return (BulkyWasteDetailImageItemBinding)bind(component, view, R.layout.bulky_waste_detail_image_item);
    }

    @Deprecated
    public static BulkyWasteDetailImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BulkyWasteDetailImageItemBinding)inflateInternal(inflater, R.layout.bulky_waste_detail_image_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, going through the deprecated overload with a null component.
     */
    public static BulkyWasteDetailImageItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object)null);
    }

    @Deprecated
    public static BulkyWasteDetailImageItemBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the root is not attached and gets no layout
        // params from a parent.
        return (BulkyWasteDetailImageItemBinding)inflateInternal(inflater, R.layout.bulky_waste_detail_image_item, (ViewGroup)null, false, component);
    }
}
