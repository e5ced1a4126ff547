/*
 * Runs the ANT network stack: it binds the ANT service, listens for changes in how many ANT
 * channels are available, and forwards discovery events from a discovery manager to the observer
 * it was built with. The channel listener turns each change in channel count into a hardware
 * state, caches it in the shared lock object and reports it only when it differs from the cached
 * value. getHardwareState reads that cache, or asks the ANT service directly before the first
 * report. The constructor starts the listener and then binds the service; shutdown shuts down
 * discovery, stops the listener and unbinds.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;

import com.dsi.ant.plugins.utility.log.LogAnt;
import com.ralrevio.common.android.AppEnv;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult.DiscoveryResultCode;

import java.util.Map;
import java.util.Set;

import static com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState.HARDWARE_READY;

@SuppressWarnings("unused")
public class ANTStack extends Stack {

    private final static Logger logger = new Logger("ANTStack");

    private final ANTDiscoveryManager2 mAntDiscoveryManager;

    /**
     * Serves both as the monitor guarding the cached hardware state and as its holder; state stays
     * null until the first channel-state callback.
     */
    private final MustLock lock = new MustLock();

    private final ANTChannelIntentListener mANTChannelIntentListener = new ANTChannelIntentListener() {
        // Channel count from the previous callback, used to spot a drop from two or more straight
        // to zero; it starts at 0, so the first call never triggers that check.
        int numChannelsAvailable = 0;

        @Override
        public void onStateChange(boolean channelsAvailable, int numChannelsAvailable) {
            logger.i("<< ANT onStateChange newChannelsAvailable=" + channelsAvailable,
                    "numChannelsAvailable=" + numChannelsAvailable);

            // Any count above zero means READY whatever the service's own state is; only at zero
            // does the state come from the ANT service.
            final HardwareConnectorState newHwState = (numChannelsAvailable <= 0) ? ANTService
                    .getHardwareState(mContext) : HARDWARE_READY;

            synchronized (lock) {
                // The first callback always notifies, since the cache starts null; later callbacks
                // notify only on a real change, and the observer is called while the lock is held.
                if (lock.state == null || lock.state != newHwState) {
                    lock.state = newHwState;
                    mObserver.onHardwareStateChanged(ANTStack.this, newHwState);
                }
            }

            // Example: a previous count of 3 followed by 0 triggers the unbound handling, while 1
            // followed by 0 does not.
            if (this.numChannelsAvailable >= 2 && numChannelsAvailable == 0) {
                // Sudden loss of all channels: handle as if the ANT service were unbound
                ANTStack.logger.e("onStateChange suspicious channel loss", this.numChannelsAvailable, "to",
                        numChannelsAvailable);

                ANTService.handleEventUnbound();
            }

            // Updated last, so the check above compares against the previous count.
            this.numChannelsAvailable = numChannelsAvailable;
        }
    };

    public ANTStack(Context context, Observer observer) {
        super(context, observer);

        // If setting the ANT plugin log level fails, the failure is only logged and construction
        // continues.
        try {
            LogAnt.setDebugLevel(AppEnv.isDebug(context) ? LogAnt.DebugLevel.VERBOSE : LogAnt.DebugLevel.NONE, context);
        } catch (Exception e) {
            logger.w("ANTStack Exception calling setDebugLevel", e);
        }

        // Discovery callbacks are forwarded unchanged to the observer passed to the constructor.
        mAntDiscoveryManager = new ANTDiscoveryManager2(context) {
            @Override
            public void onDeviceDiscovered(ConnectionParams connectionParams) {
                observer.onDeviceDiscovered(connectionParams);
            }

            @Override
            public void onDiscoveredDeviceLost(ConnectionParams connectionParams) {
                observer.onDiscoveredDeviceLost(connectionParams);
            }

            @Override
            public void onDiscoveredDeviceRssiChanged(ConnectionParams deviceParams, int rssi) {
                observer.onDiscoveredDeviceRssiChanged(deviceParams, rssi);
            }
        };

        mANTChannelIntentListener.start(context);

        ANTService.bind(context);
    }

    @Override
    public void shutdown() {
        logger.i("shutdown");
        super.shutdown();
        mAntDiscoveryManager.shutdown();
        mANTChannelIntentListener.stop();
        ANTService.unbind();
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public void getDiscoveredConnectionParams(Set<ConnectionParams> discoveredConnectionParams) {
        mAntDiscoveryManager.getDiscoveredConnectionParams(discoveredConnectionParams);
    }

    @Override
    public HardwareConnectorState getHardwareState() {
        synchronized (lock) {
            if (lock.state != null) {
                return lock.state;
            } else {
                return ANTService.getHardwareState(mContext); // if ANTChannelIntentListener.onStateChange() hasn't been called yet do
                // this instead
            }
        }
    }

    @Override
    public NetworkType getNetworkType() {
        return NetworkType.ANT;
    }

    @Override
    public boolean isDiscovering() {
        return mAntDiscoveryManager.isDiscovering();
    }

    @Override
    public boolean isEnabled() {
        return getHardwareState() == HARDWARE_READY;
    }

    @Override
    public void refreshDiscoveryState(Set<NetworkType> any_numberOfAntObservers,
                                      Map<NetworkType, DiscoveryResultCode> refreshResults) {
        // Discovery is refreshed with the current hardware state, either cached or freshly
        // queried.
        mAntDiscoveryManager.refreshDiscoveryState(getHardwareState(), any_numberOfAntObservers, refreshResults);
    }

    public static class MustLock {
        HardwareConnectorState state;
    }
}
