/*
 * Defines integer codes for shifting configurations, a check of how many front cogs each
 * configuration accepts, and a name lookup for logging. The check's default branch logs through
 * toString, so both methods share one code-to-name mapping.
 */
package com.ralrevio.crux.product_specific.kickr_bike;

import androidx.annotation.IntDef;

import com.ralrevio.common.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxKickrBikeShiftingCfgType {

    public static final String TAG = "CruxKickrBikeShiftingCfgType";

    public static final int SHIMANO = 0;
    public static final int SHIMANO_DI2_SYNCHRO = 1;
    public static final int SRAM_ETAP = 2;
    public static final int SRAM_MECHANICAL = 3;
    public static final int CAMPAGNOLO = 4;
    public static final int UNKNOWN = 0xff;

    /**
     * Ranges are inclusive. A count of 0 passes for SHIMANO, CAMPAGNOLO and both SRAM types, while
     * SHIMANO_DI2_SYNCHRO accepts only 2. SHIMANO allows up to 3 and SRAM up to 2, so a count of 3
     * passes only for SHIMANO and CAMPAGNOLO.
     */
    static public boolean supportsFrontCogCount(int type, int count) {
        switch (type) {
            case CAMPAGNOLO:
            case SHIMANO:
                return count >= 0 && count <= 3;

            case SHIMANO_DI2_SYNCHRO:
                return count == 2;

            case SRAM_ETAP:
            case SRAM_MECHANICAL:
                return count >= 0 && count <= 2;

            default:
                // UNKNOWN and any unlisted code land here, log an error and reject every count.
                // For example, type 9 is logged as "UNKNOWN_9".
                Log.e(TAG, "unsupported shifting cfg type " + toString(type) + "for cogCount: " + count);
                return false;
        }
    }

    static public String toString(@CruxKickrBikeShiftingCfgTypeEnum int type) {
        switch (type) {
            case SHIMANO:
                return "SHIMANO";
            case SHIMANO_DI2_SYNCHRO:
                return "SHIMANO_DI2_SYNCHRO";
            case SRAM_ETAP:
                return "SRAM_ETAP";
            case SRAM_MECHANICAL:
                return "SRAM_MECHANICAL";
            case CAMPAGNOLO:
                return "CAMPAGNOLO";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                return "UNKNOWN_" + type;
        }
    }

    @IntDef(flag = false, value = {
        SHIMANO,
        SHIMANO_DI2_SYNCHRO,
        SRAM_ETAP,
        SRAM_MECHANICAL,
        CAMPAGNOLO,
        UNKNOWN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxKickrBikeShiftingCfgTypeEnum { }
}
