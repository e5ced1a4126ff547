package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.KickrSerialCheck;
import com.ralrevio.connector.capabilities.SpinDownAdvanced;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadBrakeStrengthFactorPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_ReadDeviceInfoPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmcpw.CPMCPWR_SetBrakeStrengthFactorPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_SelfTestCommandPacket;
import com.ralrevio.connector.util.Features;

import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The KickrSerialCheck feature will check a Kickr and, if necessary, re-set its
 * serial number.
 */
public class KickrSerialCheckHelper extends ControlPointHelper implements KickrSerialCheck {

    private static final Logger logger = new Logger("KickrSerialCheckHelper");

    /**
     * Copy-on-write lets listeners be added or removed while a notify loop runs. Adding the same
     * listener twice has no effect.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<Listener>();

    /**
     * These are the only variables tha are allowed to be changed in the state
     * machine and must be protected by a lock for thread safety.
     * 
     */
    public class MustLock {
        /**
         * Every run starts in READY, and every failure or cancel path leads back to it.
         */
        State state = new State_1_READY();
        /**
         * Null until the first successful device info response.
         */
        BikeTrainer.DeviceInfo deviceInfo;
        boolean modifiedSerial = false;
    }

    private final MustLock mustLock = new MustLock();

    /**
     * The poller is used as a timeout mechanism. Each poll passes the time
     * waited in seconds to the state machine.
     */
    private final Poller mPoller = new Poller(1000, "KickrSerialCheckHelper") {

        @Override
        public void onPoll() {
            // The argument is whole seconds since the poller was last restarted, and it is what
            // each state's timeout is compared against.
            handleEvent(Event.on_poll, mPoller.getPollCountSec());
        }

    };

    /**
     * Callback from the SpinDownAdvanced capability, which works in
     * conjunction with the KickrSerialCheck feature.
     */
    SpinDownAdvanced.Listener mSpinDownAdvancedListener = new SpinDownAdvanced.Listener() {

        /**
         * Required callback. If SpinDownAdvanced indicates that the Brake
         * Factor was successfully calculated.
         */
        @Override
        public void onBrakeFactorCalculated(double brakeFactor) {
            logger.i("<< SpinDownAdvanced onBrakeFactorCalculated", brakeFactor);
            synchronized (mustLock) {
                mustLock.state.handleEvent(Event.advanced_spindown_complete_success, brakeFactor);
            }
        }

        /**
         * Required callback. If SpinDownAdvanced indicates that the spindown
         * failed to complete.
         */
        @Override
        public void onSpindownFailed(SpinDownAdvanced.ErrorCode errorCode) {
            logger.i("<< SpinDownAdvanced onSpindownFailed", errorCode);
            synchronized (mustLock) {
                mustLock.state.handleEvent(Event.advanced_spindown_complete_failed);
            }
        }

        /**
         * Unused.
         */
        @Override
        public void onSpinDownStateChanged(SpinDownAdvanced.State state) {
        }

        /**
         * Unused.
         */
        @Override
        public void onBrakeOnSpindownComplete(SpinDownAdvanced.SpinDownResult spinDownResult) {
        }

        /**
         * Unused.
         */
        @Override
        public void onBrakeOffSpindownComplete(SpinDownAdvanced.SpinDownResult spinDownResult) {
        }

    };

    /**
     * The possible states of this feature.
     * 
     */
    public abstract class State {

        /**
         * Returns true when the current state consumed the event and false when it was unexpected
         * or failed. It must be called with mustLock held.
         */
        public abstract boolean handleEvent(Event event, Object... objs);

        public abstract KickrSerialCheckState getState();

        public abstract boolean polls();

        @Override
        public abstract String toString();

        public boolean unexpected(Event event) {
            logger.i("handleEvent unexpected", event);
            // Returns false and leaves the state unchanged.
            return false;
        }

        public boolean ignore(Event event) {
            logger.i("handleEvent ignore", event);
            // Returns true: the event is expected here but needs no action.
            return true;
        }

        public boolean error(Event event, KickrSerialCheckErrorCode errorCode) {
            logger.i("handleEvent error", event, errorCode);
            notifyFailed(errorCode);
            // Listeners are notified before the reset to READY. This runs under mustLock, and Java
            // monitors are reentrant, so a listener on the same thread that calls getState() still
            // sees the failing state's value.
            setState(new State_1_READY());
            return false;
        }

        /**
         * Finishes the run. If a serial was written in this run or an earlier one, the device is
         * asked to reboot and the helper waits in state 9. Otherwise it goes straight back to
         * READY. It always reports the event as handled.
         */
        public boolean rebootDeviceOrComplete() {
            synchronized (mustLock) {
                if (mustLock.modifiedSerial) {
                    // The result of the send is not checked. If the request does not go out, state
                    // 9 ends through its own timeout with ERROR_REBOOTING_DEVICE.
                    sendRebootRequest();
                    setState(new State_9_WAIT_DEVICE_REBOOT());
                } else {
                    setState(new State_1_READY());
                }
            }
            return true;
        }

    }

    /**
     * This is the idle case. CloudConnector is just waiting to be "used".
     * 
     */
    public class State_1_READY extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case on_poll:
                case get_serial_rsp_ok:
                case get_serial_rsp_failed:
                case user_entered_serial:
                case set_serial_rsp_ok:
                case set_serial_rsp_failed:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case user_cancel:
                    return ignore(event);
                case user_begin: {
                    // Send comm and set state for waiting
                    boolean ret = sendGetDeviceInfo();
                    logger.ie(ret, "handleEvent", event, "sendGetDeviceInfo", ToString.ok(ret));
                    // If the request could not be sent, the helper stays in READY and begin
                    // reports nothing to listeners.
                    if (ret) {
                        setState(new State_2_WAIT_GET_SERIAL());
                    }
                    return ret;
                }
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.READY;
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "READY";
        }

    }

    /**
     * Waiting for a serial number response.
     * 
     */
    public class State_2_WAIT_GET_SERIAL extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_entered_serial:
                case user_begin:
                case set_serial_rsp_ok:
                case set_serial_rsp_failed:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case get_serial_rsp_failed: // Error communicating
                    return error(event, KickrSerialCheckErrorCode.BLUETOOTH_ERROR);
                case on_poll: // Waiting for dongle...
                    long pollCount = (long) objs[0];
                    // Both a timeout and a failed read go back to READY through error(), after
                    // listeners are notified.
                    if (pollCount > TIMEOUT_GET_SERIAL_SEC) {
                        return error(event, KickrSerialCheckErrorCode.TIMEOUT);
                    }
                    return ignore(event);
                case get_serial_rsp_ok:
                    Long serialNumber = (Long) objs[0];
                    if (!isValidSerial(serialNumber)) {
                        // An invalid serial moves to user entry. That state does not poll, so it
                        // has no timeout and waits until input or cancel.
                        notifyRequireUserSerialInput();
                        setState(new State_3_WAIT_USER_ENTER_SERIAL());
                        return true;
                    }
                    // A valid serial skips user entry, leaving modifiedSerial unchanged, so a run
                    // without a serial write ends without a reboot.
                    sendGetBrakeStrength();
                    setState(new State_5_WAIT_GET_BRAKE_STRENGTH());
                    return true;
                case user_cancel:
                    // Cancel before any write goes straight to READY without notifying listeners.
                    return setState(new State_1_READY());
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.PROCESSING;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "WAIT_GET_SERIAL";
        }

    }

    /**
     * Waiting for the user to enter a new serial number.
     * 
     */
    public class State_3_WAIT_USER_ENTER_SERIAL extends State {

        int retryCount = 0;

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case on_poll:
                case get_serial_rsp_ok:
                case get_serial_rsp_failed:
                case set_serial_rsp_ok:
                case set_serial_rsp_failed:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case user_entered_serial: // User enters desired serial number
                {
                    String userEnteredSerial = (String) objs[0];
                    long kickrSerialNumber = getSerialNumberForFirmware(userEnteredSerial);
                    // The first two invalid entries prompt again and return false. The third, when
                    // retryCount reaches 3, fails with INVALID_SERIAL_INPUT. retryCount belongs to
                    // this state object, so it starts again at 0 each time the state is entered.
                    if (kickrSerialNumber == -1) { // This is an invalid
                                                   // serial, did out user make
                                                   // a
                                                   // typo?
                        if (++retryCount < 3) { // Allow up to 3 attempts at
                                                // serial input
                            notifyRequireUserSerialInput();
                            mPoller.resetPollCount(); // Restart the timeout
                                                      // state.
                            return false;
                        }
                        return error(event, KickrSerialCheckErrorCode.INVALID_SERIAL_INPUT);
                    } else { // If we have a valid serial, time to send it off
                             // to device.
                        int deviceAntId;
                        synchronized (mustLock) {
                            // Without device info the ANT ID is -1, which isValidAntId rejects, so
                            // a random replacement is used.
                            deviceAntId = (mustLock.deviceInfo != null) ? mustLock.deviceInfo.getAntId() : -1;
                        }
                        if (!isValidAntId(deviceAntId)) { // Check the
                                                          // CloudConnector's ANT
                                                          // ID.
                            deviceAntId = generateReplacementAntId();
                        }
                        sendSetDeviceInfo(kickrSerialNumber, deviceAntId);
                        setState(new State_4_WAIT_SET_SERIAL());
                    }
                    return true;
                }
                case user_cancel:
                    return setState(new State_1_READY());
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.AWAITING_SERIAL_INPUT;
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "WAIT_USER_ENTER_SERIAL";
        }

    }

    /**
     * Waiting for the CloudConnector to confirm that a serial number was set.
     * 
     */
    public class State_4_WAIT_SET_SERIAL extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case user_entered_serial:
                case get_serial_rsp_ok:
                case get_serial_rsp_failed:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case set_serial_rsp_ok: {
                    synchronized (mustLock) {
                        // This flag is not set back to false here. It is cleared once the device
                        // has rebooted and reconnected.
                        mustLock.modifiedSerial = true; // Need to remember that
                                                        // we modified the
                                                        // serial in case we
                                                        // need to reboot at the
                                                        // end of the feature.
                    }
                    sendGetBrakeStrength();
                    setState(new State_5_WAIT_GET_BRAKE_STRENGTH());
                    return true;
                }
                case set_serial_rsp_failed:
                    return error(event, KickrSerialCheckErrorCode.ERROR_SETTING_SERIAL);
                case on_poll: // Waiting for dongle...
                    long pollCount = (long) objs[0];
                    if (pollCount > TIMEOUT_SET_SERIAL_SEC) {
                        return error(event, KickrSerialCheckErrorCode.TIMEOUT);
                    }
                    return ignore(event);
                case user_cancel:
                    return setState(new State_1_READY());
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.PROCESSING;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "WAIT_SET_SERIAL";
        }

    }

    /**
     * Waiting for CloudConnector to report an initial brake strength factor
     * from the kickr.
     * 
     */
    public class State_5_WAIT_GET_BRAKE_STRENGTH extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case get_serial_rsp_failed:
                case get_serial_rsp_ok:
                case user_entered_serial:
                case set_serial_rsp_failed:
                case set_serial_rsp_ok:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case on_poll: // Waiting for dongle...
                    long pollCount = (long) objs[0];
                    if (pollCount > TIMEOUT_GET_BRAKE_STRENGTH_SEC) {
                        return error(event, KickrSerialCheckErrorCode.TIMEOUT);
                    }
                    return ignore(event);
                case get_device_brake_strength_rsp_failed:
                    // A failed brake-strength read ends the run without a failure notification. It
                    // still reboots if the serial was changed.
                    return rebootDeviceOrComplete();
                case get_device_brake_strength_rsp_ok: {
                    Double brakeStrength = (double) objs[0];
                    // A device value of exactly 0.0 or 1.0 is treated as unset and the user is
                    // asked for one. Any other value is written back to the device as is.
                    if (brakeStrength == 0.0 || brakeStrength == 1.0) { // Treated
                                                                        // as
                                                                        // invalid,
                                                                        // ask
                                                                        // the
                                                                        // user
                        notifyRequireInputBrakeStrength();
                        setState(new State_6_WAIT_INPUT_BRAKE_STRENGTH());
                        return true;
                    }
                    sendSetBrakeFactor(brakeStrength);
                    setState(new State_8_WAIT_SET_BRAKE_STRENGTH());
                    return true;
                }
                case user_cancel:
                    // From this state on, cancel still goes through the reboot check, so a serial
                    // already written is applied by a reboot.
                    return rebootDeviceOrComplete();
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.PROCESSING;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "WAIT_GET_BRAKE_STRENGTH";
        }

    }

    /**
     * In the event that step 5
     * (State_5_WAIT_GET_BRAKE_STRENGTH)failed to
     * return a valid brake strength factor, we need to wait for user input.
     * 
     */
    public class State_6_WAIT_INPUT_BRAKE_STRENGTH extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case on_poll:
                case get_serial_rsp_ok:
                case get_serial_rsp_failed:
                case user_entered_serial:
                case set_serial_rsp_ok:
                case set_serial_rsp_failed:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case input_brake_strength_value: // Got the input from the user
                                                 // as requested.
                {
                    Double userInputBS = (Double) objs[0];
                    // Null, zero or a negative value falls back to an advanced spindown. A user
                    // value of 1.0 is accepted here, unlike the same value reported by the device.
                    if (userInputBS == null || userInputBS <= 0) {
                        // The user wasn't able to find the brake strength
                        // factor or had an invalid input, try to do an spindown
                        SpinDownAdvanced sda = (SpinDownAdvanced) getObserver().getCurrentCapability(
                                Capability.CapabilityType.SpinDownAdvanced);
                        if (sda != null) {
                            notifyRequireAdvancedSpindown();
                            // The spindown listener is attached while mustLock is held. Its
                            // callbacks also take mustLock, so a result from another thread waits
                            // until state 7 is set.
                            sda.addListener(mSpinDownAdvancedListener);
                            setState(new State_7_PERFORMING_ADV_SPINDOWN());
                        } else {
                            // Listeners get SPINDOWN_UNAVAILABLE first. Then the run still
                            // finishes, with a reboot if a serial was written.
                            notifyFailed(KickrSerialCheckErrorCode.SPINDOWN_UNAVAILABLE);
                            return rebootDeviceOrComplete();
                        }
                        return true;
                    } else {
                        sendSetBrakeFactor(userInputBS);
                        setState(new State_8_WAIT_SET_BRAKE_STRENGTH());
                        return true;
                    }
                }
                case user_cancel:
                    return rebootDeviceOrComplete();
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.AWAITING_BRAKE_STRENGTH_INPUT;
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "WAIT_INPUT_BRAKE_STRENGTH";
        }

    }

    /**
     * SpinDownAdvanced is performing the advanced spindown algorithm to be able
     * to calculate a brake strength factor.
     * 
     */
    public class State_7_PERFORMING_ADV_SPINDOWN extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case on_poll:
                case get_serial_rsp_ok:
                case get_serial_rsp_failed:
                case user_entered_serial:
                case set_serial_rsp_ok:
                case set_serial_rsp_failed:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                // Success and failure end the run the same way. The brake factor passed with a
                // success is not used by this state.
                case advanced_spindown_complete_failed: // onSpindownFailed
                case advanced_spindown_complete_success: // onBrakeFactorCalculated
                case user_cancel:
                    return rebootDeviceOrComplete();
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.ADV_SPINDOWN;
        }

        @Override
        public boolean polls() {
            return false;
        }

        @Override
        public String toString() {
            return "PERFORMING_ADV_SPINDOWN";
        }

    }

    /**
     * Wait for the CloudConnector to set the new value back into Firmware.
     * 
     */
    public class State_8_WAIT_SET_BRAKE_STRENGTH extends State {

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case get_serial_rsp_failed:
                case get_serial_rsp_ok:
                case user_entered_serial:
                case set_serial_rsp_failed:
                case set_serial_rsp_ok:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                    return unexpected(event);
                case on_poll: // Waiting for dongle...
                    long pollCount = (long) objs[0];
                    if (pollCount > TIMEOUT_SET_BRAKE_STRENGTH_SEC) {
                        return error(event, KickrSerialCheckErrorCode.TIMEOUT);
                    }
                    return ignore(event);
                case set_brake_strength_rsp_failed:
                    return error(event, KickrSerialCheckErrorCode.BLUETOOTH_ERROR);
                case set_brake_strength_rsp_ok:
                case user_cancel:
                    return rebootDeviceOrComplete();
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.PROCESSING;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "WAIT_SET_BRAKE_STRENGTH";
        }

    }

    /**
     * Wait for the Kickr to lose and then regain the connection after a
     * reboot.
     * 
     */
    public class State_9_WAIT_DEVICE_REBOOT extends State {

        private boolean lostConnection = false;
        private boolean regainedConnection = false;

        @Override
        public boolean handleEvent(Event event, Object... objs) {
            switch (event) {
                case user_begin:
                case get_serial_rsp_failed:
                case get_serial_rsp_ok:
                case user_entered_serial:
                case set_serial_rsp_failed:
                case set_serial_rsp_ok:
                case get_device_brake_strength_rsp_ok:
                case get_device_brake_strength_rsp_failed:
                case input_brake_strength_value:
                case advanced_spindown_complete_success:
                case advanced_spindown_complete_failed:
                case set_brake_strength_rsp_ok:
                case set_brake_strength_rsp_failed:
                    return unexpected(event);
                case on_poll: // Waiting for dongle...
                    long pollCount = (long) objs[0];
                    if (pollCount > TIMEOUT_WAIT_DEVICE_REBOOT_SEC) {
                        // Running out of time while waiting for the reboot is reported as
                        // ERROR_REBOOTING_DEVICE, not TIMEOUT.
                        return error(event, KickrSerialCheckErrorCode.ERROR_REBOOTING_DEVICE);
                    }
                    CharacteristicHelper.Observer observer = getObserver();
                    // Completion needs a disconnect followed by a reconnect, both seen on later
                    // polls. A device that is still connected before its reboot has started is not
                    // counted as rebooted.
                    if (!lostConnection) { // Determine that we've lost
                                           // connection
                        if (!observer.isConnected()) {
                            lostConnection = true;
                        }
                    } else if (observer.isConnected()) { // Determine we've
                                                         // since re-gained
                                                         // connection
                        regainedConnection = true;
                    }
                    if (lostConnection && regainedConnection) { // If we've
                                                                // lost and re-
                                                                // established
                                                                // communication.
                        mustLock.modifiedSerial = false;
                        notifyComplete();
                        // Completion is only reported after the reconnect, and only on the reboot
                        // path. A run without a serial write returns to READY without
                        // notifyComplete.
                        setState(new State_1_READY());
                        return true;
                    } else { // Keep waiting.
                        return ignore(event);
                    }
                case user_cancel:
                    // Cancel has no effect while rebooting. Only a reconnect or the reboot timeout
                    // leaves this state.
                    return ignore(event);
                default:
                    break;
            }
            Logger.assert_(event);
            return false;
        }

        @Override
        public KickrSerialCheckState getState() {
            return KickrSerialCheckState.REBOOTING;
        }

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public String toString() {
            return "WAIT_DEVICE_REBOOT";
        }

    }

    /**
     * 5 * 60 = 300 seconds. Each state uses "greater than", so the timeout fires on the first poll
     * reporting more than 300 seconds.
     */
    private static final int TIMEOUT_GET_SERIAL_SEC = 5 * 60;

    private static final int TIMEOUT_SET_SERIAL_SEC = 5 * 60;

    private static final int TIMEOUT_GET_BRAKE_STRENGTH_SEC = 5 * 60;

    private static final int TIMEOUT_SET_BRAKE_STRENGTH_SEC = 5 * 60;

    private static final int TIMEOUT_WAIT_DEVICE_REBOOT_SEC = 5 * 60;

    /**
     * Calibration passcode sent with the device info request.
     */
    private static final int WCPMCP_CALIBRATION_PASSCODE = 64748;

    /**
     * Constructor.
     * 
     * @param observer
     * @param type
     */
    public KickrSerialCheckHelper(ControlPointHelper.Observer observer, BTLECharacteristic.Type type) {
        super(observer, type);
    }

    /**
     * Set the KickrSerialCheckHelper to the new KickrSerialCheckState.
     * 
     * @param newState
     * @return true if the state was able to be set.
     */
    public boolean setState(State newState) {
        synchronized (mustLock) {
            logger.i("setState", mustLock.state, "to", newState);
            mustLock.state = newState;
            logger.setPrefix(newState.toString());
            // Entering a polling state restarts the poller, so each state's timeout is counted
            // from its own entry. Non-polling states stop the poller and have no timeout.
            if (newState.polls()) {
                mPoller.restart();
            } else {
                mPoller.stop();
            }
        }
        // Always returns true, so states can return the result of setState as "handled".
        return true;
    }

    /**
     * Trigger the State Machine to perform some event with an Object...
     * 
     * @param event
     * @param objs
     * @return whether the event can can be handled by the current state.
     */
    public boolean handleEvent(Event event, Object... objs) {
        synchronized (mustLock) {
            return mustLock.state.handleEvent(event, objs);
        }
    }

    /**
     * Strips the "TRNR" and "TR20" prefixes from the input and parses the rest
     * as a serial number.
     * 
     * @return the serial number, or -1 if the input is not a positive number.
     */
    public long getSerialNumberForFirmware(String originalStr) {
        // TRNR is removed before TR20, and both are removed anywhere in the string, not only as a
        // prefix. For example, "TRNR00123" becomes 123, and "TRTRNR20" becomes "TR20" and then "",
        // which fails to parse and gives -1.
        String strForFw = originalStr.replaceAll("TRNR", "");
        long serial = -1;
        try {
            serial = Long.parseLong(strForFw.replaceAll("TR20", ""));
        } catch (NumberFormatException e) {
            // User input malformed
        }

        // Zero and negative values share the -1 result with input that cannot be parsed. For
        // example, "TR20-5" parses to -5 and returns -1.
        if (serial <= 0) {
            return -1;
        }
        return serial;
    }

    /**
     * Validates a serial number for use in this feature.
     * 
     * @param serialNumber
     * @return
     */
    public boolean isValidSerial(long serialNumber) {
        // Only a KICKR or KICKR SNAP is supported.
        ProductType productType = getObserver().getProductType();
        // Any product other than these two fails, even with a good serial. Other Kickr models that
        // registered the capability therefore always go to serial entry.
        boolean validKickr = (productType.equals(ProductType.WAHOO_KICKR) || productType.equals(ProductType.WAHOO_KICKR_SNAP));
        // These two serial values count as invalid, so a read that returns either one sends the
        // user to serial entry.
        boolean validSerial = (serialNumber != 94967295L && serialNumber != 4294967295L);
        return validKickr && validSerial;
    }

    /**
     * Checks if the antID is valid for transmission to a kickr and use of the
     * kickr itself.
     * 
     * @param antId
     * @return
     */
    public boolean isValidAntId(long antId) {
        // Accepts 1 to 65535 inclusive, so the ID fits in 16 bits and is never 0.
        return (0 < antId && antId < 0x10000);
    }

    /**
     * If the CloudConnector does not have, or has an invalid ant ID, this
     * randomly creates a new antID for use in setting a serial number on a
     * kickr.
     * 
     * @return a valid ANT ID for use in FCPR_SelfTestCommand Packet.
     */
    public int generateReplacementAntId() {
        Random r = new Random();
        return (Math.abs(r.nextInt()) % 0xffff) + 1;
    }

    /**
     * Asks the CloudConnector to compose a request for the Kickr's Device Info
     * CPM Packet.
     * 
     * @return true if the CloudConnector sent the request.
     */
    public boolean sendGetDeviceInfo() {
        logger.i("sendGetDeviceInfo");
        return executeWriteCommand(
                CPMCPWR_ReadDeviceInfoPacket.encodeRequest(WCPMCP_CALIBRATION_PASSCODE),
                Packet.Type.CPMCPWR_ReadDeviceInfoPacket).success();
    }

    /**
     * Asks the CloudConnector to compose a packet to send the new serial number
     * and ANT ID to the Kickr.
     * 
     * @param serialNumber
     * @param antId
     */
    public void sendSetDeviceInfo(long serialNumber, long antId) {
        // Unlike the CPM requests, this command goes to the firmware control point.
        byte[] messageReq = FCPR_SelfTestCommandPacket.encodeRequest(serialNumber, antId);
        executeWriteCommand(BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT, messageReq,
                Packet.Type.FCPR_SelfTestCommandPacket);
    }

    /**
     * Asks the cloudConnector to get the Brake Strength from the Kickr.
     * 
     */
    public void sendGetBrakeStrength() {
        logger.i("sendGetBrakeStrengthFactor");
        // The send result is not checked. A request that does not go out ends in this state's
        // timeout.
        executeWriteCommand(CPMCPWR_ReadBrakeStrengthFactorPacket.encodeRequest(),
                Packet.Type.CPMCPWR_ReadBrakeStrengthFactorPacket);
    }

    /**
     * Request the CloudConnector send a new Brake Strength to the Kickr.
     * 
     */
    public void sendSetBrakeFactor(double factor) {
        logger.i("sendSetBrakeFactor");
        executeWriteCommand(CPMCPWR_SetBrakeStrengthFactorPacket.encodeReq(factor),
                Packet.Type.CPMCPWR_SetBrakeStrengthFactorPacket);
    }

    /**
     * Ask the CloudConnector to compose a packet to make the Kickr reboot
     * itself. Used after a new serial has been set.
     * 
     * @return true if the CloudConnector sent the message.
     */
    public boolean sendRebootRequest() {
        // FCP only!
        logger.i("sendRebootRequest");
        return executeWriteCommand(BTLECharacteristic.Type.FIRMWARE_CONTROL_POINT, (byte) 0x08,
                Packet.Type.FCP_RebootPacket).success();
    }

    /**
     * Get the Device Info.
     */
    public BikeTrainer.DeviceInfo getDeviceInfo() {
        synchronized (mustLock) {
            // Null until a successful device info response has been processed.
            return mustLock.deviceInfo;
        }
    }

    /**
     * Events that cause the State Machine to work. These will be produced by
     * either user action, packets form the cloudConnector or timeouts.
     * 
     */
    public enum Event {
        user_begin,
        on_poll,
        get_serial_rsp_ok,
        get_serial_rsp_failed,
        user_entered_serial,
        set_serial_rsp_ok,
        set_serial_rsp_failed,
        get_device_brake_strength_rsp_ok,
        get_device_brake_strength_rsp_failed,
        input_brake_strength_value,
        advanced_spindown_complete_success,
        advanced_spindown_complete_failed,
        set_brake_strength_rsp_ok,
        set_brake_strength_rsp_failed,
        user_cancel;
    }

    /**
     * Translates response packets into events for the current state.
     * 
     * @param packet
     */
    @Override
    public void processPacket(Packet packet) {
        synchronized (mustLock) {
            // Each response is turned into an event for whatever state is current. A state that is
            // not waiting for it logs it as unexpected and does not change.
            switch (packet.getType()) {
                case CPMCPWR_ReadDeviceInfoPacket: {
                    CPMCPWR_ReadDeviceInfoPacket p = (CPMCPWR_ReadDeviceInfoPacket) packet;
                    if (p.success()) {
                        // The device info is stored before the event is dispatched, so state 3 can
                        // read its ANT ID. It is only replaced on a successful read.
                        mustLock.deviceInfo = p;
                        mustLock.state.handleEvent(Event.get_serial_rsp_ok, p.getSerialNumber());
                        return;
                    } else {
                        mustLock.state.handleEvent(Event.get_serial_rsp_failed);
                        return;
                    }
                }
                case CPMCPWR_SetBrakeStrengthFactorPacket: {
                    CPMCPWR_SetBrakeStrengthFactorPacket p = (CPMCPWR_SetBrakeStrengthFactorPacket) packet;
                    if (p.success()) {
                        mustLock.state.handleEvent(Event.set_brake_strength_rsp_ok);
                        return;
                    } else {
                        mustLock.state.handleEvent(Event.set_brake_strength_rsp_failed);
                        return;
                    }
                }
                case CPMCPWR_ReadBrakeStrengthFactorPacket: {
                    CPMCPWR_ReadBrakeStrengthFactorPacket p = (CPMCPWR_ReadBrakeStrengthFactorPacket) packet;
                    if (p.success()) {
                        mustLock.state.handleEvent(Event.get_device_brake_strength_rsp_ok,
                                p.getReportedBrakeStrengthFactor());
                        return;
                    } else {
                        mustLock.state.handleEvent(Event.get_device_brake_strength_rsp_failed);
                        return;
                    }
                }
                case FCPR_SelfTestCommandPacket: {
                    FCPR_SelfTestCommandPacket p = (FCPR_SelfTestCommandPacket) packet;
                    if (p.successfull()) {
                        mustLock.state.handleEvent(Event.set_serial_rsp_ok);
                        return;
                    } else {
                        mustLock.state.handleEvent(Event.set_serial_rsp_failed);
                        return;
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * Uses the state machine to signal that the advanced spindown was
     * rejected.
     */
    @Override
    public void rejectAdvSpindown() {
        logger.i("rejectAdvSpindown");
        synchronized (mustLock) {
            // A rejection is treated like a failed spindown. Only state 7 acts on it; the other
            // states log it as unexpected.
            mustLock.state.handleEvent(Event.advanced_spindown_complete_failed);
        }
    }

    /**
     * Triggers the state machine to handle a brake strength factor input by
     * the user.
     */
    @Override
    public void setInputBrakeStrength(double inputBrakeStrength) {
        logger.i("setSerialCheckInputBrakeStrength", inputBrakeStrength);
        synchronized (mustLock) {
            // The primitive is boxed to a Double, so this path never passes null.
            mustLock.state.handleEvent(Event.input_brake_strength_value, inputBrakeStrength);
        }
    }

    /**
     * Triggers the state machine to handle the a new serial number input by the
     * user.
     */
    @Override
    public void setInputSerial(String newSerial) {
        logger.i("setSerialCheckInputSerial", newSerial);
        synchronized (mustLock) {
            // The raw string is passed on. Prefixes are stripped later in
            // getSerialNumberForFirmware.
            mustLock.state.handleEvent(Event.user_entered_serial, newSerial);
        }
    }

    /**
     * Starts the serial check on behalf of the user.
     */
    @Override
    public void begin() {
        logger.i("begin");
        // Only READY starts a run. In any other state the event is logged and ignored.
        handleEvent(Event.user_begin);
    }

    /**
     * Passes a user cancel to the current state.
     * 
     */
    @Override
    public void cancel() {
        logger.i("cancel");
        synchronized (mustLock) {
            mustLock.state.handleEvent(Event.user_cancel);
        }
    }

    /**
     * Registers the KickrSerialCheck capability for supported Kickr devices
     * when the feature is enabled.
     */
    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        // Registration needs this feature flag and a Kickr product other than the CORE model.
        if (Features.isEnabled(20)) {
            ProductType productType = getObserver().getProductType();
            if (productType.isKickr()) {
                if (productType != ProductType.WAHOO_KICKR_CORE) { // Core
                                                                   // doesn't
                                                                   // support
                    registerCapability(Capability.CapabilityType.KickrSerialCheck);
                } else {
                    logger.w("onDeviceConnected", productType, "core doesn't support KickrSerialCheck");
                }
            } else {
                logger.w("onDeviceConnected", productType, "not a kickr");
            }
        } else {
            logger.i("onDeviceConnected feature not enabled");
        }
    }

    /**
     * The only state that matters outside of this class, this reports a
     * "nicer/cleaner state" of this helper than exposing the state machine
     * states.
     */
    @Override
    public KickrSerialCheckState getState() {
        synchronized (mustLock) {
            // Several internal states map to the same value. States 2, 4, 5 and 8 all report
            // PROCESSING.
            return mustLock.state.getState();
        }
    }

    /**
     * Register any listeners to this feature to receive notifications of
     * changes.
     */
    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    /**
     * Unregister a previously registered listener.
     */
    @Override
    public void removeListener(Listener listener) {
        // Removing any listener also detaches the spindown listener, even if other listeners
        // remain.
        mListeners.remove(listener);
        // Also stop listening to SpinDownAdvanced
        SpinDownAdvanced sda = (SpinDownAdvanced) getObserver().getCurrentCapability(
                Capability.CapabilityType.SpinDownAdvanced);
        if (sda != null) {
            sda.removeListener(mSpinDownAdvancedListener);
        }
    }

    @Override
    public void clearListeners() {
        logger.i("clearListeners");
        mListeners.clear();
    }

    public void notifyRequireUserSerialInput() {
        logger.i("notifyRequireUserSerialInput");
        // Listeners are called on the caller's thread, which usually still holds mustLock.
        for (Listener listener : mListeners) {
            listener.onRequireInputSerial();
        }
    }

    public void notifyRequireInputBrakeStrength() {
        logger.i("notifyRequireInputBrakeStrength");
        for (Listener listener : mListeners) {
            listener.onRequireInputBrakeStrength();
        }
    }

    public void notifyRequireAdvancedSpindown() {
        logger.i("notifyRequireAdvancedSpindown");
        for (Listener listener : mListeners) {
            listener.onRequireAdvSpindown();
        }
    }

    public void notifyFailed(KickrSerialCheckErrorCode errorCode) {
        logger.i("notifyFailed");
        for (Listener listener : mListeners) {
            listener.onFailed(errorCode);
        }
    }

    public void notifyComplete() {
        logger.i("notifyComplete");
        for (Listener listener : mListeners) {
            listener.onComplete();
        }
    }

}
