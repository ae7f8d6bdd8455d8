// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.mapview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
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
 * A plain Android view standing in for the HERE map: it paints a plain map area and keeps the scene
 * (map objects, layers, camera state) in memory without rendering map data.
 */
public class MapView extends View {
    private final MapCamera camera = new MapCamera(this);
    private final MapScene mapScene = new MapScene(this);
    private final Gestures gestures = new Gestures();
    private final MapContext mapContext = new MapContext();
    private final HereMap hereMap = new HereMap(mapContext);
    private final Paint paint = new Paint();

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }
    public MapView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    private static LanguageCode primaryLanguage;
    /** The language map labels would be shown in. */
    public static void setPrimaryLanguage(LanguageCode language) { primaryLanguage = language; }
    public MapCamera getCamera() { return camera; }
    public MapScene getMapScene() { return mapScene; }
    public Gestures getGestures() { return gestures; }
    public MapContext getMapContext() { return mapContext; }
    public HereMap getHereMap() { return hereMap; }
    public Size2D getViewportSize() { return new Size2D(Math.max(getWidth(), 1), Math.max(getHeight(), 1)); }

    /**
     * These are empty in this stub, while the HERE MapView needs these lifecycle calls to manage
     * its renderer.
     */
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { }

    /** Meters per pixel at the current zoom level (web mercator at the camera's latitude). */
    double metersPerPixel() {
        double lat = camera.getState().targetCoordinates.latitude;
        return 156543.03392 * Math.cos(Math.toRadians(lat)) / Math.pow(2, camera.getState().zoomLevel);
    }

    /** The view point of a coordinate, the camera target being the view's centre (north up). */
    public Point2D geoToViewCoordinates(GeoCoordinates c) {
        GeoCoordinates t = camera.getState().targetCoordinates;
        double mpp = metersPerPixel();
        double dx = (c.longitude - t.longitude) * 111320.0 * Math.cos(Math.toRadians(t.latitude)) / mpp;
        double dy = (t.latitude - c.latitude) * 111320.0 / mpp;
        Size2D s = getViewportSize();
        return new Point2D(s.width / 2 + dx, s.height / 2 + dy);
    }

    public GeoCoordinates viewToGeoCoordinates(Point2D p) {
        GeoCoordinates t = camera.getState().targetCoordinates;
        double mpp = metersPerPixel();
        Size2D s = getViewportSize();
        double lat = t.latitude - (p.y - s.height / 2) * mpp / 111320.0;
        double lon = t.longitude + (p.x - s.width / 2) * mpp / (111320.0 * Math.cos(Math.toRadians(t.latitude)));
        return new GeoCoordinates(lat, lon);
    }

    /** Picks the kept map objects whose geometry lies within the radius (pixels) of the view point. */
    public void pickMapItems(Point2D point, double radius, MapViewBase.PickMapItemsCallback callback) {
        GeoCoordinates at = viewToGeoCoordinates(point);
        double meters = radius * metersPerPixel();
        List<MapPolyline> lines = new ArrayList<>();
        List<MapPolygon> polygons = new ArrayList<>();
        List<MapMarker> markers = new ArrayList<>();
        for (MapPolyline l : mapScene.polylines) if (near(l.getGeometry().vertices, at, meters)) lines.add(l);
        for (MapPolygon p : mapScene.polygons) if (near(p.getGeometry().vertices, at, meters)) polygons.add(p);
        for (MapMarker m : mapScene.markers) if (m.getCoordinates().distanceTo(at) <= meters) markers.add(m);
        PickMapItemsResult result = new PickMapItemsResult(lines, polygons, markers);
        new Handler(Looper.getMainLooper()).post(() -> callback.onPickMapItems(result));
    }

    private static boolean near(List<GeoCoordinates> vertices, GeoCoordinates at, double meters) {
        for (GeoCoordinates v : vertices) if (v.distanceTo(at) <= meters) return true;
        return false;
    }

    /**
     * This paints only a flat fill, whereas the HERE MapView draws map data and the scene's
     * objects.
     */
    @Override protected void onDraw(Canvas canvas) {
        paint.setColor(0xFFE8E4D8);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }
}
