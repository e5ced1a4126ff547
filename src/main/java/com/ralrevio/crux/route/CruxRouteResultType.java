/*
 * Defines integer result codes for route operations, with a success test and a name lookup for
 * logs. The codes run from 0 to 9 with no gaps.
 */
package com.ralrevio.crux.route;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxRouteResultType {
    
    public static final int SUCCESS                 = 0;
    public static final int ROUTE_NOT_FOUND         = 1;
    public static final int BUILDER_ERROR           = 2;
    public static final int FILESYSTEM_ERROR        = 3;
    public static final int NO_WORKOUT              = 4;
    public static final int BAD_DATA                = 5;
    public static final int CANCELLED               = 6;
    public static final int FAILED                  = 7;
    public static final int NO_START_LOCATION       = 8;
    public static final int DESTINATION_TOO_FAR     = 9;

    /**
     * Compares only against SUCCESS, so every other code, including CANCELLED or one outside the
     * list, counts as a failure.
     */
    public static boolean success(@CruxRouteResultTypeEnum int resultType) {
        return resultType == SUCCESS;
    }

    public static String toString(@CruxRouteResultTypeEnum int resultType) {
        switch (resultType) {
            case SUCCESS:               return "SUCCESS";
            case ROUTE_NOT_FOUND:       return "ROUTE_NOT_FOUND";
            case BUILDER_ERROR:         return "BUILDER_ERROR";
            case FILESYSTEM_ERROR:      return "FILESYSTEM_ERROR";
            case NO_WORKOUT:            return "NO_WORKOUT";
            case BAD_DATA:              return "BAD_DATA";
            case CANCELLED:             return "CANCELLED";
            case FAILED:                return "FAILED";
            case NO_START_LOCATION:     return "NO_START_LOCATION";
            case DESTINATION_TOO_FAR:   return "DESTINATION_TOO_FAR";
            // Codes outside the list still get a name; for example, 12 gives "UNKNOWN_12".
            default:                    return "UNKNOWN_" + resultType;
        }
    }
    
    @IntDef(flag = false, value = {
        SUCCESS,
        ROUTE_NOT_FOUND,
        BUILDER_ERROR,
        FILESYSTEM_ERROR,
        NO_WORKOUT,
        BAD_DATA,
        CANCELLED,
        FAILED,
        NO_START_LOCATION,
        DESTINATION_TOO_FAR
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxRouteResultTypeEnum { }

}
