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

public final class MapPolyline {
    public static class Representation { }
    public static final class SolidRepresentation extends Representation {
        public final MapMeasureDependentRenderSize lineWidth;
        public final Color lineColor;
        public final LineCap capShape;
        /**
         * No argument is checked here, unlike the HERE SDK, whose representation constructors
         * throw MapPolyline.Representation.InstantiationException for invalid values.
         */
        public SolidRepresentation(MapMeasureDependentRenderSize lineWidth, Color lineColor, LineCap capShape) {
            this.lineWidth = lineWidth; this.lineColor = lineColor; this.capShape = capShape;
        }
    }
    public static final class DashRepresentation extends Representation {
        public final MapMeasureDependentRenderSize lineWidth, dashLength, gapLength;
        public final Color lineColor;
        /**
         * As with the solid form, no size or color is checked here, where the HERE SDK throws an
         * instantiation exception for invalid values.
         */
        public DashRepresentation(MapMeasureDependentRenderSize lineWidth, MapMeasureDependentRenderSize dashLength,
                                  MapMeasureDependentRenderSize gapLength, Color lineColor) {
            this.lineWidth = lineWidth; this.dashLength = dashLength; this.gapLength = gapLength; this.lineColor = lineColor;
        }
    }
    private GeoPolyline geometry;
    private Representation representation;
    private int drawOrder;
    private Metadata metadata;
    private List<MapMeasureRange> visibilityRanges = new ArrayList<>();
    public MapPolyline(GeoPolyline geometry, Representation representation) { this.geometry = geometry; this.representation = representation; }
    public GeoPolyline getGeometry() { return geometry; }
    public void setGeometry(GeoPolyline geometry) { this.geometry = geometry; }
    public void setRepresentation(Representation representation) { this.representation = representation; }
    public Representation getRepresentation() { return representation; }
    public int getDrawOrder() { return drawOrder; }
    public void setDrawOrder(int drawOrder) { this.drawOrder = drawOrder; }
    public Metadata getMetadata() { return metadata; }
    public void setMetadata(Metadata metadata) { this.metadata = metadata; }
    public List<MapMeasureRange> getVisibilityRanges() { return visibilityRanges; }
    public void setVisibilityRanges(List<MapMeasureRange> ranges) { this.visibilityRanges = ranges; }
}
