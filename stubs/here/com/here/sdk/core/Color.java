// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.core;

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

public final class Color {
    public float red, green, blue, alpha;
    public Color(float red, float green, float blue, float alpha) { this.red = red; this.green = green; this.blue = blue; this.alpha = alpha; }
    public static Color valueOf(int argb) {
        return new Color(((argb >> 16) & 0xff) / 255f, ((argb >> 8) & 0xff) / 255f, (argb & 0xff) / 255f, ((argb >>> 24) & 0xff) / 255f);
    }
    public static Color valueOf(float red, float green, float blue, float alpha) { return new Color(red, green, blue, alpha); }
    public int toArgb() {
        return (Math.round(alpha * 255) << 24) | (Math.round(red * 255) << 16) | (Math.round(green * 255) << 8) | Math.round(blue * 255);
    }
    @Override public boolean equals(Object o) { return o instanceof Color && ((Color) o).toArgb() == toArgb(); }
    @Override public int hashCode() { return toArgb(); }
}
