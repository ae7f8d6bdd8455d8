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

/** A stretch of a section between two geometry vertices. */
public final class Span {
    private final GeoPolyline geometry;
    private final int lengthInMeters;
    private final Duration duration;
    private final TrafficSpeed trafficSpeed = new TrafficSpeed();
    final List<Integer> noticeIndexes = new ArrayList<>();
    Span(GeoPolyline geometry, int lengthInMeters, Duration duration) {
        this.geometry = geometry; this.lengthInMeters = lengthInMeters; this.duration = duration;
        // Jam factor fixed at 0.0 and both speeds left null, while the SDK fills them from traffic
        // data.
        trafficSpeed.jamFactor = 0.0;
    }
    public GeoPolyline getGeometry() { return geometry; }
    public int getLengthInMeters() { return lengthInMeters; }
    public Duration getDuration() { return duration; }
    public TrafficSpeed getTrafficSpeed() { return trafficSpeed; }
    public List<Integer> getNoticeIndexes() { return noticeIndexes; }
    public LocalizedTexts getStreetNames() { return new LocalizedTexts(""); }
}
