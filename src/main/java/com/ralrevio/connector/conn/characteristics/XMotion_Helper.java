/*
 * Turns MAM packets of the X_COUNTING activity type into XMotion.Data snapshots and delivers them
 * to registered listeners. processPacket filters packets and hands matching ones to
 * processPacket_xmotion. That method locks mMustLock and feeds the device motion time, the motion
 * count and up to three optional timing counts into accumulators. When any of them reports a
 * change, it builds a new XMotionData, registers the XMotion capability and posts the data to
 * listeners. resetXMotionData drops all accumulated state so the next packet starts afresh, and
 * getXMotionData returns the latest snapshot.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.XMotion;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.mam.MAM_Packet;
import com.ralrevio.connector.packets.mam.MAM_XCountInfo;
import com.ralrevio.connector.util.CodedValueAccumulator;
import com.ralrevio.connector.util.WFTimestamp3;

import java.util.concurrent.CopyOnWriteArraySet;

public class XMotion_Helper extends CharacteristicHelper implements XMotion {

    private static final Logger L = new Logger("XMotion_Helper");

    /**
     * Holds all accumulation state. Every read or write of these fields happens while synchronized
     * on the single mMustLock instance, so one packet's updates and a reset never interleave.
     */
    public static class MustLock {

        CodedValueAccumulator accumMovingTime_1024s;

        CodedValueAccumulator accumCorrectPosTime_1024s;

        CodedValueAccumulator accumIncorrectPosTime_1024s;

        CodedValueAccumulator accumMotionCount;

        WFTimestamp3 deviceTimeAccumulator;

        /**
         * Null means no packet has been seen since construction or the last reset.
         * processPacket_xmotion uses this to decide whether to create the device-time and
         * motion-count accumulators.
         */
        MAM_Packet lastPacket;

        /**
         * Latest snapshot handed to listeners. It is null until the first packet is processed and
         * again after a reset.
         */
        XMotion.Data data;

    }

    /**
     * Copy-on-write set: listeners can be added or removed from any thread while a posted
     * notification iterates over a snapshot. Adding the same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<XMotion.Listener> mListeners = new CopyOnWriteArraySet<XMotion.Listener>();

    private final MustLock mMustLock = new MustLock();

    public XMotion_Helper(CharacteristicHelper.Observer observer) {
        super(observer);
    }

    private void notifyXMotionData(final XMotion.Data data) {
        L.v("notifyXMotionData", data);
        // With no listeners nothing is posted. Otherwise the loop runs later on the callback
        // handler rather than on the packet-processing thread, and it iterates over the listeners
        // present when it starts.
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (XMotion.Listener capabilityListener : mListeners) {
                    capabilityListener.onXMotionData(data);
                }
            }
        });
    }

    private void notifyXMotionDataReset() {
        L.v("notifyXMotionDataReset");
        // Same posting pattern as notifyXMotionData, so listeners learn of a reset asynchronously,
        // after the state has already been cleared.
        if (mListeners.isEmpty()) return;
        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (XMotion.Listener capabilityListener : mListeners) {
                    capabilityListener.onXMotionDataReset();
                }
            }
        });
    }

    /**
     * Must only receive X_COUNTING packets, since the activity info is cast to MAM_XCountInfo.
     */
    private void processPacket_xmotion(MAM_Packet xMotionPacket) {

        final TimeInstant timestamp = xMotionPacket.getTime();
        final long timestampMs = timestamp.asMs();

        final MAM_XCountInfo xCountInfo = (MAM_XCountInfo) xMotionPacket.getActivityInfo();

        synchronized (mMustLock) {
            boolean sendData = false;

            // First packet since construction or reset: the device-time and motion-count
            // accumulators are created from this packet's values, and data is always published.
            if (mMustLock.lastPacket == null) {

                mMustLock.deviceTimeAccumulator = new WFTimestamp3(64000, 1024, "TXMAC_Helper");
                mMustLock.deviceTimeAccumulator.updateTimestamp( //
                        xMotionPacket.getLastMotionEventTime_1024s(), timestampMs);

                mMustLock.accumMotionCount = new CodedValueAccumulator( //
                        xMotionPacket.getMotionCount(), // latest motion count
                        timestampMs, // timestamp of motion count
                        xMotionPacket.getMotionCountRollover());

                sendData = true;

            } else {
                // For later packets, data is published only if the device-time accumulator or the
                // motion count reports a change through its boolean result. The |= keeps any
                // earlier true.
                sendData = false;

                sendData |= mMustLock.deviceTimeAccumulator.updateTimestamp( //
                        xMotionPacket.getLastMotionEventTime_1024s(), timestampMs);

                sendData |= mMustLock.accumMotionCount.registerValue( //
                        xMotionPacket.getMotionCount(), // latest motion count
                        timestampMs); // timestamp of motion count
            }

            // Each optional timing field has its own accumulator, created the first time the field
            // appears and independent of lastPacket, so a field that starts arriving late still
            // begins accumulating. If the field is absent from this packet, the matching period
            // stays null in the published data even when its accumulator exists.
            TimePeriod accumMovingTime = null;
            if (xCountInfo.hasAccumMovingTime()) {
                final int movingTime_1024s = xCountInfo.getAccumMovingTime_1024s();
                if (mMustLock.accumMovingTime_1024s == null) {
                    // 0xFFFF sits in the same argument position as the packet's motion-count
                    // rollover in the motion-count accumulator.
                    mMustLock.accumMovingTime_1024s = new CodedValueAccumulator( //
                            movingTime_1024s, // latest moving time
                            timestampMs, // timestamp of moving time
                            0xFFFF);
                    sendData = true;
                } else {
                    sendData |= mMustLock.accumMovingTime_1024s.registerValue( //
                            movingTime_1024s, // latest moving time
                            timestampMs); // timestamp of moving time
                }

                // Values are in 1/1024 s units, so an accumulated 2048 becomes 2.0 seconds and 512
                // becomes 0.5 seconds. The same conversion is used for the two position times
                // below.
                double secs = mMustLock.accumMovingTime_1024s.getAccumulatedValue() / 1024.0;
                accumMovingTime = TimePeriod.fromSeconds(secs);
            }

            TimePeriod accumCorrectPosTime = null;
            if (xCountInfo.hasAccumCorrectPosTime()) {
                final int correctPosTime_1024s = xCountInfo.getAccumCorrectPosTime_1024s();
                if (mMustLock.accumCorrectPosTime_1024s == null) {
                    mMustLock.accumCorrectPosTime_1024s = new CodedValueAccumulator( //
                            correctPosTime_1024s, // latest correct position time
                            timestampMs, // timestamp of correct position time
                            0xFFFF);
                    sendData = true;
                } else {
                    sendData |= mMustLock.accumCorrectPosTime_1024s.registerValue( //
                            correctPosTime_1024s, // latest correct position time
                            timestampMs); // timestamp of correct position time
                }

                double secs = mMustLock.accumCorrectPosTime_1024s.getAccumulatedValue() / 1024.0;
                accumCorrectPosTime = TimePeriod.fromSeconds(secs);
            }

            TimePeriod accumIncorrectPosTime = null;
            if (xCountInfo.hasAccumIncorrectPosTime()) {
                final int incorrectPosTime_1024s = xCountInfo.getAccumIncorrectPosTime_1024s();
                if (mMustLock.accumIncorrectPosTime_1024s == null) {
                    mMustLock.accumIncorrectPosTime_1024s = new CodedValueAccumulator( //
                            incorrectPosTime_1024s, // latest incorrect position time
                            timestampMs, // timestamp of incorrect position time
                            0xFFFF);
                    sendData = true;
                } else {
                    sendData |= mMustLock.accumIncorrectPosTime_1024s.registerValue( //
                            incorrectPosTime_1024s, // latest incorrect position time
                            timestampMs); // timestamp of incorrect position time
                }
                double secs = mMustLock.accumIncorrectPosTime_1024s.getAccumulatedValue() / 1024.0;
                accumIncorrectPosTime = TimePeriod.fromSeconds(secs);
            }

            // Recorded whether or not data is sent, so the next packet takes the update branch.
            mMustLock.lastPacket = xMotionPacket;

            // When nothing changed, no new snapshot is built and getXMotionData keeps returning
            // the previous one.
            if (sendData) {
                final long accumMotionCount = mMustLock.accumMotionCount.getAccumulatedValue();
                // The device-time accumulator's current value is used directly as a millisecond
                // instant.
                final long preScaledDeviceTimeS_1024 = mMustLock.deviceTimeAccumulator.getCurrentDeviceTimeMs();
                final TimeInstant lastMotionDeviceTime = TimeInstant.fromMs(preScaledDeviceTimeS_1024);
                final XMotion.DeviceOrientation deviceOrientation = xCountInfo.getDeviceOrientation();
                mMustLock.data = new XMotionData(//
                        timestamp.asMs(), accumMotionCount, lastMotionDeviceTime, //
                        accumMovingTime, accumCorrectPosTime, accumIncorrectPosTime, deviceOrientation);
                // Capability registration repeats on every published snapshot, not only the first.
                registerCapability(Capability.CapabilityType.XMotion);
                // Posting only queues the callback, so holding mMustLock here does not run
                // listener code under the lock.
                notifyXMotionData(mMustLock.data);
            }

        }

    }

    @Override
    public void addListener(XMotion.Listener l) {
        mListeners.add(l);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public XMotion.Data getXMotionData() {
        synchronized (mMustLock) {
            return mMustLock.data;
        }
    }

    @Override
    public void processPacket(Packet packet) {
        // Only MAM packets with the X_COUNTING activity type are handled. Every other packet type
        // or activity type is ignored without effect.
        switch (packet.getType()) {
            case MAM_Packet:
                MAM_Packet mamPacket = (MAM_Packet) packet;
                ActivityType activityType = mamPacket.getActivityType();
                if (activityType == ActivityType.X_COUNTING) {
                    processPacket_xmotion(mamPacket);
                }
                break;
        }
    }

    @Override
    public void removeListener(XMotion.Listener l) {
        mListeners.remove(l);
    }

    @Override
    public void resetXMotionData() {
        L.i("resetXMotionData");
        // Clearing lastPacket and all accumulators under the lock sends the next X_COUNTING packet
        // down the first-packet branch, which rebuilds every accumulator from that packet's own
        // values.
        synchronized (mMustLock) {
            mMustLock.deviceTimeAccumulator = null;
            mMustLock.lastPacket = null;

            mMustLock.accumMotionCount = null;
            mMustLock.accumMovingTime_1024s = null;
            mMustLock.accumCorrectPosTime_1024s = null;
            mMustLock.accumIncorrectPosTime_1024s = null;

            mMustLock.data = null;
        }
        // Posted after the lock is released.
        notifyXMotionDataReset();
    }

    /**
     * Immutable snapshot of one published update. The three period fields are null when the packet
     * that produced it lacked the matching field.
     */
    public static class XMotionData extends CapabilityData implements XMotion.Data {

        private final long accumMotionCount;

        private final TimeInstant lastMotionDeviceTime;

        private final TimePeriod accumMovingTime;

        private final TimePeriod accumCorrectPosTime;

        private final TimePeriod accumIncorrectPosTime;

        private final XMotion.DeviceOrientation deviceOrientation;

        public XMotionData(//
                long timestampMS, //
                long accumMotionCount, //
                TimeInstant lastMotionDeviceTime, //
                TimePeriod accumMovingTime, //
                TimePeriod accumCorrectPosTime, //
                TimePeriod accumIncorrectPosTime, //
                XMotion.DeviceOrientation deviceOrientation) {

            super(timestampMS);

            this.accumMotionCount = accumMotionCount;
            this.lastMotionDeviceTime = lastMotionDeviceTime;
            this.accumMovingTime = accumMovingTime;
            this.accumCorrectPosTime = accumCorrectPosTime;
            this.accumIncorrectPosTime = accumIncorrectPosTime;
            this.deviceOrientation = deviceOrientation;
        }

        @Override
        public TimePeriod getAccumCorrectPosTime() {
            return accumCorrectPosTime;
        }

        @Override
        public TimePeriod getAccumIncorrectPosTime() {
            return accumIncorrectPosTime;
        }

        @Override
        public long getAccumMotionCount() {
            return accumMotionCount;
        }

        @Override
        public TimePeriod getAccumMovingTime() {
            return accumMovingTime;
        }

        @Override
        public XMotion.DeviceOrientation getDeviceOrientation() {
            return deviceOrientation;
        }

        @Override
        public TimeInstant getLastMotionDeviceTime() {
            return lastMotionDeviceTime;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            // Fields are printed in alphabetical order, followed by the base timestamp.
            sb.append("XMotionData [");
            sb.append("accumCorrectPosTime=");
            sb.append(accumCorrectPosTime);
            sb.append(" accumIncorrectPosTime=");
            sb.append(accumIncorrectPosTime);
            sb.append(" accumMotionCount=");
            sb.append(accumMotionCount);
            sb.append(" accumMovingTime=");
            sb.append(accumMovingTime);
            sb.append(" deviceOrientation=");
            sb.append(deviceOrientation);
            sb.append(" lastMotionDeviceTime=");
            sb.append(lastMotionDeviceTime);

            sb.append(" ");
            sb.append(getTimeMs());
            sb.append("]");

            return sb.toString();
        }

    }

}
