/*
 * Builds and parses the workout summary data message, which asks for one value of a workout,
 * optionally for a single lap or a single interval, and returns that value. The request holds the
 * opcode, workout id, a data type code, an averaging code, then lap and interval indexes where
 * 0xffff stands for absent. encodeReq writes it and decodeReq reads it back after the opcode. The
 * response repeats the request bytes and appends an optional float, plus a 48-bit integer when the
 * data type code is 42. Req enforces that lap and interval are never both set, and Rsp delegates
 * its identifying getters to the Req it was decoded with.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.packets.Packet;
import unnamed.ErrorReporter;


public class BWorkoutDataPacket extends BWorkoutPacket {

    private static final Logger L = new Logger("BWorkoutDataPacket");

    public static class Req extends BWorkoutDataPacket {

        private final int workoutId;
        /**
         * These codes are treated as opaque numbers here, and each is sent in one unsigned byte.
         */
        private final int stdDataTypeCode;
        private final int stdAvgCode;
        /**
         * Null means the request is not for a lap; at most one of lapIndex and intervalIndex is
         * non-null.
         */
        private final Integer lapIndex;
        private final Integer intervalIndex;

        private Req(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex) {
            // Rejecting the combined case keeps isWorkout, isLap and isInterval mutually
            // exclusive, so exactly one of them is true.
            if ((lapIndex != null) && (intervalIndex != null)) {
                ErrorReporter.fail("lap & interval index cannot both be defined");
                throw null;
            }
            this.workoutId = workoutId;
            this.stdDataTypeCode = stdDataTypeCode;
            this.stdAvgCode = stdAvgCode;
            this.lapIndex = lapIndex;
            this.intervalIndex = intervalIndex;
        }

        public Integer getIntervalIndex() {
            return intervalIndex;
        }

        public Integer getLapIndex() {
            return lapIndex;
        }

        public int getStdAvgCode() {
            return stdAvgCode;
        }

        public int getStdDataTypeCode() {
            return stdDataTypeCode;
        }

        public int getWorkoutId() {
            return workoutId;
        }

        public boolean isInterval() {
            return (lapIndex == null) && (intervalIndex != null);
        }

        public boolean isLap() {
            return (lapIndex != null) && (intervalIndex == null);
        }

        /**
         * True when both indexes are null, meaning the request covers the whole workout.
         */
        public boolean isWorkout() {
            return (lapIndex == null) && (intervalIndex == null);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BWorkoutDataPacket.Req [stdAvgCode=");
            sb.append(stdAvgCode);
            sb.append(", stdDataTypeCode=");
            sb.append(stdDataTypeCode);
            sb.append(", workoutId=");
            sb.append(workoutId);
            sb.append(", lapIndex=");
            sb.append(lapIndex);
            sb.append(", intervalIndex=");
            sb.append(intervalIndex);
            sb.append("]");
            return sb.toString();
        }
    }

    public static class Rsp extends BWorkoutDataPacket {

        /**
         * The decoded request, kept so the response can report which workout, lap or interval the
         * value belongs to.
         */
        private final Req req;
        /**
         * Null when the response carried fewer than four bytes after the request fields.
         */
        private final Double value;

        private Rsp(Req req, Double value) {
            this.req = req;
            this.value = value;
        }

        public Integer getIntervalIndex() {
            return req.getIntervalIndex();
        }

        public Integer getLapIndex() {
            return req.getLapIndex();
        }

        public int getStdAvgCode() {
            return req.getStdAvgCode();
        }

        public int getStdDataTypeCode() {
            return req.getStdDataTypeCode();
        }

        public Double getValue() {
            return value;
        }

        public int getWorkoutId() {
            return req.getWorkoutId();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BWorkoutDataPacket.Rsp [req=").append(req);
            sb.append(", value=").append(value);
            sb.append("]");
            return sb.toString();
        }
    }

    public BWorkoutDataPacket() {
        super(Packet.Type.BWorkoutDataPacket);
    }

    /**
     * Returns null instead of bytes when both indexes are given, so callers must check the result.
     */
    public static byte[] encodeReq(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex) {
        if ((lapIndex != null) && (intervalIndex != null)) {
            ErrorReporter.fail("lap & interval index cannot both be defined");
            return null;
        }
        Encoder e = new Encoder();
        e.uint8(OpCode.WORKOUT_SUMMARY_DATA.getCode());
        e.uint16(workoutId);
        e.uint8(stdDataTypeCode);
        e.uint8(stdAvgCode);
        // 0xffff marks an absent index, so 65535 itself cannot be sent as a real lap or interval
        // index.
        e.uint16(lapIndex != null ? lapIndex : 0xffff);
        e.uint16(intervalIndex != null ? intervalIndex : 0xffff);
        return e.toByteArray();
    }

    /**
     * The response begins with the full request bytes, opcode included, which lets decodeRsp reuse
     * decodeReq for that part.
     */
    public static byte[] encodeRsp(int workoutId, int stdDataTypeCode, int stdAvgCode, Integer lapIndex, Integer intervalIndex, Double value) {
        Encoder e = new Encoder();
        e.bytes(encodeReq(workoutId, stdDataTypeCode, stdAvgCode, lapIndex, intervalIndex));
        if (value != null) {
            // The float is written whenever a value exists. For type 42 the same value then
            // follows as a 48-bit integer, e.g. 1234.0 is written as float 1234.0 and then as
            // integer 1234.
            e.float4(value.floatValue());
            if (stdDataTypeCode == 42) {
                e.uint48(value.longValue());
            }
        }
        return e.toByteArray();
    }

    public static Req decodeReq(Decoder d) {
        // Byte 0 is OpCode.WORKOUT_SUMMARY_DATA

        try {
            int workoutId = d.uint16(); // [0] [1]
            int stdDataTypeCode = d.uint8(); // [2]
            int stdAvgCode = d.uint8(); // [3]

            int lapIndex = d.uint16(); // [4] [5]
            // Turns the 0xffff sentinel back into null, mirroring encodeReq.
            Integer lap = lapIndex == 0xffff ? null : lapIndex;

            int intervalIndex = d.uint16(); // [6] [7]
            Integer interval = intervalIndex == 0xffff ? null : intervalIndex;

            // Thrown rather than passed to the Req constructor, so the catch below logs it and
            // returns null.
            if ((lap != null) && (interval != null)) {
                throw new Exception("lap & interval index cannot both be defined");
            }

            return new Req(workoutId, stdDataTypeCode, stdAvgCode, lap, interval);

        } catch (Exception e) {
            L.e("decodeReq Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static Rsp decodeRsp(Decoder d) {
        // Byte 0 is OpCode.WORKOUT_SUMMARY_DATA

        try {
            Req req = decodeReq(d);
            if (req != null) {
                Double value = null;

                // At least four bytes left means a value is present; with fewer, value stays null.
                if (d.remaining() >= 4) { // [8] [9] [10] [11]
                    value = (double) d.float4();
                    // For type 42 the 48-bit integer replaces the float, but only when exactly six
                    // bytes remain after the float, e.g. ten bytes after the request fields; any
                    // other count keeps the float.
                    if ((req.getStdDataTypeCode() == 42) && (d.remaining() == 6)) {
                        value = (double) d.uint48(); // [12] [13] [14] [15] [16] [17]
                    }
                }

                return new Rsp(req, value);
            } else {
                L.e("decodeReq failed");
                return null;
            }

        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
