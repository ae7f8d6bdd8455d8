/*
 * Base class for one row of the bulky-waste list. It holds a single BulkyWasteRecyclerItem and no
 * view references. Its inflate and bind methods tie to
 * R.layout.dialog_fragment_bulky_waste_recycler_item, and the generated subclass implements
 * setListItem.
 */
package at.beltavio.awm.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import at.beltavio.awm.home.R;
import at.beltavio.awm.home.presentation.bulkyWasteDialog.BulkyWasteRecyclerItem;

public abstract class DialogFragmentBulkyWasteRecyclerItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setListItem and returned by getListItem. It is null until the first
   * item is set.
   */
  protected BulkyWasteRecyclerItem mListItem;

  /**
   * Takes no view arguments, so this layout exposes no id'd views as public fields.
   */
  public DialogFragmentBulkyWasteRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListItem(BulkyWasteRecyclerItem listItem);

  public BulkyWasteRecyclerItem getListItem() {
    return mListItem;
  }

  public static DialogFragmentBulkyWasteRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null component selects the default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static DialogFragmentBulkyWasteRecyclerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root supplies only layout params. A row adapter would normally pass
    // its parent this way.
    return ViewDataBinding.<DialogFragmentBulkyWasteRecyclerItemBinding>inflateInternal(inflater, R.layout.dialog_fragment_bulky_waste_recycler_item, root, attachToRoot, component);
  }

  public static DialogFragmentBulkyWasteRecyclerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static DialogFragmentBulkyWasteRecyclerItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogFragmentBulkyWasteRecyclerItemBinding>inflateInternal(inflater, R.layout.dialog_fragment_bulky_waste_recycler_item, null, false, component);
  }

  public static DialogFragmentBulkyWasteRecyclerItemBinding bind(View view) {
    // Same as the two-argument form with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentBulkyWasteRecyclerItemBinding bind(View view,
      Object component) {
    // The mapper checks the row layout's tag. A view from another layout throws instead of being
    // cast.
    return (DialogFragmentBulkyWasteRecyclerItemBinding)bind(component, view, R.layout.dialog_fragment_bulky_waste_recycler_item);
  }
}
