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

/**
 * A route computed by the stand-in engine: straight lines through the waypoints, one section per
 * leg, one span per pair of vertices, length from the coordinates' distance, duration at a fixed speed.
 */
public final class Route {
    /** Travel speed of the stand-in, in meters per second (about 40 km/h). */
    static final double SPEED = 11.0;
    private final List<Section> sections = new ArrayList<>();
    private final GeoPolyline geometry;
    private final int lengthInMeters;
    private final Duration duration;
    private final RouteHandle routeHandle;

    Route(List<Waypoint> waypoints, boolean withHandle) {
        List<GeoCoordinates> all = new ArrayList<>();
        int total = 0;
        for (int i = 0; i + 1 < waypoints.size(); i++) {
            GeoCoordinates a = waypoints.get(i).coordinates, b = waypoints.get(i + 1).coordinates;
            List<Span> spans = new ArrayList<>();
            GeoPolyline line = new GeoPolyline(Arrays.asList(a, b));
            int len = (int) Math.round(a.distanceTo(b));
            spans.add(new Span(line, len, Duration.ofSeconds(Math.round(len / SPEED))));
            List<Maneuver> maneuvers = new ArrayList<>();
            maneuvers.add(new Maneuver(ManeuverAction.DEPART, a, len));
            maneuvers.add(new Maneuver(ManeuverAction.ARRIVE, b, 0));
            long stop = waypoints.get(i).duration != null ? waypoints.get(i).duration.toSeconds() : 0;
            sections.add(new Section(spans, maneuvers, line, len, Duration.ofSeconds(Math.round(len / SPEED) + stop)));
            if (all.isEmpty()) all.add(a);
            all.add(b);
            total += len;
        }
        geometry = new GeoPolyline(all);
        lengthInMeters = total;
        long seconds = 0;
        for (Section s : sections) seconds += s.getDuration().toSeconds();
        duration = Duration.ofSeconds(seconds);
        routeHandle = withHandle ? new RouteHandle(waypoints) : null;
    }

    public List<Section> getSections() { return sections; }
    public GeoPolyline getGeometry() { return geometry; }
    public GeoBox getBoundingBox() { return GeoBox.containing(geometry.vertices); }
    public int getLengthInMeters() { return lengthInMeters; }
    public Duration getDuration() { return duration; }
    public Duration getTrafficDelay() { return Duration.ofSeconds(0); }
    public RouteHandle getRouteHandle() { return routeHandle; }
}
