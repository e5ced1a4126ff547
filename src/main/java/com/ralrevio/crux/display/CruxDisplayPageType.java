/*
 * Defines the fixed set of display page kinds, each tied to an explicit integer code that is
 * stored and sent in place of the enum ordinal. A static block fills a code-to-constant table once
 * at class load, and fromCode reads from it. Each constant also answers whether the page may be
 * deleted, disabled or edited, and how many data fields it can show on a given device type.
 */
package com.ralrevio.crux.display;

import android.util.SparseArray;

import com.ralrevio.common.log.Logger;
import com.ralrevio.crux.product_specific.bolt.CruxBoltType;

import unnamed.ErrorReporter;

/**
 * Display page types, each identified by a unique code.
 */
public enum CruxDisplayPageType {

    WORKOUT(0),

    LAP(1),

    CLIMB(2),

    MAP(3),

    KICKR(4),

    /**
     * Codes follow no declaration order: PLANNED_WORKOUT sits between KICKR and ZOOM yet takes 15,
     * so any lookup must go through the code and not the ordinal.
     */
    PLANNED_WORKOUT(15),

    ZOOM(5),

    GRAPH(6),

    SEGMENT(8),

    MINI_WORKOUT(9),

    MINI_LAP(10),

    MINI_CADENCE(11),

    MINI_HEARTRATE(12),

    MINI_CALORIES(13),

    MINI_CUSTOM(14),

    RNNR_WORKOUT(16),

    RNNR_CADENCE(17),

    RNNR_LAP(18),

    RNNR_CLIMB(19),

    RNNR_HEARTRATE(20),

    RNNR_POWER(21),

    RNNR_CUSTOM(22),

    ;

    /**
     * Cached once because each values() call builds a new array.
     */
    public static final CruxDisplayPageType[] VALUES = CruxDisplayPageType.values();

    /**
     * Declared before the static block so it already exists when the block fills it.
     */
    private static SparseArray<CruxDisplayPageType> CODE_LOOKUP = new SparseArray<CruxDisplayPageType>();

    static {
        // Each code must be unique; on the first clash the failure is reported and the loop stops,
        // so that constant and all later ones are left out of the table.
        for (CruxDisplayPageType t : VALUES) {
            if (CODE_LOOKUP.indexOfKey(t.code) >= 0) {
                ErrorReporter.fail("Non unique code");
                break;
            } else {
                CODE_LOOKUP.put(t.code, t);
            }
        }
    }

    private final int code;

    private CruxDisplayPageType(final int code) {
        this.code = code;
    }

    /**
     * Returns null for any code not in the table, such as 7 or 23; callers treat null as an
     * unknown page type.
     */
    public static CruxDisplayPageType fromCode(int code) {
        return CODE_LOOKUP.get(code);
    }

    /**
     * Only ZOOM, MINI_CUSTOM and RNNR_CUSTOM return true.
     */
    public boolean canDelete() {
        switch (this) {
        case WORKOUT:
        case LAP:
        case CLIMB:
        case MAP:
        case KICKR:
        case GRAPH:
            return false;

        case SEGMENT:
        case PLANNED_WORKOUT:
            return false;

        case ZOOM:
            return true;

        case MINI_WORKOUT:
        case MINI_LAP:
        case MINI_CADENCE:
        case MINI_HEARTRATE:
        case MINI_CALORIES:
            return false;

        case MINI_CUSTOM:
            return true;

        case RNNR_WORKOUT:
        case RNNR_CADENCE:
        case RNNR_LAP:
        case RNNR_CLIMB:
        case RNNR_HEARTRATE:
        case RNNR_POWER:
            return false;
        case RNNR_CUSTOM:
            return true;
        }

        // Reached only by a constant that none of the cases list, which reports it and falls back
        // to false.
        Logger.assert_(this);
        return false;
    }

    /**
     * False only for KICKR, SEGMENT and PLANNED_WORKOUT; every other page may be turned off.
     */
    public boolean canDisable() {
        switch (this) {
        case WORKOUT:
        case LAP:
        case CLIMB:
        case MAP:
            return true;

        case KICKR:
            return false;

        case GRAPH:
            return true;

        case SEGMENT:
        case PLANNED_WORKOUT:
            return false;

        case ZOOM:
            return true;

        case MINI_WORKOUT:
        case MINI_LAP:
        case MINI_CADENCE:
        case MINI_HEARTRATE:
        case MINI_CALORIES:
            return true;

        case MINI_CUSTOM:
            return true;

        case RNNR_WORKOUT:
        case RNNR_CADENCE:
        case RNNR_LAP:
        case RNNR_CLIMB:
        case RNNR_HEARTRATE:
        case RNNR_POWER:
            return true;
        case RNNR_CUSTOM:
            return true;
        }

        Logger.assert_(this);
        return false;
    }

    /**
     * False for SEGMENT and the five fixed MINI pages; MINI_CUSTOM stays editable.
     */
    public boolean canEdit() {
        switch (this) {
        case WORKOUT:
        case LAP:
        case CLIMB:
        case MAP:
            return true;

        case KICKR:
            return true;

        case GRAPH:
            return true;

        case SEGMENT:
            return false;

        case PLANNED_WORKOUT:
            return true;

        case ZOOM:
            return true;

        case MINI_WORKOUT:
        case MINI_LAP:
        case MINI_CADENCE:
        case MINI_HEARTRATE:
        case MINI_CALORIES:
            return false;

        case MINI_CUSTOM:
            return true;

        case RNNR_WORKOUT:
        case RNNR_CADENCE:
        case RNNR_LAP:
        case RNNR_CLIMB:
        case RNNR_HEARTRATE:
        case RNNR_POWER:
            return true;
        case RNNR_CUSTOM:
            return true;
        }

        Logger.assert_(this);
        return false;
    }

    public int getCode() {
        return code;
    }

    /**
     * Upper bound on the fields a page renders, used to cap how many of a page's defns are shown.
     * Some kinds depend on the device: WORKOUT gives 9 when boltType.isBolt() is true and 11
     * otherwise. GRAPH gives 0.
     */
    public int getMaxFields(CruxBoltType boltType) {
        switch (this) {
        case WORKOUT:
        case LAP:
        case ZOOM:
            return boltType.isBolt() ? 9 : 11;

        case CLIMB:
            return 7;

        case MAP:
            return boltType.isBolt() ? 4 : 6;

        case KICKR:
            return 4;

        case GRAPH:
            return 0;

        case SEGMENT:
            return 7;

        case PLANNED_WORKOUT:
            return 8;

        case MINI_WORKOUT:
        case MINI_LAP:
        case MINI_CADENCE:
        case MINI_HEARTRATE:
        case MINI_CALORIES:
            return 3;

        case MINI_CUSTOM:
            return 3;

        case RNNR_WORKOUT:
        case RNNR_CADENCE:
        case RNNR_LAP:
        case RNNR_POWER:
        case RNNR_CUSTOM:
            return 5;

        case RNNR_CLIMB:
        case RNNR_HEARTRATE:
            return 2;

        }

        Logger.assert_(this);
        return 0;
    }

    public boolean isClimb() {
        return this == CLIMB;
    }

    public boolean isKickr() {
        return this == KICKR;
    }

    public boolean isLap() {
        return this == LAP;
    }

    public boolean isMap() {
        return this == MAP;
    }

    public boolean isPlannedWorkout() {
        return this == PLANNED_WORKOUT;
    }

    public boolean isSegment() {
        return this == SEGMENT;
    }

    public boolean isWorkout() {
        return this == WORKOUT;
    }
}
