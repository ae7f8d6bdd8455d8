// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.routing;

import android.os.Handler;
import android.os.Looper;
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

/** The stand-in routing: checks the waypoints, builds the route and answers on the main thread. */
final class RouteCalculator {
    static TaskHandle calculate(List<Waypoint> waypoints, TruckOptions options, CalculateRouteCallback callback) {
        TaskHandle handle = new TaskHandle();
        RoutingError error = null;
        List<Route> routes = null;
        // The only checks are waypoint count and coordinate ranges, so this stub never reports
        // NO_ROUTE_FOUND or a matching error as the SDK's routing can.
        if (waypoints == null || waypoints.size() < 2) error = RoutingError.INVALID_PARAMETER;
        else {
            for (Waypoint w : waypoints) {
                GeoCoordinates c = w.coordinates;
                if (c == null || Math.abs(c.latitude) > 90 || Math.abs(c.longitude) > 180) { error = RoutingError.INVALID_PARAMETER; break; }
            }
        }
        if (error == null) {
            RouteOptions ro = options != null ? options.routeOptions : new RouteOptions();
            routes = new ArrayList<>();
            // Always exactly one route, whatever alternatives or optimizationMode ask for.
            routes.add(new Route(waypoints, ro.enableRouteHandle, options != null ? options.truckSpecifications : new TruckSpecifications()));
        }
        final RoutingError e = error;
        final List<Route> r = routes;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (handle.isCancelled()) callback.onRouteCalculated(RoutingError.OPERATION_CANCELLED, null);
            else callback.onRouteCalculated(e, r);
        });
        return handle;
    }
}
