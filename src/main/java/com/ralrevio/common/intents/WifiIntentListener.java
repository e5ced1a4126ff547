package com.ralrevio.common.intents;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.ralrevio.common.log.Logger;

import java.util.List;

/**
 * Catch Wifi related Intents sent by the system globally.
 */
public class WifiIntentListener extends GlobalIntentListener {


    private static final Logger L = new Logger("WifiIntentListener");

    /**
     * Hooks are empty so a subclass overrides only the events it needs. On connect, BSSID and
     * wifiInfo come straight from the intent extras and are null when the broadcast lacks them.
     */
    public void onNetworkConnected(NetworkInfo networkInfo, String BSSID, WifiInfo wifiInfo) {}

    public void onNetworkNotConnected(NetworkInfo networkInfo) {}

    public void onNetworkIdsChanged() {}

    public void onScanResultsAvailable(List<ScanResult> scanResults) {}

    public void onRssiChanged(int newRssi) {}

    public void onSupplicantConnectionChanged(boolean connected) {}

    public void onSupplicantStateChanged(SupplicantState newState, SupplicantState prevState, boolean hasError) {}

    public void onWifiConnectionStateChanged(WifiConnectionState newState, WifiConnectionState prevState) {}

    public void onWifiStateChanged(WifiState newWifiState, WifiState prevWifiState) {}

    /**
     * The codes follow WifiManager's WIFI_STATE_* numbering (DISABLING 0, DISABLED 1, ENABLING 2,
     * ENABLED 3, UNKNOWN 4), so fromCode can take EXTRA_WIFI_STATE directly.
     */
    public enum WifiState {
        DISABLED(0x01),
        DISABLING(0x00),
        ENABLED(0x03),
        ENABLING(0x02),
        UNKNOWN(0x04);

        public static final WifiState VALUES[] = WifiState.values();

        /**
         * Linear search over the cached VALUES array; any code not listed, such as the -1 default
         * used in onReceive, yields null and callers must substitute a state.
         */
        public static WifiState fromCode(int code) {
            for (WifiState e : VALUES) {
                if (e.code == code)
                    return e;
            }
            return null;
        }

        private final byte code;

        WifiState(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

        public boolean enabled() {
            return this == ENABLED;
        }
    }

    public enum WifiConnectionState {
        DISCONNECTED(0x00),
        CONNECTING(0x01),
        CONNECTED(0x02),
        DISCONNECTING(0x03),
        UNKNOWN(0x04);

        public static final WifiConnectionState VALUES[] = WifiConnectionState.values();

        /**
         * Same lookup as WifiState.fromCode, but these codes are this enum's own numbering rather
         * than a platform constant, so it returns null for anything outside 0 to 4.
         */
        public static WifiConnectionState fromCode(int code) {
            for (WifiConnectionState e : VALUES) {
                if (e.code == code)
                    return e;
            }
            return null;
        }

        /**
         * Get the {@link NetworkInfo.State} to {@link WifiConnectionState} mapping.
         */
        public static WifiConnectionState fromNetworkInfoState(NetworkInfo.State state) {
            // A null state would throw here; onReceive checks for null before calling. SUSPENDED
            // is folded into DISCONNECTED.
            switch (state) {
                case CONNECTED:
                    return WifiConnectionState.CONNECTED;
                case CONNECTING:
                    return WifiConnectionState.CONNECTING;
                case DISCONNECTED:
                    return WifiConnectionState.DISCONNECTED;
                case DISCONNECTING:
                    return WifiConnectionState.DISCONNECTING;
                case SUSPENDED:
                    return WifiConnectionState.DISCONNECTED;
                case UNKNOWN:
                    return WifiConnectionState.UNKNOWN;
            }
            // Reached only for a NetworkInfo.State constant not handled above; it is logged and
            // treated as UNKNOWN.
            Logger.assert_(state);
            return WifiConnectionState.UNKNOWN;
        }

        private final byte code;

        WifiConnectionState(int code) {
            this.code = (byte) code;
        }

        public byte getCode() {
            return code;
        }

        public boolean connected() {
            return this == CONNECTED;
        }

        public boolean isConnecting() {
            return this == CONNECTING;
        }

        public boolean disconnected() {
            return this == DISCONNECTED;
        }
    }

    /**
     * Per-instance memory for repeat suppression, updated only inside onReceive; null means no
     * broadcast of that kind has arrived yet.
     */
    private SupplicantState mLastSuppState = null;

    private WifiConnectionState mLastWifiState = null;

    @Override
    public final void onReceive(String action, Intent intent) {
        int stateCode;
        boolean hasError = false;

        switch (action) {
            case WifiManager.WIFI_STATE_CHANGED_ACTION:
                // A missing extra gives -1, which fromCode rejects, so it is logged and replaced
                // with UNKNOWN rather than passing null to the hook.
                stateCode = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, -1);
                WifiState wifiState = WifiState.fromCode(stateCode);
                if (wifiState == null) {
                    L.e("onReceive WIFI_STATE_CHANGED_ACTION invalid stateCode", stateCode);
                    wifiState = WifiState.UNKNOWN;
                }

                stateCode = intent.getIntExtra(WifiManager.EXTRA_PREVIOUS_WIFI_STATE, -1);
                WifiState prevWifiState = WifiState.fromCode(stateCode);
                if (prevWifiState == null) {
                    L.e("onReceive WIFI_STATE_CHANGED_ACTION invalid prevStateCode", stateCode);
                    prevWifiState = WifiState.UNKNOWN;
                }

                onWifiStateChanged(wifiState, prevWifiState);
                break;

            case WifiManager.NETWORK_IDS_CHANGED_ACTION:
                onNetworkIdsChanged();
                break;

            case WifiManager.NETWORK_STATE_CHANGED_ACTION:
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // Broadcasts without a NetworkInfo or its state are dropped entirely, so neither
                // the connect hooks nor the connection-state hook fire.
                if (networkInfo == null)
                    break;

                NetworkInfo.State networkInfoState = networkInfo.getState();
                if (networkInfoState == null)
                {
                    break;
                }

                // onNetworkConnected or onNetworkNotConnected runs for every broadcast, including
                // repeats; only the connection-state hook below is deduplicated.
                switch (networkInfoState) {
                    case CONNECTED:
                        String BSSID = intent.getStringExtra(WifiManager.EXTRA_BSSID);
                        WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                        onNetworkConnected(networkInfo, BSSID, wifiInfo);
                        break;

                    default:
                        onNetworkNotConnected(networkInfo);
                        break;
                }

                WifiConnectionState wifiConnectionState = WifiConnectionState.fromNetworkInfoState(networkInfoState);
                // Example: CONNECTED, CONNECTED, DISCONNECTED calls the hook twice, first with
                // prev UNKNOWN, then with prev CONNECTED; the middle repeat is skipped.
                if ((mLastWifiState == null) || (mLastWifiState != wifiConnectionState)) {
                    if (mLastWifiState == null)
                        mLastWifiState = WifiConnectionState.UNKNOWN;

                    onWifiConnectionStateChanged(wifiConnectionState, mLastWifiState);
                    mLastWifiState = wifiConnectionState;
                }
                break;

            case WifiManager.RSSI_CHANGED_ACTION:
                // A missing RSSI extra is reported as 0.
                int newRssi = intent.getIntExtra(WifiManager.EXTRA_NEW_RSSI, 0);
                onRssiChanged(newRssi);
                break;

            case WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION:
                boolean connected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED, false);
                onSupplicantConnectionChanged(connected);
                break;

            case WifiManager.SUPPLICANT_STATE_CHANGED_ACTION: {
                SupplicantState newState = intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                if (newState == null)
                    break;

                // hasError is true only when the error extra equals ERROR_AUTHENTICATING; an
                // absent extra reads -1 and gives false.
                hasError = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1) == WifiManager.ERROR_AUTHENTICATING;
                // A repeated state is dropped before the hook, even when this broadcast carries
                // the authentication error.
                if ((mLastSuppState != null) && (mLastSuppState == newState))
                    break;

                if (mLastSuppState == null) {
                    mLastSuppState = SupplicantState.UNINITIALIZED;
                }
                onSupplicantStateChanged(newState, mLastSuppState, hasError);
                mLastSuppState = newState;
                break;
            }

            case WifiManager.SCAN_RESULTS_AVAILABLE_ACTION:
                // Scan results are not in the intent, so they are fetched from WifiManager through
                // the application context of getStartContext(); a null at any step skips the hook.
                Context context = getStartContext();
                if (context == null)
                    break;

                context = context.getApplicationContext();
                if (context == null)
                    break;

                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    List<ScanResult> scanResults = wifiManager.getScanResults();
                    if (scanResults != null) {
                        onScanResultsAvailable(scanResults);
                    }
                }
                break;
        }
    }


    @Override
    public final void populateFilter(IntentFilter filter) {
        // Must list every action onReceive handles; an action left out here is never delivered,
        // and any action without a case in onReceive is ignored.
        filter.addAction(WifiManager.NETWORK_IDS_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    }

}
