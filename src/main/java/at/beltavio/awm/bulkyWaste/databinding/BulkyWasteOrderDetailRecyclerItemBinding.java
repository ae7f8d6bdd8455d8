/*
 * Declares the binding type for the bulky_waste_order_detail_recycler_item layout, which holds one
 * bindable BulkyWasteDetailRecyclerViewItem named listItem. Every static bind and inflate overload
 * ends in ViewDataBinding.bind or inflateInternal with this layout's id and casts the result to
 * this type. The setter is abstract so that the concrete subclass can set its dirty bit and
 * request a rebind whenever a new item arrives.
 */
package at.beltavio.awm.bulkyWaste.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import at.beltavio.awm.bulkyWaste.R;
import at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail.BulkyWasteDetailRecyclerViewItem;

public abstract class BulkyWasteOrderDetailRecyclerItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter. The subclass's executeBindings reads it for the row's text,
     * colors and order-item state color.
     */
    protected BulkyWasteDetailRecyclerViewItem mListItem;

    public static BulkyWasteOrderDetailRecyclerItemBinding bind(View view) {
        // The fetched default component is not used. The call delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }

    public static BulkyWasteOrderDetailRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, (Object)null);
    }

    public BulkyWasteDetailRecyclerViewItem getListItem() {
        return this.mListItem;
    }

    public abstract void setListItem(BulkyWasteDetailRecyclerViewItem listItem);

    /**
     * _localFieldCount is the number of observable fields tracked. The subclass passes 0, so
     * changes inside an item are not observed.
     */
    public BulkyWasteOrderDetailRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static BulkyWasteOrderDetailRecyclerItemBinding bind(View view, Object component) {
        // The cast relies on the mapper having matched the view's tag to this layout. A different
        // layout's view throws there instead.
        return (BulkyWasteOrderDetailRecyclerItemBinding)bind(component, view, R.layout.bulky_waste_order_detail_recycler_item);
    }

    @Deprecated
    public static BulkyWasteOrderDetailRecyclerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The returned binding is
        // the same either way.
        return (BulkyWasteOrderDetailRecyclerItemBinding)inflateInternal(inflater, R.layout.bulky_waste_order_detail_recycler_item, root, attachToRoot, component);
    }

    public static BulkyWasteOrderDetailRecyclerItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, (Object)null);
    }

    @Deprecated
    public static BulkyWasteOrderDetailRecyclerItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return (BulkyWasteOrderDetailRecyclerItemBinding)inflateInternal(inflater, R.layout.bulky_waste_order_detail_recycler_item, (ViewGroup)null, false, component);
    }
}
