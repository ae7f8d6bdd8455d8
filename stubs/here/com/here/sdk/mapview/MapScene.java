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

/** The kept scene: map objects, enabled features, the loaded scheme. */
public final class MapScene {
    @FunctionalInterface
    public interface LoadSceneCallback { void onLoadScene(MapError error); }
    private final MapView view;
    final List<MapPolygon> polygons = new ArrayList<>();
    final List<MapPolyline> polylines = new ArrayList<>();
    final List<MapArrow> arrows = new ArrayList<>();
    final List<MapMarker> markers = new ArrayList<>();
    final List<MapMarker3D> markers3d = new ArrayList<>();
    private final Map<String, String> activeFeatures = new HashMap<>();
    MapScheme scheme;
    MapScene(MapView view) { this.view = view; }

    /**
     * Reports success on the main thread without loading any map data, unlike the HERE SDK, which
     * loads the scheme and can report a MapError.
     */
    public void loadScene(MapScheme scheme, LoadSceneCallback callback) {
        this.scheme = scheme;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> { if (callback != null) callback.onLoadScene(null); });
    }
    /**
     * Objects are only kept in these lists and never drawn, unlike the HERE SDK, which renders
     * them on the map.
     */
    public void addMapPolygon(MapPolygon o) { polygons.add(o); view.invalidate(); }
    public void removeMapPolygon(MapPolygon o) { polygons.remove(o); view.invalidate(); }
    public void addMapPolyline(MapPolyline o) { polylines.add(o); view.invalidate(); }
    public void removeMapPolyline(MapPolyline o) { polylines.remove(o); view.invalidate(); }
    public void addMapArrow(MapArrow o) { arrows.add(o); view.invalidate(); }
    public void removeMapArrow(MapArrow o) { arrows.remove(o); view.invalidate(); }
    public void addMapMarker(MapMarker o) { markers.add(o); view.invalidate(); }
    public void removeMapMarker(MapMarker o) { markers.remove(o); view.invalidate(); }
    public void addMapMarker3d(MapMarker3D o) { markers3d.add(o); view.invalidate(); }
    public void removeMapMarker3d(MapMarker3D o) { markers3d.remove(o); view.invalidate(); }
    public Map<String, String> getActiveFeatures() { return new HashMap<>(activeFeatures); }
    public void enableFeatures(Map<String, String> features) { activeFeatures.putAll(features); }
    public void disableFeatures(List<String> features) { for (String f : features) activeFeatures.remove(f); }
}
