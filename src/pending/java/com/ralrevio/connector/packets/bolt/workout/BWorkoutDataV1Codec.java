package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Log;
import com.ralrevio.crux.track.CruxAvgType;
import com.ralrevio.crux.track.CruxDataType;


/**
 * <pre>
 *     uint16_t   workoutNum;
 *     uint8_t    cruxDataType;          ///< See CruxDataType
 *     uint8_t    cruxAvgType;           ///< See CruxAvgType
 *     uint16_t   lapIndex;              ///< 65535 => none
 *     uint16_t   intervalIndex;         ///< 65535 => none
 *     float      value;                 ///< Optional workout value
 *     uint48_t   time;                  ///< Optional, only if CruxDataType == TIME
 * </pre>
 */
public abstract class BWorkoutDataV1Codec {
    public static final String TAG = "BWorkoutDataV1Codec";

    public static class Req extends BWorkoutPacket {
        public final int mWorkoutNum;
        public final CruxDataType mCruxDataType;
        public final CruxAvgType mCruxAvgType;
        public final Integer mLapIndex;

        private Req(int workoutNum,
                    CruxDataType cruxDataType,
                    CruxAvgType cruxAvgType,
                    Integer lapIndex,
                    Integer intervalIndex) {
            super(159);

            // This only logs. The Req is still built, and intervalIndex is not kept.
            if ((lapIndex != null) && (intervalIndex != null)) {
                Log.assert_("lap & interval index cannot both be defined");
            }

            mWorkoutNum = workoutNum;
            mCruxDataType = cruxDataType;
            mCruxAvgType = cruxAvgType;
            mLapIndex = lapIndex;
        }

        public CruxAvgType getCruxAvgType() {
            return mCruxAvgType;
        }

        public CruxDataType getCruxDataType() {
            return mCruxDataType;
        }

        public Integer getLapIndex() {
            return mLapIndex;
        }

        public int getWorkoutNum() {
            return mWorkoutNum;
        }

        @Override
        public String toString() {
            return new StringBuilder("BWorkoutDataV1Codec.Req [").append(mCruxDataType).append(" ").append(mCruxAvgType).
                    append(" workoutNum=").append(mWorkoutNum).
                    append(" lapIndex=").append(mLapIndex).append("]").toString();
        }
    }

    public static class Rsp extends BWorkoutPacket {
        public final Req req;
        public final Double value;

        private Rsp(Req req, Double value) {
            super(159);
            this.req = req;
            this.value = value;
        }

        public CruxAvgType getCruxAvgType() {
            return req.getCruxAvgType();
        }

        public CruxDataType getCruxDataType() {
            return req.getCruxDataType();
        }

        public Integer getLapIndex() {
            return req.getLapIndex();
        }

        public Double getValue() {
            return value;
        }

        public int getWorkoutNum() {
            return req.getWorkoutNum();
        }

        @Override
        public String toString() {
            return new StringBuilder("BWorkoutDataV1Codec.Rsp [req=").append(req).append(" value=").append(value)
                    .append("]").toString();
        }
    }

    /**
     * Reads from workoutNum onward, so the leading byte that encodeReq writes must already be
     * consumed. Returns null on an unknown type code or when lap and interval are both set.
     */
    public static Req decodeReq(Decoder d) {
        try {
            // workoutNum
            int workoutNum = d.uint16();

            int cruxDataTypeCode = d.uint8();
            // cruxDataType
            CruxDataType cruxDataType = CruxDataType.fromCode(cruxDataTypeCode);
            if (cruxDataType == null)
                throw new Exception("Invalid cruxDataType " + cruxDataTypeCode);

            int cruxAvgTypeCode = d.uint8();
            // cruxAvgType
            CruxAvgType cruxAvgType = CruxAvgType.fromCode(cruxAvgTypeCode);
            if (cruxAvgType == null)
                throw new Exception("Invalid cruxAvgType " + cruxAvgTypeCode);

            // lapIndex
            Integer lapIndex = d.uint16();
            // 65535 is the none value for both indices.
            if (lapIndex == 65535)
                lapIndex = null;

            // intervalIndex
            Integer intervalIndex = d.uint16();
            if (intervalIndex == 65535)
                intervalIndex = null;

            if ((lapIndex != null) && (intervalIndex != null))
                throw new Exception("lap & interval index cannot both be defined");

            return new Req(workoutNum, cruxDataType, cruxAvgType, lapIndex, intervalIndex);
        } catch (Exception e) {
            Log.e(TAG, "decodeReq Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static Rsp decodeRsp(Decoder d) {
        try {
            Req req = decodeReq(d);

            if (req == null) {
                Log.e(TAG, "decodeReq failed");
                return null;
            }

            // The value is optional. With fewer than 4 bytes left, the Rsp carries a null value.
            Double value = null;
            if (d.remaining() >= 4) {
                // value
                value = (double) d.float4();
            } else {
                return new Rsp(req, value);
            }

            // For TIME, exactly 6 more bytes hold the full time as uint48, which replaces the
            // float. A float keeps only 24 mantissa bits, so large times lose precision in the
            // float field.
            if (req.getCruxDataType() == CruxDataType.TIME && d.remaining() == 6) {
                // longTime (if dataType == TIME)
                value = (double) d.uint48();
            }

            return new Rsp(req, value);

        } catch (Exception e) {
            Log.e(TAG, "decodeRsp Exception", e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encodeReq(int workoutNum,
                                   CruxDataType cruxDataType,
                                   CruxAvgType cruxAvgType,
                                   Integer lapIndex) {
        Encoder e = new Encoder();

        // decodeReq does not read this leading byte.
        e.uint8(2);

        // workoutNum
        e.uint16(workoutNum);

        // cruxDataType
        e.uint8(cruxDataType.getCode());

        // cruxAvgType
        e.uint8(cruxAvgType.getCode());

        // lapIndex
        e.uint16((lapIndex != null) ? lapIndex : 65535);

        // Always none, so lapIndex is the only selector this encoder can express.
        e.uint16(65535); // intervalIndex

        return e.toByteArray();
    }

    public static byte[] encodeRsp(int workoutNum,
                                   CruxDataType cruxDataType,
                                   CruxAvgType cruxAvgType,
                                   Integer lapIndex,
                                   Double value) {

        Encoder e = new Encoder();

        // The response starts with the full request bytes, including the leading byte.
        byte[] reqBytes = encodeReq(workoutNum, cruxDataType, cruxAvgType, lapIndex);

        e.bytes(reqBytes);

        // A null value writes nothing after the request, which decodeRsp reads back as a null
        // value.
        if (value != null) {
            // value by CruxDataType
            e.float4((float) (double) value);

            // TIME writes both the float and the exact uint48, giving the 6 trailing bytes that
            // decodeRsp checks for.
            if (cruxDataType == CruxDataType.TIME) {
                // longTime (if dataType == TIME)
                e.uint48((long) (double) value);
            }
        }

        return e.toByteArray();
    }
}
