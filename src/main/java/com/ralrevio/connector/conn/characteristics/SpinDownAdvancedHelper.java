/*
 * Runs a multi-step brake calibration on a connected device as a state machine. startSpindown
 * sends an optional warm-up request, then a brake-off spin-down start, a brake-on spin-down start,
 * a read of the model brake strength, and finally a write of the computed brake factor. Each
 * request goes out through executeWriteCommand, and the device's replies come back through
 * processPacket, which turns them into Events for the current state object held in MustLock. A
 * periodic Poller feeds poll events carrying elapsed time and wheel speed; these drive the time
 * limits, the warm-up countdown and the detection of the spin-up target speed. Every state change
 * goes through gotoState, which restarts or stops the poller and notifies listeners, and any
 * failure, abort or timeout reports an error code and returns to Ready.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Circle;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.capabilities.CalibrationStatus;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.DeviceInfo;
import com.ralrevio.connector.capabilities.SpinDownAdvanced;
import com.ralrevio.connector.capabilities.WheelRevs;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_InitSpindownBrakeOnPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_InitSpindownPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadModelBrakeStrengthPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetBrakeStrengthFactorPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetModeResPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPW_SpindownResultPacket;
import com.ralrevio.connector.util.Features;

import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.FlagMessages;
import unnamed.LongMessage;
import unnamed.ErrorReporter;

/**
 * Helper for executing and monitoring SpinDown requests.
 * 
 */
public class SpinDownAdvancedHelper extends ControlPointHelper implements SpinDownAdvanced {
    
    private static final Logger logger = new Logger("SpinDownAdvancedHelper");
    
    /**
     * Fixed wheel that getCurrentBikeSpeed uses to turn wheel angular speed into bike speed. Its
     * circumference is 2.096 m, so one revolution per second maps to 2.096 m/s.
     */
    private static final Circle WHEEL = Circle.fromCircumference(Distance.fromMeters(2.096));
    
    /**
     * Time limit for State_10_WaitDetermineDeviceModelValues. Once a poll reports more than 45000
     * ms, that state either computes a fallback factor or resends the read request, depending on
     * the product type.
     */
    private static final int MAX_TIME_READ_BRAKE_MODEL_STRENGTH_MS = 45000;
    
    /**
     * Limit for the reply to the warm-up request in State_2_WaitStartWarmUp. A poll count above
     * 60000 ms fails the run with START_WARMUP_RSP_TIMEOUT.
     */
    private static final int MAX_TIME_WAIT_WARMUP_MS = 60000;
    
    /**
     * Shared by State_4 and State_7 as the limit for the reply to the brake-off or brake-on start
     * request.
     */
    private static final int MAX_TIME_WAIT_SPINUP_MS = 60000;
    
    /**
     * Limit for bringing the wheel up to SPINUP_TARGET_SPEED in State_5 and State_8: 360000 ms, or
     * six minutes.
     */
    private static final int MAX_TIME_SPINUP_MS = 360000;
    
    /**
     * Limit for the device to report a spin-down result in State_6 and State_9.
     */
    private static final int MAX_TIME_SPINDOWN_MS = 180000;
    
    /**
     * Limit for the device to confirm the final set-brake-factor request in State_11_Finalizing.
     */
    private static final int MAX_TIME_COMPLETED_MS = 120000;
    
    /**
     * Single holder of the machine's mutable data. It is also the monitor used by every
     * synchronized block here, so the current state, the results and the brake factor are read and
     * written under one lock.
     */
    private final SpinDownAdvancedHelper.MustLock lock = new MustLock();
    
    /**
     * Listeners told about state changes, results, the brake factor and failures. A copy-on-write
     * set iterates over a snapshot, so a listener may add or remove listeners during a callback,
     * and adding the same listener twice keeps a single entry.
     */
    private final CopyOnWriteArraySet<SpinDownAdvanced.Listener> mListeners = new CopyOnWriteArraySet<SpinDownAdvanced.Listener>();
    
    /**
     * Slope of the linear fallback in State_10 that derives an expected brake strength from the
     * brake-on result temperature.
     */
    private static final double EXPECTED_BRAKE_STRENGHT_SLOPE = -0.0006676;

    /**
     * Intercept of that fallback. For a temperature of 25 the expected strength is 0.0819 + 25 ×
     * -0.0006676 ≈ 0.0652.
     */
    private static final double SNAP_LEGACY_EXPECTED_BRAKE_STRENGTH_OFFSET = 0.0819;
    
    private static final double BRAKE_ON_SPINDOWN_BRAKE_PERCENT = 30.0;
    
    /**
     * Periodic driver of the machine. Each poll forwards a poll event, carrying the poller's
     * elapsed count and the current speed, to whichever state is current.
     */
    private final Poller mPoller = new Poller(1000, "SpinDownAdvancedHelper") {
        
        @Override
        public void onPoll() {
            // Held so that no packet or API call can swap lock.state between reading it and
            // handling the event.
            synchronized (lock) {
                Speed currentSpeed = getCurrentBikeSpeed();
                // A missing speed is replaced with zero, so the spin-up states keep waiting until
                // their time limit instead of failing at once.
                if (currentSpeed == null) {
                    logger.w("onPoll KICKR speed unknown");
                    currentSpeed = Speed.ZERO;
                }
                // Argument order matters: states read optArgs[0] as the Long poll time in ms and
                // optArgs[1] as the Speed.
                lock.state.handleEvent(Event.poll, mPoller.getPollCountMs(), currentSpeed);
            }
        }
    };
    
    /**
     * Events driving the spin-down state machine.
     */
    public enum Event {
        /**
         * Carries the includeWarmup Boolean as optArgs[0]; only State_1_Ready acts on it.
         */
        start,                                  // Request from application layer
        start_warmup_mode_set,                  // Warmup mode response
        /**
         * The failed variants here and below are produced by processPacket when a reply packet's
         * success() is false.
         */
        start_warmup_mode_failed,               
        start_spindown_rsp_ok,                  // Start spindown response
        start_spindown_rsp_failed,              
        /**
         * Raised by State_5 and State_8 themselves when a poll shows the target speed, not by a
         * packet.
         */
        on_speed,                               // Spin-up target speed reached
        /**
         * Carries, as optArgs[0], a SpinDownAdvancedResultImplem built in processPacket.
         */
        spindown_result,                        // Spindown result packet
        set_brake_strength_factor_result_ok,    // Set brake factor response
        set_brake_strength_factor_result_failed,    
        /**
         * Carries the reported model brake strength as a Double in optArgs[0].
         */
        read_brake_model_strength_ok,           // Read brake model strength response
        read_brake_model_strength_failed,
        /**
         * Sent by abortSpindown. Every state other than Ready turns it into an ABORTED failure.
         */
        abort,                                 
        /**
         * Sent by resetBreakStrengthToDefault; only Ready acts on it.
         */
        reset_brake_strength,                    
        /**
         * Sent only by mPoller's onPoll, together with the poll time and the speed.
         */
        poll
    }
    
    /**
     * Writes the computed brake factor and reports the outcome of executeWriteCommand. The
     * device's acceptance arrives later as a CPMCPWR_SetBrakeStrengthFactorPacket, which
     * processPacket turns into a set_brake_strength_factor event.
     */
    public boolean sendSetBrakeFactor(double brakeFactor) {
        logger.i("sendSetBrakeFactor");
        
        byte[] cmd = CPMCPWR_SetBrakeStrengthFactorPacket.encodeReq(brakeFactor);
        return executeWriteCommand(cmd, Packet.Type.CPMCPWR_SetBrakeStrengthFactorPacket).success();
    }
    
    /**
     * Asks the device for its model brake strength. The answer comes back through processPacket as
     * read_brake_model_strength_ok with the value, or as read_brake_model_strength_failed.
     */
    public boolean sendReadBrakeModelStrengthReq() {
        logger.i("sendReadBrakeModelStrengthReq");
        
        byte[] cmd = CPMCPWR_ReadModelBrakeStrengthPacket.encodeRequest(30);
        return executeWriteCommand(cmd, Packet.Type.CPMCPWR_ReadModelBrakeStrengthPacket).success();
    }

    /**
     * Requests the mode used for warm-up. Its reply maps to start_warmup_mode_set or
     * start_warmup_mode_failed.
     */
    public boolean sendStartWarmupReq() {
        logger.i("sendStartWarmupReq");
        
        byte[] cmd = CPMCPWR_SetModeResPacket.encodeRequest(0.3F);
        return executeWriteCommand(cmd, Packet.Type.CPMCPWR_SetModeResPacket).success();
    }
    
    /**
     * Starts the brake-off spin-down. The command is a single encoded byte wrapped in an array,
     * and its reply maps to start_spindown_rsp_ok or start_spindown_rsp_failed.
     */
    public boolean sendStartBrakeOffReq() {
        logger.i("sendStartBreakOffReq");
        
        byte[] cmd = new byte[] { CPMCPWR_InitSpindownPacket.encodeRequest() };
        return executeWriteCommand(cmd, Packet.Type.CPMCPWR_InitSpindownPacket).success();
    }
    
    /**
     * Starts the brake-on spin-down. Its reply maps to the same start_spindown_rsp events as the
     * brake-off request, so the current state, State_4 or State_7, decides which phase the reply
     * advances.
     */
    public boolean sendStartBrakeOnReq() {
        logger.i("sendStartBrakeOnReq");
        
        byte[] cmd = CPMCPWR_InitSpindownBrakeOnPacket.encodeRequest(0.3F);
        return executeWriteCommand(cmd, Packet.Type.CPMCPWR_InitSpindownBrakeOnPacket).success();
    }
    
    /**
     * Base class for SpinDown states
     */
    public abstract class BaseState {
        
        /**
         * Private, so state objects can only be created inside this helper.
         */
        private BaseState() {}
        
        /**
         * @return the spin-down state for this state.
         */
        public abstract SpinDownAdvanced.State getSpinDownState();
        
        /**
         * Called on timer and incoming packets.
         * 
         * @param event
         * @param optArgs
         * @return true if event has been handled.
         */
        public abstract boolean handleEvent(Event event, Object ... optArgs);
        
        @Override
        abstract public String toString();
        
        /**
         * Null in every state except State_3_WarmingUp, which counts down the warm-up.
         */
        public TimePeriod getWarmupTimeRemaining() {
            return null;
        }
        
        /**
         * 
         * @return false if this state is idle
         */
        public boolean isSpindownInProgress() {
            // Only State_1_Ready returns false. gotoState uses this value to decide whether to
            // restart the poller or to stop it and clear the current run's results.
            return true;
        }
        
        /**
         * Common failure path: it reports the error code to each listener, then moves to Ready,
         * which stops the poller and discards the current run's results while keeping the last
         * ones. It returns false, which handlers pass straight back to their caller.
         */
        public boolean handleFailureGoToReady(ErrorCode errorCode) {
            logger.e("handleFailureGoToReady", errorCode);
            
            for (Listener listener : mListeners)
                listener.onSpindownFailed(errorCode);
            
            gotoState(new State_1_Ready());
            
            return false;
        }
        
    }
    
    /**
     * Idle state and the initial value of MustLock.state. It is the only state that accepts start
     * or reset_brake_strength.
     */
    public class State_1_Ready extends BaseState {

        private State_1_Ready() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.READY;
        }

        @Override
        public boolean isSpindownInProgress() {
            return false;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            logger.d("handleEvent", event);
            
            switch (event) {
                case start:
                    // start requires a Boolean in optArgs[0], as startSpindown supplies.
                    boolean includeWarmup = (Boolean) optArgs[0];
                    logger.i("handleEvent", event, FlagMessages.format("includeWarmup=", includeWarmup));
                    // With warm-up the run goes Ready, then WaitStartWarmUp, then WarmingUp, then
                    // WaitStartBrakeOffRsp. Without warm-up it goes straight to
                    // WaitStartBrakeOffRsp.
                    if (includeWarmup) {
                        if (sendStartWarmupReq()) {
                            logger.i("handleEvent", event, "sendStartWarmupReq OK");
                            return gotoState(new State_2_WaitStartWarmUp());
                        }
                        logger.i("handleEvent", event, "sendStartWarmupReq FAILED");
                        // A failed write reports the error and moves from Ready to Ready. Since
                        // the spin-down state does not change, listeners get onSpindownFailed but
                        // no state-change notice.
                        return handleFailureGoToReady(ErrorCode.START_WARMUP_REQUEST_FAILED);
                    }
                    if (sendStartBrakeOffReq()) {
                        logger.i("handleEvent", event, "sendStartBrakeOffReq OK");
                        return gotoState(new State_4_WaitStartBrakeOffRsp());
                    }
                    logger.e("handleEvent", event, "sendStartBrakeOffReq FAILED");
                    return handleFailureGoToReady(ErrorCode.START_BRAKE_OFF_REQUEST_FAILED);
                // Writes a factor of 1.0 directly without leaving Ready, so no poll limit watches
                // the reply. The device's set_brake_strength_factor reply then reaches Ready,
                // which only logs it.
                case reset_brake_strength:
                    byte[] cmd = CPMCPWR_SetBrakeStrengthFactorPacket.encodeReq(1.0);
                    return executeWriteCommand(cmd, Packet.Type.CPMCPWR_SetBrakeStrengthFactorPacket).success();
                    
                    
                case start_warmup_mode_set: 
                case start_warmup_mode_failed: 
                case start_spindown_rsp_ok: 
                case start_spindown_rsp_failed: 
                case on_speed: 
                case spindown_result:
                case set_brake_strength_factor_result_ok: 
                case set_brake_strength_factor_result_failed: 
                case read_brake_model_strength_ok:
                case read_brake_model_strength_failed:
                case abort:
                case poll:
                    // These events belong to a run in progress, so Ready logs them and reports
                    // them as unhandled. An abort from Ready therefore makes abortSpindown return
                    // false.
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                // Reached only by an Event constant that is not listed in the cases above.
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "READY";
        }

    }
    
    /**
     * Waits for the device to accept the warm-up mode. This state already reports WARMING_UP, so
     * the move to State_3 sends no state-change notice.
     */
    public class State_2_WaitStartWarmUp extends BaseState {

        private State_2_WaitStartWarmUp() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.WARMING_UP;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case start_warmup_mode_set:
                    logger.i("handleEvent", event);
                    return gotoState(new State_3_WarmingUp());
                    
                case start_warmup_mode_failed:
                    return handleFailureGoToReady(ErrorCode.START_WARMUP_RSP_FAILED);
                    
                case poll:
                    synchronized (lock) {
                        // gotoState restarts the poller on entering this state, and the poll count
                        // it reports is compared with the limit.
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_WAIT_WARMUP_MS) {
                            logger.e("handleEvent", event, "TIMEOUT");
                            return handleFailureGoToReady(ErrorCode.START_WARMUP_RSP_TIMEOUT);
                        }

                        if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }
                    

                // Falls through to the unexpected group, so a brake reset is refused while a run
                // is in progress.
                case reset_brake_strength:
                    
                    
                case start: 
                case start_spindown_rsp_ok: 
                case start_spindown_rsp_failed:
                case on_speed:
                case spindown_result:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "WAIT_START_WARM_UP";
        }
        
        
    }
    
    /**
     * Waits out WARM_UP_DURATION while polling and sends nothing until that time is up.
     */
    public class State_3_WarmingUp extends BaseState {

        private State_3_WarmingUp() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.WARMING_UP;
        }
        
        @Override
        public TimePeriod getWarmupTimeRemaining() {
            // Counts elapsed seconds from the poller and clamps the remaining time at zero. If
            // WARM_UP_DURATION were 300 s, 120 s elapsed would give 180 s, and 310 s elapsed would
            // give 0.
            long totalElapsedSec = mPoller.getPollCountSec();
            return TimePeriod.fromSeconds(Math.max((long) (WARM_UP_DURATION.asSeconds() - totalElapsedSec), 0));
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case poll:
                    long pollTimeMs = (Long) optArgs[0];
                    // The first poll at or past the warm-up duration sends the brake-off request.
                    // This comparison is >=, while the timeouts in the other states use >.
                    if (pollTimeMs >= WARM_UP_DURATION.asMs()) {
                        logger.e("handleEvent", event, LongMessage.concatWithLong(pollTimeMs, "State_3_WarmingUp, warmup complete, poll time: "));
                        if (sendStartBrakeOffReq()) {
                            logger.i("handleEvent", event, "sendStartBreakOffReq OK");
                            return gotoState(new State_4_WaitStartBrakeOffRsp());
                        }
                        logger.e("handleEvent", event, "sendStartBreakOffReq FAILED");
                        return handleFailureGoToReady(ErrorCode.START_BRAKE_OFF_REQUEST_FAILED);
                    } else {
                        if ((pollTimeMs % 5000L) == 0L) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }

                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                case start_warmup_mode_set: 
                case start_warmup_mode_failed: 
                case start: 
                case start_spindown_rsp_ok: 
                case start_spindown_rsp_failed:
                case on_speed:
                case spindown_result:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                case reset_brake_strength:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "WARMING_UP";
        }
        
        
    }
    
    /**
     * Waits for the device to accept the brake-off spin-down start. This state and State_5 both
     * report BRAKE_OFF_SPINUP, so listeners see one state covering both the request and the
     * spin-up.
     */
    public class State_4_WaitStartBrakeOffRsp extends BaseState {

        private State_4_WaitStartBrakeOffRsp() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.BRAKE_OFF_SPINUP;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case start_spindown_rsp_ok:
                    return gotoState(new State_5_BrakeOffSpinUp());
                    
                case start_spindown_rsp_failed:
                    return handleFailureGoToReady(ErrorCode.START_BRAKE_OFF_RSP_FAILED);
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_WAIT_SPINUP_MS) {
                            logger.e("handleEvent", event, "State_4_WaitStartBrakeOffRsp timeout, poll time: " + pollTime);
                            return handleFailureGoToReady(ErrorCode.START_BRAKE_OFF_RSP_TIMEOUT);
                        }

                        if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }
                    
                case start_warmup_mode_set: 
                case start_warmup_mode_failed: 
                case start: 
                case on_speed:
                case spindown_result:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                    
                
                // The two cases above the blank lines fall through to this unexpected group as
                // well.
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                case reset_brake_strength:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "WAIT_START_BRAKE_OFF_RESPONSE";
        }
        
    }
    
    /**
     * Waits, with the brake off, for the wheel speed to reach SPINUP_TARGET_SPEED.
     */
    public class State_5_BrakeOffSpinUp extends BaseState {

        private State_5_BrakeOffSpinUp() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.BRAKE_OFF_SPINUP;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case on_speed:
                    return gotoState(new State_6_BrakeOffSpinDown());
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_SPINUP_MS) {
                            logger.e("handleEvent", event, "TIMEOUT");
                            return handleFailureGoToReady(ErrorCode.BRAKE_OFF_SPINUP_TIMEOUT);
                        }

                        // The second poll argument, which onPoll supplies.
                        Speed speed = (Speed) optArgs[1];
                        if (speed == null) {
                            return handleFailureGoToReady(ErrorCode.KICKR_NOT_PROVIDING_DATA);
                        }

                        // Compared in metres per second. Reaching the target re-enters this same
                        // object's handleEvent with on_speed, because lock.state is still this
                        // state, and that call moves to State_6. The monitor is reentrant, so the
                        // nested call does not block.
                        if (speed.asMps() >= SPINUP_TARGET_SPEED.asMps()) {
                            lock.state.handleEvent(Event.on_speed);
                            return true;
                        } else {
                            if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                                logger.d("handleEvent", event, "still waiting");
                            }
                            return true;
                        }
                    }
                    
                case start_spindown_rsp_ok:
                case start_spindown_rsp_failed:
                case spindown_result:
                case start_warmup_mode_set: 
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                case start: 
                case start_warmup_mode_failed:
                case reset_brake_strength:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "BRAKE_OFF_SPIN_UP";
        }
        
        
    }
    
    /**
     * Waits for the brake-off spin-down result packet, then stores it and starts the brake-on
     * phase.
     */
    public class State_6_BrakeOffSpinDown extends BaseState {

        private State_6_BrakeOffSpinDown() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.BRAKE_OFF_SPINDOWN;
        }
        
        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case spindown_result:
                    SpinDownAdvancedResultImplem result = (SpinDownAdvancedResultImplem) optArgs[0];
                    // A result whose time and temperature are both zero is reported as
                    // CONTINUED_SPEEDUP_DURING_SPINDOWN and ends the run.
                    if (result.getResultTime() == 0 && result.getResultTemp() == 0) {
                        return handleFailureGoToReady(ErrorCode.CONTINUED_SPEEDUP_DURING_SPINDOWN);
                    }
                    
                    // Stored twice. The last copy survives the return to Ready and serves
                    // getLastBrakeOffSpinDownResult; the current copy is cleared by gotoState when
                    // Ready is entered, and it feeds the brake factor only within this run.
                    synchronized (lock) {
                        lock.lastBrakeOffResult = result;
                        lock.currentBrakeOffResult = result;
                    }
                    
                    // Listeners get the brake-off result before the brake-on request is sent, so
                    // they see it even if that request fails.
                    notifyBrakeOffSpindownResult(result);
                    
                    if (sendStartBrakeOnReq()) {
                        logger.i("handleEvent", event, "sendStartBrakeOffReq OK");
                        return gotoState(new State_7_WaitStartBrakeOnRsp());
                    }
                    logger.e("handleEvent", event, "sendStartBrakeOffReq FAILED");
                    return handleFailureGoToReady(ErrorCode.START_BRAKE_ON_REQUEST_FAILED);
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_SPINDOWN_MS) {
                            logger.e("handleEvent", event, "State_6_BrakeOffSpinDown timeout, poll time: " + pollTime);
                            return handleFailureGoToReady(ErrorCode.BRAKE_OFF_SPINDOWN_TIMEOUT);
                        }

                        if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }
                    
                case start_spindown_rsp_ok:
                case start_spindown_rsp_failed:
                case start_warmup_mode_set: 
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                case start: 
                case start_warmup_mode_failed:
                case on_speed:
                case reset_brake_strength:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "BRAKE_OFF_SPIN_DOWN";
        }
        
    }
    
    /**
     * Waits for the device to accept the brake-on spin-down start, using the same reply events and
     * the same time limit as State_4.
     */
    public class State_7_WaitStartBrakeOnRsp extends BaseState {

        private State_7_WaitStartBrakeOnRsp() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.BRAKE_ON_SPINUP;
        }
        
        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case start_spindown_rsp_ok:
                    return gotoState(new State_8_BrakeOnSpinUp());
                    
                case start_spindown_rsp_failed:
                    return handleFailureGoToReady(ErrorCode.START_BRAKE_ON_RSP_FAILED);
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_WAIT_SPINUP_MS) {
                            logger.e("handleEvent", event, "TIMEOUT");
                            return handleFailureGoToReady(ErrorCode.START_BRAKE_ON_RSP_TIMEOUT);
                        }

                        if ((pollTime % 5000L) == 0) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }
                    
                case start_warmup_mode_set: 
                case start_warmup_mode_failed: 
                case start: 
                case on_speed:
                case spindown_result:
                case reset_brake_strength:
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "WAIT_START_BRAKE_ON_RESPONSE";
        }
    }
    
    /**
     * Brake-on counterpart of State_5: it polls the wheel speed until the speed reaches
     * SPINUP_TARGET_SPEED.
     */
    public class State_8_BrakeOnSpinUp extends BaseState {

        private State_8_BrakeOnSpinUp() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.BRAKE_ON_SPINUP;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case on_speed:
                    return gotoState(new State_9_BrakeOnSpinDown());
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_SPINUP_MS) {
                            logger.e("handleEvent", event, "TIMEOUT");
                            return handleFailureGoToReady(ErrorCode.BRAKE_ON_SPINUP_TIMEOUT);
                        }

                        Speed speed = (Speed) optArgs[1];
                        if (speed == null) {
                            return handleFailureGoToReady(ErrorCode.KICKR_NOT_PROVIDING_DATA);
                        }

                        if (speed.asMps() >= SPINUP_TARGET_SPEED.asMps()) {
                            // Unlike State_5, this returns the result of the nested on_speed
                            // handling. That result is true, because the handling ends in
                            // gotoState, which returns true.
                            return lock.state.handleEvent(Event.on_speed);
                        } else {
                            if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                                logger.d("handleEvent", event, "still waiting");
                            }
                            return true;
                        }
                    }
                    
                case start_spindown_rsp_ok:
                case start_spindown_rsp_failed:
                case spindown_result:
                case reset_brake_strength:
                case start_warmup_mode_set: 
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case start: 
                case start_warmup_mode_failed:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "BRAKE_ON_SPIN_UP";
        }
    }
    
    /**
     * Waits for the brake-on spin-down result, then asks the device for its model brake strength.
     */
    public class State_9_BrakeOnSpinDown extends BaseState {

        private State_9_BrakeOnSpinDown() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.BRAKE_ON_SPINDOWN;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case spindown_result:
                    synchronized (lock) {
                        SpinDownAdvancedResultImplem result = (SpinDownAdvancedResultImplem) optArgs[0];
                        // A null result skips storing and notifying but still sends the read
                        // request. Only a non-null result is checked for the all-zero case.
                        if (result != null) {
                            
                            if (result.getResultTime() == 0 && result.getResultTemp() == 0) {
                                return handleFailureGoToReady(ErrorCode.CONTINUED_SPEEDUP_DURING_SPINDOWN);
                            }
                            
                            // Same last/current split as the brake-off result in State_6.
                            lock.lastBrakeOnResult = result;
                            lock.currentBrakeOnResult = result;
                            
                            notifyBrakeOnSpindownResult(result);
                        }
                        
                        // The brake factor needs both current results; the read-ok handler in
                        // State_10 checks for them before dividing.
                        if (sendReadBrakeModelStrengthReq()) {
                            logger.i("handleEvent", event, "sendReadBrakeModelStrengthReq OK");
                            return gotoState(new State_10_WaitDetermineDeviceModelValues());
                        }
                        logger.e("handleEvent", event, "sendReadBrakeModelStrengthReq FAILED");
                        return handleFailureGoToReady(ErrorCode.READ_BRAKE_MODEL_STRENGTH_REQUEST_FAILED);
                    }
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_SPINDOWN_MS) {
                            logger.e("handleEvent", event, "TIMEOUT");
                            return handleFailureGoToReady(ErrorCode.BRAKE_ON_SPINDOWN_TIMEOUT);
                        }

                        if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }
                    
                case start_warmup_mode_set: 
                case reset_brake_strength: 
                case start: 
                case start_spindown_rsp_ok:
                case start_spindown_rsp_failed:
                case on_speed:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case start_warmup_mode_failed:
                case read_brake_model_strength_ok: 
                case read_brake_model_strength_failed:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "BRAKE_ON_SPIN_DOWN";
        }
        
        
    }
    
    /**
     * Waits for the model brake strength and computes the brake factor from it. On timeout it
     * falls back to a computed value or retries the read, depending on the product type.
     */
    public class State_10_WaitDetermineDeviceModelValues extends BaseState {
        /**
         * Counts the read requests resent after the timeout. It belongs to this state object, so
         * each new State_10 starts at zero.
         */
        private int retries = 0;
        
        private State_10_WaitDetermineDeviceModelValues() {}
        
        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.FINALIZING;
        }

        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
            
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        // Past 45000 ms, the product type decides the path: the one type checked
                        // here gets a computed fallback factor, and any other type resends the
                        // read request.
                        if (pollTime > MAX_TIME_READ_BRAKE_MODEL_STRENGTH_MS) {
                            
                            if (getObserver().getProductType() == ProductType.WAHOO_KICKR_SNAP) {
                                // Legacy KICKR SNAP: the expected brake strength is derived from the hardware revision
                                logger.i("using legacy default values for SNAP");
                                
                                // Difference of the reciprocal spin-down times, brake on minus
                                // brake off, computed in float and then widened to double. With
                                // times 10 and 20 it is 0.1 - 0.05 = 0.05.
                                double waheoBrakePi = (double) (1.f/lock.currentBrakeOnResult.getResultTime()) - 1.f/lock.currentBrakeOffResult.getResultTime();
                                DeviceInfo deviceInfo = (DeviceInfo) getObserver().getCurrentCapability(Capability.CapabilityType.DeviceInfo);
                                double expectedBrakeStrength;
                                if (deviceInfo != null) {
                                    String hardwareRevision = deviceInfo.getDeviceInfo(DeviceInfo.Type.HARDWARE_REVISION);
                                    // Only the three hardware revision strings listed get the
                                    // linear temperature model. Any other revision, or a missing
                                    // DeviceInfo capability, leaves the -1 marker.
                                    if (hardwareRevision.equals("DX") || hardwareRevision.equals("1") || hardwareRevision.equals("2")) {
                                        expectedBrakeStrength = SNAP_LEGACY_EXPECTED_BRAKE_STRENGTH_OFFSET + lock.currentBrakeOnResult.getResultTemp() * EXPECTED_BRAKE_STRENGHT_SLOPE;
                                    } else {
                                        expectedBrakeStrength = -1;
                                    }
                                } else {
                                    expectedBrakeStrength = -1;
                                }
                                // -1 marks that there is no expected strength; in that case the
                                // run fails with the no-data error code instead of dividing.
                                if (expectedBrakeStrength != -1) {
                                    // With a reciprocal difference of 0.05 and an expected
                                    // strength of 0.0652 (temperature 25), the factor is about
                                    // 0.767.
                                    double brakeFactor = waheoBrakePi / expectedBrakeStrength;
                                    // Stored before the write, so getLastBrakeFactor returns this
                                    // value even if the write fails.
                                    lock.lastBrakeFactor = brakeFactor;
                                    if (sendSetBrakeFactor(brakeFactor)) {
                                        logger.i("handleEvent", event, "sendSetBrakeFactor OK");
                                        notifyDeterminedBrakeFactor(brakeFactor);
                                        return gotoState(new State_11_Finalizing());
                                    }
                                    logger.i("handleEvent", event, "sendSetBrakeFactor FAILED");
                                    return handleFailureGoToReady(ErrorCode.SET_BRAKE_STRENGTH_REQUEST_FAILED);
                                } else {
                                    return handleFailureGoToReady(ErrorCode.KICKR_NOT_PROVIDING_DATA);
                                }
                                
                            } else {
                                // Each poll past the limit either resends the read or fails the
                                // run. After two resends, the next such poll fails with
                                // SET_BRAKE_STRENGTH_REQUEST_FAILED.
                                if (retries >= 2) {
                                    logger.e("retrying sendReadModelBrakeStrengthReq timed out twice");
                                    return handleFailureGoToReady(ErrorCode.SET_BRAKE_STRENGTH_REQUEST_FAILED);
                                }
                                
                                if (sendReadBrakeModelStrengthReq()) {
                                    logger.i("handleEvent", event, "sendReadBrakeModelStrengthReq OK");
                                    // A resend is counted only after a successful write; a failed
                                    // write ends the run at once.
                                    retries++;
                                    return true;
                                } else {
                                    logger.e("handleEvent", event, "sendReadBrakeModelStrengthReq FAILED");
                                    return handleFailureGoToReady(ErrorCode.READ_BRAKE_MODEL_STRENGTH_REQUEST_FAILED);
                                }
                            }
                        } else {
                            // Before the limit is reached, polls only keep the state waiting.
                            return true;
                        }
                    }

                case read_brake_model_strength_ok: 
                    synchronized (lock) {
                        // Both current results must be present, since the factor uses both
                        // spin-down times. If either is missing, the run ends as ABORTED.
                        if (lock.currentBrakeOffResult == null || lock.currentBrakeOnResult == null) {
                            logger.e("handleEvent", event, "");
                            return handleFailureGoToReady(ErrorCode.ABORTED);
                        }
                        
                        double modelBrakeStrength = (Double) optArgs[0];
                        // brakeFactor = (1/onTime - 1/offTime) / modelStrength. With an on time of
                        // 10, an off time of 20 and a model strength of 0.05, this is (0.1 - 0.05)
                        // / 0.05 = 1.0.
                        double brakeFactor = ((double) (1.f/lock.currentBrakeOnResult.getResultTime()) - 1.f/lock.currentBrakeOffResult.getResultTime()) / modelBrakeStrength;
                        lock.lastBrakeFactor = brakeFactor;
                        
                        // Listeners hear about the factor only after the write succeeds. The
                        // device's confirmation is then awaited in State_11.
                        if (!sendSetBrakeFactor(brakeFactor)) {
                            logger.i("handleEvent", event, "sendSetBrakeFactor FAILED");
                            return handleFailureGoToReady(ErrorCode.SET_BRAKE_STRENGTH_REQUEST_FAILED);
                        }
                        logger.i("handleEvent", event, "sendSetBrakeFactor OK");
                        notifyDeterminedBrakeFactor(brakeFactor);
                        return gotoState(new State_11_Finalizing());
                    }
                    
                case read_brake_model_strength_failed:
                    return handleFailureGoToReady(ErrorCode.READ_BRAKE_MODEL_STRENGTH_RSP_FAILED);
                    
                case start_warmup_mode_set: 
                case reset_brake_strength: 
                case start: 
                case start_spindown_rsp_ok:
                case start_spindown_rsp_failed:
                case on_speed:
                case spindown_result:
                case set_brake_strength_factor_result_ok:
                case set_brake_strength_factor_result_failed:
                case start_warmup_mode_failed:
                    logger.e("handleEvent", event, "unexpected");
                    return false;
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "WAIT_DETERMINE_DEVICE_MODEL_VALUES";
        }
        
        
    }
    /**
     * Waits for the device to confirm the brake factor. It reports FINALIZING like State_10, so
     * entering it sends no state-change notice.
     */
    public class State_11_Finalizing extends BaseState {

        private State_11_Finalizing() {}

        @Override
        public SpinDownAdvanced.State getSpinDownState() {
            return SpinDownAdvanced.State.FINALIZING;
        }
        
        @Override
        public boolean handleEvent(Event event, Object ... optArgs) {
            switch (event) {
                case set_brake_strength_factor_result_ok:
                    // Success path back to Ready. Listeners see the change from FINALIZING to
                    // READY, and the current results are cleared while the last results and the
                    // brake factor stay.
                    return gotoState(new State_1_Ready());
                    
                case poll:
                    synchronized (lock) {
                        long pollTime = (Long) optArgs[0];
                        
                        if (pollTime > MAX_TIME_COMPLETED_MS) {
                            logger.e("handleEvent", event, "TIMEOUT");
                            return handleFailureGoToReady(ErrorCode.SET_BRAKE_STRENGTH_RSP_TIMEOUT);
                        }

                        if ((pollTime % 5000L) == 0L) { // Show this log message every 5s
                            logger.d("handleEvent", event, "still waiting");
                        }
                        return true;
                    }
                    
                case start: 
                case reset_brake_strength:
                case start_warmup_mode_set: 
                case start_warmup_mode_failed: 
                case start_spindown_rsp_ok:
                case start_spindown_rsp_failed: 
                case on_speed:
                case spindown_result:  
                case read_brake_model_strength_ok:
                case read_brake_model_strength_failed:
                    logger.e("handleEvent", event, "unexpected");
                    return false;                   
                    
                case set_brake_strength_factor_result_failed:
                    return handleFailureGoToReady(ErrorCode.SET_BRAKE_STRENGTH_RSP_FAILED);
                    
                case abort:
                    return handleFailureGoToReady(ErrorCode.ABORTED);
                    
                default:
                    ErrorReporter.fail(event.name());
                    return false;
            }
        }

        @Override
        public String toString() {
            return "FINALIZING";
        }
    }
    
    /**
     * Mutable data of the state machine, read and written inside the synchronized (lock) blocks of
     * this class.
     */
    public class MustLock {
        
        /**
         * Starts as Ready and is replaced only through gotoState.
         */
        BaseState state = new State_1_Ready();
        
        /**
         * Latest results received for each phase. gotoState does not clear them, so the getters
         * still return them after a run ends or fails.
         */
        SpinDownAdvancedResultImplem lastBrakeOnResult;
        SpinDownAdvancedResultImplem lastBrakeOffResult;
        
        /**
         * Results of the run in progress. gotoState clears them when Ready is entered, so a brake
         * factor is computed only from the current run's results.
         */
        SpinDownAdvancedResultImplem currentBrakeOnResult;
        SpinDownAdvancedResultImplem currentBrakeOffResult;
        /**
         * Last successful calibration-capabilities reply, stored by processPacket.
         */
        CalibrationStatus.Data calibrationStatusData;
        /**
         * Zero until State_10 computes a factor, and not reset between runs.
         */
        double lastBrakeFactor = 0;
        
        private MustLock() {}
        
    }
    
    /**
     * Immutable result of one spin-down phase: the offset, temperature and time from the result
     * packet, plus the firmware version and serial number from DeviceInfo, either of which may be
     * null.
     */
    public static class SpinDownAdvancedResultImplem implements SpinDownAdvanced.SpinDownResult {
        
        final int offset;
        final float temp;
        final float time;
        final String version;
        final String serial;
        
        /**
         * Private, so results are built only by processPacket from a spin-down result packet.
         */
        private SpinDownAdvancedResultImplem(int offset, float temp, float time, String version, String serial) {
            this.offset = offset;
            this.temp = temp;
            this.time = time;
            this.version = version;
            this.serial = serial;
        }
        
        @Override
        public String getFirmwareVersion() {
            return version;
        }

        @Override
        public int getResultOffset() {
            return offset;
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
        public String getSerialNumber() {
            return serial;
        }

        @Override
        public String toString() {
            return new StringBuilder("SpinDownResultImplem [offset=").append(offset)
                    .append(", temp=").append(temp).append(", time=").append(time).append(", version=")
                    .append(version).append(", serial=").append(serial).append(']').toString();
        }
    }
    
    /**
     * Called by gotoState only when the reported spin-down state differs from the previous one.
     */
    private final void notifySpinDownStateChanged(SpinDownAdvanced.State spinDownState) {
        logger.i("notifySpinDownStateChanged", spinDownState);
        for (SpinDownAdvanced.Listener listener : mListeners)
            listener.onSpinDownStateChanged(spinDownState);
    }
    
    /**
     * Called from State_6 with the brake-off result, before the brake-on request is sent.
     */
    public void notifyBrakeOffSpindownResult(SpinDownAdvanced.SpinDownResult result) {
        logger.i("sendBrakeOffSpindownResult", result);
        for (SpinDownAdvanced.Listener listener : mListeners)
            listener.onBrakeOffSpindownComplete(result);
    }
    
    /**
     * Called from State_9 for a non-null, non-zero brake-on result, before the model brake
     * strength is read.
     */
    public void notifyBrakeOnSpindownResult(SpinDownAdvanced.SpinDownResult result) {
        logger.i("sendBrakeOnSpindownResult", result);
        for (SpinDownAdvanced.Listener listener : mListeners)
            listener.onBrakeOnSpindownComplete(result);
    }
    
    /**
     * Called from State_10 only after the write of the brake factor has succeeded.
     */
    public void notifyDeterminedBrakeFactor(double brakeFactor) {
        logger.i("sendDeterminedBrakeFactor", brakeFactor);
        for (SpinDownAdvanced.Listener listener : mListeners)
            listener.onBrakeFactorCalculated(brakeFactor);
    }
    
    /**
     * The observer supplies the product type and current capabilities used throughout, including
     * the DeviceInfo and WheelRevs capabilities.
     */
    public SpinDownAdvancedHelper(ControlPointHelper.Observer observer, BTLECharacteristic.Type type) {
        super(observer, type);
    }
    
    /**
     * Registers the capability at connection time for one product type only. Other devices can
     * still gain it later through the calibration-capabilities reply handled in processPacket.
     */
    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        
        ProductType productType = getObserver().getProductType();
        if (productType == ProductType.WAHOO_KICKR_SNAP) {
            registerCapability(Capability.CapabilityType.SpinDownAdvanced);            
        } else {
            logger.i("onDeviceConnected", productType, "does not support SpinDownAdvanced");
        }
    }

    /**
     * Turns device replies into events for the current state. Each state decides whether an event
     * is expected, and unexpected events are only logged and ignored.
     */
    @Override
    public void processPacket(Packet packet) {
        switch (packet.getType()) {
            case CPMCPW_SpindownResultPacket: {
                CPMCPW_SpindownResultPacket spindownResultPacket = (CPMCPW_SpindownResultPacket) packet;
                synchronized (lock) {
                    // Firmware and serial come from the DeviceInfo capability when it is present,
                    // and stay null otherwise.
                    String firmware = null;
                    DeviceInfo deviceInfo = (DeviceInfo) getObserver().getCurrentCapability(Capability.CapabilityType.DeviceInfo);
                    if (deviceInfo != null)
                        firmware = deviceInfo.getDeviceInfo(DeviceInfo.Type.FIRMWARE_REVISION);
                    String serial = null;
                    if (deviceInfo != null)
                        serial = deviceInfo.getDeviceInfo(DeviceInfo.Type.SERIAL_NUMBER);
                    // The result goes to whichever state is current; only State_6 and State_9 use
                    // it.
                    lock.state.handleEvent(Event.spindown_result,
                            new SpinDownAdvancedResultImplem(spindownResultPacket.getResultOffset(),
                                    spindownResultPacket.getResultTemp(),
                                    spindownResultPacket.getResultTime(), 
                                    firmware, serial));
                }
                break;
            }
            case CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket: {
                CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket calibrationCapabilities = (CPMCPWR_ReadTrainerCalibrationCapabilitiesPacket) packet;
                // A failed reply leaves calibrationStatusData and the capability registration
                // unchanged.
                if (calibrationCapabilities.success()) {
                    synchronized (lock) {
                        lock.calibrationStatusData = calibrationCapabilities; 
                    }
                    // Registered when this calibration is required, or when the numbered feature
                    // flag is on and the calibration is merely supported.
                    if (calibrationCapabilities.isRequired(CalibrationStatus.CalibrationType.BRAKE_STRENGTH_SPINDOWN)) {
                        registerCapability(Capability.CapabilityType.SpinDownAdvanced);
                    } else if (Features.isEnabled(21) && calibrationCapabilities.isSupported(CalibrationStatus.CalibrationType.BRAKE_STRENGTH_SPINDOWN)) {
                        registerCapability(Capability.CapabilityType.SpinDownAdvanced);
                    }
                }
                break;
            }
            
            case CPMCPWR_InitSpindownBrakeOnPacket: {
                CPMCPWR_InitSpindownBrakeOnPacket startBrakeOnResponse = (CPMCPWR_InitSpindownBrakeOnPacket) packet;
                synchronized (lock) {
                    // Mapped to the same two events as the brake-off reply; State_7 is the state
                    // that acts on them.
                    lock.state.handleEvent(startBrakeOnResponse.success() ? 
                            Event.start_spindown_rsp_ok : 
                                Event.start_spindown_rsp_failed);                    
                }
                break;
            }
            
            case CPMCPWR_InitSpindownPacket: {
                CPMCPWR_InitSpindownPacket startBrakeOffResponse = (CPMCPWR_InitSpindownPacket) packet;
                synchronized (lock) {
                    // Mapped to the same two events as the brake-on reply; State_4 is the state
                    // that acts on them.
                    lock.state.handleEvent(startBrakeOffResponse.success() ? 
                            Event.start_spindown_rsp_ok : 
                                Event.start_spindown_rsp_failed);                    
                }
                break;
            }
            
            case CPMCPWR_SetModeResPacket: {
                CPMCPWR_SetModeResPacket warmupResponse = (CPMCPWR_SetModeResPacket) packet;
                synchronized (lock) {
                    lock.state.handleEvent(warmupResponse.success() ?
                            Event.start_warmup_mode_set : 
                                Event.start_warmup_mode_failed);
                }
                break;
            }
            
            case CPMCPWR_SetBrakeStrengthFactorPacket: {
                CPMCPWR_SetBrakeStrengthFactorPacket setBrakeStrengthFactorResponse = (CPMCPWR_SetBrakeStrengthFactorPacket) packet;
                synchronized (lock) {
                    // Acted on only by State_11; Ready, which sends the reset write, logs these
                    // events as unexpected.
                    lock.state.handleEvent(setBrakeStrengthFactorResponse.success() ?
                            Event.set_brake_strength_factor_result_ok :
                                Event.set_brake_strength_factor_result_failed);
                }
                break;
            }
            
            case CPMCPWR_ReadModelBrakeStrengthPacket: {
                CPMCPWR_ReadModelBrakeStrengthPacket readBrakeModelStrengthResponse = (CPMCPWR_ReadModelBrakeStrengthPacket) packet;
                synchronized (lock) {
                    if (readBrakeModelStrengthResponse.success()) {
                        // The reported strength travels as optArgs[0], which State_10 unboxes as a
                        // Double.
                        lock.state.handleEvent(Event.read_brake_model_strength_ok,
                                readBrakeModelStrengthResponse.getReportedModelBrakeStrength());
                    } else {
                        lock.state.handleEvent(Event.read_brake_model_strength_failed);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        logger.i("clearListeners");
        mListeners.clear();
    }

    /**
     * Returns false in every state. Ready logs abort as unexpected, and the other states end the
     * run through handleFailureGoToReady, which returns false even though the abort takes place.
     */
    @Override
    public boolean abortSpindown() {
        logger.i("abortSpindown");
        
        synchronized (lock) {
            return lock.state.handleEvent(Event.abort);
        }
    }

    /**
     * Returns null when there is no WheelRevs capability or no wheel data yet; onPoll turns that
     * null into zero.
     */
    @Override
    public Speed getCurrentBikeSpeed() {
        WheelRevs wheelRevs = (WheelRevs) getObserver().getCurrentCapability(Capability.CapabilityType.WheelRevs);
        if (wheelRevs != null) {
            WheelRevs.Data wheelRevsData = wheelRevs.getWheelRevsData();
            if (wheelRevsData != null) {
                return Speed.fromAngularSpeed(wheelRevsData.getWheelSpeed(), WHEEL);
            }
        }
        return null;
    }
    
    @Override
    public double getLastBrakeFactor() {
        synchronized (lock) {
            return lock.lastBrakeFactor;
        }
    }
    
    @Override
    public SpinDownAdvanced.SpinDownResult getLastBrakeOffSpinDownResult() {
        synchronized (lock) {
            return lock.lastBrakeOffResult;
        }
    }

    @Override
    public SpinDownAdvanced.SpinDownResult getLastBrakeOnSpinDownResult() {
        logger.i("getLastSpinDownResult_BrakeOn");
        
        synchronized (lock) {
            return lock.lastBrakeOnResult;
        }
    }

    @Override
    public SpinDownAdvanced.State getSpindownState() {
        synchronized (lock) {
            return lock.state.getSpinDownState();
        }
    }

    /**
     * Null unless the machine is in State_3_WarmingUp.
     */
    @Override
    public TimePeriod getWarmupTimeRemaining() {
        synchronized (lock) {
            return lock.state.getWarmupTimeRemaining();
        }
    }

    @Override
    public boolean isSpindownInProgress() {
        logger.i("isSpindownInProgress");
        
        synchronized (lock) {
            return lock.state.isSpindownInProgress();
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }
    
    /**
     * True only when Ready's write of the default factor 1.0 succeeds. Any other state returns
     * false without writing.
     */
    @Override
    public boolean resetBreakStrengthToDefault() {
        synchronized (lock) {
            return lock.state.handleEvent(Event.reset_brake_strength);
        }
    }
    
    /**
     * Returns false if a run is already in progress, and also when the first request fails, since
     * that path goes through handleFailureGoToReady.
     */
    @Override
    public boolean startSpindown(boolean includeWarmup) {
        logger.i(FlagMessages.format("startSpindown includeWarmup=", includeWarmup));
        
        synchronized (lock) {
            return lock.state.handleEvent(Event.start, includeWarmup);
        }
    }

    /**
     * Switches to the given state, restarting or stopping the poller, and notifies listeners
     * when the spin-down state changes.
     * 
     * @param state
     * @return always true
     */
    public boolean gotoState(BaseState state) {
        boolean stateChanged;
        synchronized (lock) {
            // Compared on the reported SpinDownAdvanced.State, so moves between internal states
            // that share one, such as State_2 to State_3 or State_4 to State_5, send no notice.
            stateChanged = lock.state.getSpinDownState() != state.getSpinDownState();
            
            logger.i("gotoState from", lock.state, "to", state);
            // Tags subsequent log lines with the new state's name.
            logger.setPrefix(state.toString());
            
            lock.state = state;
            
            // Entering any in-progress state restarts the poller whose count each state compares
            // with its own limit. Entering Ready stops the poller and discards the current run's
            // results.
            if (state.isSpindownInProgress()) {
                mPoller.restart();
            } else {
                mPoller.stop();
                // clear the results of the current run
                lock.currentBrakeOnResult = null;
                lock.currentBrakeOffResult = null;
                
            }
        }
        // Listeners are notified after the assignment, so a listener that calls getSpindownState
        // sees the new state.
        if (stateChanged)
            notifySpinDownStateChanged(state.getSpinDownState());
        return true;
    }
}
