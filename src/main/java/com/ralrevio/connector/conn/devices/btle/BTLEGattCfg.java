package com.ralrevio.connector.conn.devices.btle;

/**
 * The BTLE GATT configuration.
 */
public interface BTLEGattCfg {

    /**
     * Whether or not to use auto-connect.
     */
    boolean isBtleAutoConnect();

    /**
     * Whether or not discovery is required up front.
     */
    boolean isBtlePreDiscoveryRequired();

    boolean isBtleToggleOnCharChangeImminent();

    //  BTLEGattCfgGattRefreshMode - Specifies WHEN to perform a GATT Refresh.
    //  ------------------------------------------------------------------------------------------------------------------
    //  NEVER                       - The GATT service is not refreshed.
    //  REFRESH_EVERY_DISCONNECT    - The GATT service is refreshed after each disconnect.
    //  REFRESH_ON_DFU_IMMINENT_DISCONNECT   - The GATT service is refreshed only when the sensor will next be disconnected due to a DFU.
    BTLEGattCfgGattRefreshMode getBtleGattRefreshMode();

    /**
     * Delay in ms before a successful connection event is reported.
     */
    int getBtleConnectionEventDelayMs();

    int getBtleLargeMtuPacketSize();

    /**
     * Codes are explicit, and stored values depend on getCode(), so codes must stay fixed even if
     * the constants are reordered.
     */
    enum BTLEGattCfgGattRefreshMode {
        NEVER(0),

        REFRESH_ON_DFU_IMMINENT_DISCONNECT(1),

        REFRESH_EVERY_DISCONNECT(2);

        /**
         * Cached once because values() returns a new array on every call.
         */
        public static final BTLEGattCfgGattRefreshMode[] VALUES = BTLEGattCfgGattRefreshMode.values();

        private final int code;

        private BTLEGattCfgGattRefreshMode(int code) {
            this.code = code;
        }

        /**
         * Returns null for an unknown code; the two-argument form substitutes a default instead.
         */
        public static BTLEGattCfgGattRefreshMode fromCode(int code) {
            for (BTLEGattCfgGattRefreshMode mode : VALUES) {
                if (mode.getCode() == code)
                    return mode;
            }
            return null;
        }

        public int getCode() {
            return code;
        }

        public static BTLEGattCfgGattRefreshMode fromCode(int code, BTLEGattCfgGattRefreshMode defaultValue) {
            BTLEGattCfgGattRefreshMode fromCode = fromCode(code);
            return fromCode != null ? fromCode : defaultValue;
        }

    }

}
