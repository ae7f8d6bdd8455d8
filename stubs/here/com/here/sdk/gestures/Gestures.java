// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.gestures;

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

/** The map's gesture listeners; the stand-in keeps them for the app to set and read. */
public final class Gestures {
    private TapListener tapListener;
    private PanListener panListener;
    private TwoFingerPanListener twoFingerPanListener;
    private PinchRotateListener pinchRotateListener;
    private final Set<GestureType> disabled = EnumSet.noneOf(GestureType.class);
    public TapListener getTapListener() { return tapListener; }
    public void setTapListener(TapListener l) { tapListener = l; }
    public PanListener getPanListener() { return panListener; }
    public void setPanListener(PanListener l) { panListener = l; }
    public TwoFingerPanListener getTwoFingerPanListener() { return twoFingerPanListener; }
    public void setTwoFingerPanListener(TwoFingerPanListener l) { twoFingerPanListener = l; }
    public PinchRotateListener getPinchRotateListener() { return pinchRotateListener; }
    public void setPinchRotateListener(PinchRotateListener l) { pinchRotateListener = l; }
    /**
     * Only recorded; nothing here reads the set, while the SDK stops the map's own response.
     */
    public void disableDefaultAction(GestureType type) { disabled.add(type); }
}
