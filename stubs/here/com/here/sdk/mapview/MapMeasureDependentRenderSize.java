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

/** A line or dash size, fixed or per zoom level. */
public final class MapMeasureDependentRenderSize {
    public MapMeasure.Kind measureKind;
    public RenderSize.Unit sizeUnit;
    public Map<Double, Double> sizes;
    public MapMeasureDependentRenderSize(RenderSize.Unit sizeUnit, double size) {
        this.sizeUnit = sizeUnit; this.sizes = Collections.singletonMap(0.0, size);
    }
    public MapMeasureDependentRenderSize(MapMeasure.Kind measureKind, RenderSize.Unit sizeUnit, Map<Double, Double> sizes) {
        this.measureKind = measureKind; this.sizeUnit = sizeUnit; this.sizes = sizes;
    }
}
