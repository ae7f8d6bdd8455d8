// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.core.engine;

import android.content.Context;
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

/** Holds the SDK options; one shared instance for the app, as the SDK does. */
public final class SDKNativeEngine {
    private static SDKNativeEngine shared;
    private final SDKOptions options;
    private final Context context;
    public SDKNativeEngine(Context context, SDKOptions options) { this.context = context; this.options = options; }
    public static synchronized void makeSharedInstance(Context context, SDKOptions options) throws InstantiationErrorException {
        if (shared != null) shared.dispose();
        shared = new SDKNativeEngine(context.getApplicationContext(), options);
    }
    public static synchronized SDKNativeEngine getSharedInstance() { return shared; }
    public SDKOptions getOptions() { return options; }
    public Context getContext() { return context; }
    /**
     * Only clears the shared reference; the SDK also frees native resources.
     */
    public void dispose() {
        synchronized (SDKNativeEngine.class) { if (shared == this) shared = null; }
    }
}
