/*
 * Dispatches list item clicks by type: 0 to the collection dialog's event item handler, 1 to its
 * option item handler, and any other value to the navigation dialog's handler, passing all click
 * arguments through.
 */
package at.beltavio.awm.bluetooth.presentation.bluetoothCollectionEventDialog;

import android.view.View;
import android.widget.AdapterView;

import at.beltavio.awm.navigation.presentation.dialog.NavigationDialogFragment;
import at.beltavio.shared.presentation.dialogs.BaseDialogFragment;

public final class BluetoothCollectionEventDialogItemClickListener implements AdapterView.OnItemClickListener {
  public final int type;

  /**
   * Held as the common base class and cast in each branch, so the fragment given to the
   * constructor must be the class its type routes to, or a click throws ClassCastException.
   */
  public final BaseDialogFragment fragment;

  public BluetoothCollectionEventDialogItemClickListener(BaseDialogFragment baseDialogFragment,
      int type) {
    this.type = type;
    this.fragment = baseDialogFragment;
  }

  @Override // android.widget.AdapterView.OnItemClickListener
  public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (type) {
          case 0:
    BluetoothCollectionEventDialogFragment.onEventItemClick((BluetoothCollectionEventDialogFragment) this.fragment, adapterView, view, position, id);
    return;
    case 1:
    BluetoothCollectionEventDialogFragment.onOptionItemClick((BluetoothCollectionEventDialogFragment) this.fragment, adapterView, view, position, id);
    return;
    default:
    NavigationDialogFragment.onNavigationItemClick((NavigationDialogFragment) this.fragment, adapterView, view, position, id);
    return;
}
  }
}
