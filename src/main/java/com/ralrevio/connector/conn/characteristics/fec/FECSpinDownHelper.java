/*
 * Runs a trainer spin-down calibration as a four-state machine fed by incoming FEC packets and a
 * one-second poller. sendStartSpinDown moves READY to waiting for a target speed and sends the
 * calibration request. A calibration-in-progress packet with a target speed then moves it to
 * spin-up, and a poll that sees the last general-data speed at or above that target moves it to
 * spin-down. A calibration response packet builds the result, notifies listeners of completion or
 * failure, and aborts back to READY; polls past a per-state limit fail with a timeout. The current
 * state and the cached packets sit in one MustLock object, which the event handlers, setState and
 * the getters synchronize on.
 */
package com.ralrevio.connector.conn.characteristics.fec;

import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.SpinDown;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.fec.FECCalibrationInProgressPacket;
import com.ralrevio.connector.packets.fec.FECCalibrationRequestResponsePacket;
import com.ralrevio.connector.packets.fec.FECGeneralDataPacket;
import com.ralrevio.connector.packets.fec.FECSpecificTrainerDataPacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The poller runs once per second (1000) and is restarted each time a polling state is entered.
 * Its count, in seconds, is converted to milliseconds before it is compared against the
 * MAX_TIME_* limits below.
 */
@SuppressWarnings("FieldCanBeLocal")
public abstract class FECSpinDownHelper extends CharacteristicHelper implements SpinDown {

    /**
     * Compared against pollCountSec * 1000 with a strict greater-than: a count of 60 gives 60000,
     * which does not exceed this limit, so the wait fails on a count of 61.
     */
    static private final long MAX_TIME_WAIT_GET_TARGET_SPEED_MS = 60000;
    static private final long MAX_TIME_SPINUP_MS = 360000;
    static private final long MAX_TIME_SPINDOWN_MS = 180000;

    static private final Logger logger = new Logger("FECSpinDownHelper");

    /**
     * Copy-on-write set, so the notify loops can iterate while listeners are added or removed on
     * other threads, and adding the same listener twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<SpinDown.Listener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Inputs to the state machine; poll carries the poller count in seconds as its first argument,
     * and top_speed_received carries the target speed, which no state reads.
     */
    public enum Event {
        start, top_speed_received, response_received, abort, poll
    }

    /**
     * Inner class so each state can call setState and the notify methods and reach mustLock.
     * Handlers return true when an event was acted on or deliberately ignored and false when it
     * was unexpected, and handleEvent passes that back to its caller.
     */
    public abstract class State {
        @Override
        public abstract String toString();

        public abstract boolean polls();

        public abstract boolean handleEvent(Event event, Object... args);

        /**
         * Logs and reports false for events that make no sense in the current state, such as start
         * while a spin-down is already running.
         */
        public boolean unexpected(Event event) {
            logger.e("handleEvent unexpected", event);
            return false;
        }

        /**
         * Logs but reports true; used for idle polls and for abort in READY.
         */
        public boolean ignore(Event event) {
            logger.e("handleEvent ignore", event);
            return true;
        }
    }

    /**
     * Idle state and the only one whose polls() is false, so entering it stops the poller and
     * isSpindownInProgress reports false.
     */
    public class State_1_READY extends State {
        public String toString() {
            return "STATE 1: READY";
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
                case start:
                    // start is accepted only here; in every other state it is unexpected, though
                    // sendStartSpinDown still sends the request.
                    return setState(new State_2_WAIT_GET_TOP_SPEED());
                case top_speed_received:
                case response_received:
                    return unexpected(event);
                case abort:
                case poll:
                    return ignore(event);
            }
            // Each enum constant returns inside the switch above, so this runs only for a constant
            // the switch does not list.
            Logger.assert_(event);
            return false;
        }
    }

    public class State_2_WAIT_GET_TOP_SPEED extends State {
        public String toString() {
            return "STATE 2: WAIT GET TOP SPEED";
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
                case start:
                    return unexpected(event);
                // The target speed has arrived from a calibration-in-progress packet, so listeners
                // learn the spin-down started and the machine waits for that speed to be reached.
                case top_speed_received:
                    notifySpindownStarted();
                    return setState(new State_3_SPIN_UP());
                case response_received:
                    // A response_received before spin-down, here and in state 3, is reported as
                    // CONNECTION_ERROR.
                    notifySpindownFailed(ErrorCode.CONNECTION_ERROR);
                    return setState(new State_1_READY());
                case abort:
                    // Unlike states 3 and 4, abort here keeps lastKnownData and calibrationInfo.
                    return setState(new State_1_READY());
                case poll:
                    Long pollCountSec = (Long) args[0];
                    // A null count is skipped; a count of 61 gives 61000 > 60000 and fails with
                    // WAIT_TARGET_SPEED_TIMEOUT.
                    if (pollCountSec != null && pollCountSec * 1000 > MAX_TIME_WAIT_GET_TARGET_SPEED_MS) {
                        notifySpindownFailed(ErrorCode.WAIT_TARGET_SPEED_TIMEOUT);
                        return setState(new State_1_READY());
                    } else {
                        return ignore(event);
                    }
            }
            Logger.assert_(event);
            return false;
        }
    }

    /**
     * Waits until the latest reported speed reaches the target speed, checked once per poll rather
     * than on each data packet.
     */
    public class State_3_SPIN_UP extends State {
        public String toString() {
            return "STATE 3: SPIN UP";
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
                case start:
                case top_speed_received:
                    return unexpected(event);
                case response_received:
                    notifySpindownFailed(ErrorCode.CONNECTION_ERROR);
                    return setState(new State_1_READY());
                case abort:
                    synchronized (mustLock) {
                        // Clearing the cached packets makes getSpindownSpeed and
                        // getSpindownTargetSpeed return null after the abort.
                        mustLock.calibrationInfo = null;
                        mustLock.lastKnownData = null;
                    }
                    return setState(new State_1_READY());
                case poll:
                    Long pollCountSec = (Long) args[0];
                    // The spin-up fails once the count passes 360 seconds, since 361 * 1000 >
                    // 360000.
                    if (pollCountSec != null && pollCountSec * 1000 > MAX_TIME_SPINUP_MS) {
                        notifySpindownFailed(ErrorCode.SPIN_UP_TIMEOUT);
                        return setState(new State_1_READY());
                    } else {
                        synchronized (mustLock) {
                            // Have we spun up to the target speed
                            if (mustLock.lastKnownData != null) {
                                // Both values are in metres per second; for example a current 9.0
                                // against a target 8.5 passes the >= test and starts spin-down,
                                // while a null from either packet just waits for the next poll.
                                Double spindownSpeedMps = mustLock.lastKnownData.getSpeedMps();
                                Double targetSpeedMps = mustLock.calibrationInfo.getTargetSpeed();
                                if (spindownSpeedMps != null && targetSpeedMps != null) {
                                    if (spindownSpeedMps >= targetSpeedMps) {
                                        // Listeners are called here while mustLock is held, as for
                                        // every notification made from inside a state handler.
                                        notifySpindownStateChanged();
                                        return setState(new State_4_SPIN_DOWN());
                                    }
                                }
                            }
                        }

                        return ignore(event);
                    }
            }
            Logger.assert_(event);
            return false;
        }
    }

    /**
     * Waits for the calibration response while the speed falls; up to 180 seconds of polls are
     * allowed.
     */
    public class State_4_SPIN_DOWN extends State {
        public String toString() {
            return "STATE 4: SPIN DOWN";
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
                case start:
                case top_speed_received:
                    return unexpected(event);
                case response_received:
                    // Reports the stored lastResult, which processPacket sets from the calibration
                    // response, then clears the cached packets.
                    SpinDownResult result;
                    synchronized (mustLock) {
                        result = mustLock.lastResult;
                        notifySpindownComplete(result);
                        mustLock.calibrationInfo = null;
                        mustLock.lastKnownData = null;
                    }
                    return setState(new State_1_READY());
                case abort:
                    synchronized (mustLock) {
                        mustLock.calibrationInfo = null;
                        mustLock.lastKnownData = null;
                    }
                    return setState(new State_1_READY());
                case poll:
                    Long pollCountSec = (Long) args[0];
                    if (pollCountSec != null && pollCountSec * 1000 > MAX_TIME_SPINDOWN_MS) {
                        notifySpindownFailed(ErrorCode.SPIN_DOWN_TIMEOUT);
                        return setState(new State_1_READY());
                    } else {
                        return ignore(event);
                    }
            }
            Logger.assert_(event);
            return false;
        }
    }

    /**
     * Value handed to listeners and returned by getLastSpinDownResult; all fields are final.
     */
    static public class FECSpinDownResult implements SpinDownResult {
        final int offset;
        final float temp;
        final float time;
        final String version;
        final String serial;

        /**
         * Takes offset first, while the public constructor below takes temp, time, offset and
         * leaves version and serial null, so callers must mind the order.
         */
        private FECSpinDownResult(int offset, float temp, float time, String version, String serial) {
            this.offset = offset;
            this.temp = temp;
            this.time = time;
            this.version = version;
            this.serial = serial;
        }

        public FECSpinDownResult(float temp, float time, int offset) {
            this(offset, temp, time, null, null);
        }

        @Override
        public float getResultTemp() {
            return temp;
        }

        @Override
        public float getResultTime() {
            return time;
        }

        @Override
        public int getResultOffset() {
            return offset;
        }

        @Override
        public String getFirmwareVersion() {
            return version;
        }

        @Override
        public String getSerialNumber() {
            return serial;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SpinDownResultImplem [");
            sb.append("offset=").append(offset);
            sb.append(" temp=").append(temp);
            sb.append(" time=").append(time);
            sb.append(" version=").append(version);
            sb.append(" serial=").append(serial);
            sb.append(']');
            return sb.toString();
        }
    }

    /**
     * Keeps the state and the cached packets together so one monitor covers both a transition and
     * the data it tests.
     */
    public class MustLock {
        /**
         * Starts in READY; only setState replaces it.
         */
        private State state = new State_1_READY();
        FECGeneralDataPacket lastKnownData;
        FECCalibrationInProgressPacket calibrationInfo;
        SpinDownResult lastResult;
    }

    private final MustLock mustLock = new MustLock();

    /**
     * Ticks every 1000 ms while a polling state is active, turning each tick into a poll event
     * with the elapsed count in seconds.
     */
    private final Poller mPoller = new Poller(1000, "FECSpinDownHelper") {
        @Override
        public void onPoll() {
            handleEvent(Event.poll, mPoller.getPollCountSec());
        }
    };

    // ///////////////////////
    // //// Constructor ////
    // ///////////////////////

    public FECSpinDownHelper(Observer observer) {
        super(observer);
    }

    // ////////////////////////
    // /// Implementation ////
    // ////////////////////////

    @Override
    public boolean abortSpindown() {
        // Every state returns true for abort, so this returns true whether or not a spin-down was
        // running.
        return handleEvent(Event.abort);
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
    public SpinDownResult getLastSpinDownResult() {
        synchronized (mustLock) {
            // lastResult survives abort and completion; it is replaced only by the next spin-down
            // calibration response.
            return mustLock.lastResult;
        }
    }

    @Override
    public Speed getSpindownSpeed() {
        synchronized (mustLock) {
            // Null when no general data packet has arrived since the last clear or when it carried
            // no speed.
            if (mustLock.lastKnownData != null && mustLock.lastKnownData.getSpeedMps() != null) {
                return Speed.fromMetersPerSecond(mustLock.lastKnownData.getSpeedMps());
            }
            return null;
        }
    }

    @Override
    public Speed getSpindownTargetSpeed() {
        synchronized (mustLock) {
            if (mustLock.calibrationInfo != null && mustLock.calibrationInfo.getTargetSpeed() != null) {
                return Speed.fromMetersPerSecond(mustLock.calibrationInfo.getTargetSpeed());
            }
            return null;
        }
    }

    /**
     * Single entry point for events from the API, the poller and processPacket; holding mustLock
     * makes each transition atomic with packet updates, and the monitor is re-entrant, so setState
     * can lock it again.
     */
    public boolean handleEvent(Event event, Object... args) {
        synchronized (mustLock) {
            return mustLock.state.handleEvent(event, args);
        }
    }

    @Override
    public boolean isSpindownInProgress() {
        synchronized (mustLock) {
            // States 2 to 4 poll, so polling doubles as the in-progress flag.
            return mustLock.state.polls();
        }
    }

    public void notifySpindownComplete(SpinDownResult result) {
        // Listener callbacks run on the calling thread; when called from a state handler that
        // thread holds mustLock.
        logger.e("notifySpindownComplete", result);
        for (Listener listener : mListeners) {
            listener.onSpindownComplete(result);
        }
    }

    public void notifySpindownFailed(ErrorCode errorCode) {
        logger.e("notifySpindownFailed", errorCode);
        for (Listener listener : mListeners) {
            listener.onSpindownFailed(errorCode);
        }
    }

    public void notifySpindownStarted() {
        logger.e("notifySpindownStarted");
        for (Listener listener : mListeners) {
            listener.onSpindownStarted();
        }
    }

    public void notifySpindownStateChanged() {
        logger.e("notifySpindownStateChanged");
        for (Listener listener : mListeners) {
            listener.onSpindownStateChanged();
        }
    }

    @Override
    public void processPacket(Packet packet) {
        // Packet types not listed, and calibration responses that are not spin-down ones, reach
        // the end of the switch and are ignored.
        switch (packet.getType()) {
            case FECGeneralDataPacket: {
                FECGeneralDataPacket p = (FECGeneralDataPacket) packet;
                synchronized (mustLock) {
                    // Overwritten by every general data packet in any state; read by the spin-up
                    // poll check and getSpindownSpeed.
                    mustLock.lastKnownData = p;
                }
                return;
            }
            case FECSpecificTrainerDataPacket: {
                FECSpecificTrainerDataPacket p = (FECSpecificTrainerDataPacket) packet;
                // The SpinDown capability is registered only when the trainer reports that
                // resistance calibration is required, and nothing here unregisters it.
                boolean canSpinDown = p.isResistanceCalibrationRequired();
                if (canSpinDown) {
                    registerCapability(Capability.CapabilityType.SpinDown);
                }
                break;
            }
            case FECCalibrationInProgressPacket: {
                FECCalibrationInProgressPacket p = (FECCalibrationInProgressPacket) packet;
                synchronized (mustLock) {
                    mustLock.calibrationInfo = p;
                    // Stored in any state, but the event is raised only when the packet carries a
                    // target speed; outside state 2 it is logged as unexpected and the state does
                    // not change.
                    if (p.getTargetSpeed() != null && mustLock.calibrationInfo != null) {
                        handleEvent(Event.top_speed_received, p.getTargetSpeed());
                    }
                }
                return;
            }
            case FECCalibrationRequestResponsePacket: {
                FECCalibrationRequestResponsePacket p = (FECCalibrationRequestResponsePacket) packet;
                if (p.isSpinDownCalibration()) {
                    // Any field missing from the response stays at zero.
                    int offset = 0;
                    float temp = 0.0f;
                    float time = 0.0f;
                    if (p.getZeroOffset() != null) {
                        offset = p.getZeroOffset().intValue();
                    }
                    if (p.getTemperature() != null) {
                        temp = p.getTemperature().floatValue();
                    }
                    if (p.getSpinDownTime() != null) {
                        // The spin-down time is divided by 1000, so a raw 2500 becomes 2.5f.
                        time = p.getSpinDownTime().floatValue() / 1000.0f;
                    }

                    synchronized (mustLock) {
                        mustLock.lastResult = new FECSpinDownResult(temp, time, offset);
                        logger.e("processPacket", mustLock.lastResult);
                    }
                    // Both time and temperature at zero counts as failure; for example a response
                    // with only a zero offset of 5 still fails.
                    if (time == 0.0f && temp == 0.0f) {
                        notifySpindownFailed(ErrorCode.CONTINUED_SPEEDUP_DURING_SPINDOWN);
                    } else {
                        // These notifications come from processPacket directly, whatever the
                        // current state, rather than through a state handler.
                        notifySpindownComplete(mustLock.lastResult);
                    }

                    // Returns the machine to READY from states 2 to 4 without notifying listeners
                    // again.
                    handleEvent(Event.abort);
                    return;
                }
            }
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);

    }

    @Override
    public boolean sendStartSpinDown() {
        // The transition comes before sending so the poller is already running; if the send fails
        // the machine stays in state 2 until the 60-second timeout or an abort.
        handleEvent(Event.start);

        // Only the send result is returned; whether start was accepted by the state is not.
        return sendStartSpinDownRequest();
    }

    // ///////////////////////////////////////////
    // //// To be implemented by subclasses ////
    // ///////////////////////////////////////////

    /**
     * Send an 'Acknowledge Msg' with the information passed in.
     *
     * @param tag
     * @param data
     * @return true if successful, false if it fails
     */
    public abstract boolean sendAcknowledgedData(Object tag, byte[] data);

    // ////////////////////////
    // /// Helper Methods ////
    // ////////////////////////

    public boolean setState(State state) {
        synchronized (mustLock) {
            // Always returns true, so handlers can return setState(...) as their own result; the
            // logger prefix then shows the new state.
            logger.e("setState", mustLock.state, "to", state);
            mustLock.state = state;
            logger.setPrefix(state.toString());

            // Restarting on each entry into a polling state, including 2 to 3 and 3 to 4, gives
            // each MAX_TIME_* limit its own count for that state.
            if (state.polls()) {
                mPoller.restart();
            } else {
                mPoller.stop();
            }
        }
        return true;
    }

    private boolean sendStartSpinDownRequest() {
        // The value returned here is what sendStartSpinDown reports to its caller.
        return sendAcknowledgedData("sendStartSpinDownRequest",
                FECCalibrationRequestResponsePacket.encode(false, true));
    }

}
