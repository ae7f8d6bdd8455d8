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

public final class Maneuver {
    private final ManeuverAction action;
    private final GeoCoordinates coordinates;
    private final int lengthInMeters;
    Maneuver(ManeuverAction action, GeoCoordinates coordinates, int lengthInMeters) {
        this.action = action; this.coordinates = coordinates; this.lengthInMeters = lengthInMeters;
    }
    public ManeuverAction getAction() { return action; }
    public GeoCoordinates getCoordinates() { return coordinates; }
    public int getLengthInMeters() { return lengthInMeters; }
    /**
     * Road names and exit sign texts are always empty here; the HERE SDK fills them from map data.
     */
    public RoadTexts getNextRoadTexts() { return new RoadTexts(); }
    public LocalizedTexts getExitSignTexts() { return new LocalizedTexts(""); }
}
