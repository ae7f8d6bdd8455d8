/*
 * Defers one of six navigation actions on OrderListFragment until invoke runs, holding the list
 * dialog Result that the action applies to along with the fragment. invoke returns whatever the
 * chosen static handler returns. The two constructors take the same three values in a different
 * argument order and build identical objects.
 */
package at.beltavio.awm.orderManagement.presentation.orderList;

public final class OrderListResultThunk implements kotlin.jvm.functions.Function0 {
  public OrderListResultThunk(final at.beltavio.shared.presentation.dialogs.list.ListDialogFragment.Result result, final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment, final int i) {
    this.index = i;
    this.result = result;
    this.fragment = fragment;
  }

  public OrderListResultThunk(final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment, final at.beltavio.shared.presentation.dialogs.list.ListDialogFragment.Result result, final int i) {
    this.index = i;
    this.fragment = fragment;
    this.result = result;
  }

  @Override()
  public final java.lang.Object invoke() {
    // Indexes 0 to 4 pick fixed handlers; every index above 4 or below 0 runs
    // onLocationNavigationWithHereRequested, so index 5 and index 9 behave the same.
    switch (index) {
      case 0:
      return OrderListFragment.onOrderNavigationRequested(fragment, result);
      case 1:
      return OrderListFragment.onOrderGoogleNavigationRequested(fragment, result);
      case 2:
      return OrderListFragment.onOrderNavigationWithHereRequested(fragment, result);
      case 3:
      return OrderListFragment.onComplaintNavigationRequested(fragment, result);
      case 4:
      return OrderListFragment.onComplaintGoogleNavigationRequested(fragment, result);
          default:
      return OrderListFragment.onLocationNavigationWithHereRequested(fragment, result);
    }
  }

  public final int index;
  public final at.beltavio.shared.presentation.dialogs.list.ListDialogFragment.Result result;
  public final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment;
}
