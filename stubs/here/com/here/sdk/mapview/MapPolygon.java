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

public final class MapPolygon {
    private GeoPolygon geometry;
    private Color fillColor;
    private Color outlineColor;
    private double outlineWidth;
    private int drawOrder;
    private Metadata metadata;
    private List<MapMeasureRange> visibilityRanges = new ArrayList<>();
    public MapPolygon(GeoPolygon geometry, Color fillColor) { this.geometry = geometry; this.fillColor = fillColor; }
    public MapPolygon(GeoPolygon geometry, Color fillColor, Color outlineColor, double outlineWidth) {
        this(geometry, fillColor); this.outlineColor = outlineColor; this.outlineWidth = outlineWidth;
    }
    public GeoPolygon getGeometry() { return geometry; }
    public void setGeometry(GeoPolygon geometry) { this.geometry = geometry; }
    public Color getFillColor() { return fillColor; }
    public void setFillColor(Color fillColor) { this.fillColor = fillColor; }
    public Color getOutlineColor() { return outlineColor; }
    public void setOutlineColor(Color outlineColor) { this.outlineColor = outlineColor; }
    public double getOutlineWidth() { return outlineWidth; }
    public void setOutlineWidth(double outlineWidth) { this.outlineWidth = outlineWidth; }
    public int getDrawOrder() { return drawOrder; }
    public void setDrawOrder(int drawOrder) { this.drawOrder = drawOrder; }
    public Metadata getMetadata() { return metadata; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
    public List<MapMeasureRange> getVisibilityRanges() { return visibilityRanges; }
    public void setVisibilityRanges(List<MapMeasureRange> ranges) { this.visibilityRanges = ranges; }
}
