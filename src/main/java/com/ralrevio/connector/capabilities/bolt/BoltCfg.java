/*
 * Declares the device configuration capability: callers ask the connected device to read or write
 * settings through send methods that report whether the request went out, and results come back
 * through Listener callbacks. A caller registers a Listener with addListener before sending so it
 * sees those results, and calls removeListener when done. Three key enums, BBoltCfg, BCompCfg and
 * BSensorCfg, name settings and map each one to an integer wire code through getCode and fromCode.
 * The plain getters return a value without sending anything. Nested classes and enums define the
 * values carried by settings such as backlight, LED mode, map tile packs and storage partitions.
 */
package com.ralrevio.connector.capabilities.bolt;

import android.util.SparseArray;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.crux.plan.CruxPlanId;
import com.ralrevio.crux.plan.CruxPlanManager;
import com.ralrevio.crux.product_specific.bolt.CruxBoltPrefs;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Set;
import java.util.TimeZone;
import unnamed.ErrorReporter;


/**
 * Set and get various configuration data.
 */
public interface BoltCfg extends Capability {

    /**
     * Callbacks mirror the request methods: each get or set family has a matching on... method,
     * and the untyped Object values have to be cast by the receiver according to the key they
     * arrive with.
     */
    interface Listener {
        void onBoltCfg_V1(BBoltCfg boltCfg, Object value);

        void onCompCfg_V1(BCompCfg compCfg, Object value, TimeInstant time);

        void onSensorCfg_V1(BSensorCfg sensorCfg, int sensorId, Object value);

        void onDisplayCfgResetRsp(StdBlobResultCode resultCode);

        void onCruxDisplayCfg_V1(int seqNum, byte[] displayCfg);

        void onSetDisplayCfgRsp_V1(int seqNum, StdBlobResultCode resultCode);

        void onCruxBoltPrefs_V2(int seqNum, CruxBoltPrefs boltPrefs);

        void onCruxBoltPrefsRsp_V2(int seqNum, StdBlobResultCode resultCode);

        void onSetPlanIdRsp(int seqNum, CruxPlanManager.CruxPlanManagerSelectPlanResult result);

        /**
         * The runtime type of rsp depends on the action, so a receiver must branch on action
         * before casting it.
         */
        void onMapActionRsp(BMapAction action, long tilePackId, Object rsp);

        /**
         * Both the old and the new status are passed, so a listener can react to a transition such
         * as DOWNLOADING to SAVED without keeping its own copy of the old status.
         */
        void onMapTilePackStatus(BMapTilePackStatus previousTileStatus, BMapTilePackStatus currentTileStatus);

        void onMapTileSyncStateChanged(BMapTilePackSyncState state);

        void onPlanId(int seqNum, CruxPlanId planId);

        void onRouteInfo(int seqNum, byte[] routeInfo);

        void onSetRouteInfoRsp(int seqNum, int status);

        void onPartitionInfoRsp(BPartitionInfoCfg partitionInfoCfg, long freeSpace, long totalSpace);

        void onUpgradeActionRsp(int action, boolean success);
    }

    void addListener(@NonNull Listener listener);

    void removeListener(@NonNull Listener listener);


    /**
     * Returns whether the request was sent. The value itself arrives later through onBoltCfg_V1.
     */
    boolean sendGetBoltCfg_V1(@NonNull BBoltCfg key);

    /**
     * The result is untyped and may be null, so callers cast it according to the key.
     */
    @Nullable
    Object getBoltCfg(@NonNull BBoltCfg key);

    boolean sendSetBoltCfg_V1(@NonNull BBoltCfg key, @NonNull Object val);


    boolean sendGetCompCfg_V1(@NonNull BCompCfg key);

    @Nullable
    Object getCompCfg(@NonNull BCompCfg key);

    /**
     * Unlike the BoltCfg setter, this one also takes a TimeInstant, which travels with the
     * component value.
     */
    boolean sendSetCompCfg_V1(@NonNull BCompCfg key, @NonNull Object val, @NonNull TimeInstant timeInstant);


    boolean sendGetSensorCfg_V1(@NonNull BSensorCfg key, int id);

    /**
     * The V2 form takes a sequence number and a sensor id but no key.
     */
    boolean sendGetSensorCfg_V2(int seqNum, int id);

    /**
     * The value may be null here, while the BoltCfg and CompCfg setters require a non-null value.
     */
    boolean sendSetSensorCfg_V1(int seqNum, @NonNull BSensorCfg key, @Nullable Object val);



    boolean sendGetAllBoltOwnedCfg_V2(int length);

    // System prefs
    boolean sendSetCruxBoltPrefs(int seqNum, @NonNull CruxBoltPrefs boltPrefs);

    // Display Cfg
    boolean sendSetDisplayCfg_V1(int seqNum, @Nullable byte[] data);
    boolean sendGetDisplayCfg_V1(int seqNum);
    boolean sendDisplayCfgReset();

    // CruxPlan
    boolean sendSetPlanId(int seqNum, @Nullable CruxPlanId planId);
    boolean sendGetPlanId(int seqNum);

    // RouteInfo
    boolean sendSetRouteInfo(int seqNum,@Nullable byte[] data);
    boolean sendGetRouteInfo(int seqNum);

    // Map Tile management
    boolean sendMapAction(BMapAction BMapAction ,long tilePackId );
    /**
     * Returns state directly instead of sending a request, unlike the send methods around it.
     */
    BMapTilePackSyncState getMapTilePackSyncState();

    BMapTilePackStatus getMapTilePackStatus(long tilePackId);

    public Set<Long> getActiveMapTilePackIds();


    boolean sendGetPartitionInfo(BPartitionInfoCfg partitionInfoCfg);

    /**
     * Requests that the hub switches to upgrade mode or to check for updates
     *
     * @return Sent?
     */
    boolean sendUpgradeAction(int action);

    /**
     * The boxed Long can be null, which lets a caller tell an unknown size apart from a size of
     * zero.
     */
    @Nullable
    Long getFreeSpaceBytes(@NonNull BPartitionInfoCfg key);

    @Nullable
    Long getTotalSpaceBytes(@NonNull BPartitionInfoCfg key);

    /** BoltCfg fields */
    enum BBoltCfg {
        /**
         * Codes are wire numbers and are not in declaration order, so ordinal() must never stand
         * in for getCode(). For example, BACKLIGHT has ordinal 18 but code 0. Codes 3, 16, 40, 54
         * and 55 are unused.
         */
        SEGMENTS_ENABLED(33),
        SEGMENTS_AUTO_PAGE_CHANGE(34),
        SEGMENTS_NOTIF_ON_OTHER_PAGES(35),
        SEGMENTS_LEDS(36),
        SEGMENTS_MUTED(37),
        UPGRADE_STATE(28),
        UPGRADE_DOWNLOAD_PERCENT(29),
        DND_END_TIME(30),
        DND_INTERVAL(31),
        AUTO_LAP_CFG(24),
        AUTO_LAP_DIST(25),
        AUTO_LAP_TIME(26),
        ALERT_EMAIL(15),
        ALERT_MSG(14),
        ALERT_PHONE(13),
        AUTO_PAUSE_SPEED(12),
        AUTO_SHUTDOWN_DURATION(17),
        AUTO_UPLOAD_ENABLED(1),
        BACKLIGHT(0),
        BACKLIGHT_DURATION_SEC(27),
        BOLT_BATTERY(2),
        BOLTAPP_VERSION(19),
        BUZZ_MARIO(11),
        BUZZ_NAV(10),
        BUZZ_NOTIF(9),
        BUZZ_WORKOUT(8),
        FIRST_RUN_STATE(23),
        FOLLOW_WITH_HEADING(32),
        KICKR_MODE_OVERRIDE_ALLOWED(20),
        LED_MODE(4),
        LED_MODE_OVERRIDE(21),
        MUTE(18),
        TOP_LED_NAV(7),
        TOP_LED_NOTIF(6),
        TOP_LED_WORKOUT(5),
        ZOOM_MIN_LEVEL(22),
        WORKOUT_TYPE(38),
        USER_OUTDOOR_MODE(39),
        PAGE_DEFN(41),
        WIFI_NW_COUNT(42),
        INCLUDE_ZERO_IN_AVG_CADENCE(43),
        INCLUDE_ZERO_IN_AVG_POWER(49),
        PLANS_NOTIF_ON_OTHER_PAGES(44),
        PLANS_BUZZER(45),
        PLANS_LEDS(46),
        SEGMENTS_DURING_PLAN(47),
        PLAN_AUTO_LAP_ON_INTERVAL(48),
        PROFILE_IDS(50),
        PROFILE_ID(51),
        PROFILE_NAME(52),
        DISPLAY_CFG(53),
        WATCHFACE_CFG(57),
        POOL_LENGTH_CM(58),
        THEME_COLOR(59),
        LOG_MASK(62),
        PROFILE_ID_NEXT(63),
        GPS_OVERRIDE(64),
        LAST_LOCATION_LAT(60),
        LAST_LOCATION_LON(61),
        ENABLE_OPTICAL_HR(65),
        APP_PROFILE(66),
        RUNNING_MODE(67),
        RACE_LENGTH(68),
        TRACK_LENGTH(69),
        AUTO_UPDATE(56),
        LAST_INTERACTION_TIME_SEC(70)
        ;

        /**
         * Built once because values() returns a fresh array on every call.
         */
        public final static BBoltCfg[] VALUES = values();

        /**
         * Maps each wire code to its constant and is filled by the static block below. That block
         * must stay after this field and after VALUES, because enum statics initialise in textual
         * order and either would still be null before its own declaration runs.
         */
        private static SparseArray<BBoltCfg> CODE_LOOKUP = new SparseArray<>();

        static {
            // Checks for duplicates before inserting. If a code repeats, the failure is reported
            // and the loop stops, so that constant and every later one are missing from the map
            // and fromCode returns null for them.
            for (BBoltCfg cfg : VALUES) {
                if (CODE_LOOKUP.indexOfKey(cfg.code) >= 0) {
                    ErrorReporter.fail("Non unique code");
                    break;
                }
                CODE_LOOKUP.put(cfg.code, cfg);
            }
        }

        private final int code;

        BBoltCfg(int code) {
            this.code = code;
        }

        /**
         * Uses SparseArray.get, which returns null when no constant has the code. For example,
         * fromCode(0) gives BACKLIGHT and fromCode(3) gives null.
         */
        public static BBoltCfg fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }

        /**
         * @return true iff should be read on every connection.
         */
        public boolean isMini() {
            // Exactly 13 keys return true. Every other constant, including any new one, falls to
            // default and returns false.
            switch (this) {
                case DND_END_TIME:
                case DND_INTERVAL:
                case ALERT_EMAIL:
                case PAGE_DEFN:
                case ALERT_MSG:
                case ALERT_PHONE:
                case AUTO_PAUSE_SPEED:
                case AUTO_SHUTDOWN_DURATION:
                case AUTO_LAP_CFG:
                case AUTO_LAP_DIST:
                case AUTO_LAP_TIME:
                case BOLTAPP_VERSION:
                case BOLT_BATTERY:
                    return true;
                default:
                    return false;
            }
        }

    }


    /**
     * Groups the device time, its TimeZone and the zone offset in seconds.
     */
    interface BBoltTimeInfo {

        @NonNull
        TimeInstant getTime();

        @NonNull
        TimeZone getTimeZone();

        int getTimeZoneOffsetSec();

    }

    /** BoltCfg.BACKLIGHT */
    class BBacklightCfg {

        /**
         * SOURCE retention makes this a lint-only check with no runtime validation, so any int
         * compiles wherever an int is accepted. flag = false means the values are distinct
         * choices, not bits to combine.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef(flag = false, value = {
                ON,
                BUTTON,
                OFF,
        })
        public @interface BBacklightCfgEnum {}

        public static final int ON = 0;
        public static final int BUTTON = 1;
        public static final int OFF = 2;
    }

    /** BoltCfg.LED_MODE */
    class BLedMode {

        /**
         * Seven exclusive modes numbered 0 to 6, with OFF as 0.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef(flag = false, value = {
                OFF,
                SPD_COMPARE,
                PWR_COMPARE,
                HR_COMPARE,
                SPD_ZONE,
                PWR_ZONE,
                HR_ZONE,
        })
        public @interface BLedModeEnum {}

        public static final int OFF = 0;
        public static final int SPD_COMPARE = 1;
        public static final int PWR_COMPARE = 2;
        public static final int HR_COMPARE = 3;
        public static final int SPD_ZONE = 4;
        public static final int PWR_ZONE = 5;
        public static final int HR_ZONE = 6;
    }

    /** BoltCfg.LED_MODE_OVERRIDE */
    class BLedModeOverride {

        /**
         * Three exclusive override modes, with OFF as 0 as in BLedMode.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef(flag = false, value = {
                OFF,
                SEGMENTS_AHEAD_BEHIND,
                PLANNED_WORKOUT,
        })
        public @interface BLedModeOverrideEnum {}

        public static final int OFF = 0;
        public static final int SEGMENTS_AHEAD_BEHIND = 1;
        public static final int PLANNED_WORKOUT = 2;
    }

    ////////////////////////////////////////// Bolt CompCfg /////////////////////////////////////////

    /** Bolt compCfg fields. */
    enum BCompCfg {

        /**
         * Same code scheme as BBoltCfg, with its own number space. Codes 14, 16, 18, 21, 33 and 41
         * are unused, so fromCode returns null for them.
         */
        BOLT_TIME(23),
        BOLT_TIME_ZONE(24),
        BOLT_TIME_INFO(43),
        DOB(3),
        HEIGHT_CM(1),
        HR_BURN_RATE(19),
        HR_BURST_RATE(20),
        HR_MAX(13),
        HR_RESTING(8),

        HR_ZONE_1_CEIL(9),
        HR_ZONE_2_CEIL(10),
        HR_ZONE_3_CEIL(11),
        HR_ZONE_4_CEIL(12),

        LIFESTYLE(15),
        LOCALE(6),
        MALE(4),

        METRIC_SPEED_DISTANCE(5),
        METRIC_ELEVATION(35),
        METRIC_TEMPERATURE(36),
        METRIC_WEIGHT(37),

        PHONE_BATTERY(22),
        POWER_FTP(7),

        PWR_ZONE_1_CEIL(29),
        PWR_ZONE_2_CEIL(30),
        PWR_ZONE_3_CEIL(31),
        PWR_ZONE_4_CEIL(32),

        PWR_ZONE_5_CEIL(38),
        PWR_ZONE_6_CEIL(39),
        PWR_ZONE_7_CEIL(40),
        PWR_ZONE_COUNT(42),

        SPD_ZONE_1_CEIL(25),
        SPD_ZONE_2_CEIL(26),
        SPD_ZONE_3_CEIL(27),
        SPD_ZONE_4_CEIL(28),

        TIME_FMT(17),
        USER_PROFILE(34),
        LOG_LEVEL(44),
        WEIGHT_HG(2),

        FIRST_DAY_OF_WEEK(45),

        AUTO_UPLOAD_MASK(46),

        TARGET_DAILY_STEPS(47),
        TARGET_DAILY_DISTANCE(48),
        TARGET_DAILY_CALORIES(49),
        TARGET_WEEKLY_STEPS(50),
        TARGET_WEEKLY_DISTANCE(51),
        TARGET_WEEKLY_CALORIES(52),
        TARGET_WEEKLY_ACTIVE_TIME(53),
        ;

        public final static BCompCfg[] VALUES = values();

        /**
         * Filled by the static block below under the same ordering rule as in BBoltCfg.
         */
        private static SparseArray<BCompCfg> CODE_LOOKUP = new SparseArray<>();

        static {
            for (BCompCfg cfg : VALUES) {
                if (CODE_LOOKUP.indexOfKey(cfg.code) >= 0) {
                    // The message names the repeated code. As in BBoltCfg, insertion stops at the
                    // first duplicate.
                    ErrorReporter.fail("Non unique code " + cfg.code);
                    break;
                }
                CODE_LOOKUP.put(cfg.code, cfg);
            }
        }

        private final int code;

        BCompCfg(int code) {
            this.code = code;
        }

        public static BCompCfg fromCode(int code) {
            return CODE_LOOKUP.get(code);
        }

        public int getCode() {
            return code;
        }

        /**
         * ONLY BCompCfg.POWER_FTP, BCompCfg.USER_PROFILE, BCompCfg.LOG_LEVEL can be written.
         *
         * @return true iff the element value can be modified.
         */
        public boolean isElemntModifiable() {
            // Only these three keys return true. All others fall to default.
            switch (this) {
                case POWER_FTP:
                case USER_PROFILE:
                case LOG_LEVEL:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * @return true iff should be read on every connection.
         */
        public boolean isMini() {
            // Every current constant is listed in one of the two case groups. A new constant must
            // be added to one of them, or it reaches the assertion below.
            switch (this) {
                case BOLT_TIME_INFO:
                case DOB:
                case HEIGHT_CM:
                case HR_MAX:
                case HR_RESTING:
                case HR_ZONE_1_CEIL:
                case HR_ZONE_2_CEIL:
                case HR_ZONE_3_CEIL:
                case HR_ZONE_4_CEIL:
                case LOCALE:
                case MALE:
                case METRIC_ELEVATION:
                case METRIC_SPEED_DISTANCE:
                case METRIC_TEMPERATURE:
                case METRIC_WEIGHT:
                case TIME_FMT:
                case WEIGHT_HG:
                    return true;
                case POWER_FTP:
                case USER_PROFILE:
                case LOG_LEVEL:
                case AUTO_UPLOAD_MASK:

                case BOLT_TIME:
                case BOLT_TIME_ZONE:
                case FIRST_DAY_OF_WEEK:
                case HR_BURN_RATE:
                case HR_BURST_RATE:
                case LIFESTYLE:
                case PHONE_BATTERY:
                case PWR_ZONE_1_CEIL:
                case PWR_ZONE_2_CEIL:
                case PWR_ZONE_3_CEIL:
                case PWR_ZONE_4_CEIL:
                case PWR_ZONE_5_CEIL:
                case PWR_ZONE_6_CEIL:
                case PWR_ZONE_7_CEIL:
                case PWR_ZONE_COUNT:
                case SPD_ZONE_1_CEIL:
                case SPD_ZONE_2_CEIL:
                case SPD_ZONE_3_CEIL:
                case SPD_ZONE_4_CEIL:
                case TARGET_DAILY_STEPS:
                case TARGET_DAILY_DISTANCE:
                case TARGET_DAILY_CALORIES:
                case TARGET_WEEKLY_STEPS:
                case TARGET_WEEKLY_DISTANCE:
                case TARGET_WEEKLY_CALORIES:
                case TARGET_WEEKLY_ACTIVE_TIME:
                    return false;

            }
            // Reached only by a constant missing from both groups. It passes the constant to
            // Logger.assert_ and then treats it as not read on each connection.
            Logger.assert_(this);
            return false;
        }

    }

    ////////////////////////////////////// Bolt SensorCfg ///////////////////////////////////////////

    /** Bolt SensorCfg fields. */
    enum BSensorCfg {
        DISPLAY_NAME(1),
        WHEEL_CIRC_MM(0),
        WHEEL_CIRC_AUTO_CAL(2),
        FRONT_GEAR_CFG(3),
        REAR_GEAR_CFG(4),
        CRANK_LENGTH_M(5),
        SENSOR_LOCATION(6),

        ;

        public final static BSensorCfg[] VALUES = values();

        /**
         * A linear scan over seven constants. It returns null for an unknown code, and if two
         * constants shared a code the first one declared would win.
         */
        public static BSensorCfg fromCode(int code) {
            for (BSensorCfg sensorCfg : VALUES) {
                if (sensorCfg.code == code) {
                    return sensorCfg;
                }
            }
            return null;
        }

        private final int code;

        BSensorCfg(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

    }


    /**
     * CANCEL_DOWNLOAD is declared before DELETE but has code 6, so lookups must go through codes
     * and not declaration order.
     */
    enum BMapAction {
        GET_ALL_STATUSES(0),
        FINISHED_GET_ALL_STATUSES(1),
        DOWNLOAD(2),
        CANCEL_DOWNLOAD(6),
        DELETE(3),
        STATUS(4),
        MAP_PACK_VERSION(5),

        ;
        public final static BMapAction[] VALUES = values();

        public static BMapAction fromCode(int code) {
            for (BMapAction action : VALUES) {
                if (action.code == code) {
                    return action;
                }
            }
            return null;
        }

        private final int code;

        BMapAction(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Codes 0 to 5 follow declaration order here. The fromCode method returns null for any other
     * number.
     */
    enum BMapTilePackState {
        NONE(0),
        SAVED(1),
        FAILED(2),
        DOWNLOADING(3),
        QUEUED(4),
        LOADING(5);

        public final static BMapTilePackState[] VALUES = values();

        public static BMapTilePackState fromCode(int code) {
            for (BMapTilePackState state : VALUES) {
                if (state.code == code) {
                    return state;
                }
            }
            return null;
        }

        private final int code;

        BMapTilePackState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Immutable snapshot of one tile pack. Its constructor takes version before progress, the
     * reverse of the field order, so arguments must be passed as (id, state, version, progress).
     */
    class BMapTilePackStatus {
        private final long tilePackId;
        private final BMapTilePackState state;
        /**
         * Shown with a percent sign by toString. A byte holds -128 to 127, so a percentage from 0
         * to 100 fits.
         */
        private final byte progress;
        private final int version;

        public BMapTilePackStatus(long tilePackId, BMapTilePackState state, int version, byte progress) {
            this.tilePackId = tilePackId;
            this.state = state;
            this.progress = progress;
            this.version = version;
        }

        public byte getProgress() {
            return progress;
        }

        public BMapTilePackState getState() {
            return state;
        }

        public long getTilePackId() {
            return tilePackId;
        }

        public int getVersion() {
            return version;
        }

        /**
         * True for DOWNLOADING, FAILED, LOADING and QUEUED, and false for NONE and SAVED. A null
         * state would throw NullPointerException on this switch, because the constructor accepts
         * null.
         */
        public boolean isActive() {
            switch (state) {
                case DOWNLOADING:
                case FAILED:
                case LOADING:
                case QUEUED:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * SAVED is the only state counted as saved.
         */
        public boolean isSaved() {
            return state == BMapTilePackState.SAVED;
        }

        @Override
        public String toString() {
            // For id 7, SAVED, version 3 and progress 100, this yields "BMapTilePackStatus [id=7
            // SAVED version=3 progress=100%]".
            StringBuilder sb = new StringBuilder()
                    .append("BMapTilePackStatus [id=").append(tilePackId)
                    .append(" ").append(state)
                    .append(" version=").append(version)
                    .append(" progress=");
            return sb.append(progress).append("%]").toString();
        }
    }

    /**
     * Carries no wire code. It is used only as a value passed to onMapTileSyncStateChanged and
     * returned by getMapTilePackSyncState.
     */
    enum BMapTilePackSyncState {
        NOT_SYNCED,
        SYNC_IN_PROGRESS,
        SYNCED
    }

    /**
     * Codes start at 1, so fromCode(0) returns null.
     */
    enum BPartitionInfoCfg {
        APP_DATA_DIR(1),
        MAPS_DIR(2),

        ;
        public final static BPartitionInfoCfg[] VALUES = values();

        public static BPartitionInfoCfg fromCode(int code) {
            for (BPartitionInfoCfg pic : VALUES) {
                if (pic.code == code) {
                    return pic;
                }
            }
            return null;
        }

        private final int code;

        BPartitionInfoCfg(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }


////////////////////////////////////// BoltFirstRunState ///////////////////////////////////////////

    enum BFirstRunState {
        /**
         * The fromCode method maps 0 and 1 to these constants and any other code to null.
         */
        NOT_DONE(0),
        COMPLETE(1),

        ;
        public final static BFirstRunState[] VALUES = values();

        public static BFirstRunState fromCode(int code) {
            for (BFirstRunState bfrs : VALUES) {
                if (bfrs.code == code) {
                    return bfrs;
                }
            }
            return null;
        }

        private final int code;

        BFirstRunState(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * Only COMPLETE counts. A null from fromCode must be checked before calling this.
         */
        public boolean isComplete() {
            return this == COMPLETE;
        }

    }
}
