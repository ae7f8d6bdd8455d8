/*
 * Binds the inventory_recycler_item layout to one InventoryRecyclerItem, held in mListItem. The
 * subclass supplies setListItem. Each inflate overload ends in inflateInternal with that layout,
 * and each bind overload ends in the base bind with that layout. The overloads without a component
 * use DataBindingUtil's default component.
 */
package at.beltavio.awm.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.inventory.R;
import at.beltavio.awm.presentationcore.models.InventoryRecyclerItem;

public abstract class InventoryRecyclerItemBinding extends ViewDataBinding {
  @Bindable
  protected InventoryRecyclerItem mListItem;

  public InventoryRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListItem(@Nullable InventoryRecyclerItem listItem);

  @Nullable
  public InventoryRecyclerItem getListItem() {
    return mListItem;
  }

  @NonNull
  public static InventoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InventoryRecyclerItemBinding>inflateInternal(inflater, R.layout.inventory_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static InventoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InventoryRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // taken from any parent.
    return ViewDataBinding.<InventoryRecyclerItemBinding>inflateInternal(inflater, R.layout.inventory_recycler_item, null, false, component);
  }

  public static InventoryRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from inventory_recycler_item and casts the result
    // to this type.
    return (InventoryRecyclerItemBinding)bind(component, view, R.layout.inventory_recycler_item);
  }
}
