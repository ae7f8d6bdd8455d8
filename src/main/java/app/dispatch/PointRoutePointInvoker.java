/*
 * Defers a PointRoutePoint coordinate factory behind Kotlin's Function0. When invoke() runs,
 * selector 0 calls createGeoCoordinates on the target, and any other value, negatives included,
 * calls createCoordinate.
 */
package app.dispatch;

import at.beltavio.awm.localdatasource.models.PointRoutePoint;

import kotlin.jvm.functions.Function0;

public final class PointRoutePointInvoker implements Function0 {
    public final int selector;
    public final PointRoutePoint target;

    public PointRoutePointInvoker(PointRoutePoint pointRoutePoint, int selector) {
        this.selector = selector;
        this.target = pointRoutePoint;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PointRoutePoint.createGeoCoordinates(this.target);
            default:
                return PointRoutePoint.createCoordinate(this.target);
        }
    }
}
