/*
 * Turns packets from a pedal force sensor into power readings, per-blob force vectors and
 * calibration state, and sends the sensor's configuration requests as acknowledged data. Incoming
 * packets enter through processPacket, which dispatches on packet type. Three consecutive payload
 * packets that share a blob id are reassembled into twelve normal and tangential components, then
 * into magnitudes and angles that are published as a MyData snapshot. All mutable state lives in
 * the single MustLock instance ML and is touched only while synchronized on it. Each change that
 * listeners care about is posted as a Runnable to the inherited callback handler rather than
 * delivered by a direct call.
 */
package com.ralrevio.connector.conn.characteristics.pioneer;

import com.ralrevio.common.datatypes.AngularSpeed;
import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.ToString;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.pioneer.PioneerPedalMonitor;
import com.ralrevio.connector.conn.characteristics.ANTHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.ppm.PPM_AtmosphericPressureCodec;
import com.ralrevio.connector.packets.ppm.PPM_AutoZeroModeCodec;
import com.ralrevio.connector.packets.ppm.PPM_CrankLengthCodec;
import com.ralrevio.connector.packets.ppm.PPM_FirmwareVersionCodec;
import com.ralrevio.connector.packets.ppm.PPM_ForcePreviewCodec;
import com.ralrevio.connector.packets.ppm.PPM_MagnetCalibModeCodec;
import com.ralrevio.connector.packets.ppm.PPM_MagnetStatusCodec;
import com.ralrevio.connector.packets.ppm.PPM_ManualZeroCodec;
import com.ralrevio.connector.packets.ppm.PPM_PedalMonitorCodec;
import com.ralrevio.connector.packets.ppm.PPM_SensorModeCodec;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;


/**
 * One instance serves a single sensor type, which tags every listener callback and every MyData it
 * builds. The connect and disconnect callbacks set up and reset the state that processPacket then
 * advances.
 */
public final class PioneerPedalMonitorHelper extends ANTHelper implements PioneerPedalMonitor {

    public static final double DEFAULT_STD_PRESSURE_NpM2 = 101325.0;  // newton per meter2

    /**
     * Snapshot of one reassembled blob: torque, cadence and efficiency come from its first payload
     * packet, and the twelve-element arrays come from all three packets. The fields are final, but
     * the arrays are handed out as they are, so a caller that writes into one changes the snapshot
     * for every other holder.
     */
    public static class MyData implements PioneerPedalMonitor.Data {

        /**
         * Set from TimeInstant.nowMs() when the third packet is processed, not from a time carried
         * in the packets.
         */
        public final long mTimeMs;

        /**
         * Twelve magnitudes, each sqrt(n*n + t*t) of the matching normal and tangential
         * components. With both components in [-1, 1], each value lies in [0, sqrt(2)].
         */
        public final double[] mMagnitudes;

        /**
         * Twelve angles from atan2(normal, tangential), so they range over [-pi, pi] measured from
         * the tangential axis; for example, normal 1 and tangential 0 give pi/2.
         */
        public final double[] mAnglesRad;

        /**
         * Normal components in [-1, 1], each a 4-bit nibble divided by 7. This is a clone, so
         * later blobs do not overwrite it.
         */
        public final float[] mNormalComponents;

        /**
         * Tangential components in [-1, 1], each a 7-bit value divided by 63, also cloned from the
         * shared working array.
         */
        public final float[] mTangentialComponents;

        public final ANTSensorType mANTSensorType;

        public final double mTorque;

        /**
         * Cadence in rpm, narrowed to short from the value in the first payload packet.
         */
        public final short mCadence;

        public final short mEfficiency;

        private MyData(long timeMs,
                       ANTSensorType antSensorType,
                       double torque,
                       short cadenceRpm,
                       short efficiencyPercent,
                       double[] magnitudes,
                       double[] anglesRad,
                       float[] normalComponents,
                       float[] tangentialComponents) {
            mTimeMs = timeMs;
            mMagnitudes = magnitudes;
            mAnglesRad = anglesRad;
            mNormalComponents = normalComponents;
            mTangentialComponents = tangentialComponents;
            mANTSensorType = antSensorType;
            mTorque = torque;
            mCadence = cadenceRpm;
            mEfficiency = efficiencyPercent;
        }

        @Override
        public boolean isLeft() {
            // Only the left sensor type counts as left; every other type returns false.
            return mANTSensorType == ANTSensorType.ANT_PIONEER_PM_L;
        }

        @Override
        public long getTimeMs() {
            return mTimeMs;
        }

        @Override
        public double getForceFactor(int pos) {
            // pos selects one of the twelve magnitudes, so it must be 0 to 11; any other value
            // throws ArrayIndexOutOfBoundsException.
            return mMagnitudes[pos];
        }

        @Override
        public double getAngleRad(int pos) {
            return mAnglesRad[pos];
        }

        @Override
        public float[] getNormals() {
            // Returns the stored array itself, not a copy, so a caller's writes show through to
            // every other holder of this snapshot.
            return mNormalComponents;
        }

        @Override
        public float[] getTangents() {
            return mTangentialComponents;
        }

        @Override
        public ANTSensorType getANTSensorType() {
            return mANTSensorType;
        }

        @Override
        public double getTorqueNm() {
            return mTorque;
        }

        @Override
        public short getCadenceRpm() {
            return mCadence;
        }

        @Override
        public TimeInstant getTime() {
            // Builds a new TimeInstant from the stored milliseconds on each call.
            return TimeInstant.fromMs(mTimeMs);
        }

        @Override
        public short getEfficiencyPercent() {
            return mEfficiency;
        }

        @Override
        public String toString() {
            // Prints only the time, magnitudes and angles; torque, cadence, efficiency and the
            // component arrays are left out.
            StringBuilder sb = new StringBuilder();
            sb.append("PioneerPedalMonitor.Data [");
            sb.append(mTimeMs);
            sb.append(" mags");
            sb.append(Arrays.toString(mMagnitudes));
            sb.append(" angles");
            sb.append(Arrays.toString(mAnglesRad));
            sb.append(']');
            return sb.toString();
        }
    }

    /**
     * Serves as both the log tag and the toString result: the class name followed by the sensor
     * type's short name.
     */
    public final String TAG;

    public final ANTSensorType mAntSensorType;

    /**
     * Copy-on-write set: adding the same listener twice keeps one entry. A posted notification
     * iterates over a snapshot, so a listener can add or remove listeners from inside a callback
     * without a ConcurrentModificationException.
     */
    public final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    /**
     * Holds all state shared between the packet path and the getters; every field is read and
     * written only inside synchronized (ML). ML is the only instance this class creates.
     */
    public static class MustLock {

        /**
         * Latest completed snapshot: null before the first complete blob, and null again after a
         * coasting packet.
         */
        public PioneerPedalMonitor.Data data;

        /**
         * Last manual zero response. It is cleared to null when a new calibration starts, so the
         * next result is reported even if it equals the previous one.
         */
        public PioneerPedalMonitor.ManualZeroCalibrationResult manualZeroResult;

        /**
         * Last auto-zero response. While it is null, isAutoZeroModeSupported and isInAutoZeroMode
         * return null instead of a boolean.
         */
        public PPM_AutoZeroModeCodec.GetRsp autoZeroMode_GetRsp;

        /**
         * These initial values match the ones onDeviceNotConnected restores: 2 for magnet status,
         * 0 for calibration mode and 255 for sensor mode.
         */
        public int magnetStatus = 2;

        public int magnetCalibMode = 0;

        /**
         * Turn count reported during calibration. Every calibration mode change resets it to 0,
         * except a change into mode 3.
         */
        public int magnetCalibTurns;

        public int sensorMode = 255;

        /**
         * First and second payload packets of the blob being assembled, kept until the following
         * packet of the same blob arrives.
         */
        public PPM_PedalMonitorCodec.PPM_PayloadPacket0 p0;

        public PPM_PedalMonitorCodec.PPM_PayloadPacket1 p1;

        /**
         * Working arrays of twelve components, allocated once and overwritten for each blob;
         * MyData receives clones of them.
         */
        public float[] normalComponents;

        public float[] tangentialComponents;

        /**
         * Blob id and position (0, 1 or 2) of the last accepted payload packet; together they
         * enforce the order 0, 1, 2 within one blob. Both start at -1, so until a first packet 0
         * is stored, packets 1 and 2 are rejected and packet 0 is never treated as a duplicate.
         */
        public int lastBlobId = -1;

        public int lastBlobPacketId = -1;

        private MustLock() {
        }
    }

    public final MustLock ML = new MustLock();

    /**
     * antSensorType must not be null, because its short name is read to build TAG.
     */
    public PioneerPedalMonitorHelper(ANTSensorType antSensorType, Observer observer) {
        super(observer);
        mAntSensorType = antSensorType;
        TAG = new StringBuilder("PioneerPedalMonitorHelper:").append(antSensorType.getShortName()).toString();
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public void onDeviceConnected() {
        Log.v(TAG, "onDeviceConnected");
        // The base class runs first, and the capability is registered before any request goes out.
        super.onDeviceConnected();

        registerCapability(Capability.CapabilityType.PioneerPedalMonitor);

        // Startup requests: ask for the sensor mode, leave any magnet calibration in progress
        // without saving, and ask for magnet status. The exit request sets calibration mode to 5
        // if it was sent and to 0 if not. Listeners hear about the connection only after all three
        // sends have been attempted.
        sendGetSensorMode();
        sendExitMagnetCalibMode(false);
        sendGetMagnetStatus();

        notifyConnectionStateChanged(true);
    }

    @Override
    public void onDeviceNotConnected() {
        Log.v(TAG, "onDeviceNotConnected");
        super.onDeviceNotConnected();

        // Restores the same defaults as the MustLock initializers and notifies listeners of each;
        // the calibration mode notifies only if it changed. Blob tracking, the stored data and the
        // auto-zero state are not reset here.
        setSensorMode(255);
        setMagnetCalibrationMode(0);
        setMagnetStatus(2);

        notifyConnectionStateChanged(false);
    }

    @Override
    public boolean sendEnterConnectionMode(int connectionMode, int deviceNumber) {
        // Only modes 1, 2 and 3 produce a payload, and deviceNumber is used only by mode 3. Modes
        // 0 and 4 are logged as assertions and return false without sending.
        byte[] payload = null;
        switch (connectionMode) {
            case 0:
                Log.assert_(connectionMode);
                return false;
            case 1:
                payload = PPM_SensorModeCodec.encodeEnterPedalMonitorModeReq();
                break;
            case 2:
                payload = PPM_SensorModeCodec.encodeEnterSingleModeReq();
                break;
            case 3:
                payload = PPM_SensorModeCodec.encodeEnterDualModeReq(deviceNumber);
                break;
            case 4:
                Log.assert_(connectionMode);
                return false;
        }

        // Catches any connectionMode that matches none of the cases above.
        if (payload == null) {
            Log.assert_(connectionMode);
            return false;
        }

        Log.v(TAG, "sendEnterConnectionMode", PioneerPedalMonitor.ConnectionMode.toString(connectionMode), ToString.hex(payload));
        // Returns only whether the acknowledged send succeeded; ML.sensorMode is not changed here.
        return sendAcknowledgedData("sendEnterConnectionMode", payload);
    }

    @Override
    public boolean sendEnterMagnetCalibMode() {
        byte[] payload = PPM_MagnetCalibModeCodec.encodeEnterReq();

        Log.v(TAG, "sendEnterMagnetCalibMode", ToString.hex(payload));
        // Mode 1 is set only if the send succeeded, and a type 289 response then moves it to 2. A
        // failed send leaves the mode unchanged.
        boolean sendOk = sendAcknowledgedData("sendEnterMagnetCalibMode", payload);
        if (sendOk) {
            setMagnetCalibrationMode(1);
        }
        return sendOk;
    }

    @Override
    public boolean sendExitMagnetCalibMode(boolean save) {
        byte[] payload = PPM_MagnetCalibModeCodec.encodeExitReq(save);

        Log.v(TAG, "sendExitMagnetCalibMode save=" + save, ToString.hex(payload));
        // The mode becomes 4 when saving and 5 when not; both wait for a type 290 packet to return
        // them to 0. If the send fails, the mode drops straight to 0.
        boolean sendOk = sendAcknowledgedData("sendExitMagnetCalibMode", payload);
        if (sendOk) {
            setMagnetCalibrationMode(save ? 4 : 5);
        } else {
            setMagnetCalibrationMode(0);
        }
        return sendOk;
    }

    private void setSensorMode(int sensorMode) {
        // The lock covers only the write. Listeners are notified after the lock is released, and
        // they are told even when the value did not change.
        synchronized (ML) {
            ML.sensorMode = sensorMode;
        }
        notifySensorMode(sensorMode);
    }

    private void setMagnetCalibrationMode(int magnetCalibMode) {
        synchronized (ML) {
            // A repeated value returns early without a notification, so resetting an idle
            // calibration to 0 is silent.
            if (ML.magnetCalibMode == magnetCalibMode) {
                Log.v(TAG, "setMagnetCalibrationMode no change", PioneerPedalMonitor.MagnetCalibMode.toString(magnetCalibMode));
                return;
            }

            Log.v(TAG, "setMagnetCalibrationMode", PioneerPedalMonitor.MagnetCalibMode.toString(magnetCalibMode));

            // Every listed mode clears the turn counter. Mode 3 is absent, so the count that
            // reached 5 or more stays readable through getMagnetCalibTurns after the switch to 3;
            // values not listed also keep the count.
            switch (magnetCalibMode) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 255:
                    ML.magnetCalibTurns = 0;
            }

            ML.magnetCalibMode = magnetCalibMode;
        }

        // Some callers, processPayloadPacket0 and the 289 branch, call this method while already
        // holding ML. Java monitors are reentrant, so the nested synchronized block does not
        // deadlock, and the notification is only posted to the handler.
        notifyMagnetCalibrationMode(magnetCalibMode);
    }

    private void setMagnetStatus(int magnetStatus) {
        synchronized (ML) {
            ML.magnetStatus = magnetStatus;
        }
        notifyMagnetStatus(magnetStatus);
    }

    @Override
    public int getAntDeviceNumber() {
        return getObserver().getAntDeviceNumber();
    }

    @Override
    public void processPacket(Packet packet) {

        // Each packet type is cast to the codec class expected for it, so a packet whose class
        // does not match its type throws ClassCastException. Types not listed fall out of the
        // switch and are ignored without logging.
        switch (packet.getPacketType()) {
            // Types 296 to 298 carry the three payload packets of one blob, and 299 reports
            // coasting.
            case 296:
                processPayloadPacket0((PPM_PedalMonitorCodec.PPM_PayloadPacket0) packet);
                return;
            case 297:
                processPayloadPacket1((PPM_PedalMonitorCodec.PPM_PayloadPacket1) packet);
                return;
            case 298:
                processPayloadPacket2((PPM_PedalMonitorCodec.PPM_PayloadPacket2) packet);
                return;
            case 299:
                processCoastingPacket();
                return;

            case 295:
                Log.v(TAG, "processPacket", packet);
                PPM_MagnetStatusCodec.GetRsp magnetStatus_GetRsp = (PPM_MagnetStatusCodec.GetRsp) packet;
                setMagnetStatus(magnetStatus_GetRsp.getStatus());
                return;

            case 294:
                Log.v(TAG, "processPacket", packet);
                PPM_CrankLengthCodec.GetRsp crankLength_GetRsp = (PPM_CrankLengthCodec.GetRsp) packet;
                notifyCrankLength(crankLength_GetRsp.getCrankLengthMm());
                return;

            case 292:
                Log.v(TAG, "processPacket", packet);
                PPM_SensorModeCodec.GetRsp sensorMode_GetRsp = (PPM_SensorModeCodec.GetRsp) packet;
                setSensorMode(sensorMode_GetRsp.getSensorMode());
                return;

            // Types 293, 288 and 286 are only logged; nothing is stored or notified for them.
            case 293:
                Log.v(TAG, "processPacket", packet);
                return;

            case 291:
                Log.v(TAG, "processPacket", packet);
                PPM_MagnetCalibModeCodec.GetRsp magnetCalibMode_GetRsp = (PPM_MagnetCalibModeCodec.GetRsp) packet;
                // Only an OK response that reports calibration in progress changes anything,
                // moving the mode to 2; any other response leaves the mode as it is.
                if (magnetCalibMode_GetRsp.isOk() && magnetCalibMode_GetRsp.isInMagCalMode()) {
                    setMagnetCalibrationMode(2);
                }
                return;

            // Reply to the enter request. With an OK result, only mode 1 advances, to 2; a
            // repeated OK in mode 2 is ignored, and OK in any other listed mode sends an exit
            // without saving. A non-OK result skips the switch, is logged as a failure and also
            // sends an exit without saving.
            case 289: {
                PPM_MagnetCalibModeCodec.EnterRsp enterRsp = (PPM_MagnetCalibModeCodec.EnterRsp) packet;
                if (enterRsp.isOk()) {
                    synchronized (ML) {
                        switch (ML.magnetCalibMode) {
                            case 1:
                                Log.v(TAG, "processPacket OK", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode));
                                setMagnetCalibrationMode(2);
                                return;
                            case 2:
                                Log.v(TAG, "processPacket OK", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode), "ignore");
                                return;
                            case 0:
                            case 3:
                            case 4:
                            case 5:
                            case 255:
                                Log.w(TAG, "processPacket OK unexpected", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode));
                                sendExitMagnetCalibMode(false);
                                return;
                            default:
                                return;
                        }
                    }
                }

                // Reached only when isOk() is false.
                Log.e(TAG, "processPacket FAILED", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode));
                sendExitMagnetCalibMode(false);
                return;
            }

            // Only modes 4 and 5, which are set after an exit request, return to 0 on this packet.
            // In mode 0 the packet is ignored, and in 1, 2, 3 or 255 it is logged as unexpected;
            // any other value reaches the final return.
            case 290: {
                synchronized (ML) {
                    switch (ML.magnetCalibMode) {
                        case 0:
                            Log.v(TAG, "processPacket", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode), "ignore");
                            return;
                        case 1:
                        case 2:
                        case 3:
                        case 255:
                            Log.w(TAG, "processPacket OK unexpected", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode));
                            return;
                        case 4:
                        case 5:
                            Log.v(TAG, "processPacket", packet, "in", MagnetCalibMode.toString(ML.magnetCalibMode));
                            setMagnetCalibrationMode(0);
                            return;
                    }
                }
                return;
            }

            case 287: {
                Log.v(TAG, "processPacket", packet);
                // The whole response is kept so the getters can answer later, and listeners
                // receive its two flags.
                PPM_AutoZeroModeCodec.GetRsp autoZeroMode_GetRsp = (PPM_AutoZeroModeCodec.GetRsp) packet;
                synchronized (ML) {
                    ML.autoZeroMode_GetRsp = autoZeroMode_GetRsp;
                }
                notifyAutoZeroMode(autoZeroMode_GetRsp.isAutoZeroModeSupported(), autoZeroMode_GetRsp.isInAutoZeroMode());
                return;
            }

            case 288:
                Log.v(TAG, "processPacket", packet);
                return;

            case 285:
                Log.v(TAG, "processPacket", packet);
                PPM_ManualZeroCodec.Rsp manualZeroCalibResult = (PPM_ManualZeroCodec.Rsp) packet;
                // A result equal to the stored one, by equals, is stored but not notified again.
                // sendStartManualZeroCalibration clears the stored result to null, so the first
                // response after each new start is always reported.
                boolean manualZeroResultChange = true;
                synchronized (ML) {
                    if (Objects.equals(ML.manualZeroResult, manualZeroCalibResult)) {
                        manualZeroResultChange = false;
                    }
                    ML.manualZeroResult = manualZeroCalibResult;
                }
                if (manualZeroResultChange) {
                    notifyManualZeroCalibrationResult(manualZeroCalibResult);
                }
                return;

            case 286:
                Log.v(TAG, "processPacket", packet);
                return;
        }
    }

    /**
     * Handles the first packet of a blob. In calibration modes 2 and 3 the packet serves only as a
     * turn counter and nothing else happens. Otherwise it starts a new blob and reports power at
     * once, without waiting for packets 1 and 2.
     */
    private void processPayloadPacket0(PPM_PedalMonitorCodec.PPM_PayloadPacket0 payloadPacket0) {
        final long timeMs = payloadPacket0.getTimeMs();
        final long upTimeMs = payloadPacket0.getUpTimeMs();

        synchronized (ML) {
            if (ML.magnetCalibMode == 2 || ML.magnetCalibMode == 3) {
                // getTorque2() is read as the turn count, and a count of 5 or more moves the mode
                // to 3, which keeps the count. Example: 4 stays in mode 2, 5 switches to 3, and
                // later packets in mode 3 keep updating the count.
                ML.magnetCalibTurns = payloadPacket0.getTorque2();
                if (ML.magnetCalibTurns >= 5) {
                    setMagnetCalibrationMode(3);
                }
                return;
            }

            int blobId = payloadPacket0.getBlobId();

            // Only a repeat of packet 0 directly after itself counts as a duplicate. The same blob
            // id seen after packet 1 or 2 restarts assembly: p0 is replaced, and fresh packets 1
            // and 2 are required.
            if ((ML.lastBlobId == blobId) && (ML.lastBlobPacketId == 0)) {
                Log.v(TAG, "processPayloadPacket0 duplicate", payloadPacket0);
                return;
            }

            // Recording position 0 is what lets processPayloadPacket1 accept the next packet of
            // this blob.
            ML.lastBlobId = blobId;
            ML.lastBlobPacketId = 0;
            ML.p0 = payloadPacket0;
        }

        // Power is computed outside the lock from the packet's torque and its cadence, with the
        // cadence first converted from rpm to turns per second. Efficiency is passed through
        // unchanged.
        double torqueNm = payloadPacket0.getTorqueNm();
        double turnsPerSecond = AngularSpeed.rpm_to_rps(payloadPacket0.getCadenceRpm());
        double powerW = Power.fromTorqueNm_rps(torqueNm, turnsPerSecond);

        // Uses the packet's own time values, unlike MyData, which is stamped when the blob
        // completes.
        notifyPowerValues(timeMs, upTimeMs, powerW, torqueNm, turnsPerSecond, payloadPacket0.getEfficiencyPercent());
    }

    /**
     * Maps a 4-bit nibble to [-1, 1]: bit 3 is the sign and bits 0 to 2 are the magnitude out of
     * 7. Example: 11 (binary 1011) has the sign set and magnitude 3, giving -3/7, about -0.429; 5
     * gives 5/7, about 0.714; 8 gives 0.
     */
    public static float convertNormVal(int normBits) {
        // 4-bit sign-magnitude value
        if (normBits > 7) {
            normBits = (normBits & 7) * -1;
        }
        return ((float) normBits) / 7;
    }

    /**
     * Handles the second packet, accepted only directly after packet 0 of the same blob. The six
     * normal bytes, three from packet 0 and three from this packet, become twelve components;
     * tangential decoding waits for packet 2.
     */
    private void processPayloadPacket1(PPM_PedalMonitorCodec.PPM_PayloadPacket1 payloadPacket1) {
        synchronized (ML) {
            int blobId = payloadPacket1.getBlobId();

            // Any other order is dropped, whether a different blob or a repeat of packet 1, so
            // packet 2 never pairs with stale data.
            if ((blobId != ML.lastBlobId) || (ML.lastBlobPacketId != 0)) {
                Log.v(TAG, "processPayloadPacket1 duplicate", payloadPacket1);
                return;
            }

            ML.lastBlobId = blobId;
            ML.lastBlobPacketId = 1;

            PPM_PedalMonitorCodec.PPM_PayloadPacket0 p0 = ML.p0;

            if (p0 == null) {
                Log.v(TAG, "processPayloadPacket1 no p0");
                return;
            }

            // Allocated on first use and reused for every later blob.
            if (ML.normalComponents == null) {
                ML.normalComponents = new float[12];
            }

            // Each byte yields two components, high nibble first. Example: byte 0x3B gives 3/7
            // from its high nibble 3 and -3/7 from its low nibble 11.
            int normVal0 = p0.getNormByte0();
            int normVal1 = p0.getNormByte1();
            int normVal2 = p0.getNormByte2();
            int normVal3 = payloadPacket1.getNormByte3();
            int normVal4 = payloadPacket1.getNormByte4();
            int normVal5 = payloadPacket1.getNormByte5();

            //split each byte into two 4-bit values
            ML.normalComponents[0] = convertNormVal((normVal0 & 240) >> 4);
            ML.normalComponents[1] = convertNormVal(normVal0 & 15);
            ML.normalComponents[2] = convertNormVal((normVal1 & 240) >> 4);
            ML.normalComponents[3] = convertNormVal(normVal1 & 15);
            ML.normalComponents[4] = convertNormVal((normVal2 & 240) >> 4);
            ML.normalComponents[5] = convertNormVal(normVal2 & 15);
            ML.normalComponents[6] = convertNormVal((normVal3 & 240) >> 4);
            ML.normalComponents[7] = convertNormVal(normVal3 & 15);
            ML.normalComponents[8] = convertNormVal((normVal4 & 240) >> 4);
            ML.normalComponents[9] = convertNormVal(normVal4 & 15);
            ML.normalComponents[10] = convertNormVal((normVal5 & 240) >> 4);
            ML.normalComponents[11] = convertNormVal(normVal5 & 15);

            // Kept for packet 2, which takes the first four tangential bytes from it.
            ML.p1 = payloadPacket1;
        }
    }

    /**
     * Maps a 7-bit value to [-1, 1]: bit 6 is the sign and bits 0 to 5 are the magnitude out of
     * 63. Example: 65 gives -1/63, 63 gives 1.0, 127 gives -1.0 and 64 gives 0.
     */
    public static float convertTanValue(int tanBits) {
        int bits = tanBits;
        //if bit is set, value must be negative
        if (bits > 63) {
            bits = (bits & 0x3f) * -1;
        }

        return ((float) bits) / 63.0f;
    }

    /**
     * Handles the third packet, which completes the blob. It decodes the twelve tangential
     * components and combines them with the stored normals into magnitudes and angles. It then
     * stores the result as ML.data and notifies listeners after leaving the lock.
     */
    private void processPayloadPacket2(PPM_PedalMonitorCodec.PPM_PayloadPacket2 payloadPacket2) {
        PioneerPedalMonitor.Data data;

        synchronized (ML) {
            int blobId = payloadPacket2.getBlobId();

            // Packet 2 needs position 1 of the same blob; a repeat, a new blob or a skipped packet
            // 1 causes it to be dropped.
            if ((blobId != ML.lastBlobId) || (ML.lastBlobPacketId != 1)) {
                Log.v(TAG, "processPayloadPacket2 unexpected", payloadPacket2);
                return;
            }

            ML.lastBlobId = blobId;
            ML.lastBlobPacketId = 2;

            PPM_PedalMonitorCodec.PPM_PayloadPacket1 p1 = ML.p1;

            if (p1 == null) {
                Log.v(TAG, "processPayloadPacket bad p1");
                return;
            }

            if (ML.normalComponents == null) {
                Log.v(TAG, "processPayloadPacket bad normalComponents");
                return;
            }

            if (ML.p0 == null) {
                Log.v(TAG, "processPayloadPacket bad p0");
                return;
            }

            // Eleven bytes, four from packet 1 and seven from this packet, form one bit stream
            // read most significant bit first. The twelve 7-bit values use 84 of its 88 bits, so
            // the low four bits of the last byte are never read.
            int[] values = new int[]{
                    p1.getTanByte0(),
                    p1.getTanByte1(),
                    p1.getTanByte2(),
                    p1.getTanByte3(),
                    payloadPacket2.getTanByte4(),
                    payloadPacket2.getTanByte5(),
                    payloadPacket2.getTanByte6(),
                    payloadPacket2.getTanByte7(),
                    payloadPacket2.getTanByte8(),
                    payloadPacket2.getTanByte9(),
                    payloadPacket2.getTanByte10()
            };

            if (ML.tangentialComponents == null) {
                ML.tangentialComponents = new float[12];
            }
            // Seven bytes hold eight values, so byte 6 yields two, and bytes 7 to 10 restart the
            // pattern for the last four values. Each value takes the bits left over in the
            // previous byte as its high bits and the top bits of the current byte as its low bits.
            int pos = 0;
            for (int i = 0; i < 11; i++) {
                //unpack the 7-bit tangential values packed across consecutive bytes
                switch (i) {
                    case 0:
                    case 7:
                        // Indices 0 and 7 each start a group with the top seven bits of the byte.
                        // Every combined value is at most 127, so the (byte) cast leaves it
                        // non-negative and unchanged.
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i]) & 0x00FE) >> 1));
                        pos += 1;
                        break;
                    case 1:
                    case 8:
                        // Example: a low bit of 1 in byte 0 and a byte 1 of 0x80 give (1 << 6) |
                        // (0x80 >> 2) = 64 | 32 = 96, which convertTanValue turns into -32/63.
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i - 1] & 0x0001) << 6) | (((values[i]) & 0x00FC) >> 2)));
                        pos += 1;
                        break;
                    case 2:
                    case 9:
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i - 1] & 0x0003) << 5) | (((values[i]) & 0x00F8) >> 3)));
                        pos += 1;
                        break;
                    case 3:
                    case 10:
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i - 1] & 0x0007) << 4) | (((values[i]) & 0x00F0) >> 4)));
                        pos += 1;
                        break;
                    case 4:
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i - 1] & 0x000F) << 3) | (((values[i]) & 0x00E0) >> 5)));
                        pos += 1;
                        break;
                    case 5:
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i - 1] & 0x001F) << 2) | (((values[i]) & 0x00C0) >> 6)));
                        pos += 1;
                        break;
                    case 6:
                        // Byte 6 ends the group: its top bit completes the value at position 6,
                        // and its low seven bits alone form the value at position 7.
                        ML.tangentialComponents[pos] = convertTanValue((byte) (((values[i - 1] & 0x003F) << 1) | (((values[i]) & 0x0080) >> 7)));
                        pos += 1;
                        ML.tangentialComponents[pos] = convertTanValue(values[i] & 0x007F);
                        pos += 1;
                        break;
                    default:
                        break;
                }
            }

            // Each pair is converted to polar form. Example: normal 3/7 and tangential 0 give a
            // magnitude of about 0.429 and an angle of pi/2; normal 0 and tangential -1 give
            // magnitude 1 and angle pi.
            double[] forceMagnitudes = new double[12];
            double[] forceAngles = new double[12];
            for (int i = 0; i < 12; i++) {
                double normal = ML.normalComponents[i];
                double tangential = ML.tangentialComponents[i];

                forceMagnitudes[i] = Math.sqrt(tangential * tangential + normal * normal);
                forceAngles[i] = Math.atan2(normal, tangential);
            }

            // The working arrays are cloned because the next blob overwrites them in place.
            // Torque, cadence and efficiency are taken from this blob's stored packet 0.
            ML.data = new MyData(
                    TimeInstant.nowMs(),
                    mAntSensorType,
                    ML.p0.getTorqueNm(),
                    (short) ML.p0.getCadenceRpm(),
                    (short) ML.p0.getEfficiencyPercent(),
                    forceMagnitudes,
                    forceAngles,
                    ML.normalComponents.clone(),
                    ML.tangentialComponents.clone());
            data = ML.data;
        }

        // Notifies with the local reference, so listeners get this snapshot even if a later blob
        // replaces ML.data before the post runs.
        notifyPioneerPedalMonitorData(data);
    }

    /**
     * Reports zero power, torque, cadence and efficiency stamped with the current times, then
     * clears the stored snapshot and notifies listeners with null data. Blob tracking is left
     * untouched, so a blob already in progress can still complete.
     */
    private void processCoastingPacket() {
        Log.v(TAG, "processCoastingPacket");

        notifyPowerValues(
                TimeInstant.nowMs(),
                TimePeriod.upTimeMs(),
                0,
                0,
                0,
                0);

        PioneerPedalMonitor.Data data;

        synchronized (ML) {
            ML.data = null;
            data = null;
        }

        notifyPioneerPedalMonitorData(data);
    }

    /**
     * Every notifier below follows one pattern: log, skip posting when no listener is registered,
     * and otherwise post one Runnable that loops over the listener set. Arguments are captured as
     * final values at call time, so later state changes do not alter what is delivered.
     */
    private void notifyAutoZeroMode(final boolean isAutoZeroModeSupported, final boolean isInAutoZeroMode) {
        Log.v(TAG, "notifyAutoZeroMode", isAutoZeroModeSupported, isInAutoZeroMode);
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onAutoZeroMode(isAutoZeroModeSupported, isInAutoZeroMode);
                }
            }
        });
    }

    private void notifyConnectionStateChanged(final boolean connected) {
        Log.v(TAG, "notifyConnectionStateChanged connected=" + connected);
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onConnectionStateChanged(connected);
                }
            }
        });
    }

    private void notifyCrankLength(final double crankLength) {
        Log.v(TAG, "notifyCrankLength", (Double) crankLength);
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onCrankLength(mAntSensorType, crankLength);
                }
            }
        });
    }

    private void notifyMagnetCalibrationMode(final int magnetCalibrationMode) {
        Log.v(TAG, "notifyMagnetCalibrationMode", PioneerPedalMonitor.MagnetCalibMode.toString(magnetCalibrationMode));
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onMagnetCalibrationMode(mAntSensorType, magnetCalibrationMode);
                }
            }
        });
    }

    private void notifyMagnetStatus(final int magnetStatus) {
        Log.v(TAG, "notifyMagnetStatus", PioneerPedalMonitor.MagnetStatus.toString(magnetStatus));
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onMagnetStatus(mAntSensorType, magnetStatus);
                }
            }
        });
    }

    private void notifyManualZeroCalibrationResult(final PioneerPedalMonitor.ManualZeroCalibrationResult manualZeroCalibrationResult) {
        Log.v(TAG, "notifyManualZeroCalibrationResult", manualZeroCalibrationResult, manualZeroCalibrationResult);
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onManualZeroCalibrationResult(mAntSensorType, manualZeroCalibrationResult);
                }
            }
        });
    }

    private void notifyPioneerPedalMonitorData(final PioneerPedalMonitor.Data data) {
        Log.v(TAG, "notifyPioneerPedalMonitorData", data);
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onPioneerPedalMonitorData(mAntSensorType, data);
                }
            }
        });
    }

    private void notifyPowerValues(final long timeMs,
                                   final long upTimeMs,
                                   final double powerW,
                                   final double torqueNm,
                                   final double turnsPerSecond,
                                   final int efficiencyPercent
    ) {
        // Unlike the other notifiers, nothing is logged here.
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onPowerValues(mAntSensorType, timeMs, upTimeMs, powerW, torqueNm, turnsPerSecond, efficiencyPercent);
                }
            }
        });
    }

    private void notifySensorMode(final int sensorMode) {
        Log.v(TAG, "notifySensorMode", PioneerPedalMonitor.SensorMode.toString(sensorMode));
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onSensorMode(mAntSensorType, sensorMode);
                }
            }
        });
    }

    @Override
    public boolean sendForcePreview(double forceFactor) {
        // Each send method encodes one request, logs it in hex and returns whether the
        // acknowledged send succeeded. Replies, where this class handles them, arrive later
        // through processPacket as separate packets.
        byte[] payload = PPM_ForcePreviewCodec.encodeReq(forceFactor);

        Log.v(TAG, "sendForcePreview", (Double) forceFactor, ToString.hex(payload));

        return sendAcknowledgedData("sendForcePreview", payload);
    }

    @Override
    public boolean sendSetAtmosphericPressure(double pressurePa) {
        // pressurePa is in pascals, the same unit as DEFAULT_STD_PRESSURE_NpM2.
        byte[] payload = PPM_AtmosphericPressureCodec.encodeReq(pressurePa);

        Log.v(TAG, "sendSetAtmosphericPressure", ToString.hex(payload));

        return sendAcknowledgedData("sendSetAtmosphericPressure", payload);
    }

    @Override
    public boolean sendGetAutoZeroMode() {
        byte[] payload = PPM_AutoZeroModeCodec.encodeGetReq();

        Log.v(TAG, "sendGetAutoZeroMode", ToString.hex(payload));

        return sendAcknowledgedData("sendGetAutoZeroMode", payload);
    }

    @Override
    public boolean sendSetAutoZeroMode(boolean autoZeroMode) {
        // ML is not updated here; the stored auto-zero state changes only when a type 287 response
        // arrives.
        byte[] payload = PPM_AutoZeroModeCodec.encodeSetReq(autoZeroMode);

        Log.v(TAG, "sendSetAutoZeroMode", ToString.hex(payload));

        return sendAcknowledgedData("sendSetAutoZeroMode", payload);
    }

    @Override
    public boolean sendGetMagnetCalibMode() {
        byte[] payload = PPM_MagnetCalibModeCodec.encodeGetReq();

        Log.v(TAG, "sendGetMagnetCalibMode", ToString.hex(payload));

        return sendAcknowledgedData("sendGetMagnetCalibMode", payload);
    }

    @Override
    public boolean sendGetCrankLength() {
        byte[] payload = PPM_CrankLengthCodec.encodeGetReq();

        Log.v(TAG, "sendGetCrankLength", ToString.hex(payload));

        return sendAcknowledgedData("sendGetCrankLength", payload);
    }

    @Override
    public boolean sendGetSensorMode() {
        // Sent on every connect; a type 292 reply updates ML.sensorMode.
        byte[] payload = PPM_SensorModeCodec.encodeGetReq();

        Log.v(TAG, "sendGetSensorMode", ToString.hex(payload));

        return sendAcknowledgedData("sendGetSensorMode", payload);
    }

    /**
     * Starts a manual zero calibration using a default pressure of 101325 Pascals
     * (ambient pressure at sea level under standard atmospheric conditions).
     */
    @Override
    public boolean sendStartManualZeroCalibration() {
        // The result is cleared before sending, so it reads null even if the send then fails.
        synchronized (ML) {
            ML.manualZeroResult = null;
        }
        byte[] payload = PPM_ManualZeroCodec.encodeReq(DEFAULT_STD_PRESSURE_NpM2);

        Log.v(TAG, "sendStartManualZeroCalibration", ToString.hex(payload));

        return sendAcknowledgedData("sendStartManualZeroCalibration", payload);
    }

    @Override
    public boolean sendGetMagnetStatus() {
        // Sent on every connect; type 295 replies update ML.magnetStatus.
        byte[] payload = PPM_MagnetStatusCodec.encodeGetReq();

        Log.v(TAG, "sendGetMagnetStatus", ToString.hex(payload));

        return sendAcknowledgedData("sendGetMagnetStatus", payload);
    }

    @Override
    public boolean sendGetFirmwareVersion() {
        byte[] payload = PPM_FirmwareVersionCodec.encodeReq();

        Log.v(TAG, "sendGetFirmwareVersion", ToString.hex(payload));

        return sendAcknowledgedData("sendGetFirmwareVersion", payload);
    }

    @Override
    public PioneerPedalMonitor.Data getData() {
        // Returns the shared snapshot itself: null before the first complete blob and after a
        // coasting packet.
        synchronized (ML) {
            return ML.data;
        }
    }

    @Override
    public int getMagnetStatus() {
        synchronized (ML) {
            return ML.magnetStatus;
        }
    }

    @Override
    public int getSensorMode() {
        synchronized (ML) {
            return ML.sensorMode;
        }
    }

    @Override
    public int getMagnetCalibMode() {
        synchronized (ML) {
            return ML.magnetCalibMode;
        }
    }

    @Override
    public int getMagnetCalibTurns() {
        synchronized (ML) {
            return ML.magnetCalibTurns;
        }
    }

    /**
     * The return type is boxed so that null can mean no auto-zero response has arrived yet.
     */
    @Override
    public Boolean isAutoZeroModeSupported() {
        synchronized (ML) {
            return ML.autoZeroMode_GetRsp != null ? ML.autoZeroMode_GetRsp.isAutoZeroModeSupported() : null;
        }
    }

    @Override
    public Boolean isInAutoZeroMode() {
        synchronized (ML) {
            return ML.autoZeroMode_GetRsp != null ? ML.autoZeroMode_GetRsp.isInAutoZeroMode() : null;
        }
    }

    @Override
    public PioneerPedalMonitor.ManualZeroCalibrationResult getManualZeroCalibrationResult() {
        synchronized (ML) {
            return ML.manualZeroResult;
        }
    }

    @Override
    public ANTSensorType getANTSensorType() {
        return mAntSensorType;
    }

    @Override
    public String toString() {
        return TAG;
    }
}
