/*
 * Simulated stack that reports a fixed set of eight simulated sensor connection params. Discovery
 * is driven by a RunPoller: once started, the poller's Runnable calls onDeviceDiscovered for each
 * SIMConnectionParams constant, and isDiscovering is simply whether the poller is polling.
 * getDiscoveredConnectionParams returns the same eight params, but only while polling. The
 * hardware is always reported ready and enabled, so discovery can be started at any time.
 */
package com.ralrevio.connector.conn.stacks.internal;

import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult;

import java.util.Map;
import java.util.Set;

public class SIMStack extends Stack {

    private static final Logger L = new Logger("SIMStack");

    /**
     * Passed to the poller as its period, in milliseconds.
     */
    private static final int DISCOVERY_POLL_PERIOD_MS = 1000;

    /**
     * Each run announces all eight params again, so the observer keeps seeing the simulated
     * devices for as long as discovery lasts; the order differs from
     * getDiscoveredConnectionParams, but the members are the same.
     */
    private final RunPoller mDiscoverPoller = RunPoller.main(DISCOVERY_POLL_PERIOD_MS,
            "SIMStack.Discover", new Runnable() {
                @Override
                public void run() {
                    mObserver.onDeviceDiscovered(SIMConnectionParams.HRM);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.RFLKT);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.FOOTPOD);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.RPM);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.BLUESC);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.PWR);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.PWR_SPD_CAD);
                    mObserver.onDeviceDiscovered(SIMConnectionParams.DI2);
                }
            });

    public SIMStack(Context ctx, Observer observer) {
        super(ctx, observer);
    }

    @Override
    public Logger L() {
        return L;
    }

    @Override
    public HardwareConnectorTypes.NetworkType getNetworkType() {
        return HardwareConnectorTypes.NetworkType.SIM;
    }

    @Override
    public void getDiscoveredConnectionParams(Set<ConnectionParams> connectionParams) {
        // Adds nothing when discovery is stopped, so the simulated devices disappear from the
        // discovered list as soon as the poller stops.
        if (isDiscovering()) {
            connectionParams.add(SIMConnectionParams.HRM);
            connectionParams.add(SIMConnectionParams.FOOTPOD);
            connectionParams.add(SIMConnectionParams.RPM);
            connectionParams.add(SIMConnectionParams.BLUESC);
            connectionParams.add(SIMConnectionParams.PWR_SPD_CAD);
            connectionParams.add(SIMConnectionParams.PWR);
            connectionParams.add(SIMConnectionParams.RFLKT);
            connectionParams.add(SIMConnectionParams.DI2);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isDiscovering() {
        return mDiscoverPoller.isPolling();
    }

    @Override
    public void refreshDiscoveryState(Set<HardwareConnectorTypes.NetworkType> networkTypes,
            Map<HardwareConnectorTypes.NetworkType, DiscoveryResult.DiscoveryResultCode> results) {
        // Starts the poller when SIM is requested; any refresh without SIM stops it and records no
        // SIM result.
        if (networkTypes.contains(HardwareConnectorTypes.NetworkType.SIM)) { // DISCOVER
            DiscoveryResult.DiscoveryResultCode rc = startDiscovery();
            results.put(HardwareConnectorTypes.NetworkType.SIM, rc);
        } else { // STOP DISCOVERY
            stopDiscovery();
        }
    }

    private DiscoveryResult.DiscoveryResultCode startDiscovery() {
        // Checking isPolling first keeps a second start from restarting the poller and reports
        // DISCOVERY_ALREADY_IN_PROGRESS instead.
        if (!mDiscoverPoller.isPolling()) {
            mDiscoverPoller.start();
            return DiscoveryResult.DiscoveryResultCode.SUCCESS;
        } else {
            return DiscoveryResult.DiscoveryResultCode.DISCOVERY_ALREADY_IN_PROGRESS;
        }
    }

    private void stopDiscovery() {
        // Runs on every refresh that lacks SIM, whether or not the poller is running.
        mDiscoverPoller.stop();
    }

    @Override
    public HardwareConnectorEnums.HardwareConnectorState getHardwareState() {
        return HardwareConnectorEnums.HardwareConnectorState.HARDWARE_READY;
    }
}
