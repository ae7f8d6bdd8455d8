/*
 * Adapts fourteen one-argument handlers on OrderListFragment to a single Function1 type, so many
 * callbacks share one class and differ only by index. invoke casts the untyped value to the type
 * the chosen handler expects and returns that handler's result. A value of the wrong type for the
 * index fails with ClassCastException at the cast.
 */
package at.beltavio.awm.orderManagement.presentation.orderList;

public final class OrderListUnaryHandler implements kotlin.jvm.functions.Function1 {
  public OrderListUnaryHandler(final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment, final int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override()
  public final java.lang.Object invoke(final java.lang.Object value) {
    switch (index) {
      case 0:
      return OrderListFragment.onItemsChanged(fragment, ((java.util.List)value));
      case 1:
      // Casting to int unboxes the value, so a null here throws NullPointerException; the boolean
      // cast in case 7 behaves the same way.
      return OrderListFragment.showErrorToast(fragment, ((int)value));
      case 2:
      return OrderListFragment.onSortTypeChanged(fragment, ((at.beltavio.awm.core.models.SortType)value));
      case 3:
      return OrderListFragment.onFilterTypesChanged(fragment, ((java.util.Set)value));
      case 4:
      return OrderListFragment.onNavigationEvent(fragment, ((at.beltavio.shared.core.viewmodel.NavigationEvent)value));
      case 5:
      return OrderListFragment.onOrderItemClicked(fragment, ((at.beltavio.awm.orderManagement.domain.entities.OrderListItem)value));
      case 6:
      return OrderListFragment.onOrderItemActionsRequested(fragment, ((at.beltavio.awm.orderManagement.domain.entities.OrderListItem)value));
      case 7:
      return OrderListFragment.onRouteDownloadConfirmed(fragment, ((boolean)value));
      case 8:
      return OrderListFragment.onCollectionEventsReceived(fragment, ((java.util.List)value));
      case 9:
      return OrderListFragment.updateWirelessIcons(fragment, ((java.lang.Integer)value));
      case 10:
      return OrderListFragment.onInfoScanPreferenceChanged(fragment, ((java.lang.Boolean)value));
      case 11:
      return OrderListFragment.onDemoGpsUriChanged(fragment, ((android.net.Uri)value));
      case 12:
      return OrderListFragment.onDemoGpsToggleChanged(fragment, ((java.lang.Boolean)value));
          // Indexes 13 and above, or below 0, all end here and treat the value as the refreshing
          // flag.
          default:
      return OrderListFragment.onRefreshingChanged(fragment, ((java.lang.Boolean)value));
    }
  }

  public final int index;
  public final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment;
}
