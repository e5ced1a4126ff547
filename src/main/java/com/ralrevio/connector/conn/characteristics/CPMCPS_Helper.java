/*
 * Drives a cycling power meter control point: it sends crank-length get/set and sensor-offset
 * (manual zero calibration) requests, keeps the answers in one lock-guarded state holder, and
 * passes them to listeners on the callback handler. On connect it registers two capabilities and
 * reads the power meter feature characteristic, whose packet decides whether setting crank length
 * is allowed. Responses come in through processPacket, which updates the MustLock fields while
 * holding its monitor and then posts notifications. A set request stores the length as pending,
 * and only the matching success response makes it the value that getCrankLength reports.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CrankLength;
import com.ralrevio.connector.capabilities.ManualZeroCalibration;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmf.CPMCPF_Packet;
import com.ralrevio.connector.packets.cpm_csc.cpmsps.CPMCPSR_GetCrankLengthPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmsps.CPMCPSR_SetCrankLengthPacket;
import com.ralrevio.connector.packets.cpm_csc.cpmsps.CPMCPSR_StartSensorOffsetPacket;
import com.ralrevio.connector.util.PendingValue;

import java.util.concurrent.CopyOnWriteArraySet;

public class CPMCPS_Helper extends ControlPointHelper implements ManualZeroCalibration, CrankLength {

    private static final Logger logger = new Logger("CPMCPS_Helper");

    /**
     * Holds the state shared between the request methods and processPacket, which read and write
     * its fields while synchronized on the single lock instance; the private constructor lets only
     * the outer class create one.
     */
    public static class MustLock {

        /**
         * Keeps a requested value apart from a confirmed one: sendSetCrankLength stores its
         * request with pending, and getCrankLength reads only the confirmed value.
         */
        PendingValue<Distance> crankLength = new PendingValue<>();

        /**
         * Stays null until the feature packet arrives; sendSetCrankLength refuses to send while it
         * is null or false.
         */
        Boolean isSetCrankLengthSupported;

        /**
         * Last successful sensor offset response; a failed response leaves any earlier value in
         * place.
         */
        ManualZeroCalibrationResult manualZeroCalibrationResult;

        private MustLock() {
        }
    }

    // -------------------------------------------------------------------------------------------

    private final MustLock lock = new MustLock();

    /**
     * CopyOnWriteArraySet ignores duplicate adds, so a listener registered twice still gets each
     * event once, and listeners can be added or removed while a posted loop iterates its snapshot.
     */
    private final CopyOnWriteArraySet<ManualZeroCalibration.Listener> mManualZeroCalibrationListeners =
            new CopyOnWriteArraySet<>();

    private final CopyOnWriteArraySet<CrankLength.Listener> mCrankLengthListeners =
            new CopyOnWriteArraySet<>();

    // -------------------------------------------------------------------------------------------

    public CPMCPS_Helper(
            ControlPointHelper.Observer mListener,
            BTLECharacteristic.Type mTypeWrite) {
        super(mListener, mTypeWrite);
    }

    // -------------------------------------------------------------------------------------------

    private void notifyGetCrankLengthResult(final boolean success,
                                            final Distance crankLength) {
        logger.i("notifyGetCrankLengthResult", success, crankLength);

        // With no listeners nothing is posted; if listeners exist, the runnable iterates the set
        // as it is when it runs, so a listener added in between also receives the event.
        if (mCrankLengthListeners.isEmpty()) return; // nothing to do

        // Listeners run on mCallbackHandler's thread, not on the thread that delivered the packet;
        // the final parameters let the anonymous Runnable capture them.
        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CrankLength.Listener listener : mCrankLengthListeners) {
                    listener.onGetCrankLengthResponse(success, crankLength);
                }
            }
        });
    }

    /**
     * Same posting pattern as the crank-length notifications; on failure processPacket passes null
     * as the result.
     */
    private void notifyManualZeroCalibrationResult(final boolean success,
                                                   final ManualZeroCalibrationResult manualZeroCalibrationResult) {

        logger.i("notifyManualZeroCalibrationResult", success, manualZeroCalibrationResult);

        if (mManualZeroCalibrationListeners.isEmpty()) return; // nothing to do

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (ManualZeroCalibration.Listener listener : mManualZeroCalibrationListeners) {
                    listener.onManualZeroCalibrationResult(success, manualZeroCalibrationResult);
                }
            }
        });
    }

    private void notifySetCrankLengthResult(final boolean success,
                                            final Distance crankLength) {
        logger.i("notifySetCrankLengthResult", success, crankLength);

        if (mCrankLengthListeners.isEmpty()) return; // nothing to do

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CrankLength.Listener listener : mCrankLengthListeners) {
                    listener.onSetCrankLengthResponse(success, crankLength);
                }
            }
        });
    }

    private void notifySetCrankLengthSupport(final boolean supported) {
        logger.v("notifySetCrankLengthSupport", supported);

        if (mCrankLengthListeners.isEmpty()) return; // nothing to do

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (CrankLength.Listener listener : mCrankLengthListeners) {
                    listener.onSetCrankLengthSupported(supported);
                }
            }
        });
    }

    // -------------------------------------------------------------------------------------------

    @Override
    public void addListener(ManualZeroCalibration.Listener listener) {
        mManualZeroCalibrationListeners.add(listener);
    }

    /**
     * Empties both listener sets, while each removeListener overload touches only its own set.
     */
    @Override
    public void clearListeners() {
        mManualZeroCalibrationListeners.clear();
        mCrankLengthListeners.clear();
    }

    /**
     * @return Crank length or null if unknown.
     **/
    @Override
    public Distance getCrankLength() {
        // Only the confirmed value is returned, so a length sent by sendSetCrankLength but not yet
        // acknowledged is not visible here.
        synchronized (lock) {
            return lock.crankLength.getConfirmed();
        }
    }

    /**
     * @return null if unknown.
     */
    @Override
    public ManualZeroCalibrationResult getManualZeroCalibrationResult() {
        synchronized (lock) {
            return lock.manualZeroCalibrationResult;
        }
    }

    @Override
    public Boolean isSetCrankLengthSupported() {
        synchronized (lock) {
            return lock.isSetCrankLengthSupported;
        }
    }

    /**
     * The feature read is queued after the base connect handling; its answer arrives as a
     * CPMCPF_Packet and fills isSetCrankLengthSupported.
     */
    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();
        registerCapability(Capability.CapabilityType.ManualZeroCalibration);
        registerCapability(Capability.CapabilityType.CrankLength);
        executeReadCommand(BTLECharacteristic.Type.CYC_POWER_METER_FEATURE);
    }

    @Override
    public void processPacket(Packet packet) {
        // The whole switch runs under the lock so each state update and the notify call that reads
        // it happen together; notifications are only posted, so listeners run later outside this
        // lock, and packet types not listed are ignored.
        synchronized (lock) {

            switch (packet.getType()) {
                case CPMCPF_Packet:
                    final CPMCPF_Packet cpmcpfPacket = (CPMCPF_Packet) packet;
                    synchronized (lock) {
                        lock.isSetCrankLengthSupported = cpmcpfPacket.isSetCrankLengthSupported();
                        notifySetCrankLengthSupport(lock.isSetCrankLengthSupported);
                    }
                    break;

                case CPMCPSR_StartSensorOffsetPacket:
                    final CPMCPSR_StartSensorOffsetPacket startOffsetPacket =
                            (CPMCPSR_StartSensorOffsetPacket) packet;
                    // The packet itself is stored as the result; a failure notifies with null and
                    // keeps the previous result.
                    if (startOffsetPacket.success()) {
                        lock.manualZeroCalibrationResult = startOffsetPacket;
                        notifyManualZeroCalibrationResult(true, startOffsetPacket);
                    } else {
                        notifyManualZeroCalibrationResult(false, null);
                    }
                    break;

                case CPMCPSR_SetCrankLengthPacket:
                    final CPMCPSR_SetCrankLengthPacket setCrankLengthPacket =
                            (CPMCPSR_SetCrankLengthPacket) packet;

                    // confirm() takes no value here, so it relies on the one stored by pending in
                    // sendSetCrankLength; a failure reports null and leaves the confirmed length
                    // unchanged.
                    if (setCrankLengthPacket.success()) {
                        lock.crankLength.confirm();
                        notifySetCrankLengthResult(true, lock.crankLength.getConfirmed());
                    } else {
                        notifySetCrankLengthResult(false, null);
                    }
                    break;

                case CPMCPSR_GetCrankLengthPacket:
                    final CPMCPSR_GetCrankLengthPacket getCrankLengthPacket =
                            (CPMCPSR_GetCrankLengthPacket) packet;

                    // The reported millimetres become a Distance, e.g. 170 gives
                    // Distance.fromMillimeters(170), and confirm(value) sets the confirmed length
                    // directly without needing an earlier set request.
                    if (getCrankLengthPacket.success()) {
                        final Distance newCrankLength =
                                Distance.fromMillimeters(getCrankLengthPacket.getCrankLengthMm());
                        lock.crankLength.confirm(newCrankLength);
                        notifyGetCrankLengthResult(true, newCrankLength);
                    } else {
                        notifyGetCrankLengthResult(false, null);
                    }
                    break;
            }
        }
    }

    @Override
    public void removeListener(ManualZeroCalibration.Listener listener) {
        mManualZeroCalibrationListeners.remove(listener);
    }

    @Override
    public boolean sendGetCrankLength() {
        logger.d("sendGetCrankLength");

        // The result only says whether the write was accepted; the device's answer arrives later
        // through processPacket and the crank-length listeners.
        return executeWriteCommand(CPMCPSR_GetCrankLengthPacket.encodeRequest(),
                Packet.Type.CPMCPSR_GetCrankLengthPacket).success();
    }

    @Override
    public boolean sendSetCrankLength(Distance crankLength) {
        logger.d("sendSetCrankLength", crankLength);

        // Sending is refused when the feature packet has not arrived yet (null) or said
        // unsupported; the method then returns false without notifying listeners.
        if (lock.isSetCrankLengthSupported == null || !lock.isSetCrankLengthSupported) {
            logger.w("sendSetCrankLength not allowed");
            return false;
        }

        // The lock is held across the write so processPacket cannot run the matching confirm in
        // between.
        synchronized (lock) {
            final boolean success =
                    executeWriteCommand(
                            CPMCPSR_SetCrankLengthPacket.encodeRequest(
                                    crankLength.asMillimeters()),
                            Packet.Type.CPMCPSR_SetCrankLengthPacket).success();

            // The pending value is stored only after an accepted write, so a rejected write leaves
            // the crank-length state untouched.
            if (success) {
                lock.crankLength.pending(crankLength);
            }

            return success;
        }
    }

    @Override
    public boolean sendStartManualZeroCalibration() {
        logger.d("sendStartManualZeroConfiguration");

        // As in sendSetCrankLength, the lock is held across the write, so the response branch in
        // processPacket cannot run until this call returns.
        synchronized (lock) {

            return executeWriteCommand(CPMCPSR_StartSensorOffsetPacket.encodeRequest(),
                    Packet.Type.CPMCPSR_StartSensorOffsetPacket).success();
        }
    }

    /**
     * Crank-length listeners receive get and set responses and the set-support flag.
     */
    @Override
    public void addListener(CrankLength.Listener crankLengthListener) {
        mCrankLengthListeners.add(crankLengthListener);
    }

    @Override
    public void removeListener(CrankLength.Listener crankLengthListener) {
        mCrankLengthListeners.remove(crankLengthListener);
    }
}
