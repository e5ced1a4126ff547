/*
 * Placeholder stack for a network type that has no real implementation. It reports the network
 * type given to it but is always HARDWARE_NOT_SUPPORTED, never enabled and never discovering. It
 * ignores discovery refreshes and returns null for every connection request.
 */
package com.ralrevio.connector.conn.stacks.internal;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.Map;
import java.util.Set;

public class StubStack extends Stack {

    private static final Logger L = new Logger("StubStack");

    /**
     * Supplied by the constructor, so this one class can stand in for any network type.
     */
    private final HardwareConnectorTypes.NetworkType mNetworkType;

    public StubStack(Context ctx, HardwareConnectorTypes.NetworkType networkType, Observer observer) {
        super(ctx, observer);
        mNetworkType = networkType;
    }

    @Override
    public Logger L() {
        return L;
    }

    @Override
    public HardwareConnectorEnums.HardwareConnectorState getHardwareState() {
        // Fixed regardless of the device, unlike GPSStack, which queries the hardware.
        return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
    }

    @Override
    public HardwareConnectorTypes.NetworkType getNetworkType() {
        return mNetworkType;
    }

    @Override
    public void getDiscoveredConnectionParams(Set<ConnectionParams> connectionParams) {
        // Do nothing
    }

    @Override
    public boolean isDiscovering() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void refreshDiscoveryState(Set<HardwareConnectorTypes.NetworkType> networkTypes,
            Map<HardwareConnectorTypes.NetworkType, DiscoveryResult.DiscoveryResultCode> results) {
        // Do nothing
    }

    @Override
    public SensorConnection requestSensorConnection(ConnectionParams cp,
            SensorConnection.Listener listener) {
        // No connection is ever created here; callers must handle the null return.
        return null;
    }
}
