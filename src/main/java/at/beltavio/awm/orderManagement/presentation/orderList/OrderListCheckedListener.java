/*
 * Forwards check-state changes of a compound button to one of two static filter handlers on
 * OrderListFragment, chosen by the index fixed at construction.
 */
package at.beltavio.awm.orderManagement.presentation.orderList;

public final class OrderListCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
  public OrderListCheckedListener(final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment, final int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override()
  public final void onCheckedChanged(final android.widget.CompoundButton button, final boolean isChecked) {
    // Index 0 toggles the order filter; any other value, not only 1, toggles the complaint filter.
    switch (index) {
      case 0:
      OrderListFragment.onOrderFilterToggled(fragment, button, isChecked);
      break;
          default:
      OrderListFragment.onComplaintFilterToggled(fragment, button, isChecked);
    }
  }

  public final int index;
  public final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment;
}
