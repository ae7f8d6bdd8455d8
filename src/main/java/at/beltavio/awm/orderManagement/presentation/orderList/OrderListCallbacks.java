/*
 * Routes three kinds of callback to static handlers on OrderListFragment: fragment results through
 * e, toolbar menu clicks and refresh requests. Each instance holds the fragment and an index, and
 * only e reads that index.
 */
package at.beltavio.awm.orderManagement.presentation.orderList;

public final class OrderListCallbacks implements androidx.fragment.app.t0_2, androidx.appcompat.widget.p1, b1.i {
  public OrderListCallbacks(final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment, final int i) {
    this.index = i;
    this.fragment = fragment;
  }

  @Override()
  public void e(final android.os.Bundle bundle, final java.lang.String requestKey) {
    // Index 0 goes to the list dialog handler, 1 to the password dialog handler, and any other
    // value, for example 2 or -1, falls to the QR scanner handler.
    switch (index) {
      case 0:
      OrderListFragment.onListDialogResult(fragment, requestKey, bundle);
      break;
      case 1:
      OrderListFragment.onPasswordDialogResult(fragment, requestKey, bundle);
      break;
          default:
      OrderListFragment.onQrScannerResult(fragment, requestKey, bundle);
    }
  }

  @Override()
  public boolean onMenuItemClick(final android.view.MenuItem item) {
    // The handler's boolean is returned unchanged as the click result.
    return OrderListFragment.onToolbarItemSelected(fragment, item);
  }

  @Override()
  public void onRefresh() {
    OrderListFragment.onRefreshRequested(fragment);
  }

  public final int index;
  public final at.beltavio.awm.orderManagement.presentation.orderList.OrderListFragment fragment;
}
