/*
 * Defines integer codes LEFT, RIGHT, UNKNOWN and DISCONNECTED for a shifter, plus a lookup that
 * turns any code into a name for logs.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxKickrBikeShifterVariant {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UNKNOWN = 0xffff;
    public static final int DISCONNECTED = 0xff;
    static public String toString(@CruxKickrBikeShifterVariantEnum int type) {

        switch (type) {
            case LEFT:
                return "LEFT";
            case RIGHT:
                return "RIGHT";
            case UNKNOWN:
                return "UNKNOWN";
            case DISCONNECTED:
                return "DISCONNECTED";
            default:
                // Codes outside the four constants still get a readable name, so callers never get
                // null: for example, 5 becomes "UNKNOWN_5".
                return "UNKNOWN_" + type;
        }
    }

    @IntDef(flag = false, value = {
        RIGHT,
        LEFT,
        DISCONNECTED,
        UNKNOWN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxKickrBikeShifterVariantEnum { }
}
