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

public final class ViolatedRestriction {
    public static final class Details {
        public Integer maxGrossWeightInKilograms, maxWeightPerAxleInKilograms, maxHeightInCentimeters, maxWidthInCentimeters,
                maxLengthInCentimeters, forbiddenAxleCount, forbiddenTrailerCount;
        public TunnelCategory maxTunnelCategory;
        public TruckType forbiddenTruckType;
        public List<TruckRoadType> forbiddenTruckRoadTypes = new ArrayList<>();
        public List<HazardousMaterial> forbiddenHazardousGoods = new ArrayList<>();
        public TimeRule timeRule;
    }
    public String cause = "";
    public boolean timeDependent;
    public Details details;
}
