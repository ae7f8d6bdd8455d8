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

/** A route between two consecutive waypoints. */
public final class Section {
    private final List<Span> spans;
    private final List<Maneuver> maneuvers;
    private final GeoPolyline geometry;
    private final RoutePlace arrivalPlace;
    private final int lengthInMeters;
    private final Duration duration;
    final List<SectionNotice> sectionNotices = new ArrayList<>();
    Section(List<Span> spans, List<Maneuver> maneuvers, GeoPolyline geometry, int lengthInMeters, Duration duration) {
        this.spans = spans; this.maneuvers = maneuvers; this.geometry = geometry; this.lengthInMeters = lengthInMeters; this.duration = duration;
        arrivalPlace = new RoutePlace(geometry.vertices.get(geometry.vertices.size() - 1));
    }
    public List<Span> getSpans() { return spans; }
    public List<Maneuver> getManeuvers() { return maneuvers; }
    public GeoPolyline getGeometry() { return geometry; }
    public RoutePlace getArrivalPlace() { return arrivalPlace; }
    public int getLengthInMeters() { return lengthInMeters; }
    public Duration getDuration() { return duration; }
    /**
     * Always zero in this stub; the SDK reports the section's delay caused by traffic.
     */
    public Duration getTrafficDelay() { return Duration.ofSeconds(0); }
    public List<SectionNotice> getSectionNotices() { return sectionNotices; }
}
