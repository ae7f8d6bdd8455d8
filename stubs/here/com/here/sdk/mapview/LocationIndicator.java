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

/** The position marker: kept with its last location and style. */
public final class LocationIndicator {
    public enum IndicatorStyle { NAVIGATION, PEDESTRIAN }
    public enum MarkerType { NAVIGATION, PEDESTRIAN, NAVIGATION_INACTIVE, PEDESTRIAN_INACTIVE }
    private boolean accuracyVisualized;
    private boolean active = true;
    private Location lastLocation;
    private MapView map;
    private final Map<MarkerType, MapMarker3DModel> models = new HashMap<>();
    public LocationIndicator() { }
    public void enable(MapView map) { this.map = map; }
    public void disable() { this.map = null; }
    public boolean isEnabled() { return map != null; }
    public boolean isAccuracyVisualized() { return accuracyVisualized; }
    public void setAccuracyVisualized(boolean v) { this.accuracyVisualized = v; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public void updateLocation(Location location) { this.lastLocation = location; if (map != null) map.invalidate(); }
    public Location getLastKnownLocation() { return lastLocation; }
    /**
     * The scale argument is ignored in this stub, while the HERE SDK applies it to the size of the
     * marker model.
     */
    public void setMarker3dModel(MapMarker3DModel model, double scale, MarkerType type) { models.put(type, model); }
}
