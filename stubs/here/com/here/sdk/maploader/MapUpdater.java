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

/** The stand-in's installed map is version 1 and the latest is 2: installed regions have one update. */
public final class MapUpdater {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static long installedVersion = 1;
    private static final long LATEST = 2;
    private MapUpdater() { }
    public static void fromEngineAsync(SDKNativeEngine engine, MapUpdaterConstructionCallback callback) {
        main.post(() -> callback.onMapUpdaterConstructe(new MapUpdater()));
    }
    public MapVersionHandle getCurrentMapVersion() { return new MapVersionHandle(installedVersion); }
    /**
     * In this stub an update is reported only when some region is installed and the static version
     * is below 2; updateCatalog downloads nothing, and its task's cancel does nothing, unlike the
     * SDK.
     */
    public void retrieveCatalogsUpdateInfo(CatalogsUpdateInfoCallback callback) {
        List<CatalogUpdateInfo> list = new ArrayList<>();
        boolean any;
        synchronized (MapStore.installed) { any = !MapStore.installed().isEmpty(); }
        if (any && installedVersion < LATEST) {
            list.add(new CatalogUpdateInfo(new InstalledCatalog(new CatalogIdentifier("hrn:here:data::olp-here:rib-2", installedVersion)), LATEST));
        }
        main.post(() -> callback.apply(null, list));
    }
    public CatalogUpdateTask updateCatalog(CatalogUpdateInfo info, CatalogUpdateProgressListener listener) {
        List<RegionId> ids;
        synchronized (MapStore.installed) { ids = new ArrayList<>(MapStore.installed().keySet()); }
        for (int step = 1; step <= 4; step++) {
            final int percentage = step * 25;
            main.post(() -> { for (RegionId id : ids) listener.onProgress(id, percentage); });
        }
        main.post(() -> { installedVersion = info.latestVersion; listener.onComplete(null); });
        return new CatalogUpdateTask();
    }
}
