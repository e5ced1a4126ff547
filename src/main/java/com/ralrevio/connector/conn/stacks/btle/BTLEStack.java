/*
 * Runs Bluetooth Low Energy device discovery and reports found, lost and signal-changed devices to
 * the stack's observer. A scanner and a second checker feed raw sightings into onDiscoveryResult,
 * which merges them into a set of connection params keyed by device name and case-insensitive
 * address. A repeating poller switches the scanner off and on and drops devices whose signal
 * reading has gone stale. All discovery state sits in one MustLock object and is touched only
 * while holding its monitor; a non-null helper in it is what marks discovery as running. Observer
 * callbacks are posted through that helper instead of being called in place.
 */
package com.ralrevio.connector.conn.stacks.btle;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import com.ralrevio.common.intents.BluetoothIntentListener;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.params.BTLEConnectionParams;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.conn.devices.btle.BTLEDevice;
import com.ralrevio.connector.conn.stacks.Stack;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.listeners.discovery.DiscoveryResult.DiscoveryResultCode;
import com.ralrevio.connector.util.Features;
import com.ralrevio.connector.util.btle.BTLEChecker;
import com.ralrevio.connector.util.log.GoogleAnalytics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.EnumChecks;

public class BTLEStack extends Stack {

    private final static Logger logger = new Logger("BTLEStack");

    /**
     * One scan cycle: the scanner runs until the poll count reaches 18, then sleeps until the
     * count reaches 18 + 2 = 20, when it is restarted and the count is reset to zero.
     */
    private final static long DISCOVERY_CYCLE_ACTIVE_POLLS = 18L; // 18 
    private final static long DISCOVERY_CYCLE_SLEEP_POLLS = 2L; // 2

    /**
     * A discovered device whose last signal reading is this many seconds old or older is reported
     * lost on the next poll.
     */
    private final static long MAX_DISCOVERED_DEVICE_RSSI_AGE_SEC = 20; // 20

    private final BluetoothIntentListener mBluetoothIntentListener;

    private final TimexChecker mTimexChecker;

    private final BTLEStackScanner mBTLEStackScanner;

    /**
     * Adapter that gives the scanner the stack's context and routes every scan result into
     * onDiscoveryResult.
     */
    private final BTLEStackScanner.Parent mBTLEStackScannerParent = new BTLEStackScanner.Parent() {

        @Override
        public Context getContext() {
            return mContext;
        }

        @Override
        public void onDiscoveryResult(String source, BluetoothDevice btDevice, int rssi, SensorType sensorType,
                                      BTLEAdvData advData) {
            BTLEStack.this.onDiscoveryResult(source, btDevice, rssi, sensorType, advData);
        }
    };

    /////////////////////////////////////////////////////////////
    // MUST LOCK
    /////////////////////////////////////////////////////////////

    public static class MustLock {
        /**
         * Null means not discovering; startDiscovery sets it, stopDiscovery clears it, and any
         * poll or result that finds it null is ignored.
         */
        DiscoveryHelper discoveryHelper = null; // decide between DISCOVERED state and DISCOVERING state
        /**
         * Params seen in the current session; cleared when a session starts, pruned by the poller,
         * and copied out by getDiscoveredConnectionParams.
         */
        final Set<BTLEConnectionParams> discoveredParams = new HashSet<BTLEConnectionParams>();
        /**
         * Used so the analytics event fires once per params value, as judged by
         * BTLEConnectionParams equality.
         */
        final Set<BTLEConnectionParams> discoveredParamsHistory = new HashSet<BTLEConnectionParams>(); // persist device found history across multiple discovery sessions
    }

    /**
     * Single monitor guarding all three fields; every read and write of them here happens inside
     * synchronized(mustLock).
     */
    private final MustLock mustLock = new MustLock();

    /////////////////////////////////////////////////////////////
    // DISCOVERY
    /////////////////////////////////////////////////////////////

    private final RunPoller mDiscoveryPoller = RunPoller.main(1000, "BTLEStack.Discovery", new Runnable() {
        @Override
        public void run() {
            synchronized (mustLock) {
                // A poll arriving after stopDiscovery has cleared the helper returns without
                // touching the set.
                if (mustLock.discoveryHelper == null) {
                    logger.e("onDiscoveryPoll unexpected poll while NOT discovering");
                    return;
                }

                final long pollCount = mDiscoveryPoller.getPollCount();

                // Count 18 puts the scanner to sleep; count 20 restarts it and resets the count,
                // so the next sleep comes 18 polls later.
                if (pollCount == DISCOVERY_CYCLE_ACTIVE_POLLS) {
                    logger.i("onDiscoveryPoll discovery sleeping");
                    mBTLEStackScanner.stopDiscovery();
                } else if (pollCount == (DISCOVERY_CYCLE_ACTIVE_POLLS + DISCOVERY_CYCLE_SLEEP_POLLS)) {
                    final DiscoveryResultCode resultCode = mBTLEStackScanner.startDiscovery();
                    logger.ie(resultCode.success(), "onDiscoveryPoll startDiscovery", resultCode);
                    mDiscoveryPoller.resetPollCount();
                }

                // Get rid of no longer discovered devices
                final Iterator<BTLEConnectionParams> iter = mustLock.discoveredParams.iterator();
                while (iter.hasNext()) {
                    final BTLEConnectionParams params = iter.next();
                    // Example: a device last heard 20 seconds ago is removed, its RSSI zeroed and
                    // the observer told it is lost, while one heard 19 seconds ago stays. The
                    // iterator's remove lets the set shrink while it is being walked.
                    if (params.getRssiTime().getAge().asSeconds() >= MAX_DISCOVERED_DEVICE_RSSI_AGE_SEC) {
                        // Remove this device
                        logger.w("onDiscoveryPoll discovered device lost", params);
                        params.setRssi(0);
                        iter.remove();
                        mustLock.discoveryHelper.notifyDiscoveredDeviceLost(params);
                    }
                }
            }
        }
    });

    /**
     * Created once per discovery session around the listener; each notify method posts the call
     * through a handler, so listener code never runs inside the caller's mustLock block.
     */
    public class DiscoveryHelper {

        private final Handler mCallbackHandler = Handler.main("DiscoveryHelper");

        private final DiscoveryListener mListener;

        public DiscoveryHelper(DiscoveryListener listener) {
            mListener = listener;
        }

        public void notifyDeviceDiscovered(final ConnectionParams connectionParams) {
            if (connectionParams == null) {
                // Only this notify method rejects null params; the other two post whatever they
                // are given.
                throw new IllegalArgumentException();
            }

            mCallbackHandler.post(new Runnable() {
                public void run() {
                    mListener.onDeviceDiscovered(connectionParams);
                }
            });
        }

        public void notifyDiscoveredDeviceLost(final ConnectionParams connectionParams) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    mListener.onDiscoveredDeviceLost(connectionParams);
                }
            });
        }

        public void notifyDiscoveredDeviceRssiChanged(final BTLEConnectionParams connectionParams) {
            mCallbackHandler.post(new Runnable() {
                public void run() {
                    // RSSI is read when the posted runnable runs, so it reports the value at that
                    // moment, which may be newer than the one present when the change was posted.
                    mListener.onDiscoveredDeviceRssiChanged(connectionParams, connectionParams.getRssi());
                }
            });
        }

    }

    /////////////////////////////////////////////////////////////
    // LIFECYCLE
    /////////////////////////////////////////////////////////////

    public BTLEStack(Context context, Observer observer) {
        super(context, observer);

        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        mBluetoothIntentListener = new BluetoothIntentListener() {

            @Override
            public void onBtleStateChanged(BtleState newState, BtleState previousState) {
                logger.i("onBtleStateChanged from", previousState, "to", newState);
                // When the new state's ordinal is 1, discovery is stopped and every BTLE device
                // connection is interrupted before the observer hears of the change; any other
                // state only forwards the change.
                if (newState.ordinal() == 1) {
                    stopDiscovery();
                    interuptAll("BTLEStack BluetoothAdapter.DISABLING");
                }
                // The hardware state is re-read from the adapter status rather than taken from
                // newState.
                mObserver.onHardwareStateChanged(BTLEStack.this, getHardwareState());
            }

        };
        mBluetoothIntentListener.start(context);

        mTimexChecker = new TimexChecker() {
            @Override
            public void onTimexDiscovered(String source, BluetoothDevice btDevice) {
                // Sightings from this checker enter the same merge path with a fixed RSSI of -100,
                // a DISPLAY sensor type and no advertising data, so an already known device keeps
                // its stored advertising data.
                BTLEStack.this.onDiscoveryResult(source, btDevice, -100, SensorType.DISPLAY, null);
            }
        };

        mBTLEStackScanner = BTLEStackScanner.create(mBTLEStackScannerParent);
    }

    @Override
    public void shutdown() {
        logger.i("shutdown");
        // Base shutdown runs first, then the adapter-state listener is stopped and discovery
        // ended, which also stops the poller and the second checker.
        super.shutdown();
        mBluetoothIntentListener.stop();
        stopDiscovery();
    }

    @Override
    public Logger L() {
        return logger;
    }

    /////////////////////////////////////////////////////////////
    // DISCOVERY STUFF
    /////////////////////////////////////////////////////////////

    private DiscoveryResultCode startDiscovery() {
        // Only HARDWARE_READY tries to scan; the not-enabled and not-supported states map to the
        // matching result code without touching discovery state.
        final HardwareConnectorState hardwareState = getHardwareState();
        logger.ie(hardwareState.ready(), "startDiscovery", hardwareState);

        switch (hardwareState) {
            case HARDWARE_READY: {
                synchronized (mustLock) {
                    // A start while a helper already exists is a no-op that reports
                    // DISCOVERY_ALREADY_IN_PROGRESS, so refreshDiscoveryState can call this
                    // repeatedly.
                    if (mustLock.discoveryHelper != null) {
                        logger.v("startDiscovery DISCOVERY_ALREADY_IN_PROGRESS");
                        return DiscoveryResultCode.DISCOVERY_ALREADY_IN_PROGRESS;
                    }

                    // Session state is set up only if the scanner start succeeds; on failure the
                    // helper stays null and the failing code is returned unchanged.
                    final DiscoveryResultCode resultCode = mBTLEStackScanner.startDiscovery();
                    if (resultCode.success()) {
                        logger.i("startDiscoveryInternal OK");

                        // Java monitors are reentrant, so this inner lock on the already held
                        // mustLock succeeds at once.
                        synchronized (mustLock) {
                            mustLock.discoveredParams.clear();
                            mustLock.discoveryHelper = new DiscoveryHelper(mObserver);

                            // Add the connected devices to the discovered devices so they are also returned as discovered
                            for (final SensorConnection sc : getSensorConnections()) {
                                // The cast below requires every connected connection here to carry
                                // BTLEConnectionParams, otherwise it throws.
                                if (sc.isConnected()) {
                                    final ConnectionParams cp = sc.getConnectionParams(); // BTLE only
                                    mustLock.discoveryHelper.notifyDeviceDiscovered(cp);
                                    mustLock.discoveredParams.add((BTLEConnectionParams) cp);
                                }
                            }
                        }

                        // The cycling poller, and with it stale-device removal, runs only when
                        // feature 15 is off.
                        if (!Features.isEnabled(15)) {
                            mDiscoveryPoller.start();
                        }

                        // The second checker starts after the scanner and delivers into the same
                        // onDiscoveryResult path.
                        mTimexChecker.startDiscovery(mContext);
                    } else {
                        logger.e("startDiscoveryInternal FAILED");
                    }
                    return resultCode;
                }

            }
            case HARDWARE_NOT_ENABLED:
                return DiscoveryResultCode.HARDWARE_NOT_ENABLED;
            case HARDWARE_NOT_SUPPORTED:
                return DiscoveryResultCode.HARDWARE_NOT_SUPPORTED;
            default:
                EnumChecks.unexpectedConstant(hardwareState, "startDiscoveryInternal unexpected enum constant ");
                return null;
        }
    }

    public void stopDiscovery() {
        // The helper is cleared under the lock but the scanner is stopped outside it; this flag
        // records whether a session was actually running, so the scanner is stopped only then.
        final boolean wasDiscoveringIgnoringLocks;

        synchronized (mustLock) {
            wasDiscoveringIgnoringLocks = mustLock.discoveryHelper != null;
            mustLock.discoveryHelper = null; // Indicate discovery duty has been stopped
        }

        if (wasDiscoveringIgnoringLocks) {
            logger.i("stopDiscovery");
            mBTLEStackScanner.stopDiscovery();
        } else {
            logger.i("stopDiscovery already stopped");
        }

        // The poller and the second checker are stopped on every call, even when no session was
        // running.
        mDiscoveryPoller.stop();

        mTimexChecker.stopDiscovery();
    }

    public void interuptAll(String reason) {
        logger.i("interuptAll", reason);

        for (final SensorConnection sc : getSensorConnections()) {
            final BaseDevice bd = sc.getDevice();
            // Only connections whose device is a BTLEDevice are interrupted; all others are
            // skipped.
            if (bd instanceof BTLEDevice) {
                ((BTLEDevice) bd).interrupt(reason);
            }
        }
    }

    /**
     * Null-safe equality check.
     */
    private static boolean nullSafeEquals(Object one, Object another) {
        // Example: two nulls are equal, null and "a" are not, and "a" and "a" are equal through
        // equals.
        return one == another || ((one != null) && one.equals(another));
    }

    /**
     * A name and address (namely btDevice.getAddress()) must uniquely identify a device
     */
    public void onDiscoveryResult(String source, BluetoothDevice btDevice, int rssi, SensorType sensorType, BTLEAdvData advData) {
        // Results outside a session, including late ones arriving after stopDiscovery, are
        // dropped.
        synchronized (mustLock) {
            if (mustLock.discoveryHelper == null) {
                logger.w("onDiscoveryResult rcvd while not discovering");
                return;
            }

            BTLEConnectionParams known = null;
            final Iterator<BTLEConnectionParams> iter = mustLock.discoveredParams.iterator();
            while (iter.hasNext()) {
                final BTLEConnectionParams params = iter.next();

                final BluetoothDevice btDeviceKnown = params.getBluetoothDevice();

                final String btDeviceName = btDevice.getName();
                final String btDeviceKnownName = btDeviceKnown.getName();

                final String btDeviceAddr = btDevice.getAddress();
                final String btDeviceKnownAddr = btDeviceKnown.getAddress();

                // Addresses are lower-cased with Locale.US so an upper-case and a lower-case form
                // of one address match the same entry; names are compared exactly.
                String addr = btDeviceAddr == null ? null : btDeviceAddr.toLowerCase(Locale.US);
                String addrKnown = btDeviceKnownAddr == null ? null : btDeviceKnownAddr.toLowerCase(Locale.US);

                boolean sameName = nullSafeEquals(btDeviceName, btDeviceKnownName);
                // A device with the same address but a different name, or a null name against a
                // non-null one, counts as new and gets its own entry.
                if (nullSafeEquals(addr, addrKnown) && sameName) {
                    known = params;
                    break;
                }
            }

            if (known != null) {
                logger.v("onDiscoveryResult device already found", known);
                // A repeat sighting updates the stored RSSI and always posts an RSSI-changed
                // notification, even when the value is the same.
                known.setRssi(rssi);

                if (advData != null) {
                    known.setAdvData(advData);
                }

                mustLock.discoveryHelper.notifyDiscoveredDeviceRssiChanged(known);
            } else {
                // New params take the source and sensor type of their first sighting; advertising
                // data from a first sighting is not stored on them here.
                final BTLEConnectionParams result = new BTLEConnectionParams(source, btDevice, sensorType);
                result.setRssi(rssi);
                logger.i("onDiscoveryResult new device found", result);
                mustLock.discoveredParams.add(result);
                mustLock.discoveryHelper.notifyDeviceDiscovered(result);

                // The analytics event fires only the first time equal params are seen in this
                // stack's life, across sessions, because the history set is never cleared here.
                if (!mustLock.discoveredParamsHistory.contains(result)) {
                    // GA
                    final ProductType productType = result.getProductType();
                    GoogleAnalytics.discoveredDevice(mContext, productType);
                    mustLock.discoveredParamsHistory.add(result);
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////
    // HARDWARE STATE STUFF
    /////////////////////////////////////////////////////////////

    @Override
    public NetworkType getNetworkType() {
        return NetworkType.BTLE;
    }

    @Override
    public HardwareConnectorState getHardwareState() {
        // Both kinds of missing support map to HARDWARE_NOT_SUPPORTED; the status is re-checked on
        // every call rather than cached.
        final BTLEChecker.BTLEStatus status = BTLEChecker.checkStatus(mContext);
        switch (status) {
            case BT_NOT_SUPPORTED:
            case BTLE_NOT_SUPPORTED:
                return HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
            case BTLE_NOT_ENABLED:
                return HardwareConnectorState.HARDWARE_NOT_ENABLED;
            case BTLE_ENABLED:
                return HardwareConnectorState.HARDWARE_READY;
            default:
                EnumChecks.unexpectedConstant(status, "Unexpected enum constant ");
                return null;
        }
    }

    @Override
    public boolean isEnabled() {
        // Re-queries the adapter status on each call through getHardwareState.
        return getHardwareState().ready();
    }

    /////////////////////////////////////////////////////////////
    // DISCOVERY STATE STUFF
    /////////////////////////////////////////////////////////////

    @Override
    public boolean isDiscovering() {
        synchronized (mustLock) {
            return mustLock.discoveryHelper != null;
        }
    }

    @Override
    public void refreshDiscoveryState(Set<NetworkType> discoverable, Map<NetworkType, DiscoveryResultCode> discoverableStackResults) {
        // A start result is recorded only when BTLE is wanted; otherwise discovery is stopped and
        // nothing is written to the map.
        if (discoverable.contains(NetworkType.BTLE)) {
            discoverableStackResults.put(NetworkType.BTLE, startDiscovery());
        } else {
            stopDiscovery();
        }
    }

    @Override
    public void getDiscoveredConnectionParams(Set<ConnectionParams> results) {
        synchronized (mustLock) {
            // Copies the current session's params into the caller's set while holding the lock, so
            // the caller never iterates the live set.
            results.addAll(mustLock.discoveredParams);
        }
    }

}
