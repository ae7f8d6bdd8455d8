/*
 * Wraps one no-argument action on OrderListFragment as a Function0 chosen by index: a navigation
 * request or the creation of one of two preference objects. invoke passes back the handler's
 * return value.
 */
package at.beltavio.awm.orderManagement.presentation.orderList;

public final class OrderListThunk implements kotlin.jvm.functions.Function0 {
  public OrderListThunk(final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment, final int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override()
  public final java.lang.Object invoke() {
    // Indexes 0 to 3 map to fixed handlers; any other index, including negatives, requests the
    // navigation engine for a location.
    switch (index) {
      case 0:
      return OrderListFragment.onLocationNavigationRequested(fragment);
      case 1:
      return OrderListFragment.onGoogleNavigationRequested(fragment);
      case 2:
      return OrderListFragment.createExternalDeviceDriverPreference(fragment);
      case 3:
      return OrderListFragment.createInfoScanCollectionEventPreference(fragment);
          default:
      return OrderListFragment.onNavigationEngineForLocationRequested(fragment);
    }
  }

  public final int index;
  public final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment;
}
