/*
 * Reports whether the device's GPS location provider exists and is switched on, and otherwise
 * behaves as a stack with nothing to discover. The static getHardwareState(Context) does the
 * actual check; the instance getHardwareState and isEnabled both delegate to it using the stack's
 * own context. It never adds discovered params and answers every discovery refresh with SUCCESS
 * for GPS.
 */
package com.ralrevio.connector.conn.stacks.internal;

import android.content.Context;
import android.location.LocationManager;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GPSStack extends Stack {

    private static final Logger L = new Logger("GPSStack");

    /**
     * Checks run in order: no LocationManager, or no GPS provider in the provider list, gives
     * HARDWARE_NOT_SUPPORTED; a provider that is present but disabled gives HARDWARE_NOT_ENABLED;
     * otherwise HARDWARE_READY.
     */
    public static HardwareConnectorEnums.HardwareConnectorState getHardwareState(Context ctx) {
        LocationManager lm = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

        if (lm == null) {
            return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
        }

        List<String> providers = null;

        // If getAllProviders throws, providers stays null, so the check below reports
        // HARDWARE_NOT_SUPPORTED instead of letting the exception escape.
        try {
            providers = lm.getAllProviders();
        } catch (Exception e) {
            L.e("getHardwareState Exception", e);
            e.printStackTrace();
        }

        if (providers == null || !providers.contains(LocationManager.GPS_PROVIDER)) {
            return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
        }

        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_ENABLED;
        }

        return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_READY;
    }

    public GPSStack(Context ctx, Observer observer) {
        super(ctx, observer);
    }

    @Override
    public Logger L() {
        return L;
    }

    @Override
    public HardwareConnectorTypes.NetworkType getNetworkType() {
        return HardwareConnectorTypes.NetworkType.GPS;
    }

    @Override
    public void getDiscoveredConnectionParams(Set<ConnectionParams> connectionParams) {
        // Do nothing
    }

    @Override
    public boolean isEnabled() {
        // Re-queries the LocationManager on every call, so a provider turned on or off is picked
        // up the next time this is asked.
        return getHardwareState().ready();
    }

    @Override
    public boolean isDiscovering() {
        return false;
    }

    @Override
    public void refreshDiscoveryState(Set<HardwareConnectorTypes.NetworkType> networkTypes,
            Map<HardwareConnectorTypes.NetworkType, DiscoveryResult.DiscoveryResultCode> results) {
        // SUCCESS is recorded for GPS whatever networkTypes holds, even when GPS was not
        // requested.
        results.put(HardwareConnectorTypes.NetworkType.GPS, DiscoveryResult.DiscoveryResultCode.SUCCESS);
    }

    @Override
    public HardwareConnectorEnums.HardwareConnectorState getHardwareState() {
        return getHardwareState(getContext());
    }
}
