/*
 * Runs the connection state machine for one ANT+ sensor. Discovery hits, plugin access results,
 * plugin device-state callbacks and a one-second poller all become Events. Each event is posted to
 * a per-device handler thread, and handleEvent passes it to the current State while holding
 * mustLock. States move the machine by calling setState, which first sends state_exit to the old
 * state, then swaps in the new one, starts or stops the poller, sets the wake lock and reports any
 * change in the overall connection state. init must run to post the first connect; disconnect ends
 * the machine and stops the thread three seconds later.
 */
package com.ralrevio.connector.conn.devices.ant;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.HandlerThreadPoster;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.HardwareConnectorEnums;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.characteristics.Batt_Helper;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.characteristics.DeviceInfo_Helper;
import com.ralrevio.connector.conn.characteristics.FirmwareVersionHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.batt.BatteryStatePacket;
import com.ralrevio.connector.util.PowerPartialWakeLock;

import java.util.HashMap;
import java.util.Map;

import unnamed.ErrorReporter;

/**
 * Subclasses supply requestAccess, which starts the plugin access request; its outcome must come
 * back through onRequestAccessResult, or State_Requesting times out.
 */
public abstract class ANTDevice extends BaseDevice {

    /**
     * Inputs to State.handleEvent. A poll carries the poller's count as a Long in args[0], and
     * request_result_ok carries the granted AntPluginPcc in args[0]. setState sends state_exit to
     * the outgoing state and to no other.
     */
    public enum Event {
        poll,
        request_result_ok,
        request_result_failed,
        disconnect, // Go to DISCONNECTED
        pcc_closed_dead,
        pcc_searching_tracking,
        packet_processed,
        discovered, // Discovered by ANT
        state_exit,
        connect, // Go to CONNECTING
    }

    /**
     * Pairs a granted pcc with whether its last seen DeviceState was TRACKING. The flag starts
     * false, so a newly added pcc counts as CONNECTING until refreshTrackingStates sees it
     * tracking.
     */
    public static class AntPluginItem {
        final AntPluginPcc antPluginPcc;
        boolean tracking = false;

        public AntPluginItem(AntPluginPcc antPluginPcc) {
            this.antPluginPcc = antPluginPcc;
        }
    }

    /**
     * Each subclass answers every Event. Anything unmapped reaches ErrorReporter.fail.
     */
    public abstract class State {

        /**
         * The private constructor means only classes nested in ANTDevice can subclass State.
         */
        private State() {
        }

        public abstract HardwareConnectorEnums.SensorConnectionState getSensorConnectionState();

        /**
         * Returns true when the event was handled and false from unexpected. ANTDevice.handleEvent
         * discards the result, so false only shows up in the log.
         */
        public abstract boolean handleEvent(Event event, Object... args);

        /**
         * setState passes this to mWakeLock.acquire each time the state changes.
         */
        public abstract boolean hasWakeLock();

        /**
         * setState restarts the poller when this is true and stops it when false, so poll events
         * only reach states that return true.
         */
        public abstract boolean polls();

        @Override
        public abstract String toString();

        /**
         * Logs at info level and reports the event as handled without changing state.
         */
        public boolean ignore(Event event) {
            L().i("handleEvent ignore", event);
            return true;
        }

        /**
         * Logs an error and returns false, leaving the state unchanged.
         */
        public boolean unexpected(Event event) {
            L().e("handleEvent unexpected", event);
            return false;
        }

        /**
         * Asks the observer to start discovery for this device's network type, using
         * mDiscoveryListener. Success is read from the result for that same network type. Matching
         * hits come back as the discovered event through handleDiscoveryResult.
         */
        public boolean startDiscovery() {
            L().i(">> DISCOVERER startDiscovery");
            BaseDevice.Observer observer = getObserver();
            HardwareConnectorTypes.NetworkType networkType = getConnectionParams().getNetworkType();
            return observer.startDiscovery(mDiscoveryListener, networkType).getResult(networkType).success();
        }
    }

    /**
     * Not connected.
     */
    public class State_Disconnected extends State {

        private State_Disconnected() {
        }

        @Override
        public HardwareConnectorEnums.SensorConnectionState getSensorConnectionState() {
            return HardwareConnectorEnums.SensorConnectionState.DISCONNECTED;
        }

        /**
         * Terminal state: no case here calls setState, so once disconnected the machine stays put.
         * A closed or dead pcc is only logged, and every other event except state_exit is reported
         * as unexpected.
         */
        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
                case connect:
                case packet_processed:
                case pcc_searching_tracking:
                case disconnect:
                case poll:
                case request_result_failed:
                case discovered:
                    return unexpected(event);

                case pcc_closed_dead:
                    return ignore(event);

                case state_exit:
                    return true;

                // A late access grant has no state to own it, so the pcc is released at once.
                case request_result_ok: {
                    AntPluginPcc antPluginPcc = (AntPluginPcc) args[0];
                    L().e("handleEvent", event, "unexpected", className(antPluginPcc));
                    releaseAccess(antPluginPcc);
                    return true;
                }

                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public boolean hasWakeLock() {
            return false;
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "Disconnected";
        }
    }

    /**
     * Passively listening for devices announcing on the ANT Network
     */
    public class State_Discovering extends State {

        private State_Discovering() {
        }

        @Override
        public HardwareConnectorEnums.SensorConnectionState getSensorConnectionState() {
            return HardwareConnectorEnums.SensorConnectionState.CONNECTING;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {

            switch (event) {
                case connect:
                case packet_processed:
                case pcc_closed_dead:
                case pcc_searching_tracking:
                case request_result_ok:
                case request_result_failed:
                    return unexpected(event);

                case disconnect:
                    L().i("handleEvent", event);
                    return setState(new State_Disconnected());

                // requestAccess runs before the move to Requesting. The result is posted to the
                // same device thread that is running this event, so it is queued until this event,
                // including the setState, has finished.
                case discovered: {
                    L().i("handleEvent", event);
                    L().i(">> PCC requestAccess");
                    requestAccess(getContext());
                    setState(new State_Requesting());
                    return true;
                }

                // The count comes from the 1000 ms poller. On each multiple of 10, about every ten
                // seconds, discovery is restarted; if that fails, the machine moves to Recovering.
                case poll: {
                    long pollCount = (Long) args[0];
                    if ((pollCount % 10) == 0) {
                        L().v("handleEvent still", this);
                        if (!startDiscovery()) {
                            L().e("handleEvent", event, "restartDiscovery FAILED");
                            return setState(new State_Recovering());
                        }
                    }
                    return true;
                }

                // Stops discovery when leaving this state, so the listener no longer feeds
                // discovered events into later states.
                case state_exit: {
                    L().i("handleEvent", event, "stop discovery");
                    BaseDevice.Observer observer = getObserver();
                    observer.stopDiscovery(mDiscoveryListener);
                    return true;
                }

                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public boolean hasWakeLock() {
            return true;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "Discovering";
        }
    }

    /**
     * Have started requesting access to a pcc and are waiting for the result.
     */
    public class State_Requesting extends State {

        private State_Requesting() {
        }

        @Override
        public HardwareConnectorEnums.SensorConnectionState getSensorConnectionState() {
            return HardwareConnectorEnums.SensorConnectionState.CONNECTING;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {

            switch (event) {
                case connect:
                case packet_processed:
                case pcc_closed_dead:
                case pcc_searching_tracking:
                    return unexpected(event);

                // Discovery hits posted before discovery stopped can still arrive here; they are
                // logged and treated as handled.
                case discovered:
                    ignore(event);
                    return true;

                case state_exit:
                    return true;

                case disconnect:
                    L().i("handleEvent", event);
                    setState(new State_Disconnected());
                    return true;

                case request_result_failed: {
                    L().e("handleEvent", event);
                    setState(new State_Recovering());
                    return true;
                }

                case request_result_ok: {
                    AntPluginPcc antPluginPcc = (AntPluginPcc) args[0];
                    L().i("handleEvent", event, className(antPluginPcc));
                    return setState(new State_Connected(antPluginPcc));
                }

                // Times out once the count passes 60, about a minute at one poll per second; a
                // count of 61 moves to Recovering. Until then, a progress line is logged every
                // fifth poll.
                case poll:
                    long pollCount = (Long) args[0];
                    if (pollCount > 60) {
                        L().e("handleEvent", event, "timeout");
                        setState(new State_Recovering());
                        return true;
                    } else {
                        if ((pollCount % 5) == 0)
                            L().i("handleEvent", event, "still", toString());
                        return true;
                    }

                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public boolean hasWakeLock() {
            return true;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "Requesting";
        }
    }

    /**
     * Waiting a few seconds before discovering the device again.
     */
    public class State_Recovering extends State {

        private State_Recovering() {
        }

        @Override
        public HardwareConnectorEnums.SensorConnectionState getSensorConnectionState() {
            return HardwareConnectorEnums.SensorConnectionState.CONNECTING;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {

            switch (event) {
                case connect:
                case packet_processed:
                case pcc_searching_tracking:
                case request_result_failed:
                case discovered:
                    return unexpected(event);

                case disconnect:
                    L().i("handleEvent", event);
                    return setState(new State_Disconnected());

                case pcc_closed_dead:
                    return ignore(event);

                case state_exit:
                    return true;

                // An access grant that arrives after a failure or timeout is released rather than
                // adopted. Unlike Disconnected, this case returns false.
                case request_result_ok: {
                    AntPluginPcc antPluginPcc = (AntPluginPcc) args[0];
                    L().e("handleEvent", event, "unexpected", className(antPluginPcc));
                    releaseAccess(antPluginPcc);
                    return false;
                }

                // Waits until the poll count reaches 5, then restarts discovery. If that fails, it
                // enters a fresh Recovering state, and setState restarts the poller for it, so the
                // wait begins again.
                case poll:
                    long pollCount = (Long) args[0];
                    if (pollCount >= 5) {
                        // Go to Discovering
                        L().i("handleEvent", event, "timeout, go to discovering");
                        if (startDiscovery())
                            return setState(new State_Discovering());
                        else {
                            L().e("handleEvent", event, "startDiscovery FAILED");
                            return setState(new State_Recovering());
                        }
                    } else
                        return true;

                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public boolean hasWakeLock() {
            return true;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "Recovering";
        }
    }

    /**
     * Holds at most one granted pcc per plugin class, plus the uptime of the last processed
     * packet, which the poll case uses as a watchdog.
     */
    public class State_Connected extends State {

        final Map<Class<? extends AntPluginPcc>, AntPluginItem> antPluginPccItems = new HashMap<Class<? extends AntPluginPcc>, AntPluginItem>();
        long lastPacketTimeMs;

        /**
         * The watchdog clock starts at construction. The RSSI, device-info and battery receivers
         * are registered on the pcc that opened the connection.
         */
        public State_Connected(AntPluginPcc antPluginPcc) {
            lastPacketTimeMs = TimePeriod.upTimeMs();
            antPluginPccItems.put(antPluginPcc.getClass(), new AntPluginItem(antPluginPcc));
            mANTReceiverRssi.registerForRssiUpdates(antPluginPcc);
            mANTReceiverDeviceInfo.registerForDeviceInfoUpdates(antPluginPcc);
            mANTReceiverBatteryStatus.registerForBatteryUpdates(antPluginPcc);
        }

        /**
         * Reports CONNECTED only when every held pcc is tracking. For example, with one pcc
         * TRACKING and one SEARCHING, the result is CONNECTING. The constructor always adds one
         * item, so the map is never empty here.
         */
        @Override
        public HardwareConnectorEnums.SensorConnectionState getSensorConnectionState() {
            synchronized (antPluginPccItems) {
                for (AntPluginItem item : antPluginPccItems.values()) {
                    if (!item.tracking)
                        return HardwareConnectorEnums.SensorConnectionState.CONNECTING;
                }
            }

            return HardwareConnectorEnums.SensorConnectionState.CONNECTED;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {

            switch (event) {
                case connect:
                case discovered:
                    return unexpected(event);

                case state_exit:
                    return true;

                case disconnect:
                    L().i("handleEvent", event);
                    releaseAccessAllPccs();
                    setState(new State_Disconnected());
                    return true;

                // If any one pcc closes or dies, all held pccs are released, and the machine goes
                // to Recovering to rediscover.
                case pcc_closed_dead:
                    L().e("handleEvent", event);
                    releaseAccessAllPccs();
                    setState(new State_Recovering());
                    return true;

                case request_result_failed:
                    return ignore(event);

                // A later grant adds a pcc of another class, or replaces one of the same class; a
                // replaced pcc is released. The new item starts untracked, so the refresh reads
                // its actual device state straight away.
                case request_result_ok: {

                    synchronized (antPluginPccItems) {
                        AntPluginPcc antPluginPcc = (AntPluginPcc) args[0];
                        AntPluginItem oldItem = antPluginPccItems.put(antPluginPcc.getClass(), new AntPluginItem(antPluginPcc));
                        if (oldItem == null) {
                            L().i("handleEvent", event, "adding", className(antPluginPcc));
                        } else {
                            L().w("handleEvent", event, "replacing existing", className(antPluginPcc));
                            releaseAccess(oldItem.antPluginPcc);
                        }
                        refreshTrackingStates();
                        return true;
                    }
                }

                // Each processed packet resets the 60-second watchdog that the poll case checks.
                case packet_processed: {
                    lastPacketTimeMs = TimePeriod.upTimeMs();
                    return true;
                }

                case pcc_searching_tracking: {
                    L().i("handleEvent", event);
                    refreshTrackingStates();
                    return true;
                }

                // With no packet for 60000 ms of uptime, all pccs are released and the machine
                // recovers. Otherwise the tracking flags are refreshed, which also catches state
                // changes that did not arrive through the callback.
                case poll: {
                    if (TimePeriod.upTimeHasElapsed(lastPacketTimeMs, 60000)) {
                        L().i("handleEvent packet timeout");
                        releaseAccessAllPccs();
                        setState(new State_Recovering());
                        return true;
                    } else {
                        refreshTrackingStates();
                        return true;
                    }
                }

                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public boolean hasWakeLock() {
            return true;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "Connected";
        }

        /**
         * Reads each pcc's current DeviceState and updates its tracking flag: PROCESSING leaves
         * the flag as it was, and a null state skips that pcc. Helpers and the observer are
         * notified only if the overall state differs before and after. The nested
         * getSensorConnectionState calls take the same monitor again, which Java's reentrant locks
         * allow.
         */
        public void refreshTrackingStates() {
            synchronized (antPluginPccItems) {
                HardwareConnectorEnums.SensorConnectionState before = getSensorConnectionState();

                for (AntPluginItem item : antPluginPccItems.values()) {
                    DeviceState deviceState = item.antPluginPcc.getCurrentDeviceState();
                    if (deviceState == null) {
                        L().e("refreshTrackingStates getCurrentDeviceState returned null", className(item.antPluginPcc));
                        continue;
                    }

                    switch (deviceState) {
                        case SEARCHING:
                            item.tracking = false;
                            break;

                        case TRACKING:
                            item.tracking = true;
                            break;

                        case PROCESSING:
                            break;

                        case DEAD:
                        case CLOSED:
                        default:
                            L().e("refreshTrackingStates", className(item.antPluginPcc), deviceState);
                            item.tracking = false;
                            break;
                    }
                }

                HardwareConnectorEnums.SensorConnectionState after = getSensorConnectionState();

                if (before != after) {
                    L().i("refreshTrackingStates", before, "to", after);
                    notifySensorConnectionStateChanged(after);
                }
            }
        }

        /**
         * releaseAccess only posts the release to the device thread, so the pccs are released
         * after the current event finishes. The map is not cleared; callers replace this state
         * right after.
         */
        public void releaseAccessAllPccs() {
            L().i("releaseAccessAllPccs");
            synchronized (antPluginPccItems) {
                for (AntPluginItem item : antPluginPccItems.values()) {
                    releaseAccess(item.antPluginPcc);
                }
            }
        }
    }

    /**
     * Initial state, waiting for connect.
     */
    public class State_Ready extends State {

        private State_Ready() {
        }

        @Override
        public HardwareConnectorEnums.SensorConnectionState getSensorConnectionState() {
            return HardwareConnectorEnums.SensorConnectionState.DISCONNECTED;
        }

        /**
         * Initial state. Only connect moves it on: to Discovering if discovery starts, otherwise
         * to Recovering, which retries after its poll wait.
         */
        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
                case packet_processed:
                case pcc_closed_dead:
                case pcc_searching_tracking:
                case disconnect:
                case poll:
                case request_result_failed:
                case discovered:
                    return unexpected(event);

                case state_exit:
                    return true;

                case request_result_ok: {
                    AntPluginPcc antPluginPcc = (AntPluginPcc) args[0];
                    L().e("handleEvent", event, "unexpected", className(antPluginPcc));
                    releaseAccess(antPluginPcc);
                    return false;
                }

                case connect: {
                    L().i("handleEvent", event, "go to discovering");
                    if (startDiscovery())
                        return setState(new State_Discovering());
                    else {
                        L().e("handleEvent", event, "startDiscovery FAILED");
                        return setState(new State_Recovering());
                    }
                }

                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public boolean hasWakeLock() {
            return false;
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "Ready";
        }
    }

    /**
     * Every read, write and dispatch of the current state synchronizes on this object.
     */
    private final MustLock mustLock = new MustLock();

    /**
     * Holder for the current state, which starts as State_Ready.
     */
    public class MustLock {
        State state = new State_Ready();

        private MustLock() {
        }
    }

    /**
     * Null-safe class name for log lines.
     */
    public static String className(AntPluginPcc antPluginPcc) {
        return (antPluginPcc != null) ? antPluginPcc.getClass().toString() : "null";
    }

    private final PowerPartialWakeLock mWakeLock;

    protected final HandlerThreadPoster mThread;

    private final Poller mPoller;

    /**
     * Stores each RSSI reading on the device's connection params.
     */
    private final ANTReceiverRssi mANTReceiverRssi = new ANTReceiverRssi() {

        @Override
        public Logger L() {
            return ANTDevice.this.L();
        }

        @Override
        public void onRssi(int rssi) {
            ANTDevice.this.getConnectionParams().setRssi(rssi);
        }
    };

    private final ANTReceiverDeviceInfo mANTReceiverDeviceInfo;
    private final ANTReceiverBatteryStatus mANTReceiverBatteryStatus;

    /**
     * Turns plugin device-state callbacks into events on the device thread: TRACKING and SEARCHING
     * become pcc_searching_tracking, and CLOSED and DEAD become pcc_closed_dead. A null state is
     * dropped before posting, because a switch on a null enum throws NullPointerException.
     */
    protected final AntPluginPcc.IDeviceStateChangeReceiver mDeviceStateChangeReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {

        @Override
        public void onDeviceStateChange(final DeviceState deviceState) {
            if (deviceState == null) {
                L().e("<< PCC onDeviceStateChange deviceState null");
                return;
            } else {
                L().i("<< PCC onDeviceStateChange", deviceState);
            }

            L().i(">> Thread handleEvent in onDeviceStateChange", deviceState);
            mThread.post(new Runnable() {

                @Override
                public void run() {
                    L().i("<< Thread handleEvent in onDeviceStateChange", deviceState);

                    // There is no default, so PROCESSING and any other value post nothing.
                    switch (deviceState) {
                        case TRACKING:
                        case SEARCHING:
                            handleEvent(Event.pcc_searching_tracking);
                            break;

                        case CLOSED:
                        case DEAD:
                            handleEvent(Event.pcc_closed_dead);
                            break;

                        case PROCESSING:
                            break;
                    }
                }
            });
        }
    };

    /**
     * Both a new discovery and an RSSI change on a discovered device count as a hit; a lost device
     * is not acted on.
     */
    private final DiscoveryListener mDiscoveryListener = new DiscoveryListener() {

        @Override
        public void onDeviceDiscovered(ConnectionParams connectionParams) {
            handleDiscoveryResult(connectionParams);
        }

        @Override
        public void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi) {
            handleDiscoveryResult(connectionParams);
        }

        @Override
        public void onDiscoveredDeviceLost(ConnectionParams connectionParams) {
            // NA
        }

        private void handleDiscoveryResult(ConnectionParams connectionParams) {
            // Drops anything that is not ANT params, since the cast below would throw
            // ClassCastException.
            if (!(connectionParams instanceof ANTSensorConnectionParams)) {
                L().e("handleDiscoveryResult unexpected class", connectionParams);
                return; // Must be ANT
            }

            ANTSensorConnectionParams discoveryResultParams = (ANTSensorConnectionParams) connectionParams;
            ANTSensorConnectionParams myParams = (ANTSensorConnectionParams) getConnectionParams();

            // Matches by device number alone; hits for other device numbers are dropped before
            // anything is posted.
            if (discoveryResultParams.getDeviceNumber() != myParams.getDeviceNumber()) {
                return; // Not us
            }

            L().v(">> Thread post in handleDiscoveryResult", connectionParams);
            // Posts to the device thread so that the state machine handles discovered in the same
            // order as its other events.
            getThread().post(new Runnable() {
                @Override
                public void run() {
                    L().v("<< Thread run in handleDiscoveryResult");
                    // Notify event handler (state machine)
                    handleEvent(Event.discovered);
                }
            });
        }

        @Override
        public String toString() {
            return getConnectionParams().toString();
        }
    };

    /**
     * Builds receivers that forward battery and device-info packets into processPacket. It also
     * starts the device thread, so its Looper is ready for the poller. The poller is not started
     * here; setState starts it when the first polling state is entered.
     */
    public ANTDevice(Context context, ANTSensorConnectionParams antParams, BaseDevice.Observer observer) {
        super(context, antParams, observer);

        final ANTSensorType antSensorType = antParams.getANTSensorType();

        mANTReceiverBatteryStatus = new ANTReceiverBatteryStatus(antSensorType) {

            @Override
            public Logger L() {
                return ANTDevice.this.L();
            }

            @Override
            public void processPacket(BatteryStatePacket packet) {
                ANTDevice.this.processPacket(packet);
            }
        };

        mANTReceiverDeviceInfo = new ANTReceiverDeviceInfo(antSensorType) {

            @Override
            public Logger L() {
                return ANTDevice.this.L();
            }

            @Override
            public void processPacket(Packet packet) {
                ANTDevice.this.processPacket(packet);
            }
        };

        // A thread specific to this device
        String threadName = "ANTDevice-" + antParams.getDeviceNumber();

        // The name is built from the device number, so device 12345 gets the thread
        // "ANTDevice-12345", and the wake lock uses the same tag.
        mThread = new HandlerThreadPoster(threadName);
        mThread.start();

        Looper looper = mThread.getLooper();
        // Fires every 1000 ms on the device thread's looper and passes the poll count to the
        // current state.
        mPoller = new Poller(1000, looper, "ANTDevice") {
            @Override
            public void onPoll() {
                handleEvent(Event.poll, mPoller.getPollCountSec());
            }
        };

        mWakeLock = new PowerPartialWakeLock(threadName);
    }

    /**
     * Posts the disconnect event, then schedules mThread.stop 3000 ms later. Releases posted
     * during the disconnect event are queued ahead of that stop. After the stop, getThread falls
     * back to a new Handler.
     */
    @Override
    public void disconnect() {
        L().i(">> Thread handleEvent in disconnect");
        mThread.post(new Runnable() {

            @Override
            public void run() {
                L().i("<< Thread handleEvent in disconnect");
                handleEvent(Event.disconnect);

                L().i(">> Thread stop thread in disconnect - 3s delay");
                mThread.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        L().i("<< Thread stop thread in disconnect");
                        mThread.stop();
                    }
                }, 3000);
            }
        });
    }

    public ANTSensorConnectionParams getANTSensorConnectionParams() {
        return (ANTSensorConnectionParams) getConnectionParams();
    }

    /**
     * Reads under mustLock, so it can be called from any thread.
     */
    @Override
    public HardwareConnectorEnums.SensorConnectionState getConnectionState() {
        synchronized (mustLock) {
            return mustLock.state.getSensorConnectionState();
        }
    }

    public final int getDeviceNumber() {
        return getANTSensorConnectionParams().getDeviceNumber();
    }

    public CharacteristicHelper.Observer getHelperObserver() {
        return mHelperObserver;
    }

    /**
     * When the device thread has stopped, it returns a new Handler bound to the calling thread's
     * Looper, so runnables posted to it run on that thread.
     */
    public Handler getThread() {
        Handler handler = mThread.getHandler();
        if (handler != null)
            return handler;
        else {
            L().e("getHandler called while thread stopped");
            return new Handler();
        }
    }

    /**
     * Events come from the device thread, from the poller and from direct calls such as
     * processPacket. The lock makes them run one at a time against a single current state.
     */
    public void handleEvent(Event event, Object... args) {
        synchronized (mustLock) {
            mustLock.state.handleEvent(event, args);
        }
    }

    /**
     * Registers the device-info, battery and firmware helpers, then posts connect. Until init
     * runs, the machine stays in Ready.
     */
    @Override
    public void init() {
        L().i("init");

        ANTSensorConnectionParams antPairedSensorParams = getANTSensorConnectionParams();

        registerHelper(new DeviceInfo_Helper(getContext(), antPairedSensorParams.getId(), mHelperObserver));
        registerHelper(new Batt_Helper(mHelperObserver));
        registerHelper(new FirmwareVersionHelper(getContext(), mHelperObserver));

        L().i(">> Thread handleEvent in init");
        mThread.post(new Runnable() {

            @Override
            public void run() {
                L().i("<< Thread handleEvent in init");
                handleEvent(Event.connect);
            }
        });
    }

    /**
     * Helpers are told about the new state before the device observer is.
     */
    public void notifySensorConnectionStateChanged(HardwareConnectorEnums.SensorConnectionState after) {
        for (CharacteristicHelper helper : mHelpers.values()) {
            helper.onDeviceConnectionStateChanged(after);
        }
        getObserver().onDeviceConnectionStateChanged(this, after);
    }

    /**
     * Resets the Connected watchdog without processing a packet; it runs on the caller's thread
     * rather than being posted.
     */
    public void onPacketReceived() {
        handleEvent(Event.packet_processed);
    }

    /**
     * The outcome depends only on whether a pcc was supplied: non-null means request_result_ok,
     * and null means request_result_failed. Posting keeps the result behind the event that moved
     * the machine into Requesting.
     */
    public final void onRequestAccessResult(final AntPluginPcc antPluginPcc, RequestAccessResult requestAccessResult, final DeviceState deviceState) {
        L().i(">> Thread handleEvent in onRequestAccessResult");
        mThread.post(new Runnable() {

            @Override
            public void run() {
                if (antPluginPcc != null) {
                    L().i("<< Thread handleEvent in onRequestAccessResult");
                    handleEvent(Event.request_result_ok, antPluginPcc);
                } else {
                    L().e("<< Thread handleEvent in onRequestAccessResult no pcc");
                    handleEvent(Event.request_result_failed);
                }
            }
        });
    }

    /**
     * Lets the base class handle the packet, then resets the watchdog.
     */
    @Override
    public void processPacket(Packet packet) {
        super.processPacket(packet);
        handleEvent(Event.packet_processed);
    }

    /**
     * Called by Discovering on the device thread; the answer must come back through
     * onRequestAccessResult.
     */
    public abstract void requestAccess(Context context);

    /**
     * Posts the release to the device thread and logs how many milliseconds the plugin's
     * releaseAccess took.
     */
    public void releaseAccess(final AntPluginPcc antPluginPcc) {
        final String className = className(antPluginPcc);
        L().i(">> Thread releaseAccess in releaseAccess", className);
        mThread.post(new Runnable() {

            @Override
            public void run() {

                L().i("<< Thread releaseAccess in releaseAccess", className);

                L().i(">> PCC releaseAccess", className);

                long upTimeMs = TimePeriod.upTimeMs();
                antPluginPcc.releaseAccess();
                L().v("releaseAccess took", TimePeriod.upTimeMs() - upTimeMs, "ms");
            }
        });
    }

    /**
     * Gives helpers access to the device's capabilities and product type. isConnected is true only
     * when the overall state is CONNECTED, so it is false while any pcc is still searching.
     */
    private final CharacteristicHelper.Observer mHelperObserver = new CharacteristicHelper.Observer() {

        @Override
        public Capability getCurrentCapability(Capability.CapabilityType capType) {
            return ANTDevice.this.getCurrentCapability(capType);
        }

        @Override
        public ProductType getProductType() {
            return ANTDevice.this.getProductType();
        }

        @Override
        public boolean isConnected() {
            return ANTDevice.this.getConnectionState() == HardwareConnectorEnums.SensorConnectionState.CONNECTED;
        }

        @Override
        public void onNewCapabilityDetected(Capability.CapabilityType capabilityType) {
            getObserver().onNewCapabilityDetected(ANTDevice.this, capabilityType);
        }
    };

    /**
     * Steps run in order under the lock: the old state cleans up, the old and new overall states
     * are compared, the state is swapped, and the poller and wake lock are set for the new state.
     * A notification goes out only if the overall state changed. For example, Requesting to
     * Connected with an untracked pcc is CONNECTING on both sides, so nothing is sent until
     * refreshTrackingStates sees TRACKING. The method always returns true, so a transition case
     * can return its value directly.
     */
    public boolean setState(State state) {

        synchronized (mustLock) {
            mustLock.state.handleEvent(Event.state_exit); // Lets the old state clean up
            HardwareConnectorEnums.SensorConnectionState before = mustLock.state.getSensorConnectionState();
            HardwareConnectorEnums.SensorConnectionState after = state.getSensorConnectionState();

            L().i("setState", mustLock.state, "to", state);
            mustLock.state = state;
            L().setPrefix(state.toString());

            if (state.polls())
                mPoller.restart();
            else
                mPoller.stop();

            Context context = getContext();
            // Passes the new state's hasWakeLock flag: Ready and Disconnected pass false, and all
            // other states pass true.
            mWakeLock.acquire(context, state.hasWakeLock());

            if (before != after)
                notifySensorConnectionStateChanged(after);
        }

        return true;
    }
}
