/*
 * Defines integer codes for route providers, each with a string key. It offers three lookups:
 * whether a provider needs the network, code to key, and key back to code. getKey and fromKey are
 * inverses for the ten listed providers. NONE maps to an empty key, and an empty or unknown key
 * maps back to NONE. CruxRouteId.fromFile uses fromKey to read a provider from a folder name.
 */
package com.ralrevio.crux.route;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.ralrevio.common.log.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CruxRouteProviderType {

    /**
     * NONE is the sentinel that fromKey returns when it fails, and fromFile checks for it.
     */
    public static final int NONE         = 0xffff;
    public static final int WAHOO        = 10;
    public static final int STRAVA       = 8;
    public static final int RIDEWITHGPS  = 11;
    public static final int KOMOOT       = 18;
    public static final int SINGLETRACKS = 32;
    public static final int MTBPROJECT   = 33;
    public static final int ASSET        = 1001;
    public static final int BBSRACE      = 1002;
    public static final int BBSCOURSE    = 1003;
    public static final int EXT_FOLDER   = 1004;

    /**
     * Keys match exactly and are case-sensitive, because fromKey switches on these strings. For
     * example, "strava" is not recognised.
     */
    public static final String KEY_WAHOO        = "WAHOO";
    public static final String KEY_STRAVA       = "STRAVA";
    public static final String KEY_RIDEWITHGPS  = "RIDEWITHGPS";
    public static final String KEY_KOMOOT       = "KOMOOT";
    public static final String KEY_SINGLETRACKS = "SINGLETRACKS";
    public static final String KEY_MTBPROJECT   = "MTBPROJECT";
    public static final String KEY_ASSET        = "ASSET";
    public static final String KEY_BBS_RACE     = "BBS-RACE";
    public static final String KEY_BBS_COURSE   = "BBS-COURSE";
    public static final String KEY_EXT_FOLDER   = "EXT_FOLDER";

    public static boolean isWahoo(@CruxRouteProviderTypeEnum int providerType) {
        return providerType == WAHOO;
    }

    /**
     * Among real providers, only ASSET and EXT_FOLDER work without the network. NONE also returns
     * false.
     */
    public static boolean requiresNetwork(@CruxRouteProviderTypeEnum int providerType) {
        switch (providerType) {
            case WAHOO:
            case STRAVA:
            case RIDEWITHGPS:
            case KOMOOT:
            case SINGLETRACKS:
            case MTBPROJECT:
            case BBSRACE:
            case BBSCOURSE:
                return true;

            case ASSET:
            case EXT_FOLDER:
                return false;

            case NONE:
                return false;

            default:
                // An unlisted code trips Log.assert_ and is then treated as not needing the
                // network.
                Log.assert_(providerType);
                return false;
        }
    }

    public static String getKey(@CruxRouteProviderTypeEnum int providerType) {
        switch (providerType) {
            case WAHOO:
                return KEY_WAHOO;
            case STRAVA:
                return KEY_STRAVA;
            case RIDEWITHGPS:
                return KEY_RIDEWITHGPS;
            case KOMOOT:
                return KEY_KOMOOT;
            case SINGLETRACKS:
                return KEY_SINGLETRACKS;
            case MTBPROJECT:
                return KEY_MTBPROJECT;
            case ASSET:
                return KEY_ASSET;
            case BBSRACE:
                return KEY_BBS_RACE;
            case BBSCOURSE:
                return KEY_BBS_COURSE;
            case EXT_FOLDER:
                return KEY_EXT_FOLDER;
            case NONE:
                // NONE has no key. The empty string it returns maps back to NONE only through
                // fromKey's default branch, which also asserts.
                return "";
            default:
                Log.assert_(providerType);
                return "";
        }
    }

    public static int fromKey(@NonNull String providerTypeKey) {
        switch (providerTypeKey) {
            case KEY_WAHOO:
                return WAHOO;
            case KEY_STRAVA:
                return STRAVA;
            case KEY_RIDEWITHGPS:
                return RIDEWITHGPS;
            case KEY_KOMOOT:
                return KOMOOT;
            case KEY_SINGLETRACKS:
                return SINGLETRACKS;
            case KEY_MTBPROJECT:
                return MTBPROJECT;
            case KEY_ASSET:
                return ASSET;
            case KEY_BBS_RACE:
                return BBSRACE;
            case KEY_BBS_COURSE:
                return BBSCOURSE;
            case KEY_EXT_FOLDER:
                return EXT_FOLDER;
            default:
                // Any unknown key, including "", is reported through Log.assert_ and yields NONE.
                Log.assert_(providerTypeKey);
                return NONE;
        }
    }

    @IntDef(flag = false, value = {
        WAHOO,
        STRAVA,
        RIDEWITHGPS,
        KOMOOT,
        SINGLETRACKS,
        MTBPROJECT,
        ASSET,
        BBSRACE,
        BBSCOURSE,
        EXT_FOLDER,
        NONE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CruxRouteProviderTypeEnum { }

}
