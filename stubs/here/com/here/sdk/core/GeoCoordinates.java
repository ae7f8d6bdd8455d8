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

public final class GeoCoordinates {
    public double latitude;
    public double longitude;
    public Double altitude;

    public GeoCoordinates(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }
    public GeoCoordinates(double latitude, double longitude, double altitude) { this(latitude, longitude); this.altitude = altitude; }

    /** Great-circle distance in meters (haversine, mean earth radius). */
    public double distanceTo(GeoCoordinates other) {
        double r = 6371000.0;
        double dLat = Math.toRadians(other.latitude - latitude), dLon = Math.toRadians(other.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof GeoCoordinates)) return false;
        GeoCoordinates g = (GeoCoordinates) o;
        return g.latitude == latitude && g.longitude == longitude && Objects.equals(g.altitude, altitude);
    }
    @Override public int hashCode() { return Objects.hash(latitude, longitude, altitude); }
    @Override public String toString() { return "GeoCoordinates(" + latitude + ", " + longitude + ")"; }
}
