// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.location;

import android.content.Context;
import android.os.Looper;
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
 * Hands on the locations the device's android.location GPS provider gives it, converted to HERE
 * locations, to its listeners.
 */
public final class LocationEngine {
    private final List<LocationListener> listeners = new ArrayList<>();
    private final List<LocationIssueListener> issueListeners = new ArrayList<>();
    private final List<LocationStatusListener> statusListeners = new ArrayList<>();
    private final android.location.LocationListener androidListener = l -> handOn(locationFromAndroidLocation(l));
    private Location lastKnownLocation;
    private boolean started;

    public LocationEngine() throws InstantiationErrorException { }

    public void addLocationListener(LocationListener l) { listeners.add(l); }
    public void removeLocationListener(LocationListener l) { listeners.remove(l); }
    /**
     * This stub keeps issue listeners but never calls them.
     */
    public void addLocationIssueListener(LocationIssueListener l) { issueListeners.add(l); }
    public void removeLocationIssueListener(LocationIssueListener l) { issueListeners.remove(l); }
    public void addLocationStatusListener(LocationStatusListener l) { statusListeners.add(l); }
    public void removeLocationStatusListener(LocationStatusListener l) { statusListeners.remove(l); }
    public Location getLastKnownLocation() { return lastKnownLocation; }
    public boolean isStarted() { return started; }

    public LocationEngineStatus start(LocationOptions options) {
        if (started) return LocationEngineStatus.ALREADY_STARTED;
        SDKNativeEngine engine = SDKNativeEngine.getSharedInstance();
        LocationEngineStatus status = LocationEngineStatus.ENGINE_STARTED;
        if (engine != null) {
            try {
                android.location.LocationManager lm = (android.location.LocationManager) engine.getContext().getSystemService(Context.LOCATION_SERVICE);
                // This stub listens only to Android's GPS provider, with no minimum distance and
                // on the main looper, and uses only the desired interval from the options, whereas
                // the HERE SDK can also draw on network positioning.
                lm.requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, options.notificationOptions.desiredIntervalMilliseconds,
                        0f, androidListener, Looper.getMainLooper());
            } catch (SecurityException e) {
                status = LocationEngineStatus.MISSING_PERMISSIONS;
            }
        }
        started = status == LocationEngineStatus.ENGINE_STARTED;
        for (LocationStatusListener l : new ArrayList<>(statusListeners)) l.onStatusChanged(status);
        return status;
    }

    public void stop() {
        if (!started) return;
        started = false;
        SDKNativeEngine engine = SDKNativeEngine.getSharedInstance();
        if (engine != null) {
            ((android.location.LocationManager) engine.getContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(androidListener);
        }
        for (LocationStatusListener l : new ArrayList<>(statusListeners)) l.onStatusChanged(LocationEngineStatus.ENGINE_STOPPED);
    }

    private void handOn(Location location) {
        lastKnownLocation = location;
        for (LocationListener l : new ArrayList<>(listeners)) l.onLocationUpdated(location);
    }

    private static Location locationFromAndroidLocation(android.location.Location a) {
        Location l = new Location(a.hasAltitude() ? new GeoCoordinates(a.getLatitude(), a.getLongitude(), a.getAltitude())
                : new GeoCoordinates(a.getLatitude(), a.getLongitude()));
        l.time = new Date(a.getTime());
        l.timestampSinceBootInMilliseconds = a.getElapsedRealtimeNanos() / 1_000_000;
        if (a.hasBearing()) l.bearingInDegrees = (double) a.getBearing();
        if (a.hasSpeed()) l.speedInMetersPerSecond = (double) a.getSpeed();
        if (a.hasAccuracy()) l.horizontalAccuracyInMeters = (double) a.getAccuracy();
        if (a.hasVerticalAccuracy()) l.verticalAccuracyInMeters = (double) a.getVerticalAccuracyMeters();
        if (a.hasBearingAccuracy()) l.bearingAccuracyInDegrees = (double) a.getBearingAccuracyDegrees();
        if (a.hasSpeedAccuracy()) l.speedAccuracyInMetersPerSecond = (double) a.getSpeedAccuracyMetersPerSecond();
        // This stub tags every location as GNSS.
        l.locationTechnology = LocationTechnology.GNSS;
        return l;
    }
}
