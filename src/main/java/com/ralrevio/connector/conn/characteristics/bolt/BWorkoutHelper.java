/*
 * Handles a workout exchange with a device over one BLE characteristic: requests go out as
 * ControlPointHelper write commands, and incoming packets become Listener callbacks. processPacket
 * dispatches each packet by its type. The latest status and per-key summary values are cached in a
 * MustLock instance, which is read and written only while synchronized on it. A sample transfer
 * runs as follows: sendStartTransferWorkoutSamples is sent, an OK start response creates a
 * TransferHelper, later sample packets are fed to it, and it ends on a stop response or on a
 * decode or sequence error, which also sends a stop request. Deletion lists sent by the device are
 * assembled by mDeletionsReceiver.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout;
import com.ralrevio.connector.conn.characteristics.ControlPointHelper;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.BlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;
import com.ralrevio.connector.packets.bolt.blob.StdBlobReceiver;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResult;
import com.ralrevio.connector.packets.bolt.blob.StdBlobResultCode;
import com.ralrevio.connector.packets.bolt.blob.StdBlobRsp;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutDataPacket;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutDeletionsCodec;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutDisplayValuesCodec;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutEventPacket;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutPacket;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutSampleCodec;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutStartTransferPacket;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutStatusCodec;
import com.ralrevio.connector.packets.bolt.workout.BWorkoutStopTransferPacket;
import com.ralrevio.connector.util.Features;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class BWorkoutHelper extends ControlPointHelper implements BoltWorkout {

    private final static Logger LOGGER = new Logger("BWorkoutHelper");

    /**
     * Cache key for one summary value; both nullable indexes take part in equality, so a
     * workout-level value (lap null) and lap 0 are stored under different keys.
     */
    public static class SummaryDataKey {

        final int workoutId;
        final int stdDataTypeCode;
        final int stdAvgCode;
        final Integer lapIndex;
        final Integer intervalIndex;

        public SummaryDataKey(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex) {
            super();
            this.workoutId = workoutId;
            this.stdDataTypeCode = stdDataTypeCode;
            this.stdAvgCode = stdAvgCode;
            this.lapIndex = lapIndex;
            this.intervalIndex = intervalIndex;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            SummaryDataKey other = (SummaryDataKey) obj;
            // A null index equals only another null index; for example, lapIndex null against
            // lapIndex 0 returns false here.
            if (intervalIndex == null) {
                if (other.intervalIndex != null)
                    return false;
            } else if (!intervalIndex.equals(other.intervalIndex))
                return false;
            if (lapIndex == null) {
                if (other.lapIndex != null)
                    return false;
            } else if (!lapIndex.equals(other.lapIndex))
                return false;
            if (stdAvgCode != other.stdAvgCode)
                return false;
            if (stdDataTypeCode != other.stdDataTypeCode)
                return false;
            if (workoutId != other.workoutId)
                return false;
            return true;
        }

        /**
         * Uses the same five fields as equals, with null indexes hashing to 0, so equal keys
         * always land in the same HashMap bucket.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((intervalIndex == null) ? 0 : intervalIndex.hashCode());
            result = prime * result + ((lapIndex == null) ? 0 : lapIndex.hashCode());
            result = prime * result + stdAvgCode;
            result = prime * result + stdDataTypeCode;
            result = prime * result + workoutId;
            return result;
        }

    }

    /**
     * Holds every piece of mutable state that is shared across threads; each read and write in
     * this class synchronizes on the single instance in the lock field.
     */
    public static class MustLock {

        /**
         * The active sample transfer, or null when none is running; start and stop responses and
         * the TransferHelper error paths all replace it.
         */
        TransferHelper transfer;
        /**
         * The last status received from the device, or null until the first get-status response
         * arrives.
         */
        BWorkoutStatus status;
        /**
         * Keeps only the latest value per key; a repeated data response for the same key
         * overwrites the earlier value.
         */
        final Map<SummaryDataKey, Double> summaryData = new HashMap<>();

    }

    private final MustLock lock = new MustLock();
    /**
     * Notification loops iterate over a snapshot of this set, so a listener may add or remove
     * listeners during a callback without a ConcurrentModificationException; adding the same
     * listener twice has no effect.
     */
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public BWorkoutHelper(Observer observer) {
        super(observer, BTLECharacteristic.Type.BOLT_WORKOUT);
    }

    //
    // Receives workout deletion requests sent by the device
    //

    private final StdBlobReceiver mDeletionsReceiver = new StdBlobReceiver(
            BWorkoutPacket.OpCode.SEND_DELETIONS.getCode(),
            BWorkoutPacket.OpCode.SEND_DELETIONS_LAST.getCode(), null) {

        @Override
        public Logger L() {
            return LOGGER;
        }

        // Returns DECODING_ERROR to the receiver without notifying anyone when the blob cannot be
        // decoded; otherwise each listener gets the decoded id list and SUCCESS is returned.
        @Override
        public StdBlobResult onBlob(int size, int rspIndex, IBlob blob) {
            BWorkoutDeletionsCodec.BWorkoutDeletionsReq deletionsReq = BWorkoutDeletionsCodec.decodeReq(blob.getData());
            if (deletionsReq == null) {
                LOGGER.e("onBlob BWorkoutDeletionsCodec.decodeReq FAILED");
                return StdBlobResult.DECODING_ERROR;
            }

            LOGGER.v("onBlob", deletionsReq);

            for (Listener listener : mListeners) {
                listener.onDeletedWorkouts(deletionsReq.deletedWorkoutIds);
            }
            return StdBlobResult.SUCCESS;
        }
    };

    /**
     * Listens for a single BWorkoutSamplePacket workout transfer.
     */
    public class TransferHelper extends BlobReceiver {

        /**
         * The workout whose samples this helper accepts; getTransferringWorkoutId reports it and
         * every stop request it sends uses it.
         */
        final int workoutId;
        final int samplePeriodSec;
        final boolean compressed;
        BWorkoutSampleCodec.BWorkoutSampleImplem prevSample;

        /**
         * Seeds prevSample with a sample stamped one sampling period before startTime. For
         * example, startTime 60000 with a 5 s period gives 55000. decodeSampleGroup receives this
         * seed as the previous sample for the first group.
         */
        public TransferHelper(int workoutId, long startTime, int samplePeriodSec, boolean compressed) {
            this.workoutId = workoutId;
            this.prevSample = new BWorkoutSampleCodec.BWorkoutSampleImplem(startTime - samplePeriodSec * 1000);
            this.samplePeriodSec = samplePeriodSec;
            this.compressed = compressed;
        }

        @Override
        public Logger L() {
            return LOGGER;
        }

        /**
         * Each decoded sample becomes the new prevSample, so the next group is decoded against the
         * last sample actually delivered. A null result aborts the transfer: a stop request is
         * sent, listeners get DECODING_ERROR, and the transfer is cleared so later sample packets
         * are dropped.
         */
        @Override
        public void onBlob(IBlob blob) {
            AbstractCollection<BWorkoutSampleCodec.BWorkoutSampleImplem> samples = BWorkoutSampleCodec.decodeSampleGroup(blob, prevSample, samplePeriodSec, compressed);
            if (samples == null) {
                LOGGER.e("onSmallBlob samples decoding error");
                sendStopTransferWorkoutSamples(workoutId);
                notifyStopTransferRsp(workoutId, BStopTransferResult.DECODING_ERROR);
                lock.transfer = null;
            } else {
                for (BWorkoutSampleCodec.BWorkoutSampleImplem sample : samples) {
                    notifyWorkoutSample(workoutId, sample);
                    prevSample = sample;
                }
            }
        }

        @Override
        public void onBlobDecodeFailed() {
            // This stops the transfer, reports DECODING_ERROR and clears lock.transfer.
            sendStopTransferWorkoutSamples(workoutId);
            notifyStopTransferRsp(workoutId, BStopTransferResult.DECODING_ERROR);
            lock.transfer = null;
        }

        /**
         * Handles a packet that arrives out of order the same way as a decode failure, except that
         * listeners are told OUT_OF_SEQUENCE.
         */
        @Override
        public void onOutOfSequence(IBlobPacket packet, int index) {
            LOGGER.e("onOutOfSequence");
            sendStopTransferWorkoutSamples(workoutId);
            notifyStopTransferRsp(workoutId, BStopTransferResult.OUT_OF_SEQUENCE);
            lock.transfer = null;
        }

    }

    //
    // UTILS - helper to encapsulate notifying all Listeners
    //

    private void notifySetDisplayValuesRsp(int requestId, StdBlobResultCode resultCode) {
        LOGGER.v("notifySetDisplayValuesRsp", requestId, resultCode);
        for (Listener listener : mListeners) {
            listener.onSetDisplayValuesRsp(requestId, resultCode);
        }
    }

    private void notifySetWorkoutStatusRsp(BSetWorkoutStatusResult result) {
        LOGGER.v("notifySetWorkoutStatusRsp", result);
        for (Listener listener : mListeners) {
            listener.onSetWorkoutStatusRsp(result);
        }
    }

    private void notifyStartTransferRsp(int workoutId, long startTime, BStartTransferResult result) {
        LOGGER.v("notifyStartTransferRsp", workoutId, startTime, result);
        for (Listener listener : mListeners) {
            listener.onStartTransferRsp(workoutId, startTime, result);
        }
    }

    private void notifyWorkoutDeletionsRsp(int requestId, int result) {
        LOGGER.v("notifyWorkoutDeletionsRsp", requestId, result);
        for (Listener listener : mListeners) {
            listener.onWorkoutDeletionsRsp(requestId, result);
        }
    }

    private void notifyWorkoutEvent(BWorkoutEventType result) {
        LOGGER.v("notifyWorkoutEvent", result);
        for (Listener listener : mListeners) {
            listener.onWorkoutEvent(result);
        }
    }

    private void notifyWorkoutStatus(BWorkoutStatus workoutStatus) {
        LOGGER.v("notifyWorkoutStatus", workoutStatus);
        for (Listener listener : mListeners) {
            listener.onWorkoutStatus(workoutStatus);
        }
    }

    private void notifyWorkoutSummaryData(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex,
            Double value) {
        LOGGER.v("notifyWorkoutSummaryData", workoutId, stdDataTypeCode, stdAvgCode, value);
        for (Listener listener : mListeners) {
            listener.onWorkoutSummaryData(workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex, value);
        }
    }

    /**
     * Public because TransferHelper also reports stop results through it, in addition to
     * processPacket.
     */
    public void notifyStopTransferRsp(int workoutId, BStopTransferResult result) {
        LOGGER.v("notifyStopTransferRsp", workoutId, result);
        for (Listener listener : mListeners) {
            listener.onStopTransferRsp(workoutId, result);
        }
    }

    /**
     * The first argument is passed to listeners unchanged; TransferHelper passes its workoutId
     * here.
     */
    public void notifyWorkoutSample(int dataIndex, BWorkoutSample sample) {
        LOGGER.v("notifyWorkoutSample", dataIndex, dataIndex, sample);
        for (Listener listener : mListeners) {
            listener.onWorkoutSample(dataIndex, sample);
        }
    }

    /**
     * The parent's connect handling runs first. The capability is registered only when feature
     * flag 16 is enabled. A status request is always sent, so lock.status fills in once the
     * get-status response is processed.
     */
    @Override
    public void onDeviceConnected() {
        LOGGER.i("onDeviceConnected");
        super.onDeviceConnected();

        if (Features.isEnabled(16)) {
            registerCapability(Capability.CapabilityType.BoltWorkout);
        } else {
            LOGGER.e("onDeviceConnected Feature DEVICE_ELEMNT not enabled");
        }

        sendGetWorkoutStatus();
    }

    @Override
    public void processPacket(Packet packet) {
        final Packet.Type type = packet.getType();

        switch (type) {
        case BWorkoutEventPacket:
            notifyWorkoutEvent(((BWorkoutEventPacket) packet).getEventType());
            break;

        // Stores the status and notifies listeners inside the same synchronized block, so readers
        // of getWorkoutStatus never see a value older than the last notification. Listeners
        // therefore run while the lock is held; Java monitors are reentrant, so a listener may
        // call the getters on the same thread.
        case BGetWorkoutStatusPacket:
            BWorkoutStatusCodec.GetRsp statusRsp = (BWorkoutStatusCodec.GetRsp) packet;
            synchronized (lock) {
                lock.status = statusRsp;
                notifyWorkoutStatus(statusRsp);
            }
            break;

        case BSetWorkoutStatusPacket:
            BWorkoutStatusCodec.SetRsp result = (BWorkoutStatusCodec.SetRsp) packet;
            notifySetWorkoutStatusRsp(result.getResult());
            break;

        // Only DECODING_ERROR, OUT_OF_SEQUENCE and SUCCESS reach listeners, with the request id
        // from the response; any other result code is silently dropped.
        case BWorkoutDisplayValuesPacket:
            BWorkoutDisplayValuesCodec.Rsp rsp = (BWorkoutDisplayValuesCodec.Rsp) packet;
            StdBlobRsp stdBlobRsp = rsp.getStdBlobRsp();
            StdBlobResultCode resultCode = stdBlobRsp.getStdBlobResultCode();
            switch (resultCode) {
            case DECODING_ERROR:
            case OUT_OF_SEQUENCE:
            case SUCCESS:
                int rspIndex = stdBlobRsp.getRequestId();
                notifySetDisplayValuesRsp(rspIndex, resultCode);
                break;
            default:
                break;
            }
            break;

        // Caches the value under its five-part key before notifying, so a listener that calls
        // getWorkoutData for that key gets the new value.
        case BWorkoutDataPacket:
            BWorkoutDataPacket.Rsp bWorkoutDataPacket = (BWorkoutDataPacket.Rsp) packet;
            int workoutId = bWorkoutDataPacket.getWorkoutId();
            int stdDataTypeCode = bWorkoutDataPacket.getStdDataTypeCode();
            int stdAvgCode = bWorkoutDataPacket.getStdAvgCode();
            Integer lapIndex = bWorkoutDataPacket.getLapIndex();
            Integer intervalIndex = bWorkoutDataPacket.getIntervalIndex();
            Double value = bWorkoutDataPacket.getValue();
            SummaryDataKey key = new SummaryDataKey(workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex);
            synchronized (lock) {
                lock.summaryData.put(key, value);
                notifyWorkoutSummaryData(workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex, value);
            }
            break;

        // Only an OK result creates a TransferHelper, replacing any transfer already in progress;
        // listeners are told the result and start time in every case, including failures.
        case BWorkoutStartTransferPacket:
            BWorkoutStartTransferPacket.Rsp startTransferRsp = (BWorkoutStartTransferPacket.Rsp) packet;
            workoutId = startTransferRsp.getWorkoutId();
            long relTimeMs = startTransferRsp.getRelTimeMs();
            int samplingPeriodSec = startTransferRsp.getSamplingPeriodSec();
            BStartTransferResult transferResult = startTransferRsp.getResult();
            if (transferResult == BStartTransferResult.OK) {
                synchronized (lock) {
                    LOGGER.i("processPacket creating TransferHelper", workoutId);
                    lock.transfer = new TransferHelper(workoutId, relTimeMs, samplingPeriodSec, startTransferRsp.isCompressed());
                }
            }
            notifyStartTransferRsp(workoutId, relTimeMs, transferResult);
            break;

        // Clears any active transfer whatever result the device reports, so sample packets
        // arriving after this are logged and discarded.
        case BWorkoutStopTransferPacket:
            BWorkoutStopTransferPacket.Rsp stopTransferRsp = (BWorkoutStopTransferPacket.Rsp) packet;
            workoutId = stopTransferRsp.getWorkoutId();
            synchronized (lock) {
                LOGGER.i("processPacket deleting TransferHelper");
                lock.transfer = null; // delete TransferHelper if active
            }
            notifyStopTransferRsp(workoutId, stopTransferRsp.getResult());
            break;

        // Deletion list parts are passed to mDeletionsReceiver, which calls its onBlob once the
        // closing part completes the list.
        case BWorkoutDeletionsReqPart:
            mDeletionsReceiver.addPacket((BWorkoutDeletionsCodec.BWorkoutDeletionsReqPart) packet);
            break;

        case BWorkoutDeletionsRsp:
            BWorkoutDeletionsCodec.BWorkoutDeletionsRsp deletionsRsp = (BWorkoutDeletionsCodec.BWorkoutDeletionsRsp) packet;
            notifyWorkoutDeletionsRsp(deletionsRsp.getStdBlobRsp().getRequestId(), deletionsRsp.getDeletedWorkoutCount());
            break;

        // Sample packets are only meaningful while a transfer exists. Feeding them under the lock
        // keeps a concurrent start or stop response from swapping the transfer mid-packet.
        case BWorkoutSamplePacket:
            BWorkoutSampleCodec.BWorkoutSamplePacket samplePacket = (BWorkoutSampleCodec.BWorkoutSamplePacket) packet;
            synchronized (lock) {
                BlobReceiver transfer = lock.transfer;
                if (transfer != null) {
                    transfer.addPacket(samplePacket);
                } else {
                    LOGGER.e("processPacket samples unexpected BWorkoutSamplePacket", samplePacket);
                }
            }
            break;

        default:
            break;
        }
    }

    //
    // BoltWorkout
    //

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    /**
     * Returns -1 when no transfer is active, otherwise the id passed to the current
     * TransferHelper.
     */
    @Override
    public int getTransferringWorkoutId() {
        synchronized (lock) {
            TransferHelper transfer = lock.transfer;
            if (transfer == null)
                return -1;
            else
                return transfer.workoutId;
        }
    }

    /**
     * Returns null when no data response has arrived for exactly this key, including the same null
     * pattern of lapIndex and intervalIndex.
     */
    @Override
    public Double getWorkoutData(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex) {
        SummaryDataKey key = new SummaryDataKey(workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex);
        synchronized (lock) {
            return lock.summaryData.get(key);
        }
    }

    @Override
    public BWorkoutStatus getWorkoutStatus() {
        synchronized (lock) {
            return lock.status;
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    /**
     * Splits the id list into parts sized by getMaxPacketSize and tags each write as requestId *
     * 100 + part index; for example, request 7 in three parts gives 700, 701 and 702. The &= keeps
     * writing the remaining parts after a failure, and the result is true only if every write
     * succeeded, or if there were no parts at all.
     */
    @Override
    public boolean sendDeletedWorkouts(int requestId, int[] workoutIds) {
        LOGGER.i("sendDeletedWorkouts", requestId, Arrays.toString(workoutIds));
        boolean success = true;
        Array<byte[]> packets = BWorkoutDeletionsCodec.encodeReqParts(requestId, workoutIds, getMaxPacketSize());
        for (int i = 0, ii = packets.size(); i < ii; ++i) {
            success &= executeWriteCommand(packets.get(i), Packet.Type.BWorkoutDeletionsReqPart, requestId * 100 + i).success();
        }
        return success;
    }

    /**
     * The write is tagged as workoutId * 1000 + stdDataTypeCode * 20 + stdAvgCode; for example,
     * workout 3, type 4 and average code 2 give 3082. The value arrives later through
     * processPacket and is then cached for getWorkoutData.
     */
    @Override
    public boolean sendGetWorkoutData(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex) {
        LOGGER.i("sendGetWorkoutData", workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex);
        byte[] data = BWorkoutDataPacket.encodeReq(workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex);
        return executeWriteCommand(data, Packet.Type.BWorkoutDataPacket, workoutId * 1000 + stdDataTypeCode * 20 + stdAvgCode).success();
    }

    @Override
    public boolean sendGetWorkoutStatus() {
        LOGGER.i("sendGetWorkoutStatus");
        return executeWriteCommand(BWorkoutStatusCodec.encodeGetReq(), Packet.Type.BGetWorkoutStatusPacket).success();
    }

    /**
     * Uses the same splitting and requestId * 100 + index tagging as sendDeletedWorkouts. A true
     * result only means the writes were issued; the device's verdict comes back as a
     * display-values response.
     */
    @Override
    public boolean sendSetDisplayValues(int requestId, byte[] displayValues) {
        LOGGER.i("sendSetDisplayValues", requestId);
        boolean success = true;
        Array<byte[]> packets = BWorkoutDisplayValuesCodec.encodeSendValuesReqPackets(requestId, displayValues, getMaxPacketSize());
        for (int i = 0, ii = packets.size(); i < ii; ++i) {
            success &= executeWriteCommand(packets.get(i), Packet.Type.BWorkoutDisplayValuesPacket, requestId * 100 + i).success();
        }
        return success;
    }

    /**
     * The device's answer arrives as a set-status response and is forwarded through
     * notifySetWorkoutStatusRsp; the cached status does not change until a later get-status
     * response.
     */
    @Override
    public boolean sendSetWorkoutStatus(BWorkoutStatus status) {
        LOGGER.i("sendSetWorkoutStatus", status);
        return executeWriteCommand(BWorkoutStatusCodec.encodeSetReq(status), Packet.Type.BSetWorkoutStatusPacket).success();
    }

    /**
     * Sending this does not create a TransferHelper; one is created only when the start response
     * reports OK.
     */
    @Override
    public boolean sendStartTransferWorkoutSamples(int workoutId, long startTime) {
        LOGGER.i("sendStartTransferWorkoutSamples", workoutId, startTime);
        return executeWriteCommand(BWorkoutStartTransferPacket.encodeReq(workoutId, startTime), Packet.Type.BWorkoutStartTransferPacket,
                workoutId).success();
    }

    /**
     * Sending this does not clear the active transfer; that happens when the stop response
     * arrives. TransferHelper's error paths call this and then clear the transfer themselves.
     */
    @Override
    public boolean sendStopTransferWorkoutSamples(int workoutId) {
        LOGGER.i("sendStopTransferWorkoutSamples", workoutId);
        return executeWriteCommand(BWorkoutStopTransferPacket.encodeReq(workoutId), Packet.Type.BWorkoutStopTransferPacket,
                workoutId).success();
    }
}
