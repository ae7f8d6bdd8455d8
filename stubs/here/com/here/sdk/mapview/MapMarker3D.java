// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.mapview;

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

public final class MapMarker3D {
    private GeoCoordinates coordinates;
    private final MapMarker3DModel model;
    private final MapImage image;
    private RenderSize.Unit unit = RenderSize.Unit.PIXELS;
    private double bearing;
    private double scale = 1.0;
    public MapMarker3D(GeoCoordinates coordinates, MapMarker3DModel model) { this.coordinates = coordinates; this.model = model; this.image = null; }
    /** A flat marker showing an image, sized by scale in the given unit. */
    public MapMarker3D(GeoCoordinates coordinates, MapImage image, double scale, RenderSize.Unit unit) {
        this.coordinates = coordinates; this.model = null; this.image = image; this.scale = scale; this.unit = unit;
    }
    public GeoCoordinates getCoordinates() { return coordinates; }
    public void setCoordinates(GeoCoordinates coordinates) { this.coordinates = coordinates; }
    public double getBearing() { return bearing; }
    public void setBearing(double bearing) { this.bearing = bearing; }
    public double getScale() { return scale; }
    public void setScale(double scale) { this.scale = scale; }
}
