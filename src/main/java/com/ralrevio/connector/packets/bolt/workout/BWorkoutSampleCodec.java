/*
 * Converts workout samples to and from a compact byte stream that travels in blob packets. On
 * decode, a blob's bytes are gzip-decompressed if needed and read as a run of samples. Each sample
 * is a count byte followed by type-code/value pairs, starts from the previous sample's values and
 * moves time forward by the sampling period. Most values are scaled into an unsigned 8- or 16-bit
 * integer over the fixed ranges defined below, while a few types travel as raw 4-byte floats.
 * Encoding writes the same layout, may compress it, and splits it into SAMPLE_PART and
 * SAMPLE_LAST_PART packets. For every type, encodeType and decodeType must use the same width, or
 * the rest of the stream is read at the wrong offsets.
 */
package com.ralrevio.connector.packets.bolt.workout;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.codecs.GZipHelper;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout.BWorkoutDataType;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.bolt.blob.Blob;
import com.ralrevio.connector.packets.bolt.blob.BlobUtils;
import com.ralrevio.connector.packets.bolt.blob.IBlob;
import com.ralrevio.connector.packets.bolt.blob.IBlobPacket;

import java.util.EnumMap;
import java.util.Map;
import java.util.Map.Entry;

import unnamed.NullGuard;
import unnamed.ErrorReporter;

@SuppressWarnings("CanBeFinal")
public class BWorkoutSampleCodec {

    /**
     * Elevation range spread over 16 bits: code 0 decodes to -1000 and 65535 decodes to 9000,
     * which is a step of about 0.15 m.
     */
    private final static float ELEV_MAX_M = 9000;
    private final static float ELEV_MIN_M = -1000;

    /**
     * Grade range spread over one byte: 90 / 255 gives a step of about 0.35.
     */
    private final static float GRADE_MAX_DEG = 45;
    private final static float GRADE_MIN_DEG = -45;

    /**
     * Speed at code 65535; one step is about 0.00085 m/s.
     */
    private final static float SPD_MAX_MPS = 55.6f;

    /**
     * Full scale shared by the two percentage types, which are sent in 16 bits.
     */
    private final static float MAX_PERCENT = 100.0f;

    /**
     * Heart rate in beats per second: 4.25 / 255 is 1/60 bps per step, which is exactly 1 bpm, so
     * 60 bpm (1 bps) encodes as 60.
     */
    private final static float HR_MAX_BPS = 4.25f;

    /**
     * Same scale as heart rate, so one step is exactly 1 rpm.
     */
    private final static float CAD_MAX_RPS = 4.25f;

    /**
     * Power over 16 bits gives a step of about 0.046 W.
     */
    private final static float PWR_MAX_WATTS = 3000.0f;

    /**
     * Temperature over one byte: 120 / 255 gives a step of about 0.47 °C.
     */
    private final static float TEMP_MAX_DEGC = 60.0f;
    private final static float TEMP_MIN_DEGC = -60.0f;

    /**
     * Top of the 16-bit scale for hemoglobin concentration.
     */
    private static final float HEMOGLOBIN_CONCENTRATION_MAX_G_PER_DECILITER = 40.0f;

    private static final Logger L = new Logger("BWorkoutSamplePacket");

    /**
     * ============================================================================================
     * <p>
     * PUBLIC API
     * <p>
     * ============================================================================================
     */

    public static Array<BWorkoutSampleImplem> decodeSampleGroup(IBlob blob,
                                                                BWorkoutSampleImplem prevSample,
                                                                int samplingPeriodSec,
                                                                boolean compressed) {
        // The previous sample is the time and value base for the first sample in the group, so
        // without one the method returns null.
        if (prevSample == null) {
            NullGuard.onNull();
            return null;
        }
        // Any exception while decompressing or reading is caught below, so the caller gets null
        // rather than a partial list.
        try {
            Array<BWorkoutSampleImplem> retValue = new Array<>();

            byte[] blobData = blob.getData();

            Decoder groupDecoder;
            if (compressed) {
                byte[] blobDecompressed = GZipHelper.decompress(blobData);
                L.i("decodeSampleGroup data is compressed, decompressing", blobData.length, ">", blobDecompressed.length);
                groupDecoder = new Decoder(blobDecompressed);
            } else {
                groupDecoder = new Decoder(blobData);
            }

            // The chain moves forward through the group: each new sample builds on the last sample
            // decoded, not on the original prevSample.
            BWorkoutSampleImplem prevSampleInGroup = prevSample;

            while (groupDecoder.remaining() > 0) {
                // Samples carry no timestamp of their own; for example, a previous sample at 5000
                // ms with a 2 s period gives 7000 ms.
                long sampleRelTimeMs = prevSampleInGroup.getRelTimeMs() + 1000 * samplingPeriodSec;
                BWorkoutSampleImplem sample = new BWorkoutSampleImplem(sampleRelTimeMs);
                // each sample starts with the values of the previous one
                sample.values.putAll(prevSampleInGroup.values);
                // The count covers only the pairs that follow, so a count of 0 repeats the
                // previous values unchanged.
                int valueCount = groupDecoder.uint8();

                for (int i = 0; i < valueCount; ++i) {
                    int typeCode = groupDecoder.uint8();
                    BWorkoutDataType type = BWorkoutDataType.fromCode(typeCode);
                    if (type != null) {
                        float value = decodeType(groupDecoder, type);
                        sample.values.put(type, value);
                    } else {
                        // An unknown code is skipped by the width getNumBytes gives for it, so the
                        // next pair is read from the right offset.
                        int bytes = BWorkoutDataType.getNumBytes(typeCode);
                        groupDecoder.bytes(bytes);
                        L.w("decodeRsp invalid typeCode", typeCode, "ignoring", bytes, "bytes");
                    }
                }
                retValue.add(sample);
                prevSampleInGroup = sample;
            }

            return retValue;
        } catch (Exception e) {
            L.e("decodeRsp Exception", e.getMessage());
            e.printStackTrace();
        }

        // Reached only after an exception.
        return null;
    }

    /**
     * Reads one value at the current position and returns it in the units shown by the scaling
     * constants.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    private static float decodeType(Decoder decoder, BWorkoutDataType type) {
        // IMPORTANT 'value' is expected to be correct units and type i.e int for index types
        float value = 0f;
        switch (type) {
            case HEARTRATE:
                value = decodeUINT8(decoder, 0, HR_MAX_BPS);
                break;
            case SPEED:
                value = decodeUINT16(decoder, 0, SPD_MAX_MPS);
                break;
            case CADENCE:
                value = decodeUINT8(decoder, 0, CAD_MAX_RPS);
                break;
            case POWER_BIKE:
                value = decodeUINT16(decoder, 0, PWR_MAX_WATTS);
                break;

            case SATURATED_HEMOGLOBIN:
            case POWER_BIKE_LR_BALANCE:
                value = decodeUINT16(decoder, 0, MAX_PERCENT);
                break;

            case LAP_INDEX:
            case ACTIVE:
            case INTERVAL_INDEX:
                // Index and flag types are raw integers with no scaling; for example, byte 3 gives
                // 3.0.
                value = decoder.uint8();
                break;
            case ELEVATION:
                value = decodeUINT16(decoder, ELEV_MIN_M, ELEV_MAX_M);
                break;
            case GPS_HEADING:
            case ROUTE_HEADING:
                // One step is 360 / 255, about 1.41 degrees.
                value = decodeUINT8(decoder, 0, 360);
                break;
            case BATTERY_LOCAL:
                value = decodeUINT8(decoder, 0, 100);
                break;

            case TEMPERATURE:
                // For example, byte 128 gives 128 / 255 × 120 − 60, about 0.24 °C.
                value = decodeUINT8(decoder, TEMP_MIN_DEGC, TEMP_MAX_DEGC);
                break;

            case GRADE:
                value = decodeUINT8(decoder, GRADE_MIN_DEG, GRADE_MAX_DEG);
                break;

            case DISTANCE:
            case GPS_LAT:
            case GPS_LON:
            case ROUTE_LAT:
            case ROUTE_LON:
            case HEART_BEATS:
            case WORK:
                // These types pass through as 4-byte floats with no scaling or clamping.
                value = decoder.float4();
                break;

            case HEMOGLOBIN_CONCENTRATION:
                value = decodeUINT16(decoder, 0, HEMOGLOBIN_CONCENTRATION_MAX_G_PER_DECILITER);
                break;

            default:
                // Returns 0 and consumes no bytes.
                ErrorReporter.fail(type.name());
                break;
        }
        return value;
    }

    public static BWorkoutSamplePacket decodeWorkoutSamplePacket(Decoder decoder, boolean lastPart) {
        // Blob-part parsing is left to BlobUtils; a null result there becomes null here.
        IBlobPacket blobPart = BlobUtils.decodePacketFromRaw(decoder, false, lastPart);
        if (blobPart != null) {
            return new BWorkoutSamplePacket(blobPart);
        }
        return null;
    }

    public static Array<byte[]> encodeSampleGroup(Array<BWorkoutSampleImplem> samples,
                                                  int blobId,
                                                  boolean compress,
                                                  int mtu) {
        // The whole group goes into one buffer, so any compression covers all samples together
        // before the buffer is split.
        Encoder groupEncoder = new Encoder();

        L.v("encodeSampleGroup ============");

        for (BWorkoutSampleImplem sample : samples) {
            // Count byte read back by the uint8 in decodeSampleGroup.
            groupEncoder.uint8(sample.size());

            L.v("encodeSampleGroup =====");

            // EnumMap iterates in enum declaration order, so the pair order is the same on every
            // run.
            for (Entry<BWorkoutDataType, Float> entry : sample.getValues().entrySet()) {
                BWorkoutDataType type = entry.getKey();
                float value = entry.getValue().floatValue();

                // The type code comes before each value so the decoder can choose the width and
                // scale.
                groupEncoder.uint8(type.getCode());
                L.v("encodeSampleGroup", type, value);
                encodeType(groupEncoder, type, value);
            }
        }

        byte[] data = groupEncoder.toByteArray();

        if (compress) {
            byte[] dataCompressed = GZipHelper.compress(data, null);
            L.v("encodeSampleGroup compressed ok", data.length, ">", dataCompressed.length);
            data = dataCompressed;
        } else {
            L.v("encodeSampleGroup no compression");
        }

        Blob blob = new Blob(null, data);

        // The opcodes chosen here are the ones BWorkoutPacket.create sends back to
        // decodeWorkoutSamplePacket; the last packet gets SAMPLE_LAST_PART.
        return BlobUtils.encodeBlobToPackets(blob,
                null,
                blobId,
                BWorkoutPacket.OpCode.SAMPLE_PART.getCode(),
                BWorkoutPacket.OpCode.SAMPLE_LAST_PART.getCode(),
                mtu);
    }

    private static void encodeType(Encoder encoder,
                                   BWorkoutDataType type,
                                   float value) {
        switch (type) {
            case HEARTRATE:
                // For example, 2.5 bps (150 bpm) gives 255 × 2.5 / 4.25 = 150.
                encoder.uint8(fix8((255 * value) / HR_MAX_BPS));
                break;
            case SPEED:
                // For example, 10 m/s gives 65535 × 10 / 55.6 ≈ 11786.9, which truncates to 11786
                // and decodes to about 9.9999.
                encoder.uint16(fix16((65535 * value) / SPD_MAX_MPS));
                break;
            case POWER_BIKE:
                encoder.uint16(fix16((65535 * value) / PWR_MAX_WATTS));
                break;

            case SATURATED_HEMOGLOBIN:
            case POWER_BIKE_LR_BALANCE:
                encoder.uint16(fix16((65535 * value) / MAX_PERCENT));
                break;

            case CADENCE:
                encoder.uint8(fix8((255 * value) / CAD_MAX_RPS));
                break;
            case LAP_INDEX:
            case ACTIVE:
            case INTERVAL_INDEX:
                // Clamped to 0–255, and any fraction is truncated.
                encoder.uint8(fix8(value));
                break;
            case ELEVATION:
                // Offset and then scale: 0 m gives 1000 / 10000 × 65535 = 6553.5, stored as 6553.
                encoder.uint16(fix16((value - ELEV_MIN_M) / (ELEV_MAX_M - ELEV_MIN_M) * 65535.0f));
                break;
            case GPS_HEADING:
            case ROUTE_HEADING:
                encoder.uint8(fix8((255 * value) / 360));
                break;
            case BATTERY_LOCAL:
                encoder.uint8(fix8((255 * value) / 100));
                break;

            case TEMPERATURE:
                // For example, 20 °C gives (80 / 120) × 255 = 170.
                encoder.uint8(fix8((value - TEMP_MIN_DEGC) / (TEMP_MAX_DEGC - TEMP_MIN_DEGC) * 255.0f));
                break;

            case GRADE:
                // A grade of 0 gives 127.5, stored as 127, which decodes to about -0.18; zero does
                // not come back exactly.
                encoder.uint8(fix8((value - GRADE_MIN_DEG) / (GRADE_MAX_DEG - GRADE_MIN_DEG) * 255.0f));
                break;

            case DISTANCE:
            case GPS_LAT:
            case GPS_LON:
            case ROUTE_LAT:
            case ROUTE_LON:
            case HEART_BEATS:
            case WORK:
                encoder.float4(value);
                break;

            case HEMOGLOBIN_CONCENTRATION:
                encoder.uint16(fix16((65535 * value) / HEMOGLOBIN_CONCENTRATION_MAX_G_PER_DECILITER));
                break;

            default:
                ErrorReporter.fail(type.name());
                break;
        }
    }

    /**
     * Reverses the 16-bit scaling in encodeType; for example, elevation code 6553 gives 6553 /
     * 65535 × 10000 − 1000 ≈ -0.05.
     */
    private static float decodeUINT16(Decoder decoder, float min, float max) {
        int intValue = decoder.uint16();
        float byteMax = 0xFFFF;
        float value;
        // When min is 0 both formulas are mathematically equal; the branch only changes the order
        // of the float operations.
        if (min == 0) {
            value = (max * intValue) / byteMax;
        } else {
            // scale into the range [min, max]
            value = intValue / byteMax * (max - min) + min;
        }
        return value;
    }

    /**
     * The one-byte form of decodeUINT16, with 255 as full scale.
     */
    private static float decodeUINT8(Decoder decoder, float min, float max) {
        int intValue = decoder.uint8();
        float byteMax = 0xFF;
        float value;
        if (min == 0) {
            value = (max * intValue) / byteMax;
        } else {
            // scale into the range [min, max]
            value = intValue / byteMax * (max - min) + min;
        }
        return value;
    }

    /**
     * Clamps before truncating, so 70000 gives 65535, -3 gives 0, and 12.9 gives 12.
     */
    private static int fix16(float intValue) {
        return (int) Math.min(Math.max(intValue, 0), 65535);
    }

    /**
     * Same clamp for one byte: 300 gives 255 and -5 gives 0.
     */
    private static int fix8(float intValue) {
        return (int) Math.min(Math.max(intValue, 0), 0xFF);
    }

    /**
     * ============================================================================================
     * <p>
     * RSP
     * <p>
     * ============================================================================================
     */

    public static class BWorkoutSampleImplem implements BoltWorkout.BWorkoutSample {

        /**
         * Relative time in milliseconds; for decoded samples it is the previous sample's time plus
         * the sampling period.
         */
        private final long relTimeMs;

        /**
         * Holds at most one value per type, so a later put for the same type replaces the earlier
         * one.
         */
        private final EnumMap<BWorkoutDataType, Float> values = new EnumMap<>(BWorkoutDataType.class);

        public BWorkoutSampleImplem(long relTimeMs) {
            super();
            this.relTimeMs = relTimeMs;
        }

        @Override
        public long getRelTimeMs() {
            return relTimeMs;
        }

        @Override
        public Map<BWorkoutDataType, Float> getValues() {
            // Returns the field itself, so callers' changes affect this sample.
            return values;
        }

        public void putValue(BWorkoutDataType type, float value) {
            values.put(type, value);
        }

        /**
         * This count is the byte that encodeSampleGroup writes before the pairs.
         */
        public int size() {
            return values.size();
        }

        @Override
        public String toString() {
            return "BWorkoutSamplePacket.Rsp [relTimeMs=" + relTimeMs + ", values=" + values.size() + "]";
        }

    }

    /**
     * ============================================================================================
     * <p>
     * SAMPLE PACKET
     * <p>
     * ============================================================================================
     */

    public static class BWorkoutSamplePacket extends BWorkoutPacket implements IBlobPacket {

        /**
         * Every IBlobPacket method below forwards to this part.
         */
        private final IBlobPacket blobPart;

        public BWorkoutSamplePacket(IBlobPacket blobPart) {
            super(Packet.Type.BWorkoutSamplePacket);
            this.blobPart = blobPart;
        }

        @Override
        public Integer getBlobId() {
            return blobPart.getBlobId();
        }

        @Override
        public byte[] getData() {
            return blobPart.getData();
        }

        @Override
        public int getSequence() {
            return blobPart.getSequence();
        }

        @Override
        public boolean isLast() {
            return blobPart.isLast();
        }

        @Override
        public String toString() {
            return "BWorkoutSamplePacket.RspPart [" + blobPart + "]";
        }

    }

}
