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
 * A leg that passes within 25 m of a restriction of restrictions.csv which the truck exceeds gets a
 * critical VIOLATED_VEHICLE_RESTRICTION notice on its section and span.
 */
public final class Route {
    /** Travel speed of the stand-in, in meters per second (about 40 km/h). */
    static final double SPEED = 11.0;
    private final List<Section> sections = new ArrayList<>();
    private final GeoPolyline geometry;
    private final int lengthInMeters;
    private final Duration duration;
    private final RouteHandle routeHandle;

    Route(List<Waypoint> waypoints, boolean withHandle, TruckSpecifications truck) {
        List<GeoCoordinates> all = new ArrayList<>();
        int total = 0;
        for (int i = 0; i + 1 < waypoints.size(); i++) {
            GeoCoordinates a = waypoints.get(i).coordinates, b = waypoints.get(i + 1).coordinates;
            List<Span> spans = new ArrayList<>();
            GeoPolyline line = new GeoPolyline(Arrays.asList(a, b));
            int len = (int) Math.round(a.distanceTo(b));
            Span span = new Span(line, len, Duration.ofSeconds(Math.round(len / SPEED)));
            spans.add(span);
            List<Maneuver> maneuvers = new ArrayList<>();
            maneuvers.add(new Maneuver(ManeuverAction.DEPART, a, len));
            maneuvers.add(new Maneuver(ManeuverAction.ARRIVE, b, 0));
            long stop = waypoints.get(i).duration != null ? waypoints.get(i).duration.toSeconds() : 0;
            Section section = new Section(spans, maneuvers, line, len, Duration.ofSeconds(Math.round(len / SPEED) + stop));
            sections.add(section);
            for (String restriction : VisualNavigator.restrictions()) {
                String[] f = restriction.split(";");
                ViolatedRestriction violated = violated(truck, f[2], Integer.parseInt(f[3]));
                if (violated == null || offLeg(a, b, new GeoCoordinates(Double.parseDouble(f[0]), Double.parseDouble(f[1]))) > 25) continue;
                SectionNotice notice = new SectionNotice();
                notice.code = SectionNoticeCode.VIOLATED_VEHICLE_RESTRICTION;
                notice.severity = NoticeSeverity.CRITICAL;
                notice.violatedRestrictions.add(violated);
                span.noticeIndexes.add(section.sectionNotices.size());
                section.sectionNotices.add(notice);
            }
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

    /** The restriction (a kind of restrictions.csv and its limit) as the truck violates it, or null where the truck keeps within it. */
    private static ViolatedRestriction violated(TruckSpecifications truck, String kind, int limit) {
        ViolatedRestriction violated = new ViolatedRestriction();
        violated.cause = kind;
        violated.details = new ViolatedRestriction.Details();
        Integer value;
        switch (kind) {
            case "weight": value = truck.grossWeightInKilograms; violated.details.maxGrossWeightInKilograms = limit; break;
            case "axle-weight": value = truck.weightPerAxleInKilograms; violated.details.maxWeightPerAxleInKilograms = limit; break;
            case "height": value = truck.heightInCentimeters; violated.details.maxHeightInCentimeters = limit; break;
            case "width": value = truck.widthInCentimeters; violated.details.maxWidthInCentimeters = limit; break;
            default: value = truck.lengthInCentimeters; violated.details.maxLengthInCentimeters = limit;
        }
        return value != null && value > limit ? violated : null;
    }

    /** The distance in meters from p to the straight leg a → b. */
    private static double offLeg(GeoCoordinates a, GeoCoordinates b, GeoCoordinates p) {
        double cos = Math.cos(Math.toRadians(a.latitude));
        double dx = (b.longitude - a.longitude) * cos, dy = b.latitude - a.latitude;
        double px = (p.longitude - a.longitude) * cos, py = p.latitude - a.latitude;
        double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
        return p.distanceTo(new GeoCoordinates(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude)));
    }

    public List<Section> getSections() { return sections; }
    public GeoPolyline getGeometry() { return geometry; }
    public GeoBox getBoundingBox() { return GeoBox.containing(geometry.vertices); }
    public int getLengthInMeters() { return lengthInMeters; }
    public Duration getDuration() { return duration; }
    /**
     * Always zero in this stub; the SDK estimates the delay from traffic data.
     */
    public Duration getTrafficDelay() { return Duration.ofSeconds(0); }
    public RouteHandle getRouteHandle() { return routeHandle; }
}
