/*
 * Builds and parses the START_TRANSFER exchange for a workout transfer. The request carries a
 * workout id, a relative time, a sampling period and a format byte; the response adds a result
 * code, and its format byte may be missing. A format of 3 or more counts as compressed in both
 * message types. Decoding returns an immutable Req or Rsp, or null on failure, while both encoders
 * put the START_TRANSFER opcode first. BWorkoutPacket.create calls decodeRsp after it has already
 * read the opcode.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout.BStartTransferResult;
import com.ralrevio.connector.packets.Packet;


public abstract class BWorkoutStartTransferPacket extends BWorkoutPacket {

    private static final Logger L = new Logger("BWorkoutStartTransferPacket");

    /**
     * A private constructor means the only subclasses are the nested Req and Rsp.
     */
    private BWorkoutStartTransferPacket() {
        super(Packet.Type.BWorkoutStartTransferPacket);
    }

    /**
     * ============================================================================================
     * <p>
     * DECODE
     * <p>
     * ============================================================================================
     */

    public static Req decodeReq(Decoder decoder) {
        try {
            // The opcode is not read here, so the decoder must already be past it; after that the
            // fields are id (2 bytes), time (4), sampling period (1) and format (1), as encodeReq
            // writes them.
            int workoutId = decoder.uint16();
            long relTimeMs = decoder.uint32();
            // Read only to move to the next field; the value is thrown away.
            decoder.uint8(); // min sampling period
            int format = decoder.uint8();

            return new Req(relTimeMs, workoutId, format);
        } catch (Exception e) {
            L.e("decodeReq Exception", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public static Rsp decodeRsp(Decoder decoder) {
        try {
            // Same layout as the request, but with a result byte before the format byte.
            int workoutId = decoder.uint16();
            long relTimeMs = decoder.uint32();
            int samplingPeriodMs = decoder.uint8();
            int resultCode = decoder.uint8();
            BStartTransferResult result = BStartTransferResult.fromCode(resultCode);
            // An unknown result code makes the whole response null rather than a response with no
            // result.
            if (result == null) {
                L.e("decodeRsp invalid resultCode", resultCode);
                return null;
            }

            int format;
            // With no byte left, the format defaults to 2, which isCompressed treats as
            // uncompressed.
            if (decoder.remaining() > 0) {
                format = decoder.uint8();
            } else {
                format = 2; // default when the format byte is absent
            }

            return new Rsp(workoutId, relTimeMs, samplingPeriodMs, format, result);
        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    @SuppressWarnings("unused")
    public static byte[] encodeReq(int workoutId, long relTimeMs) {

        // The request always asks for sampling period 1 and format 3, and format 3 reads back as
        // compressed.
        int samplingPeriodMs = 1;

        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.START_TRANSFER.getCode());
        encoder.uint16(workoutId);
        encoder.uint32(relTimeMs);
        encoder.uint8(samplingPeriodMs);
        encoder.uint8(3); // format
        return encoder.toByteArray();
    }

    public static byte[] encodeRsp(int workoutId,
                                   long samplingPeriodSec,
                                   boolean compressed,
                                   BStartTransferResult result) {

        Encoder encoder = new Encoder();
        encoder.uint8(OpCode.START_TRANSFER.getCode());
        encoder.uint16(workoutId);
        // Relative time is always sent as 0 in the response.
        encoder.uint32(0); // relative time
        // Cast down from long to fill the one-byte field.
        encoder.uint8((int) samplingPeriodSec); // sampling period
        encoder.uint8(result.getCode());
        // isCompressed reads 3 back as true and 2 as false.
        encoder.uint8(compressed ? 3 : 2); // format
        return encoder.toByteArray();
    }

    /**
     * ============================================================================================
     * <p>
     * REQ
     * <p>
     * ============================================================================================
     */

    public static class Req extends BWorkoutStartTransferPacket {

        private final int workoutId;

        private final long relTimeMs;

        private final int format;

        private Req(long relTimeMs,
                    int workoutId,
                    int format) {
            this.workoutId = workoutId;
            this.relTimeMs = relTimeMs;
            this.format = format;
        }

        public long getRelTimeMs() {
            return relTimeMs;
        }

        public int getWorkoutId() {
            return workoutId;
        }

        public boolean isCompressed() {
            // Any format of 3 or more counts as compressed: 2 gives false and 3 or 4 gives true.
            return format >= 3;
        }

        @Override
        public String toString() {
            StringBuilder tmp = new StringBuilder("BWorkoutStartTransferPacket.Req [")
                    .append("workoutId=").append(workoutId)
                    .append(", relTimeMs=").append(relTimeMs)
                    .append(" format=");
            return tmp.append(format).append("]").toString();
        }

    }

    /**
     * ============================================================================================
     * <p>
     * RSP
     * <p>
     * ============================================================================================
     */

    public static class Rsp extends BWorkoutStartTransferPacket {

        private final int workoutId;

        private final long relTimeMs;

        /**
         * Filled from the sampling-period byte that decodeRsp reads.
         */
        private final int samplingPeriodSec;

        private final int format;

        @SuppressWarnings("WeakerAccess")
        final BStartTransferResult result;

        private Rsp(int workoutId,
                    long relTimeMs,
                    int samplingPeriodSec,
                    int format,
                    BStartTransferResult result) {
            this.workoutId = workoutId;
            this.relTimeMs = relTimeMs;
            this.samplingPeriodSec = samplingPeriodSec;
            this.format = format;
            this.result = result;
        }

        public long getRelTimeMs() {
            return relTimeMs;
        }

        public BStartTransferResult getResult() {
            return result;
        }

        public int getSamplingPeriodSec() {
            return samplingPeriodSec;
        }

        @SuppressWarnings("unused")
        public int getWorkoutId() {
            return workoutId;
        }

        public boolean isCompressed() {
            // Same threshold as Req.isCompressed, so a response without a format byte reports
            // false.
            return format >= 3;
        }

        @Override
        public String toString() {
            return "BWorkoutStartTransferPacket.Rsp [workoutId=" + workoutId
                    + ", relTimeMs=" + relTimeMs
                    + " format=" + format
                    + ", result=" + result + "]";
        }
    }

}
