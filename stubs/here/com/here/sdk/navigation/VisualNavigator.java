// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.navigation;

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
 * Stand-in guidance: each location given to onLocationUpdated is matched to the nearest vertex of
 * the route's geometry; progress (remaining distance and duration), the navigable location,
 * deviations (over 50 m off the route) and arrival (within 20 m of the end) go to the listeners.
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
    public void startRendering(MapView map) { this.map = map; }
    public void stopRendering() { this.map = null; }
    public boolean isRendering() { return map != null; }
    public CameraBehavior getCameraBehavior() { return cameraBehavior; }
    public void setCameraBehavior(CameraBehavior behavior) { this.cameraBehavior = behavior; }
    public LocationIndicator getCustomLocationIndicator() { return customLocationIndicator; }
    public void setCustomLocationIndicator(LocationIndicator indicator) { this.customLocationIndicator = indicator; }
    public VisualNavigatorColors getColors() { return colors; }
    public void setColors(VisualNavigatorColors colors) { this.colors = colors; }
    public void setManeuverNotificationOptions(ManeuverNotificationOptions options) { this.maneuverNotificationOptions = options; }
    public boolean isDebugModeEnabled() { return debugModeEnabled; }
    public void setDebugModeEnabled(boolean enabled) { this.debugModeEnabled = enabled; }
    public void setExtrapolationEnabled(boolean enabled) { this.extrapolationEnabled = enabled; }
    public void setMeasureDependentWidth(Map<MapMeasure, Double> widths) { this.measureDependentWidth = widths; }
    public void setDestinationReachedListener(DestinationReachedListener l) { destinationReachedListener = l; }
    public void setRouteDeviationListener(RouteDeviationListener l) { routeDeviationListener = l; }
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
        int bestSection = 0, bestVertex = 0;
        double best = Double.MAX_VALUE;
        for (int s = 0; s < sections.size(); s++) {
            List<GeoCoordinates> v = sections.get(s).getGeometry().vertices;
            for (int i = 0; i < v.size(); i++) {
                double d = v.get(i).distanceTo(location.coordinates);
                if (d < best) { best = d; bestSection = s; bestVertex = i; }
            }
        }
        GeoCoordinates matched = sections.isEmpty() ? location.coordinates : sections.get(bestSection).getGeometry().vertices.get(bestVertex);
        NavigableLocation navigable = new NavigableLocation(location, best > 50 ? null : new MapMatchedLocation(matched, location.bearingInDegrees));
        if (navigableLocationListener != null) navigableLocationListener.onNavigableLocationUpdated(navigable);
        if (best > 50) {
            if (routeDeviationListener != null) routeDeviationListener.onRouteDeviation(new RouteDeviation(navigable, null, bestSection));
            return;
        }
        RouteProgress progress = new RouteProgress();
        progress.sectionIndex = bestSection;
        for (int s = 0; s < sections.size(); s++) {
            int remaining = s < bestSection ? 0 : remainingInSection(sections.get(s), s == bestSection ? location.coordinates : null);
            progress.sectionProgress.add(new SectionProgress(remaining, Duration.ofSeconds(Math.round(remaining / SPEED))));
        }
        int maneuverOffset = 0;
        for (int s = 0; s < bestSection; s++) maneuverOffset += sections.get(s).getManeuvers().size();
        int remainingSection = progress.sectionProgress.isEmpty() ? 0 : progress.sectionProgress.get(bestSection).remainingDistanceInMeters;
        progress.maneuverProgress.add(new ManeuverProgress(maneuverOffset + 1, remainingSection, Duration.ofSeconds(Math.round(remainingSection / SPEED))));
        if (routeProgressListener != null) routeProgressListener.onRouteProgressUpdated(progress);
        int remainingTotal = 0;
        for (SectionProgress p : progress.sectionProgress) remainingTotal += p.remainingDistanceInMeters;
        if (!arrived && remainingTotal <= 20) {
            arrived = true;
            if (destinationReachedListener != null) destinationReachedListener.onDestinationReached();
        }
    }

    private static int remainingInSection(Section section, GeoCoordinates from) {
        List<GeoCoordinates> v = section.getGeometry().vertices;
        if (from == null) return section.getLengthInMeters();
        int nearest = 0;
        double best = Double.MAX_VALUE;
        for (int i = 0; i < v.size(); i++) { double d = v.get(i).distanceTo(from); if (d < best) { best = d; nearest = i; } }
        double rest = nearest + 1 < v.size() ? from.distanceTo(v.get(nearest + 1)) : from.distanceTo(v.get(nearest));
        for (int i = nearest + 1; i + 1 < v.size(); i++) rest += v.get(i).distanceTo(v.get(i + 1));
        return (int) Math.round(rest);
    }
}
