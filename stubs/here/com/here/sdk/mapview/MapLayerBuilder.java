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

public final class MapLayerBuilder {
    public static final class InstantiationException extends RuntimeException {
        public InstantiationException(String message) { super(message); }
    }
    private HereMap map;
    private String name, dataSource;
    private MapContentType contentType;
    private Style style;
    public MapLayerBuilder forMap(HereMap map) { this.map = map; return this; }
    public MapLayerBuilder withName(String name) { this.name = name; return this; }
    public MapLayerBuilder withDataSource(String name, MapContentType type) { this.dataSource = name; this.contentType = type; return this; }
    /**
     * This method and withVisibilityRange ignore their arguments in this stub; the HERE SDK uses
     * them for the layer's render order and the zoom levels at which it shows.
     */
    public MapLayerBuilder withPriority(MapLayerPriority priority) { return this; }
    public MapLayerBuilder withStyle(Style style) { this.style = style; return this; }
    public MapLayerBuilder withVisibilityRange(MapLayerVisibilityRange range) { return this; }
    public MapLayer build() throws InstantiationException {
        if (map == null || name == null || dataSource == null) throw new InstantiationException("map, name and data source are required");
        if (map.layers.containsKey(name)) throw new InstantiationException("Layer " + name + " exists");
        MapLayer layer = new MapLayer(map, name, dataSource, contentType, style);
        map.layers.put(name, layer);
        return layer;
    }
}
