/*
 * Describes the Wi-Fi capability of a connected device as a Java interface. Nested enums turn
 * numeric result and security codes into constants, and two read-only views expose one network
 * entry and the overall Wi-Fi status. A Listener receives scan results, status reports and
 * per-command responses. Callers register a Listener, read held state through the getters, and
 * issue commands through the send methods, each of which returns a boolean. The coded enums share
 * one pattern: the constructor narrows the int code to a byte, and fromCode scans VALUES linearly,
 * returning null when no constant carries the code.
 */
package com.ralrevio.connector.capabilities.bolt;

import com.ralrevio.common.intents.WifiIntentListener;
import com.ralrevio.connector.capabilities.Capability;

import java.util.Map;

public interface BoltWifi extends Capability {

    /**
     * Results of forgetting a saved network: 0 is OK, and 1 to 3 are the non-OK outcomes.
     */
    public enum BForgetResult {
        FAILED(3),
        
        NOT_FOUND(2),

        NOT_SCANNING(1),

        OK(0),
        ;

        public static final BForgetResult[] VALUES = values();

        /**
         * The stored byte is widened back to int before the comparison. So fromCode(259) returns
         * null rather than FAILED, even though (byte) 259 is 3, and any code outside 0 to 3 yields
         * null.
         */
        public static BForgetResult fromCode(int code) {
            for (BForgetResult v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        private final byte code;

        private BForgetResult(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }

    /**
     * These codes are not contiguous and not in declaration order, so fromCode cannot index VALUES
     * by code and searches it instead. Code 4 matches no constant and returns null.
     */
    public enum BConnectResult {
        DECODING_ERROR(5),
        
        FAILED(3),

        NOT_FOUND(2),

        NOT_SCANNING(1),

        OK(0),

        OUT_OF_SEQUENCE(7),

        PACKET_RCVD(6),
        ;

        public static final BConnectResult[] VALUES = values();

        public static BConnectResult fromCode(int code) {
            for (BConnectResult v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        private final byte code;

        private BConnectResult(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }
    }

    public enum BStartScanResult {
        FAILED(1),

        OK(0),
        ;

        private static final BStartScanResult[] VALUES = values();

        public static BStartScanResult fromCode(int code) {
            for (BStartScanResult v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        private final byte code;

        private BStartScanResult(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

        /**
         * True only for OK, so a null from fromCode has to be checked before this is called.
         */
        public boolean success() {
            return this == OK;
        }
    }

    /**
     * Only code 0 is defined, so fromCode returns null for every other value.
     */
    public enum BStopScanResult {
        OK(0),
        ;

        private static final BStopScanResult[] VALUES = values();

        public static BStopScanResult fromCode(int code) {
            for (BStopScanResult v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        private final byte code;

        private BStopScanResult(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

        public boolean success() {
            return this == OK;
        }
    }

    /**
     * A read-only view of one network entry that combines scan data (signal level, BSSID bytes,
     * security type) with its saved, connected and authentication-error flags.
     */
    public interface BWifiNetwork {

        public boolean isAvailable();

        public byte[] getBssid();

        public int getId();

        public boolean isConnected();

        public boolean hasAuthError();

        public boolean isSaved();

        public int getSignalLevel();

        public String getSsid();

        public BSecurityType getSecurityType();
    }

    /**
     * Security codes run from 0 to 2. The is* helpers compare by identity, so exactly one of them
     * is true for any non-null constant.
     */
    public enum BSecurityType {
        OPEN(0),
        
        WEP(1),

        WPA(2),
        ;

        private static final BSecurityType[] VALUES = values();

        public static BSecurityType fromCode(int code) {
            for (BSecurityType v : VALUES) {
                if (v.code == code) {
                    return v;
                }
            }
            return null;
        }

        private final byte code;

        private BSecurityType(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

        public boolean isOpen() {
            return this == OPEN;
        }

        public boolean isWep() {
            return this == WEP;
        }

        public boolean isWpa() {
            return this == WPA;
        }
    }

    /**
     * A snapshot of the device's Wi-Fi state that reuses WifiIntentListener's state and
     * connection-state enums rather than defining its own.
     */
    public interface BWifiStatus {

        public WifiIntentListener.WifiState getState();

        public boolean isAllowed();

        public boolean isScanning();

        public WifiIntentListener.WifiConnectionState getConnectionState();

        public String getSsid();

        public int getSignalLevel();

    }

    public interface Listener {
        void onWifiScanResult(BWifiNetwork wifiNetwork);

        void onWifiStatus(BWifiStatus wifiStatus);

        void onAllowWifiRsp(boolean allow);

        void onConnectWifiRsp(BWifiNetwork wifiNetwork, BConnectResult result);

        /**
         * This response names the request by networkId and psk rather than by a BWifiNetwork, in
         * line with the id and password parameters of sendConnectHiddenWifi.
         */
        void onConnectHiddenWifiRsp(int networkId, String psk, BConnectResult result);

        void onForgetWifiRsp(BWifiNetwork wifiNetwork, BForgetResult result);

        void onStartWifiScanRsp(BStartScanResult result);

        void onStopWifiScanRsp(BStopScanResult result);
    }

    public void addListener(Listener listener);

    public void removeListener(Listener listener);

    // - Read Commands ------------------------------------------------------------------------------------------------

    public BWifiStatus getWifiStatus();

    /**
     * Networks are keyed by Integer.
     */
    public Map<Integer, BWifiNetwork> getWifiNetworks();

    // - Write Commands -----------------------------------------------------------------------------------------------

    public boolean sendAllowWifi(boolean allowed);

    /**
     * This takes an explicit ssid along with the network id and password, whereas sendConnectWifi
     * takes an existing BWifiNetwork.
     */
    public boolean sendConnectHiddenWifi(int networkId, String password, String ssid);

    public boolean sendConnectWifi(BWifiNetwork wifiNetwork, String password);

    public boolean sendForgetWifi(BWifiNetwork wifiNetwork);

    public boolean sendStartWifiScan();

    public boolean sendStopWifiScan();
    
    public boolean sendGetWifiStatus();
}
