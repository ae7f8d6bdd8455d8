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

/**
 * Accepts any well-formed JSON as a style in this stub, while the HERE SDK also throws for JSON
 * that is not a valid style.
 */
public final class JsonStyleFactory {
    public static final class InstantiationException extends RuntimeException {
        public InstantiationException(String message) { super(message); }
    }
    public static Style createFromString(String json) throws InstantiationException {
        try { new org.json.JSONObject(json); } catch (org.json.JSONException e) { throw new InstantiationException(e.getMessage()); }
        return new Style(json);
    }
}
