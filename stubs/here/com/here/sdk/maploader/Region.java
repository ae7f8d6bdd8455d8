// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.maploader;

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

public final class Region {
    public RegionId regionId;
    public String name;
    public long sizeOnDiskInBytes;
    public List<Region> childRegions;
    Region(long id, String name, long sizeOnDiskInBytes, List<Region> childRegions) {
        this.regionId = new RegionId(id); this.name = name; this.sizeOnDiskInBytes = sizeOnDiskInBytes; this.childRegions = childRegions;
    }
}
