// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.mapview.datasource;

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

public final class DataAttributes {
    final Map<String, Object> values = new HashMap<>();
    public String getString(String name) { Object v = values.get(name); return v instanceof String ? (String) v : null; }
    public Double getDouble(String name) { Object v = values.get(name); return v instanceof Double ? (Double) v : null; }
    public Boolean getBoolean(String name) { Object v = values.get(name); return v instanceof Boolean ? (Boolean) v : null; }
    public DataAttributes addOrReplace(String name, String value) { values.put(name, value); return this; }
    public DataAttributes addOrReplace(String name, double value) { values.put(name, value); return this; }
    public DataAttributes addOrReplace(String name, boolean value) { values.put(name, value); return this; }
    public DataAttributes addOrReplace(String name, long value) { values.put(name, value); return this; }
}
