// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.core;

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

public final class GeoPolygon {
    public List<GeoCoordinates> vertices;
    public GeoPolygon(List<GeoCoordinates> vertices) { this.vertices = new ArrayList<>(vertices); }
    /** A circle as a 36-sided polygon. */
    public GeoPolygon(GeoCircle circle) {
        vertices = new ArrayList<>();
        double dLat = circle.radiusInMeters / 111320.0;
        double dLon = dLat / Math.max(0.01, Math.cos(Math.toRadians(circle.center.latitude)));
        for (int i = 0; i < 36; i++) {
            double a = Math.toRadians(i * 10);
            vertices.add(new GeoCoordinates(circle.center.latitude + dLat * Math.cos(a), circle.center.longitude + dLon * Math.sin(a)));
        }
    }
    public GeoPolygon(GeoBox box) {
        this(Arrays.asList(box.southWestCorner, new GeoCoordinates(box.southWestCorner.latitude, box.northEastCorner.longitude),
                box.northEastCorner, new GeoCoordinates(box.northEastCorner.latitude, box.southWestCorner.longitude)));
    }
    @Override public boolean equals(Object o) { return o instanceof GeoPolygon && ((GeoPolygon) o).vertices.equals(vertices); }
    @Override public int hashCode() { return vertices.hashCode(); }
}
