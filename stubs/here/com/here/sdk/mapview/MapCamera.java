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

/** Camera state of the stand-in map: target, zoom level and orientation, changed at once. */
public final class MapCamera {
    public static final class State {
        public GeoCoordinates targetCoordinates = new GeoCoordinates(48.2082, 16.3738);
        public double zoomLevel = 14.0;
        public double distanceToTargetInMeters = 5000.0;
        public GeoOrientation orientationAtTarget = new GeoOrientation(0.0, 0.0);
    }
    private final MapView view;
    private final State state = new State();
    MapCamera(MapView view) { this.view = view; }

    public State getState() { return state; }

    public void lookAt(GeoCoordinates target) { state.targetCoordinates = target; view.invalidate(); }
    public void lookAt(GeoCoordinates target, MapMeasure zoom) { lookAt(target); applyMeasure(zoom); }
    public void lookAt(GeoCoordinates target, GeoOrientationUpdate orientation, MapMeasure zoom) {
        lookAt(target, zoom); setOrientationAtTarget(orientation);
    }
    public void lookAt(GeoBox box, GeoOrientationUpdate orientation) {
        lookAt(new GeoCoordinates((box.southWestCorner.latitude + box.northEastCorner.latitude) / 2,
                (box.southWestCorner.longitude + box.northEastCorner.longitude) / 2));
        setOrientationAtTarget(orientation);
        fitZoom(box, view.getViewportSize());
    }
    public void lookAt(GeoBox box, GeoOrientationUpdate orientation, Rectangle2D viewRectangle) {
        lookAt(box, orientation);
        fitZoom(box, viewRectangle.size);
    }
    public void zoomTo(double zoomLevel) { state.zoomLevel = zoomLevel; view.invalidate(); }
    public void setOrientationAtTarget(GeoOrientationUpdate o) {
        state.orientationAtTarget = new GeoOrientation(o.bearing != null ? o.bearing : state.orientationAtTarget.bearing,
                o.tilt != null ? o.tilt : state.orientationAtTarget.tilt);
    }
    public void startAnimation(MapCameraAnimation animation) {
        for (MapCameraUpdate u : animation.updates) applyUpdate(u);
    }
    /**
     * In this stub the camera jumps to the final state at once and the listener hears only
     * COMPLETED, before this call returns; the HERE SDK moves the camera over the animation's
     * duration and reports state changes while it runs.
     */
    public void startAnimation(MapCameraAnimation animation, AnimationListener listener) {
        startAnimation(animation);
        if (listener != null) listener.onAnimationStateChanged(AnimationState.COMPLETED);
    }
    public void applyUpdate(MapCameraUpdate u) {
        if (u.box != null) {
            if (u.viewRectangle != null) lookAt(u.box, u.orientation != null ? u.orientation : new GeoOrientationUpdate(null, null), u.viewRectangle);
            else lookAt(u.box, u.orientation != null ? u.orientation : new GeoOrientationUpdate(null, null));
            return;
        }
        if (u.target != null) lookAt(new GeoCoordinates(u.target.latitude, u.target.longitude));
        if (u.orientation != null) setOrientationAtTarget(u.orientation);
        if (u.measure != null) applyMeasure(u.measure);
    }
    private void applyMeasure(MapMeasure m) {
        if (m.kind == MapMeasure.Kind.ZOOM_LEVEL) state.zoomLevel = m.value;
        else if (m.kind == MapMeasure.Kind.DISTANCE) {
            state.distanceToTargetInMeters = m.value;
            state.zoomLevel = Math.max(0, Math.min(22, Math.log(40075016.0 / Math.max(1.0, m.value)) / Math.log(2)));
        }
    }
    private void fitZoom(GeoBox box, Size2D size) {
        double lat = state.targetCoordinates.latitude;
        double w = Math.max(1e-9, (box.northEastCorner.longitude - box.southWestCorner.longitude) * 111320.0 * Math.cos(Math.toRadians(lat)));
        double h = Math.max(1e-9, (box.northEastCorner.latitude - box.southWestCorner.latitude) * 111320.0);
        double mpp = Math.max(w / Math.max(1, size.width), h / Math.max(1, size.height));
        state.zoomLevel = Math.max(0, Math.min(22, Math.log(156543.03392 * Math.cos(Math.toRadians(lat)) / mpp) / Math.log(2)));
    }
}
