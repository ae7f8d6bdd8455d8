/*
 * Routes nine one-argument callbacks of OrderOverviewDialogFragment through a single Function1,
 * picked by index: an item click, the from and to field clicks, toasts, loading state, the from
 * and to bounds in milliseconds, the item list and a chosen date range. invoke casts the value for
 * the chosen handler and returns its result.
 */
package at.beltavio.awm.orderManagement.presentation.orderOverview;

public final class OrderOverviewDispatcher implements kotlin.jvm.functions.Function1 {
  public OrderOverviewDispatcher(final at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDialogFragment fragment, final int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override()
  public final java.lang.Object invoke(final java.lang.Object value) {
    switch (index) {
      case 0:
      return OrderOverviewDialogFragment.onOrderItemClicked(fragment, ((at.beltavio.awm.orderManagement.domain.entities.OrderOverviewItem)value));
      case 1:
      return OrderOverviewDialogFragment.onFromValueClicked(fragment, ((android.view.View)value));
      case 2:
      return OrderOverviewDialogFragment.onToValueClicked(fragment, ((android.view.View)value));
      case 3:
      // Unboxing cast: a null message id would throw NullPointerException.
      return OrderOverviewDialogFragment.showToast(fragment, ((int)value));
      case 4:
      return OrderOverviewDialogFragment.onLoadingChanged(fragment, ((java.lang.Boolean)value));
      case 5:
      return OrderOverviewDialogFragment.onFromMillisChanged(fragment, ((java.lang.Long)value));
      case 6:
      return OrderOverviewDialogFragment.onToMillisChanged(fragment, ((java.lang.Long)value));
      case 7:
      return OrderOverviewDialogFragment.onItemsChanged(fragment, ((java.util.List)value));
          // Every index outside 0 to 7 takes this path and expects an l0.b_2 value.
          default:
      return OrderOverviewDialogFragment.onDateRangeSelected(fragment, ((l0.b_2)value));
    }
  }

  public final int index;
  public final at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDialogFragment fragment;
}
