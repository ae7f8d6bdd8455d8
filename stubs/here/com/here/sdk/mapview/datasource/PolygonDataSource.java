// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.mapview.datasource;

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

/** Polygons a map layer of the same name draws; kept in memory. */
public final class PolygonDataSource {
    @FunctionalInterface
    public interface PolygonDataProcessor { boolean process(PolygonDataAccessor accessor); }
    final String name;
    final List<PolygonData> polygons = new ArrayList<>();
    private final MapContext context;
    PolygonDataSource(MapContext context, String name) { this.context = context; this.name = name; }
    public void add(PolygonData data) { polygons.add(data); }
    public void add(List<PolygonData> data) { polygons.addAll(data); }
    /** Hands each polygon to the processor until it returns false. */
    public void forEach(PolygonDataProcessor processor) {
        for (PolygonData p : new ArrayList<>(polygons)) if (!processor.process(new PolygonDataAccessor(p))) break;
    }
    /** Removes each polygon the processor returns true for. */
    public void removeIf(PolygonDataProcessor processor) {
        polygons.removeIf(p -> processor.process(new PolygonDataAccessor(p)));
    }
    public void removeAll() { polygons.clear(); }
    public void destroy() { polygons.clear(); MapContexts.remove(context, name); }
}
