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

public final class GeoBox {
    public GeoCoordinates southWestCorner;
    public GeoCoordinates northEastCorner;
    public GeoBox(GeoCoordinates southWestCorner, GeoCoordinates northEastCorner) {
        this.southWestCorner = southWestCorner; this.northEastCorner = northEastCorner;
    }
    /** The smallest box holding all coordinates, or null for an empty list. */
    public static GeoBox containing(List<GeoCoordinates> coordinates) {
        if (coordinates == null || coordinates.isEmpty()) return null;
        double s = 90, w = 180, n = -90, e = -180;
        for (GeoCoordinates c : coordinates) {
            s = Math.min(s, c.latitude); n = Math.max(n, c.latitude);
            w = Math.min(w, c.longitude); e = Math.max(e, c.longitude);
        }
        return new GeoBox(new GeoCoordinates(s, w), new GeoCoordinates(n, e));
    }
    @Override public boolean equals(Object o) {
        return o instanceof GeoBox && ((GeoBox) o).southWestCorner.equals(southWestCorner) && ((GeoBox) o).northEastCorner.equals(northEastCorner);
    }
    @Override public int hashCode() { return Objects.hash(southWestCorner, northEastCorner); }
    @Override public String toString() { return "GeoBox(" + southWestCorner + ", " + northEastCorner + ")"; }
}
