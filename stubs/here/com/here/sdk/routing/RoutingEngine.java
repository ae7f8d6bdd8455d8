// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.routing;

import java.util.*;
import com.here.sdk.core.*;
import com.here.sdk.core.engine.*;
import com.here.sdk.core.errors.*;
import com.here.sdk.core.threading.*;
import com.here.sdk.mapview.*;
import com.here.sdk.mapview.datasource.*;
import com.here.sdk.routing.*;
import com.here.sdk.navigation.*;
import com.here.sdk.transport.*;
import com.here.sdk.gestures.*;
import com.here.sdk.animation.*;
import com.here.sdk.location.*;
import com.here.sdk.maploader.*;
import com.here.sdk.search.*;
import com.here.sdk.consent.*;
import com.here.sdk.trafficawarenavigation.*;
import com.here.time.Duration;

public final class RoutingEngine implements RoutingInterface {
    /**
     * This stub never throws; the SDK throws when its engine is uninitialized.
     */
    public RoutingEngine() throws InstantiationErrorException { }
    @Override
    public TaskHandle calculateRoute(List<Waypoint> waypoints, TruckOptions truckOptions, CalculateRouteCallback callback) {
        return RouteCalculator.calculate(waypoints, truckOptions, callback);
    }
    /** A new route from the given start through the rest of the handle's waypoints. */
    public void refreshRoute(RouteHandle handle, Waypoint startingPoint, RefreshRouteOptions options, CalculateRouteCallback callback) {
        if (handle == null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onRouteCalculated(RoutingError.NO_ROUTE_HANDLE, null));
            return;
        }
        // Rebuilds from the handle's stored waypoints, the first swapped for the new start.
        List<Waypoint> waypoints = new ArrayList<>();
        waypoints.add(startingPoint);
        waypoints.addAll(handle.waypoints.subList(1, handle.waypoints.size()));
        RouteCalculator.calculate(waypoints, options.truckOptions, callback);
    }
}
