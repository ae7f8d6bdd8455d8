/*
 * Keeps a reference to one OrderOverviewDispatcher, fixed at construction; the holder adds no
 * behaviour of its own.
 */
package at.beltavio.awm.orderManagement.presentation.orderOverview;

public final class OrderOverviewLambdaHolder {
  public OrderOverviewLambdaHolder(at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDispatcher dispatcher) {
    super();
    this.dispatcher = dispatcher;
  }

  public final at.beltavio.awm.orderManagement.presentation.orderOverview.OrderOverviewDispatcher dispatcher;
}
