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

public enum RoutingError {
    INTERNAL_ERROR, INVALID_PARAMETER, SERVER_UNREACHABLE, HTTP_ERROR, AUTHENTICATION_FAILED, FORBIDDEN,
    EXCEEDED_USAGE_LIMIT, PARSING_ERROR, NO_ROUTE_FOUND, TIMED_OUT, OFFLINE, NO_ISOLINE_FOUND, NO_ROUTE_HANDLE,
    OPERATION_CANCELLED, COULD_NOT_MATCH_DESTINATION, COULD_NOT_MATCH_ORIGIN, FAILED_ROUTE_HANDLE_CREATION,
    IMPORT_FAILED, NO_REACHABLE_CHARGING_STATION_FOUND, ROUTE_CALCULATION_FAILED, ROUTE_LENGTH_LIMIT_EXCEEDED,
    VIOLATED_TRANSPORT_MODE_IN_ROUTE_HANDLE_DECODING, PROXY_AUTHENTICATION_FAILED, PROXY_SERVER_UNREACHABLE
}
