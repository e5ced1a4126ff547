/*
 * Translates connector ProductType values into this class's fixed integer device codes. Callers
 * pass a ProductType to fromProductType and get back one of the constants below, or null when the
 * type has no code. The constants are only plain ints, so nothing ties a value to a ProductType
 * except the switch.
 */
package com.ralrevio.crux.sensor;

import com.ralrevio.connector.conn.connections.params.ProductType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxWahooProductTypeDevice {

    /**
     * Kept only in source (RetentionPolicy.SOURCE), so it tags values as device codes for readers
     * and tools and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxWahooProductTypeDeviceEnum { }

    /**
     * The codes are explicit and not contiguous: 4, 5, 12, 20, 21, 24 and 25 are unused, and some
     * are declared out of numeric order (RPM_SPEED 26 after GEM_CSAFE_DIAGNOSTIC 27). Each number
     * is fixed by its own assignment, not by its position here.
     */
    public static final int APPLICATION             = 0;
    public static final int KICKR                   = 1;
    public static final int STAGES_POWER            = 2;
    public static final int RFLKT                   = 3;
    public static final int RPM_CADENCE             = 6;
    public static final int TICKR                   = 7;
    public static final int TICKR_X                 = 8;
    public static final int RFLKT_PLUS              = 9;
    public static final int TICKR_RUN               = 10;
    public static final int BLUE_SC                 = 11;
    public static final int CAPSTONE                = 13;
    public static final int MAGELLAN_ECHO           = 14;
    public static final int MAGELLAN_BOISE          = 15;
    public static final int KICKR_SNAP              = 16;
    public static final int COREHF_GYM_CONNECT      = 17;
    public static final int GYM_ID                  = 18;
    public static final int SPINR_SC                = 19;
    public static final int GEMSAFE_GEMSETST        = 22;
    public static final int GEMSAFE                 = 23;
    public static final int GEM_CSAFE_DIAGNOSTIC    = 27;
    public static final int RPM_SPEED               = 26;
    public static final int ELEMNT                  = 28;
    public static final int GEM_ASSAULT_AIR_BIKE    = 29;
    public static final int ELEMNT_MINI             = 30;
    public static final int ELEMNT_BOLT             = 31;
    public static final int KICKR_BIKE              = 32;
    public static final int ELEMNT_RIVAL            = 33;
    public static final int KICKR_CLIMB             = 34;
    public static final int TICKR_FIT               = 35;
    public static final int ELEMNT_ROAM             = 37;
    public static final int GEMNFC_GEMSAFE          = 36;
    public static final int WAHOO_HEADWIND          = 39;
    public static final int MINI_GPS                = 38;
    public static final int KICKR_CORE              = 40;

    /**
     * Returns a boxed Integer so that null can mean no mapping; callers must check for null before
     * unboxing to int. Several codes, such as APPLICATION, STAGES_POWER and GYM_ID, are never
     * returned by this method.
     */
    @CruxWahooProductTypeDeviceEnum
    public static Integer fromProductType(ProductType productType) {
        // Switching on an enum reads its ordinal, so a null productType throws
        // NullPointerException here instead of returning null.
        switch (productType) {
            case WAHOO_KICKR:               return KICKR;
            case WAHOO_RFLKT:               return RFLKT;
            // The plain RPM sensor maps to RPM_CADENCE (6), distinct from WAHOO_RPM_SPEED, which
            // maps to RPM_SPEED (26).
            case WAHOO_RPM:                 return RPM_CADENCE;
            case WAHOO_RPM_SPEED:           return RPM_SPEED;
            case WAHOO_TICKR:               return TICKR;
            case WAHOO_TICKR_X:             return TICKR_X;
            case WAHOO_RFLKT_PLUS:          return RFLKT_PLUS;
            case WAHOO_TICKR_RUN:           return TICKR_RUN;
            case WAHOO_BLUESC:              return BLUE_SC;
            case MAGELLAN_ECHO:             return MAGELLAN_ECHO;
            case MAGELLAN_BOISE:            return MAGELLAN_BOISE;
            case WAHOO_KICKR_SNAP:          return KICKR_SNAP;
            case WAHOO_ELEMNT:              return ELEMNT;
            case WAHOO_ELEMNT_BOLT:         return ELEMNT_BOLT;
            case WAHOO_ELEMNT_ROAM:         return ELEMNT_ROAM;
            case WAHOO_ELEMNT_MINI:         return ELEMNT_MINI;
            case WAHOO_ELEMNT_RIVAL:        return ELEMNT_RIVAL;
            case WAHOO_KICKR_CLIMB:         return KICKR_CLIMB;
            case WAHOO_TICKR_FIT:           return TICKR_FIT;
            case WAHOO_HEADWIND:            return WAHOO_HEADWIND;
            case WAHOO_KICKR_CORE:          return KICKR_CORE;
            case WAHOO_KICKR_BIKE:          return KICKR_BIKE;
            default:                        break;
        }

        // Reached only through the default branch, for any ProductType not listed above.
        return null;
    }
}
