/*
 * Holds integer product codes as constants and maps the ProductType enum onto them. The codes are
 * not declared in numeric order and leave gaps (4, 5, 12, 20, 21, 24, 25), so a code can never be
 * derived from its position in the list.
 */
package com.ralrevio.connector.firmware;

import com.ralrevio.connector.conn.connections.params.ProductType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WahooProductType {

    public static final int APPLICATION = 0;
    public static final int KICKR = 1;
    public static final int STAGES_POWER = 2;
    public static final int RFLKT = 3;
    /**
     * WAHOO_RPM maps to this cadence code 6, while WAHOO_RPM_SPEED gets the separate code 26.
     */
    public static final int RPM_CADENCE = 6;
    public static final int RPM_SPEED = 26;
    public static final int TICKR = 7;
    public static final int TICKR_X = 8;
    public static final int RFLKT_PLUS = 9;
    public static final int TICKR_RUN = 10;
    public static final int BLUE_SC = 11;
    public static final int CAPSTONE = 13;
    public static final int MAGELLAN_ECHO = 14;
    public static final int MAGELLAN_BOISE = 15;
    public static final int KICKR_SNAP = 16;
    public static final int COREHF_GYM_CONNECT = 17;
    public static final int GYM_ID = 18;
    public static final int SPINR_SC = 19;

    /**
     * Codes 27, 22, 23 and 29 are declared out of numeric order within this group.
     */
    public static final int GEM_CSAFE_DIAGNOSTIC = 27;
    public static final int GEMSAFE_GEMSETST = 22;
    public static final int GEMSAFE = 23;
    public static final int GEM_ASSAULT_AIR_BIKE = 29;

    // ELEMNT products
    public static final int ELEMNT = 28;
    public static final int ELEMNT_MINI = 30;
    public static final int ELEMNT_BOLT = 31;

    // KICKR products
    public static final int KICKR_BIKE = 32;

    // ELEMNT RIVAL
    public static final int ELEMNT_RIVAL = 33;

    // ELEMNT ROAM
    public static final int ELEMNT_ROAM = 37;

    // KICKR CLIMB
    public static final int KICKR_CLIMB = 34;

    // TICKR FIT
    public static final int TICKR_FIT = 35;

    public static final int GEMNFC_GEMSAFE = 36;

    // MINI GPS
    public static final int MINI_GPS = 38;

    // HEADWIND
    public static final int WAHOO_HEADWIND = 39;

    // KICKR CORE
    public static final int KICKR_CORE = 40;


    /**
     * Returns the code for each ProductType listed here and null for any other, so callers must
     * check for null before unboxing to int. A null type throws NullPointerException at the
     * switch.
     */
    public static Integer fromProductType(ProductType type) {
        switch (type) {
            case WAHOO_KICKR:
                return KICKR;
            case STAGES_POWER:
                return STAGES_POWER;
            case WAHOO_RFLKT:
                return RFLKT;
            case WAHOO_RPM:
                return RPM_CADENCE;
            case WAHOO_RPM_SPEED:
                return RPM_SPEED;
            case WAHOO_TICKR:
                return TICKR;
            case WAHOO_TICKR_X:
                return TICKR_X;
            case WAHOO_RFLKT_PLUS:
                return RFLKT_PLUS;
            case WAHOO_TICKR_RUN:
                return TICKR_RUN;
            case WAHOO_BLUESC:
                return BLUE_SC;
            case MAGELLAN_ECHO:
                return MAGELLAN_ECHO;
            case MAGELLAN_BOISE:
                return MAGELLAN_BOISE;
            case WAHOO_KICKR_SNAP:
                return KICKR_SNAP;
            case WAHOO_ELEMNT:
                return ELEMNT;
            case WAHOO_ELEMNT_MINI:
                return ELEMNT_MINI;
            case WAHOO_ELEMNT_BOLT:
                return ELEMNT_BOLT;
            case WAHOO_ELEMNT_RIVAL:
                return ELEMNT_RIVAL;
            case WAHOO_KICKR_CLIMB:
                return KICKR_CLIMB;
            case WAHOO_TICKR_FIT:
                return TICKR_FIT;
            case WAHOO_HEADWIND:
                return WAHOO_HEADWIND;
            case WAHOO_KICKR_CORE:
                return KICKR_CORE;
            default:
                return null;
        }
    }

    /**
     * Has no members and SOURCE retention, so it is not kept past compilation and has no effect at
     * run time; it only marks values in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WahooProductTypeEnum {
    }

}
