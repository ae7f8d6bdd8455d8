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

/** Lines a map layer of the same name draws; kept in memory. */
public final class LineDataSource {
    final String name;
    final List<LineData> lines = new ArrayList<>();
    private final MapContext context;
    LineDataSource(MapContext context, String name) { this.context = context; this.name = name; }
    public void add(LineData data) { lines.add(data); }
    public void add(List<LineData> data) { lines.addAll(data); }
    public void removeAll() { lines.clear(); }
    public void destroy() { lines.clear(); MapContexts.remove(context, name); }
}
