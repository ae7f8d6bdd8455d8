// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.time;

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

/** A span of time in whole milliseconds, as the SDK's java.time-like Duration. */
public final class Duration implements Comparable<Duration> {
    /**
     * Only whole milliseconds are kept, so sub-millisecond parts are lost, and seconds * 1000 or
     * minutes * 60000 can overflow long unchecked, whereas java.time.Duration keeps seconds and
     * nanoseconds.
     */
    private final long millis;
    private Duration(long millis) { this.millis = millis; }
    public static Duration ofSeconds(long seconds) { return new Duration(seconds * 1000); }
    public static Duration ofMillis(long millis) { return new Duration(millis); }
    public static Duration ofMinutes(long minutes) { return new Duration(minutes * 60000); }
    public long toSeconds() { return millis / 1000; }
    public long getSeconds() { return millis / 1000; }
    public long toMillis() { return millis; }
    @Override public int compareTo(Duration o) { return Long.compare(millis, o.millis); }
    @Override public boolean equals(Object o) { return o instanceof Duration && ((Duration) o).millis == millis; }
    @Override public int hashCode() { return Long.hashCode(millis); }
    @Override public String toString() { return "PT" + (millis / 1000.0) + "S"; }
}
