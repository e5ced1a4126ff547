/*
 * Keeps a static set of enabled feature flags, keyed by the int constants in Type. The static
 * initializer seeds the set from isEnabledByDefault. After that, enable and disable change a flag
 * only when given the exact 128-bit UUID that getMsb and getLsb pair with it. isEnabled reads the
 * set. The two firmware gates combine a master flag, a product whitelist and per-product flags to
 * decide whether firmware check or upgrade applies to a product type.
 */
package com.ralrevio.connector.util;

import android.os.Build;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.conn.connections.params.ProductType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class Features {
    private static final Logger L = new Logger("Features");

    /**
     * Product types that pass the firmware gates on the master FIRMWARE_CHECK or FIRMWARE_UPGRADE
     * flag alone, with no per-product flag. Being a List, contains is a linear scan over its 19
     * entries.
     */
    private static final List<ProductType> WAHOO_WHITELIST = Arrays.asList(ProductType.WAHOO_BLUEHR, ProductType.WAHOO_BLUESC, ProductType.WAHOO_KICKR, ProductType.WAHOO_KICKR_SNAP, ProductType.WAHOO_RFLKT, ProductType.WAHOO_RFLKT_PLUS, ProductType.WAHOO_RPM, ProductType.WAHOO_TICKR, ProductType.WAHOO_TICKR_FIT, ProductType.WAHOO_TICKR_RUN, ProductType.WAHOO_RPM_SPEED, ProductType.WAHOO_TICKR_X, ProductType.GENERIC_FITNESS_EQUIPMENT, ProductType.WAHOO_ELEMNT_MINI, ProductType.WAHOO_DFU, ProductType.WAHOO_KICKR_CLIMB, ProductType.WAHOO_ELEMNT_RIVAL, ProductType.WAHOO_HEADWIND, ProductType.WAHOO_KICKR_CORE);

    /**
     * Features are plain int constants rather than an enum. The values skip 7 and 12, so code must
     * iterate VALUES instead of a numeric range.
     */
    public static class Type {

        public static final int ADMIN_CONFIRMED_CONNECTION = 0;

        public static final int CAPABILITY_ACTIVITY_CONTROL = 1;

        public static final int CAPABILITY_ACTIVITY_DOWNLOAD = 2;

        public static final int CAPABILITY_RUN_CALIBRATION = 3;

        public static final int FIRMWARE_CHECK_BOISE = 4;

        public static final int FIRMWARE_CHECK_ECHO = 5;

        public static final int FIRMWARE_CHECK = 6;

        public static final int FIRMWARE_CHECK_STAGES = 8;

        public static final int FIRMWARE_UPGRADE_BOISE = 9;

        public static final int FIRMWARE_UPGRADE_ECHO = 10;

        public static final int FIRMWARE_UPGRADE = 11;

        public static final int FIRMWARE_UPGRADE_STAGES = 13;

        public static final int ENABLE_SIM_STACK = 14;

        public static final int BTLE_SINGLE_SCAN = 15;

        public static final int DEVICE_ELEMNT = 16;

        public static final int DISABLE_ANT_STACK = 17;

        public static final int DISABLE_BTLE_STACK = 18;

        public static final int ENABLE_SHIMANO = 19;

        public static final int CAPABILITY_KICKR_CFG = 20;

        public static final int CAPABILITY_ADV_SPINDOWN_WHEN_NOT_REQUIRED = 21;

        /**
         * Every defined feature, iterated by the static initializer and by enable and disable when
         * searching for a key match. A new constant must be added here and to getMsb, getLsb and
         * isEnabledByDefault, or it can never be turned on or matched.
         */
        public static int[] VALUES = {
                ADMIN_CONFIRMED_CONNECTION,
                CAPABILITY_ACTIVITY_CONTROL,
                CAPABILITY_ACTIVITY_DOWNLOAD,
                CAPABILITY_RUN_CALIBRATION,
                FIRMWARE_CHECK_BOISE,
                FIRMWARE_CHECK_ECHO,
                FIRMWARE_CHECK,
                FIRMWARE_CHECK_STAGES,
                FIRMWARE_UPGRADE_BOISE,
                FIRMWARE_UPGRADE_ECHO,
                FIRMWARE_UPGRADE,
                FIRMWARE_UPGRADE_STAGES,
                ENABLE_SIM_STACK,
                BTLE_SINGLE_SCAN,
                DEVICE_ELEMNT,
                DISABLE_ANT_STACK,
                DISABLE_BTLE_STACK,
                ENABLE_SHIMANO,
                CAPABILITY_KICKR_CFG,
                CAPABILITY_ADV_SPINDOWN_WHEN_NOT_REQUIRED
        };

        /**
         * Source-retention marker for int parameters meant to hold one of the constants above. It
         * is discarded at compile time and checks nothing at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        public @interface TypeEnum {
        }

        /**
         * Low 64 bits of the UUID key for the given feature; with getMsb it forms the full key
         * that uuidMatch compares. An unlisted type reaches Logger.assert_ and then yields 0.
         */
        private static long getLsb(@TypeEnum int type) {
            switch (type) {
                case ADMIN_CONFIRMED_CONNECTION:
                    return -8710451073919780998L;
                case CAPABILITY_ACTIVITY_CONTROL:
                    return -8189751482489104807L;
                case CAPABILITY_ACTIVITY_DOWNLOAD:
                    return -6277331563546454725L;
                case CAPABILITY_RUN_CALIBRATION:
                    return -4825717056596255343L;
                case FIRMWARE_CHECK:
                    return -5417772219284120659L;
                case FIRMWARE_CHECK_BOISE:
                    return -7589426694826824729L;
                case FIRMWARE_CHECK_ECHO:
                    return -8298329280379210159L;
                case FIRMWARE_CHECK_STAGES:
                    return -7951345257460414717L;
                case FIRMWARE_UPGRADE:
                    return -7734123329851310238L;
                case FIRMWARE_UPGRADE_BOISE:
                    return -5824280677894357784L;
                case FIRMWARE_UPGRADE_ECHO:
                    return -5075856844903900190L;
                case FIRMWARE_UPGRADE_STAGES:
                    return -6696989852494188351L;
                case ENABLE_SIM_STACK:
                    return -4847762715712822423L;
                case BTLE_SINGLE_SCAN:
                    return -6664353600777604708L;
                case DEVICE_ELEMNT:
                    return -5926788005308557597L;
                case DISABLE_ANT_STACK:
                    return -8975285064585178214L;
                case DISABLE_BTLE_STACK:
                    return -5669685284814480703L;
                case ENABLE_SHIMANO:
                    return -5372170718078680724L;
                case CAPABILITY_KICKR_CFG:
                    return -7927276691112107167L;
                case CAPABILITY_ADV_SPINDOWN_WHEN_NOT_REQUIRED:
                    return -9097945440751078319L;
            }
            Logger.assert_(type);
            return 0;
        }

        /**
         * High 64 bits of the feature's key, compared with UUID.getMostSignificantBits. It covers
         * the same types as getLsb and has the same fallback for an unlisted type.
         */
        private static long getMsb(@TypeEnum int type) {
            switch (type) {
                case ADMIN_CONFIRMED_CONNECTION:
                    return -1103833908732997767L;
                case CAPABILITY_ACTIVITY_CONTROL:
                    return 3761145933074091707L;
                case CAPABILITY_ACTIVITY_DOWNLOAD:
                    return -7305784984221300057L;
                case CAPABILITY_RUN_CALIBRATION:
                    return -7255573812032485650L;
                case FIRMWARE_CHECK:
                    return -2893291087089415764L;
                case FIRMWARE_CHECK_BOISE:
                    return -5200240040847194946L;
                case FIRMWARE_CHECK_ECHO:
                    return -8700678627895980936L;
                case FIRMWARE_CHECK_STAGES:
                    return 5071738535393707105L;
                case FIRMWARE_UPGRADE:
                    return 2742998735735440036L;
                case FIRMWARE_UPGRADE_BOISE:
                    return -4973781321757408785L;
                case FIRMWARE_UPGRADE_ECHO:
                    return 1515615806847141765L;
                case FIRMWARE_UPGRADE_STAGES:
                    return 1712944628979876766L;
                case ENABLE_SIM_STACK:
                    return -3094825951671466142L;
                case BTLE_SINGLE_SCAN:
                    return -3771155207610676178L;
                case DEVICE_ELEMNT:
                    return -7474668565058010365L;
                case DISABLE_ANT_STACK:
                    return 1053306212572349368L;
                case DISABLE_BTLE_STACK:
                    return 8472666754823963687L;
                case ENABLE_SHIMANO:
                    return 1962994090029305295L;
                case CAPABILITY_KICKR_CFG:
                    return 1668450104255728681L;
                case CAPABILITY_ADV_SPINDOWN_WHEN_NOT_REQUIRED:
                    return -7807568601564691797L;
            }
            Logger.assert_(type);
            return 0;
        }

        /**
         * @return true if feature should be enabled by default
         */
        public static boolean isEnabledByDefault(@TypeEnum int type) {
            switch (type) {
                case ADMIN_CONFIRMED_CONNECTION:
                    return false;
                case CAPABILITY_ACTIVITY_CONTROL:
                    return false;
                case CAPABILITY_ACTIVITY_DOWNLOAD:
                    return false;
                case CAPABILITY_RUN_CALIBRATION:
                    return false;
                case DISABLE_ANT_STACK:
                    return false;
                case DISABLE_BTLE_STACK:
                    return false;
                case BTLE_SINGLE_SCAN:
                    return false;
                case ENABLE_SIM_STACK:         // Must be off by default
                    return false;
                case ENABLE_SHIMANO:           // Must be off by default
                    return false;
                case CAPABILITY_ADV_SPINDOWN_WHEN_NOT_REQUIRED:
                    return false;

                // Only the three firmware-check flags below return true. The initial set therefore
                // holds FIRMWARE_CHECK, FIRMWARE_CHECK_BOISE and FIRMWARE_CHECK_ECHO, and every
                // other feature starts off.
                case FIRMWARE_CHECK:
                    return true;
                case FIRMWARE_CHECK_BOISE:
                    return true;
                case FIRMWARE_CHECK_ECHO:
                    return true;
                case FIRMWARE_CHECK_STAGES:
                    return false;
                case FIRMWARE_UPGRADE_BOISE:
                    return false;
                case FIRMWARE_UPGRADE_ECHO:
                    return false;
                case FIRMWARE_UPGRADE:
                    return false;
                case FIRMWARE_UPGRADE_STAGES:
                    return false;
                case DEVICE_ELEMNT:
                    return false;
                case CAPABILITY_KICKR_CFG:
                    return false;
            }
            // Reached only for an int outside the listed constants, which is treated as off by
            // default.
            Logger.assert_(type);
            return false;
        }

        /**
         * @return Does uuid match this feature
         */
        public static boolean uuidMatch(@TypeEnum int type, UUID uuid) {
            // Both halves must match. The longs come straight from the UUID's bit pattern, so
            // negative constants are normal here.
            return uuid.getMostSignificantBits() == getMsb(type) && uuid.getLeastSignificantBits() == getLsb(type);
        }
    }

    /**
     * Current on/off state, seeded once at class load and changed afterwards only by enable and
     * disable. It is a plain HashSet with no synchronization of its own.
     */
    private static final Set<Integer> sEnabledFeatures = new HashSet<>();

    static {
        // Runs at class load before any public method executes, so isEnabled reflects the defaults
        // even if enable was never called.
        for (int feature : Type.VALUES) {
            if (Type.isEnabledByDefault(feature)) {
                sEnabledFeatures.add(feature);
            }
        }
    }

    /**
     * UUID is an 128-bit identifier.<br>
     * Valid formats are:<br>
     * "69782566-d458-40f5-8503-eb9def0712d5"<br>
     */
    public static boolean enable(String uuidStr) {
        try {
            // trim tolerates surrounding whitespace. A null string or a malformed UUID throws, and
            // the catch below turns that into false.
            UUID uuid = UUID.fromString(uuidStr.trim());
            // Linear search over every feature: the first type whose key matches is added and the
            // method returns at once. Enabling a feature that is already on still returns true,
            // because the set ignores the duplicate.
            for (@Type.TypeEnum int feature : Type.VALUES) {
                if (Type.uuidMatch(feature, uuid)) {
                    sEnabledFeatures.add(feature);
                    L.i("enable", feature);
                    return true;
                }
            }

            // A well-formed UUID that matches no feature changes nothing and reports false.
            L.e("enable unrecognized key", uuidStr);
            return false;
        } catch (Exception e) {
            L.e("enable", e.getMessage());
            e.printStackTrace();
            return false;
        }
    }


    /**
     * UUID is an 128-bit identifier.<br>
     * Valid formats are:<br>
     * "69782566-d458-40f5-8503-eb9def0712d5"<br>
     */
    public static boolean disable(String uuidStr) {
        try {
            UUID uuid = UUID.fromString(uuidStr.trim());
            // Same lookup as enable, but removes the feature; disabling one that is already off
            // still returns true.
            for (@Type.TypeEnum int feature : Type.VALUES) {
                if (Type.uuidMatch(feature, uuid)) {
                    sEnabledFeatures.remove(feature);
                    L.i("disable", feature);
                    return true;
                }
            }

            L.e("enable unrecognized key", uuidStr);
            return false;
        } catch (Exception e) {
            L.e("enable", e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A type not listed in VALUES is never in the set, so it always reads as disabled.
     */
    public static boolean isEnabled(@Type.TypeEnum int type) {
        return sEnabledFeatures.contains(type);
    }

    public static boolean isFirmwareCheckEnabled(ProductType productType) {
        // Master gate: with FIRMWARE_CHECK off, no product passes, whatever its own flag says.
        if (!isEnabled(Type.FIRMWARE_CHECK)) {
            L.v("isFirmwareCheckEnabled check not enabled for SDK", Build.VERSION.SDK_INT);
            return false;
        }

        // Whitelisted products pass on the master flag alone, while the three other product types
        // each also need their own flag. With the defaults, MAGELLAN_ECHO and MAGELLAN_BOISE pass,
        // while STAGES_POWER is refused until FIRMWARE_CHECK_STAGES is enabled by key.
        if (WAHOO_WHITELIST.contains(productType) ||
                (productType == ProductType.MAGELLAN_ECHO && isEnabled(Type.FIRMWARE_CHECK_ECHO)) ||
                (productType == ProductType.MAGELLAN_BOISE && isEnabled(Type.FIRMWARE_CHECK_BOISE)) ||
                (productType == ProductType.STAGES_POWER && isEnabled(Type.FIRMWARE_CHECK_STAGES))) {
            L.v("isFirmwareCheckEnabled check enabled for productType", productType);
            return true;
        }

        L.v("isFirmwareCheckEnabled check not enabled for productType", productType);
        return false;
    }

    public static boolean isFirmwareUpgradeEnabled(ProductType productType) {
        // Same structure as the check gate but using the upgrade flags, all of which start off.
        // Every product is refused until FIRMWARE_UPGRADE is enabled, and the three
        // non-whitelisted types also need their own upgrade flag.
        if (isEnabled(Type.FIRMWARE_UPGRADE)) {
            if (WAHOO_WHITELIST.contains(productType) ||
                    (productType == ProductType.MAGELLAN_ECHO && isEnabled(Type.FIRMWARE_UPGRADE_ECHO)) ||
                    (productType == ProductType.MAGELLAN_BOISE && isEnabled(Type.FIRMWARE_UPGRADE_BOISE)) ||
                    (productType == ProductType.STAGES_POWER && isEnabled(Type.FIRMWARE_UPGRADE_STAGES))) {
                L.i("isUpgradeEnabled upgrade enabled for productType", productType);
                return true;
            }

            L.i("isUpgradeEnabled upgrade not enabled for productType", productType);
            return false;
        }

        L.i("isUpgradeEnabled upgrade not enabled for SDK", Build.VERSION.SDK_INT);
        return false;
    }


}
