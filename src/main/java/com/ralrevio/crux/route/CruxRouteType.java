/*
 * Defines integer codes for the kind of route being followed, a test for whether a code is a
 * planned route, and a name lookup for logging.
 */
package com.ralrevio.crux.route;

import androidx.annotation.IntDef;

import com.ralrevio.common.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxRouteType {
    
    /**
     * The values skip 3 and 6, so codes must be matched by constant and not treated as a dense
     * range.
     */
    public static final int NO_ROUTE               = 0;
    public static final int ROUTE_ID               = 1;
    public static final int ROUTE_ID_REVERSED      = 2;
    public static final int RETRACE_TO_START       = 4;
    public static final int REROUTE_TO_START       = 5;
    public static final int ROUTE_TO_LOCATION      = 7;

    /**
     * ROUTE_ID, ROUTE_ID_REVERSED and RETRACE_TO_START count as planned. NO_ROUTE,
     * REROUTE_TO_START and ROUTE_TO_LOCATION do not.
     */
    public static boolean isPlannedRoute(@CruxRouteTypeEnum int routeType) {
        switch (routeType) {
            case NO_ROUTE:
                return false;

            case ROUTE_ID:
            case ROUTE_ID_REVERSED:
            case RETRACE_TO_START:
                return true;

            case REROUTE_TO_START:
            case ROUTE_TO_LOCATION:
                return false;

            default:
                // An unlisted code such as 3 trips Log.assert_ and is reported as not planned.
                Log.assert_(routeType);
                return false;
        }
    }

    public static String toString(@CruxRouteTypeEnum int routeType) {
        switch (routeType) {
            case NO_ROUTE:              return "NO_ROUTE";
            case ROUTE_ID:              return "ROUTE_ID";
            case ROUTE_ID_REVERSED:     return "ROUTE_ID_REVERSED";
            case RETRACE_TO_START:      return "RETRACE_TO_START";
            case REROUTE_TO_START:      return "REROUTE_TO_START";
            case ROUTE_TO_LOCATION:     return "ROUTE_TO_LOCATION";
            // Unlisted codes come out as a name such as "UNKNOWN_6", without the assert that
            // isPlannedRoute raises.
            default:                    return "UNKNOWN_" + routeType;
        }
    }
    
    @IntDef(flag = false, value = {
        NO_ROUTE,
        ROUTE_ID,
        ROUTE_ID_REVERSED,
        RETRACE_TO_START,
        REROUTE_TO_START,
        ROUTE_TO_LOCATION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxRouteTypeEnum { }

}
