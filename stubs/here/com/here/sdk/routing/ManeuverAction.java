// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.routing;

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

public enum ManeuverAction {
    DEPART, ARRIVE, LEFT_U_TURN, SHARP_LEFT_TURN, LEFT_TURN, SLIGHT_LEFT_TURN, CONTINUE_ON, SLIGHT_RIGHT_TURN, RIGHT_TURN,
    SHARP_RIGHT_TURN, RIGHT_U_TURN, LEFT_EXIT, RIGHT_EXIT, LEFT_RAMP, RIGHT_RAMP, LEFT_FORK, MIDDLE_FORK, RIGHT_FORK,
    ENTER_HIGHWAY_FROM_LEFT, ENTER_HIGHWAY_FROM_RIGHT, LEFT_ROUNDABOUT_ENTER, RIGHT_ROUNDABOUT_ENTER, LEFT_ROUNDABOUT_PASS,
    RIGHT_ROUNDABOUT_PASS, LEFT_ROUNDABOUT_EXIT1, LEFT_ROUNDABOUT_EXIT2, LEFT_ROUNDABOUT_EXIT3, LEFT_ROUNDABOUT_EXIT4,
    LEFT_ROUNDABOUT_EXIT5, LEFT_ROUNDABOUT_EXIT6, LEFT_ROUNDABOUT_EXIT7, LEFT_ROUNDABOUT_EXIT8, LEFT_ROUNDABOUT_EXIT9,
    LEFT_ROUNDABOUT_EXIT10, LEFT_ROUNDABOUT_EXIT11, LEFT_ROUNDABOUT_EXIT12, RIGHT_ROUNDABOUT_EXIT1, RIGHT_ROUNDABOUT_EXIT2,
    RIGHT_ROUNDABOUT_EXIT3, RIGHT_ROUNDABOUT_EXIT4, RIGHT_ROUNDABOUT_EXIT5, RIGHT_ROUNDABOUT_EXIT6, RIGHT_ROUNDABOUT_EXIT7,
    RIGHT_ROUNDABOUT_EXIT8, RIGHT_ROUNDABOUT_EXIT9, RIGHT_ROUNDABOUT_EXIT10, RIGHT_ROUNDABOUT_EXIT11, RIGHT_ROUNDABOUT_EXIT12
}
