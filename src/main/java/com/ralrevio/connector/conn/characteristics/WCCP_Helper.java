/*
 * Runs a connection-confirmation handshake over a control point characteristic.
 * requestConfirmation takes exclusive mode, stores the role, names and UUID, moves to
 * WAITING_SETUP, starts a watchdog and writes the init request. In processPacket, each accepted
 * response triggers the next write in a fixed order: init, app UUID, device name, app name,
 * confirm. Each step also resets the watchdog. After the confirm response, the state becomes
 * WAITING_USER_CONFIRMATION and the watchdog stops. A later confirmation packet from the device
 * ends the procedure in ACCEPTED or REJECTED. Failures, connection ID mismatches and watchdog
 * timeouts end in FAILED, and listeners hear of every state change through the callback handler.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.ConfirmConnection;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.wccp.WCCPR_ConnectionAppNamePacket;
import com.ralrevio.connector.packets.wccp.WCCPR_ConnectionAppUuidPacket;
import com.ralrevio.connector.packets.wccp.WCCPR_ConnectionConfirmPacket;
import com.ralrevio.connector.packets.wccp.WCCPR_ConnectionDeviceNamePacket;
import com.ralrevio.connector.packets.wccp.WCCPR_ConnectionInitPacket;
import com.ralrevio.connector.packets.wccp.WCCP_ConnectionConfirmPacket;
import com.ralrevio.connector.packets.wccp.WCCP_PingPacket;
import com.ralrevio.connector.packets.wccp.WCCP_ShutdownPacket;
import com.ralrevio.connector.util.Features;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.ErrorReporter;


public class WCCP_Helper extends ControlPointHelper implements ConfirmConnection {

    private static final Logger L = new Logger("WCCP_Helper");

    /**
     * Limit, in poll-count milliseconds since the last reset, that the watchdog allows while
     * waiting for the next response.
     */
    private static final int MESSAGE_TIMEOUT_MS = 30000;

    private static final int WATCHDOG_POLL_PERIOD_MS = 1000;

    /**
     * The same string names both the exclusive mode claim and the watchdog poller.
     */
    private static final String EXCLUSIVE_MODE_ID = "WCCP_Helper";

    /**
     * Every field is read or written only while synchronized on this instance. connectionId stays
     * -1 until an init response succeeds, and the device must echo that ID in every later
     * response.
     */
    private static class MustLock {

        ConfirmConnection.State state = ConfirmConnection.State.READY;

        ConfirmConnection.Role role;
        String deviceName;
        UUID appUuid;
        String appName;
        int connectionId = -1;

        ConfirmConnection.Error error;

        /**
         * Delegates to State.isBusy. Each response handler in processPacket logs and ignores its
         * packet when this is false.
         */
        public boolean running() {
            return state.isBusy();
        }
    }

    private final CopyOnWriteArraySet<ConfirmConnection.Listener> mListeners = new CopyOnWriteArraySet<>();

    private final MustLock lock = new MustLock();

    /**
     * Like the other send helpers, this returns true without checking the result of
     * executeWriteCommand; the device's answer arrives later as a packet in processPacket.
     */
    private boolean sendConnectionConfirm(int connectionId) {
        L.d("sendConnectionConfirm");
        executeWriteCommand(WCCPR_ConnectionConfirmPacket.encodeRequest(connectionId),
                Packet.Type.WCCPR_ConnectionConfirmPacket);
        return true;
    }

    private boolean sendSetConnectionAppName(int connectionId, String appName) {
        L.d("sendSetConnectionAppName", appName);
        executeWriteCommand(WCCPR_ConnectionAppNamePacket.encodeRequest(connectionId, appName),
                Packet.Type.WCCPR_ConnectionAppNamePacket);
        return true;
    }

    private boolean sendSetConnectionAppUuid(int connectionId, UUID appUuid) {
        L.d("sendSetConnectionAppUuid", appUuid);
        executeWriteCommand(WCCPR_ConnectionAppUuidPacket.encodeRequest(connectionId, appUuid),
                Packet.Type.WCCPR_ConnectionAppUuidPacket);
        return true;
    }

    private boolean sendSetConnectionDeviceName(int connectionId, String deviceName) {
        L.d("sendSetConnectionDeviceName", deviceName);
        executeWriteCommand(WCCPR_ConnectionDeviceNamePacket.encodeRequest(connectionId, deviceName),
                Packet.Type.WCCPR_ConnectionDeviceNamePacket);
        return true;
    }

    /**
     * Records the state and error under the lock. ACCEPTED, FAILED and REJECTED stop the watchdog
     * and release exclusive mode, and any state not listed throws AssertionError, so a new State
     * constant must be added to this switch. Listener dispatch is posted to mCallbackHandler, so
     * listeners run later and outside the lock, and they receive the state and error captured in
     * the final parameters.
     */
    public void doStateChange(final State state, final Error error) {
        L.i("doStateChange", state, error);

        synchronized (lock) {
            lock.error = error;
            lock.state = state;
            switch (state) {
                case ACCEPTED:
                case FAILED:
                case REJECTED:
                    mWatchDog.stop();
                    L.i("doStateChange releasing exclusive mode...");
                    releaseExclusiveMode(EXCLUSIVE_MODE_ID);
                    break;

                case READY:
                case WAITING_SETUP:
                case WAITING_USER_CONFIRMATION:
                    break;

                default:
                    throw new AssertionError("Unexpected enum constant " + state);
            }
        }

        // When no listeners are registered, nothing is posted.
        if (!mListeners.isEmpty()) {
            mCallbackHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (Listener listener : mListeners) {
                        listener.onConfirmationProcedureStateChange(state, error);
                        // For ACCEPTED, each listener gets onUserAccept right after its
                        // state-change callback.
                        if (state == ConfirmConnection.State.ACCEPTED) {
                            listener.onUserAccept();
                        }
                    }
                }
            });
        }
    }

    /**
     * Runs every 1000 ms under the lock. If no procedure is busy, it stops itself. Otherwise it
     * fails the procedure with TIMEOUT once the poll count passes 30000 ms; the response handlers
     * reset that count after each reply.
     */
    private final RunPoller mWatchDog = RunPoller.main(WATCHDOG_POLL_PERIOD_MS, EXCLUSIVE_MODE_ID,
            new Runnable() {
                @Override
                public void run() {
                    synchronized (lock) {
                        if (!lock.running()) {
                            L.e("onPoll unexpected poll while not running");
                            mWatchDog.stop();

                        } else if (mWatchDog.getPollCountMs() > MESSAGE_TIMEOUT_MS) {
                            L.e("onPoll TIMEOUT");
                            // doStateChange with FAILED stops this watchdog, so the timeout is
                            // reported once. Calling it here while holding the lock works because
                            // Java monitors are reentrant.
                            doStateChange(State.FAILED, Error.TIMEOUT);
                        }
                    }
                }
            });

    /**
     * Rejects any characteristic type other than the connection control point with
     * IllegalArgumentException.
     */
    public WCCP_Helper(ControlPointHelper.Observer observer, BTLECharacteristic.Type type) {
        super(observer, type);
        if (!type.equals(BTLECharacteristic.Type.WAHOO_CONNECTION_CONTROL_POINT)) {
            throw new IllegalArgumentException("Unexpected characteristic type " + type);
        }
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public String getAppName() {
        synchronized (lock) {
            return lock.appName;
        }
    }

    @Override
    public UUID getAppUuid() {
        synchronized (lock) {
            return lock.appUuid;
        }
    }

    @Override
    public String getDeviceName() {
        synchronized (lock) {
            return lock.deviceName;
        }
    }

    /**
     * The error passed with the most recent state change.
     */
    @Override
    public Error getLastError() {
        synchronized (lock) {
            return lock.error;
        }
    }

    @Override
    public Role getRole() {
        synchronized (lock) {
            return lock.role;
        }
    }

    @Override
    public State getState() {
        synchronized (lock) {
            return lock.state;
        }
    }

    /**
     * The ConfirmConnection capability is registered as soon as the device connects, before any
     * handshake has run.
     */
    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.ConfirmConnection);
    }

    /**
     * Sets the state directly instead of calling doStateChange, so listeners get no callback from
     * this step. The stored role, names and UUID are kept for requestReconfirmation.
     */
    @Override
    public void onDeviceNotConnected() {
        super.onDeviceNotConnected();
        synchronized (lock) {
            L.i("onDeviceNotConnected resetting confirmed state due to connection loss");
            lock.state = State.READY;
        }
    }

    /**
     * Every case runs under the lock, so state, connectionId and the stored names cannot change
     * between reading them and sending the next write.
     */
    @Override
    public void processPacket(Packet pkt) {
        Packet.Type type;

        synchronized (lock) {
            switch (type = pkt.getType()) {

                case WCCPR_ConnectionInitPacket:
                    if (lock.running()) {
                        WCCPR_ConnectionInitPacket pktInit = (WCCPR_ConnectionInitPacket) pkt;
                        if (pktInit.getRspCode().success()) {
                            // This is the only place where the device-assigned ID is stored; the
                            // later response cases compare against it.
                            lock.connectionId = pktInit.getConnectionId();

                            L.i("processPacket saving connectionId", lock.connectionId);
                            // The app UUID write is the next step; its response is handled in the
                            // WCCPR_ConnectionAppUuidPacket case below.
                            sendSetConnectionAppUuid(lock.connectionId, lock.appUuid);
                            mWatchDog.resetPollCount();
                        } else {
                            L.e("processPacket", type, "FAILED", pktInit.getRspCode());
                            doStateChange(State.FAILED, Error.DEVICE_ERROR);
                        }
                    } else {
                        L.e("processPacket", type, "UNEXPECTED");
                    }
                    break;

                case WCCPR_ConnectionAppUuidPacket:
                    if (lock.running()) {
                        WCCPR_ConnectionAppUuidPacket pktAppUuid = (WCCPR_ConnectionAppUuidPacket) pkt;
                        if (pktAppUuid.getRspCode().success()) {
                            // A response carrying a different ID fails the procedure with
                            // CONNECTION_ID_MISMATCH instead of continuing.
                            if (pktAppUuid.getConnectionId() == lock.connectionId) {
                                sendSetConnectionDeviceName(lock.connectionId, lock.deviceName);
                                mWatchDog.resetPollCount();
                            } else {
                                L.e("processPacket", type, "MISMATCH",
                                        lock.connectionId, pktAppUuid.getConnectionId());
                                doStateChange(State.FAILED, Error.CONNECTION_ID_MISMATCH);
                            }
                        } else {
                            L.e("processPacket", type, "FAILED", pktAppUuid.getRspCode());
                            doStateChange(State.FAILED, Error.DEVICE_ERROR);
                        }
                    } else {
                        L.e("processPacket", type, "UNEXPECTED");
                    }
                    break;

                case WCCPR_ConnectionDeviceNamePacket:
                    if (lock.running()) {
                        WCCPR_ConnectionDeviceNamePacket pktDeviceName = (WCCPR_ConnectionDeviceNamePacket) pkt;
                        // This response is checked only for its connection ID; no response code is
                        // examined before the app name is sent.
                        if (pktDeviceName.getConnectionId() == lock.connectionId) {
                            sendSetConnectionAppName(lock.connectionId, lock.appName);
                            mWatchDog.resetPollCount();
                        } else {
                            L.e("processPacket", type, "MISMATCH",
                                    lock.connectionId, pktDeviceName.getConnectionId());
                            doStateChange(State.FAILED, Error.CONNECTION_ID_MISMATCH);
                        }
                    } else {
                        L.e("processPacket", type, "UNEXPECTED");
                    }
                    break;

                case WCCPR_ConnectionAppNamePacket:
                    if (lock.running()) {
                        WCCPR_ConnectionAppNamePacket pktAppName = (WCCPR_ConnectionAppNamePacket) pkt;
                        // As with the device name step, only the ID is compared before the confirm
                        // request is written.
                        if (pktAppName.getConnectionId() == lock.connectionId) {
                            sendConnectionConfirm(lock.connectionId);
                            mWatchDog.resetPollCount();
                        } else {
                            L.e("processPacket", type, "MISMATCH",
                                    lock.connectionId, pktAppName.getConnectionId());
                            doStateChange(State.FAILED, Error.CONNECTION_ID_MISMATCH);
                        }
                    } else {
                        L.e("processPacket", type, "UNEXPECTED");
                    }
                    break;

                case WCCPR_ConnectionConfirmPacket:
                    if (lock.running()) {
                        WCCPR_ConnectionConfirmPacket pktConnectionConfirm = (WCCPR_ConnectionConfirmPacket) pkt;
                        if (pktConnectionConfirm.getRspCode().success()) {
                            if (pktConnectionConfirm.getConnectionId() == lock.connectionId) {
                                L.i("processPacket", type, "waiting for user confirmation");
                                // The watchdog is stopped before waiting for the user, so no
                                // timeout applies while waiting for the device's confirmation
                                // packet.
                                mWatchDog.stop();
                                doStateChange(State.WAITING_USER_CONFIRMATION, null);
                            } else {
                                L.e("processPacket", type, "MISMATCH",
                                        lock.connectionId, pktConnectionConfirm.getConnectionId());
                                doStateChange(State.FAILED, Error.CONNECTION_ID_MISMATCH);
                            }
                        } else {
                            doStateChange(State.FAILED, Error.DEVICE_ERROR);
                        }
                    } else {
                        L.e("processPacket", type, "UNEXPECTED");
                    }
                    break;

                case WCCP_ConnectionConfirmPacket:
                    WCCP_ConnectionConfirmPacket pkt_cc = (WCCP_ConnectionConfirmPacket) pkt;
                    // Unlike the response cases, this packet is handled without checking running;
                    // only the connection ID is compared. SUCCESS leads to ACCEPTED, APP_CONNECTED
                    // leaves the state unchanged, and any other result leads to REJECTED.
                    if (pkt_cc.getConnectionId() == lock.connectionId) {
                        WCCP_ConnectionConfirmPacket.Result result = pkt_cc.getResult();
                        L.i("processPacket", type, result);
                        if (result == WCCP_ConnectionConfirmPacket.Result.SUCCESS) {
                            doStateChange(State.ACCEPTED, null);
                        } else if (result != WCCP_ConnectionConfirmPacket.Result.APP_CONNECTED) {
                            doStateChange(State.REJECTED, null);
                        }
                    } else {
                        L.e("processPacket", type, "MISMATCH",
                                lock.connectionId, pkt_cc.getConnectionId());
                        doStateChange(State.FAILED, Error.CONNECTION_ID_MISMATCH);
                    }
                    break;

                case WCCP_PingPacket:
                    // Pings are answered in any state, whether or not a procedure is running.
                    executeWriteCommand(WCCP_PingPacket.encodePingRsp(), Packet.Type.WCCP_PingPacket);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean requestConfirmation(Role role, String deviceName, UUID appUuid, String appName) {
        L.d("requestConfirmation", role, deviceName, appUuid, appName);

        if (role == Role.ADMIN) {
            // Feature 0: ADMIN_CONFIRMED_CONNECTION
            if (!Features.isEnabled(0)) {
                ErrorReporter.fail("ADMIN connection require the ADMIN_CONFIRMED_CONNECTION feature to be enabled");
                return false;
            }
        }

        L.i("requestConfirmation requesting exclusive mode...");
        if (requestExclusiveMode(EXCLUSIVE_MODE_ID,
                BTLECharacteristic.Type.WAHOO_CONNECTION_CONTROL_POINT)) {
            synchronized (lock) {
                // A second call while a procedure is busy returns false and leaves the running
                // procedure as it is.
                if (lock.running()) {
                    L.e("requestConfirmation procedure already running");
                    return false;
                }

                lock.role = role;
                lock.deviceName = deviceName;
                lock.appUuid = appUuid;
                lock.appName = appName;
                lock.error = null;
                doStateChange(State.WAITING_SETUP, null);

                // The watchdog starts after the state change to WAITING_SETUP and before the init
                // write, so the init response is already covered by the timeout.
                mWatchDog.start();
                executeWriteCommand(WCCPR_ConnectionInitPacket.encodeRequest(role),
                        Packet.Type.WCCPR_ConnectionInitPacket);
                return true;
            }
        } else {
            L.e("requestConfirmation failed to obtain exclusive mode");
            return false;
        }
    }

    @Override
    public boolean requestReconfirmation() {
        L.d("requestReconfirmation");

        synchronized (lock) {
            if (lock.role != null && lock.deviceName != null && lock.appUuid != null
                    && lock.appName != null) {
                return requestConfirmation(lock.role, lock.deviceName, lock.appUuid, lock.appName);
            } else {
                L.e("requestReconfirmation insufficient data", lock.role,
                        lock.deviceName, lock.appUuid,
                        lock.appName);
                return false;
            }
        }
    }

    /**
     * Unlike the private send helpers, this returns whether executeWriteCommand reported success.
     */
    public boolean sendShutdown() {
        L.d("sendShutdown");

        return executeWriteCommand(WCCP_ShutdownPacket.encodeRequest(),
                Packet.Type.WCCP_ShutdownPacket).success();
    }

}
