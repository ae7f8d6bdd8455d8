// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.maploader;

import android.os.Handler;
import android.os.Looper;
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

/** Downloads regions of the stand-in's region tree: progress in steps of 25 %, then the region is installed. */
public final class MapDownloader {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private MapDownloader() { }
    public static void fromEngineAsync(SDKNativeEngine engine, MapDownloaderConstructionCallback callback) {
        main.post(() -> callback.onMapDownloaderConstructedCompleted(new MapDownloader()));
    }
    public void getDownloadableRegions(LanguageCode languageCode, DownloadableRegionsCallback callback) {
        // In this stub the list is always the fixed built-in region tree, not one fetched from the
        // HERE backend as the SDK does.
        main.post(() -> callback.onCompleted(null, new ArrayList<>(MapStore.TREE)));
    }
    public List<InstalledRegion> getInstalledRegions() throws MapLoaderException {
        synchronized (MapStore.installed) { return new ArrayList<>(MapStore.installed().values()); }
    }
    public MapDownloaderTask downloadRegions(List<RegionId> regions, DownloadRegionsStatusListener listener) {
        MapDownloaderTask task = new MapDownloaderTask();
        for (RegionId id : regions) {
            if (MapStore.find(id, MapStore.TREE) == null) {
                main.post(() -> listener.onDownloadRegionsComplete(MapLoaderError.NOT_FOUND, null));
                return task;
            }
        }
        // No map data is downloaded in this stub: progress is posted in four fixed 25 % steps,
        // then the regions are only recorded as installed.
        for (int step = 1; step <= 4; step++) {
            final int percentage = step * 25;
            main.post(() -> { if (!task.cancelled) for (RegionId id : regions) listener.onProgress(id, percentage); });
        }
        main.post(() -> {
            if (task.cancelled) { listener.onDownloadRegionsComplete(MapLoaderError.OPERATION_CANCELLED, null); return; }
            synchronized (MapStore.installed) {
                for (RegionId id : regions) install(MapStore.find(id, MapStore.TREE), null);
                MapStore.save();
            }
            listener.onDownloadRegionsComplete(null, new ArrayList<>(regions));
        });
        return task;
    }
    private static void install(Region region, RegionId parent) {
        InstalledRegion r = new InstalledRegion(region.regionId, region.sizeOnDiskInBytes);
        r.parentId = parent;
        MapStore.installed().put(region.regionId, r);
        for (Region child : region.childRegions) install(child, region.regionId);
    }
    public void deleteRegions(List<RegionId> regions, DeleteRegionsCallback callback) {
        List<RegionId> deleted = new ArrayList<>();
        MapLoaderError error = null;
        synchronized (MapStore.installed) {
            for (RegionId id : regions) {
                if (MapStore.installed().remove(id) != null) deleted.add(id); else error = MapLoaderError.NOT_FOUND;
            }
            MapStore.save();
        }
        final MapLoaderError e = error;
        main.post(() -> callback.onCompleted(e, deleted));
    }
    /**
     * Always OK in this stub, with no check of the stored map data as the SDK makes; repair does
     * nothing and reports success.
     */
    public PersistentMapStatus getInitialPersistentMapStatus() { return PersistentMapStatus.OK; }
    public void repairPersistentMap(RepairPersistentMapCallback callback) { main.post(() -> callback.onCompleted(null)); }
}
