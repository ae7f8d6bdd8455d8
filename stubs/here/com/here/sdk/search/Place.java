// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.search;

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

public final class Place {
    private final String title;
    private final GeoCoordinates geoCoordinates;
    private final Address address;
    Place(String title, GeoCoordinates geoCoordinates, Address address) { this.title = title; this.geoCoordinates = geoCoordinates; this.address = address; }
    public String getTitle() { return title; }
    public GeoCoordinates getGeoCoordinates() { return geoCoordinates; }
    public Address getAddress() { return address; }
    @Override public String toString() { return "Place(" + title + ", " + geoCoordinates + ")"; }
}
