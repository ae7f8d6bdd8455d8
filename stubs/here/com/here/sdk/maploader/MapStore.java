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

/** The stand-in's map store: a small region tree and the regions installed, shared by downloader and updater. */
final class MapStore {
    /**
     * In this stub the downloadable regions come from this fixed tree, whereas the SDK gets them
     * from the backend.
     */
    static final List<Region> TREE = Arrays.asList(
            new Region(1, "Europa", 0, Arrays.asList(
                    new Region(10, "Österreich", 0, Arrays.asList(
                            new Region(101, "Wien", 120_000_000L, new ArrayList<>()),
                            new Region(102, "Niederösterreich", 310_000_000L, new ArrayList<>()),
                            new Region(103, "Oberösterreich", 280_000_000L, new ArrayList<>()))),
                    new Region(20, "Deutschland", 0, Arrays.asList(
                            new Region(201, "Bayern", 650_000_000L, new ArrayList<>()))),
                    new Region(30, "Schweiz", 420_000_000L, new ArrayList<>()))));
    static final Map<RegionId, InstalledRegion> installed = new LinkedHashMap<>();
    private static boolean loaded;
    private static android.content.SharedPreferences prefs() {
        return SDKNativeEngine.getSharedInstance().getContext().getSharedPreferences("here_stand_in_maps", android.content.Context.MODE_PRIVATE);
    }
    /** The installed regions, kept across app starts in the engine context's preferences. */
    static Map<RegionId, InstalledRegion> installed() {
        if (!loaded) {
            loaded = true;
            for (String id : prefs().getStringSet("installed", new HashSet<>())) {
                Region r = find(new RegionId(Long.parseLong(id)), TREE);
                if (r != null) installed.put(r.regionId, new InstalledRegion(r.regionId, r.sizeOnDiskInBytes));
            }
        }
        return installed;
    }
    static void save() {
        Set<String> ids = new HashSet<>();
        for (RegionId id : installed.keySet()) ids.add(String.valueOf(id.id));
        prefs().edit().putStringSet("installed", ids).apply();
    }
    static Region find(RegionId id, List<Region> regions) {
        for (Region r : regions) {
            if (r.regionId.equals(id)) return r;
            Region c = find(id, r.childRegions);
            if (c != null) return c;
        }
        return null;
    }
}
