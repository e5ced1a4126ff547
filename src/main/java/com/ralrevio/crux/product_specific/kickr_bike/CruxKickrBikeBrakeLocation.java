/*
 * Maps the brake-location codes 0x00, 0x01 and 0xFF to readable names, with an IntDef so lint can
 * flag int arguments outside those three codes.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxKickrBikeBrakeLocation {
    @SuppressWarnings("WeakerAccess")
    public static final int FRONT_ON_LEFT = 0x00;
    @SuppressWarnings("WeakerAccess")
    public static final int FRONT_ON_RIGHT = 0x01;
    @SuppressWarnings("WeakerAccess")
    public static final int UNKNOWN = 0xFF;

    @SuppressWarnings("WeakerAccess")
    @IntDef({FRONT_ON_LEFT, FRONT_ON_RIGHT, UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxKickrBikeBrakeLocationEnum {}

    @SuppressWarnings("WeakerAccess")
    public static String toString(@CruxKickrBikeBrakeLocationEnum int brakeLocation) {
        switch (brakeLocation) {
            case FRONT_ON_LEFT: return "FRONT_ON_LEFT";
            case FRONT_ON_RIGHT: return "FRONT_ON_RIGHT";
            case UNKNOWN: return "UNKNOWN";

            // Codes outside the three constants still yield a string rather than throwing, so an
            // unexpected value from native code can still be logged; e.g. 2 becomes "UNKNOWN_2".
            default: return "UNKNOWN_" + brakeLocation;
        }
    }
}
