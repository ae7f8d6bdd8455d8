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

public final class MapMarker {
    private GeoCoordinates coordinates;
    private final MapImage image;
    private Metadata metadata;
    private int drawOrder;
    public MapMarker(GeoCoordinates coordinates, MapImage image) { this.coordinates = coordinates; this.image = image; }
    public GeoCoordinates getCoordinates() { return coordinates; }
    public void setCoordinates(GeoCoordinates coordinates) { this.coordinates = coordinates; }
    public Metadata getMetadata() { return metadata; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
    public int getDrawOrder() { return drawOrder; }
    public void setDrawOrder(int drawOrder) { this.drawOrder = drawOrder; }
}
