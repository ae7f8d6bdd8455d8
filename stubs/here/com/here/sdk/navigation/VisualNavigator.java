// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.navigation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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
 * Stand-in guidance: each location given to onLocationUpdated is matched to the nearest point of
 * the route's geometry; progress (remaining distance and duration), the navigable location,
 * deviations (over 50 m off the route), truck restrictions on the route ahead and arrival (within
 * 20 m of the end) go to the listeners.
 */
public final class VisualNavigator implements LocationListener {
    /** The speed the stand-in routing assumes, in meters per second. */
    private static final double SPEED = 11.0;
    private Route route;
    private MapView map;
    private CameraBehavior cameraBehavior;
    private LocationIndicator customLocationIndicator;
    private VisualNavigatorColors colors = VisualNavigatorColors.dayColors();
    private ManeuverNotificationOptions maneuverNotificationOptions;
    private boolean debugModeEnabled, extrapolationEnabled, arrived;
    private Map<MapMeasure, Double> measureDependentWidth;
    private DestinationReachedListener destinationReachedListener;
    private RouteDeviationListener routeDeviationListener;
    private ManeuverViewLaneAssistanceListener maneuverViewLaneAssistanceListener;
    private JunctionViewLaneAssistanceListener junctionViewLaneAssistanceListener;
    private EventTextListener eventTextListener;
    private RouteProgressListener routeProgressListener;
    private TruckRestrictionsWarningListener truckRestrictionsWarningListener;
    private NavigableLocationListener navigableLocationListener;

    public VisualNavigator() throws InstantiationErrorException { }

    public Route getRoute() { return route; }
    public void setRoute(Route route) { this.route = route; arrived = false; }
    /**
     * Only remembers the map; unlike the HERE SDK, which draws the route and position on it,
     * nothing is rendered, and the camera merely follows each location while a camera behavior is
     * set.
     */
    public void startRendering(MapView map) { this.map = map; }
    public void stopRendering() { this.map = null; }
    public boolean isRendering() { return map != null; }
    public CameraBehavior getCameraBehavior() { return cameraBehavior; }
    public void setCameraBehavior(CameraBehavior behavior) { this.cameraBehavior = behavior; }
    public LocationIndicator getCustomLocationIndicator() { return customLocationIndicator; }
    public void setCustomLocationIndicator(LocationIndicator indicator) { this.customLocationIndicator = indicator; }
    /**
     * Colors, debug mode, extrapolation, maneuver notification options and widths are only stored
     * here; the HERE SDK applies them to rendering and location extrapolation.
     */
    public VisualNavigatorColors getColors() { return colors; }
    public void setColors(VisualNavigatorColors colors) { this.colors = colors; }
    public void setManeuverNotificationOptions(ManeuverNotificationOptions options) { this.maneuverNotificationOptions = options; }
    public boolean isDebugModeEnabled() { return debugModeEnabled; }
    public void setDebugModeEnabled(boolean enabled) { this.debugModeEnabled = enabled; }
    public void setExtrapolationEnabled(boolean enabled) { this.extrapolationEnabled = enabled; }
    public void setMeasureDependentWidth(Map<MapMeasure, Double> widths) { this.measureDependentWidth = widths; }
    public void setDestinationReachedListener(DestinationReachedListener l) { destinationReachedListener = l; }
    public void setRouteDeviationListener(RouteDeviationListener l) { routeDeviationListener = l; }
    /**
     * The lane assistance and event text listeners are stored but never called in this stub,
     * whereas the HERE SDK raises them with lane and maneuver text updates.
     */
    public void setManeuverViewLaneAssistanceListener(ManeuverViewLaneAssistanceListener l) { maneuverViewLaneAssistanceListener = l; }
    public void setJunctionViewLaneAssistanceListener(JunctionViewLaneAssistanceListener l) { junctionViewLaneAssistanceListener = l; }
    public void setEventTextListener(EventTextListener l) { eventTextListener = l; }
    public void setRouteProgressListener(RouteProgressListener l) { routeProgressListener = l; }
    public void setTruckRestrictionsWarningListener(TruckRestrictionsWarningListener l) { truckRestrictionsWarningListener = l; }
    public void setNavigableLocationListener(NavigableLocationListener l) { navigableLocationListener = l; }

    /** The maneuver at an index over all sections, or null. */
    public Maneuver getManeuver(int index) {
        if (route == null) return null;
        int i = index;
        for (Section s : route.getSections()) {
            if (i < s.getManeuvers().size()) return s.getManeuvers().get(i);
            i -= s.getManeuvers().size();
        }
        return null;
    }

    @Override
    public void onLocationUpdated(Location location) {
        if (customLocationIndicator != null) customLocationIndicator.updateLocation(location);
        if (map != null && cameraBehavior != null) map.getCamera().lookAt(location.coordinates);
        if (route == null) {
            if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(new NavigableLocation(location, null));
            return;
        }
        List<Section> sections = route.getSections();
        Match match = match(route, location.coordinates);
        GeoCoordinates matched = match.point != null ? match.point : location.coordinates;
        NavigableLocation navigable = new NavigableLocation(location, match.offRoute > 50 ? null : new MapMatchedLocation(matched, location.bearingInDegrees));
        if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(navigable);
        if (match.offRoute > 50) {
            if (routeDeviationListener != null) routeDeviationListener.onRouteDeviation(new RouteDeviation(navigable, null, match.section));
            return;
        }
        RouteProgress progress = new RouteProgress();
        progress.sectionIndex = match.section;
        for (int s = 0; s < sections.size(); s++) {
            int remaining = s < match.section ? 0 : s == match.section ? (int) Math.round(match.sectionRemaining) : sections.get(s).getLengthInMeters();
            // Durations here are distance over the fixed SPEED, so 550 m gives 50 s, with no
            // traffic; the HERE SDK takes them from the route's travel times.
            progress.sectionProgress.add(new SectionProgress(remaining, Duration.ofSeconds(Math.round(remaining / SPEED))));
        }
        int maneuverOffset = 0;
        for (int s = 0; s < match.section; s++) maneuverOffset += sections.get(s).getManeuvers().size();
        int remainingSection = progress.sectionProgress.isEmpty() ? 0 : progress.sectionProgress.get(match.section).remainingDistanceInMeters;
        progress.maneuverProgress.add(new ManeuverProgress(maneuverOffset + 1, remainingSection, Duration.ofSeconds(Math.round(remainingSection / SPEED))));
        if (routeProgressListener != null) routeProgressListener.onRouteProgressUpdated(progress);
        List<TruckRestrictionWarning> warnings = restrictionWarnings(match.remaining);
        if (!warnings.isEmpty() && truckRestrictionsWarningListener != null) truckRestrictionsWarningListener.onTruckRestrictionsWarningUpdated(warnings);
        int remainingTotal = 0;
        for (SectionProgress p : progress.sectionProgress) remainingTotal += p.remainingDistanceInMeters;
        if (!arrived && remainingTotal <= 20) {
            arrived = true;
            if (destinationReachedListener != null) destinationReachedListener.onDestinationReached();
        }
    }

    /** Where a point lies on a route: its section, its distance off the route, the nearest route point and the meters left from there. */
    private static final class Match {
        int section;
        double offRoute = Double.MAX_VALUE, sectionRemaining, remaining;
        GeoCoordinates point;
    }

    /** Projects the point onto each segment of the route's sections and keeps the nearest. */
    private static Match match(Route route, GeoCoordinates p) {
        Match best = new Match();
        List<Section> sections = route.getSections();
        double after = 0;
        for (int s = sections.size() - 1; s >= 0; s--) {
            List<GeoCoordinates> v = sections.get(s).getGeometry().vertices;
            double rest = 0;
            for (int i = v.size() - 2; i >= 0; i--) {
                GeoCoordinates a = v.get(i), b = v.get(i + 1);
                double cos = Math.cos(Math.toRadians(a.latitude));
                double dx = (b.longitude - a.longitude) * cos, dy = b.latitude - a.latitude;
                double px = (p.longitude - a.longitude) * cos, py = p.latitude - a.latitude;
                double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
                GeoCoordinates q = new GeoCoordinates(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
                double off = q.distanceTo(p);
                if (off < best.offRoute) {
                    best.offRoute = off; best.section = s; best.point = q;
                    best.sectionRemaining = q.distanceTo(b) + rest;
                    best.remaining = best.sectionRemaining + after;
                }
                rest += a.distanceTo(b);
            }
            after += sections.get(s).getLengthInMeters();
        }
        return best;
    }

    /** Meters before a restriction at which it is reported ahead. */
    private static final double RESTRICTION_NOTICE_DISTANCE = 1000;
    private final Set<String> restrictionsAhead = new HashSet<>();

    /**
     * The restrictions of the stand-in's map data (restrictions.csv beside this class:
     * latitude;longitude;weight|axle-weight|height|width|length;kilograms or centimeters) that lie on
     * the route: AHEAD with the distance to them while the driver is within the notice distance,
     * PASSED once after the driver went by.
     */
    private List<TruckRestrictionWarning> restrictionWarnings(double driverRemaining) {
        List<TruckRestrictionWarning> warnings = new ArrayList<>();
        for (String line : restrictions()) {
            String[] f = line.split(";");
            Match at = match(route, new GeoCoordinates(Double.parseDouble(f[0]), Double.parseDouble(f[1])));
            if (at.offRoute > 25) continue;
            double ahead = driverRemaining - at.remaining;
            TruckRestrictionWarning warning = restriction(f[2], Integer.parseInt(f[3]));
            if (ahead > 0 && ahead <= RESTRICTION_NOTICE_DISTANCE) {
                warning.distanceInMeters = ahead;
                restrictionsAhead.add(line);
                warnings.add(warning);
            } else if (ahead <= 0 && restrictionsAhead.remove(line)) {
                warning.distanceType = DistanceType.PASSED;
                warnings.add(warning);
            }
        }
        return warnings;
    }

    private static TruckRestrictionWarning restriction(String kind, int value) {
        TruckRestrictionWarning warning = new TruckRestrictionWarning();
        if (kind.equals("weight") || kind.equals("axle-weight")) {
            warning.weightRestriction = new WeightRestriction();
            warning.weightRestriction.type = kind.equals("weight") ? WeightRestrictionType.TRUCK_WEIGHT : WeightRestrictionType.WEIGHT_PER_AXLE;
            warning.weightRestriction.valueInKilograms = value;
        } else {
            warning.dimensionRestriction = new DimensionRestriction();
            warning.dimensionRestriction.type = DimensionRestrictionType.valueOf("TRUCK_" + kind.toUpperCase(Locale.ROOT));
            warning.dimensionRestriction.valueInCentimeters = value;
        }
        return warning;
    }

    private static List<String> restrictions;

    /** The lines of restrictions.csv; the stand-in routing reads them too, for the restrictions its routes violate. */
    public static synchronized List<String> restrictions() {
        if (restrictions != null) return restrictions;
        List<String> lines = new ArrayList<>();
        try (InputStream in = VisualNavigator.class.getResourceAsStream("restrictions.csv")) {
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.startsWith("#") && line.split(";").length >= 4) lines.add(line);
                }
            }
        } catch (IOException ignored) { }
        restrictions = lines;
        return lines;
    }
}
