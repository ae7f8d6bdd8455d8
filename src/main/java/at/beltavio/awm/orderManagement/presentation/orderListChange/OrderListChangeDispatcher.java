/*
 * Dispatches four one-argument callbacks of OrderListChangeDialogFragment through one Function1
 * type: a confirm click, a toast message id, the loading flag and the item list. invoke returns
 * the handler's result.
 */
package at.beltavio.awm.orderManagement.presentation.orderListChange;

public final class OrderListChangeDispatcher implements kotlin.jvm.functions.Function1 {
  public OrderListChangeDispatcher(final at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeDialogFragment fragment, final int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override()
  public final java.lang.Object invoke(final java.lang.Object value) {
    switch (index) {
      case 0:
      return OrderListChangeDialogFragment.onConfirmClicked(fragment, ((android.view.View)value));
      case 1:
      // The cast to int unboxes the value, so a null would throw NullPointerException.
      return OrderListChangeDialogFragment.showToast(fragment, ((int)value));
      case 2:
      return OrderListChangeDialogFragment.onLoadingChanged(fragment, ((java.lang.Boolean)value));
          // Any index outside 0 to 2 is read as an item list update.
          default:
      return OrderListChangeDialogFragment.onItemsChanged(fragment, ((java.util.List)value));
    }
  }

  public final int index;
  public final at.beltavio.awm.orderManagement.presentation.orderListChange.OrderListChangeDialogFragment fragment;
}
