/*
 * Forwards item clicks together with the stored item list: types 0, 1 and 2 go to the weighing
 * dialog's event, type and unit handlers, and any other type to the inventory bin dialog's
 * handler.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothWeighingEventDialog;

import android.view.View;
import android.widget.AdapterView;

import at.beltavio.awm.inventory.presentation.binDialog.InventoryBinDialogFragment;
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment;

import java.util.List;

public final class BluetoothWeighingEventItemClickListener implements AdapterView.OnItemClickListener {
  /**
   * The same list reference is handed over on every click, so later changes to that list are seen
   * by the handlers.
   */
  public final List items;
  public final int type;

  /**
   * Cast in each branch, so a fragment of a class other than the one its type routes to throws
   * ClassCastException on the first click.
   */
  public final BaseDialogFragment fragment;

  public BluetoothWeighingEventItemClickListener(List list, BaseDialogFragment baseDialogFragment,
      int type) {
    this.type = type;
    this.items = list;
    this.fragment = baseDialogFragment;
  }

  @Override // android.widget.AdapterView.OnItemClickListener
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (type) {
          case 0:
    BluetoothWeighingEventDialogFragment.onEventItemClick(this.items, (BluetoothWeighingEventDialogFragment) this.fragment, adapterView, view, position, id);
    return;
    case 1:
    BluetoothWeighingEventDialogFragment.onTypeItemClick(this.items, (BluetoothWeighingEventDialogFragment) this.fragment, adapterView, view, position, id);
    return;
    case 2:
    BluetoothWeighingEventDialogFragment.onUnitItemClick(this.items, (BluetoothWeighingEventDialogFragment) this.fragment, adapterView, view, position, id);
    return;
    default:
    InventoryBinDialogFragment.onBinItemClick(this.items, (InventoryBinDialogFragment) this.fragment, adapterView, view, position, id);
    return;
}
  }
}
