/*
 * Decodes a Muscle Oxygen measurement page into an event count, sets of notification and
 * capability flags, and three hemoglobin readings, all fixed in the constructor. The constructor
 * reads bytes 1 to 3 one at a time. It then splits the next four bytes into a 12-bit total
 * concentration and two 10-bit saturation percentages. Each raw reading is classified into a
 * ReadingState and scaled to physical units separately, so a scaled value is meaningful only when
 * its state is VALID. Static helpers turn the two flag bytes into enum sets.
 */
package com.ralrevio.connector.pages.antplus.muscleoxygen;

import com.dsi.ant.message.MessageUtils;
import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.codecs.Decoder;

import java.util.HashSet;
import java.util.Set;

/**
 * Muscle Oxygen measurement data.
 */
public class ANTMoxyMeasurementPage extends ANTDataPageMoxy {

    /**
     * Notification codes are bit indexes within byte 2, not masks, and toNotificationSet depends
     * on this.
     */
    public enum Notification {

        /** UTC time has been set. */
        UTC_TIME_SET(0),

        /** UTC time is required by the sensor. */
        UTC_TIME_REQUIRED(1),

        UNKNOWN(0xffff);

        private static final Notification[] VALUES = values();

        public static Notification fromCode(int code) {
            for (Notification value : VALUES) {
                if (value.mCode == code)
                    return value;
            }
            return UNKNOWN;
        }

        private final int mCode;

        Notification(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }

    /**
     * Codes are masks within byte 3. The interval entries are the possible values of bits 1–3
     * taken together, so MEASUREMENT_INTERVAL_1HZ is bits 1 and 2 together (0x06) rather than a
     * single bit.
     */
    public enum Capability {

        ANTFS(0x01 << 0),
        MEASUREMENT_INTERVAL_4HZ(0x01 << 1),
        MEASUREMENT_INTERVAL_2HZ(0x01 << 2),
        MEASUREMENT_INTERVAL_1HZ(0x01 << 2 | 0x01 << 1),
        MEASUREMENT_INTERVAL_HALF_HZ(0x01 << 3),

        UNKNOWN(0xffff);

        private static final Capability[] VALUES = values();

        public static Capability fromCode(int code) {
            for (Capability value : VALUES) {
                if (value.mCode == code)
                    return value;
            }
            return UNKNOWN;
        }

        private final int mCode;

        Capability(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }

    /**
     * A reading is VALID inside its valid range and AMBIENT_LIGHT_TOO_HIGH for that dedicated
     * code. It is INVALID for the invalid code and for any other out-of-range value.
     */
    public enum ReadingState {
        VALID, AMBIENT_LIGHT_TOO_HIGH, INVALID;
    }

    private static final int CAPABILITY_MASK_ANTFS = 0x01;
    /**
     * Bits 1–3 of the capability byte; they are matched as one value, not as separate flags.
     */
    private static final int CAPABILITY_MASK_MEASUREMENT_INTERVAL = 0x0E;

    private static final int PAYLOAD_NUMBER_OF_HEMOGLOBIN_BYTES = 4;

    private static final int PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_VALID_MIN = 0x000;
    private static final int PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_VALID_MAX = 4000;
    /**
     * The two highest 12-bit values, 0xFFE and 0xFFF, are reserved codes that lie above the valid
     * range 0–4000.
     */
    private static final int PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_AMBIENT_LIGHT_TOO_HIGH = 0xFFE;
    private static final int PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_INVALID = 0xFFF;
    private static final double PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_SCALE = 0.01;
    private static final int PAYLOAD_HEMOGLOBIN_CONCENTRATION_NUMBER_OF_BITS = 12;

    private static final int PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_VALID_MIN = 0x000;
    private static final int PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_VALID_MAX = 1000;
    /**
     * Likewise, the top two 10-bit values are reserved, and valid saturation readings stop at
     * 1000.
     */
    private static final int PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_AMBIENT_LIGHT_TOO_HIGH = 0x3FE;
    private static final int PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_INVALID = 0x3FF;
    private static final double PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_SCALE = 0.1;
    private static final int PAYLOAD_HEMOGLOBIN_PERCENT_NUMBER_OF_BITS = 10;

    /**
     * Builds at most two entries: one for the ANTFS bit and one for the whole interval field. For
     * example, byte 0x05 gives ANTFS and MEASUREMENT_INTERVAL_2HZ (0x04), while an interval field
     * of 0x0A matches no code and adds UNKNOWN.
     */
    private static Set<Capability> toCapabilitySet(final int capabilities) {
        HashSet<Capability> set = new HashSet<Capability>();

        final int antfs = capabilities & CAPABILITY_MASK_ANTFS;
        if (antfs > 0)
            set.add(Capability.fromCode(antfs));

        final int interval = capabilities & CAPABILITY_MASK_MEASUREMENT_INTERVAL;
        if (interval > 0)
            set.add(Capability.fromCode(interval));

        return set;
    }

    /**
     * Checks bits 0–8. Bit 0 adds UTC_TIME_SET, bit 1 adds UTC_TIME_REQUIRED, and any other set
     * bit adds UNKNOWN, which the set holds only once. A zero byte gives an empty set.
     */
    private static Set<Notification> toNotificationSet(final int notification) {
        HashSet<Notification> set = new HashSet<Notification>();

        // Each set bit maps to the notification whose code is the bit index
        for (int index = 0; index <= 8; ++index) {
            if (((0x01 << index) & notification) > 0)
                set.add(Notification.fromCode(index));
        }

        return set;
    }

    /**
     * The two reserved codes are checked before the range test. For example, raw 0x3FE is
     * AMBIENT_LIGHT_TOO_HIGH, 655 is VALID, and 1010 falls outside the valid range and is INVALID.
     */
    private static ReadingState toSaturatedHemoglobinPercentReadingState(int saturatedHemoglobinPercent) {
        if (saturatedHemoglobinPercent == PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_AMBIENT_LIGHT_TOO_HIGH) {
            return ReadingState.AMBIENT_LIGHT_TOO_HIGH;

        } else if (saturatedHemoglobinPercent == PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_INVALID) {
            return ReadingState.INVALID;

        } else if (MessageUtils.inRange(saturatedHemoglobinPercent, PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_VALID_MIN,
                PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_VALID_MAX)) {
            return ReadingState.VALID;
        }

        return ReadingState.INVALID;
    }

    /**
     * Same order of checks as for saturation, on the 12-bit scale: 0xFFE is
     * AMBIENT_LIGHT_TOO_HIGH, while 0xFFF and values such as 4001 are INVALID.
     */
    private static ReadingState toTotalHemoglobinConcentrationReadingState(int totalHemoglobinConcentration) {
        if (totalHemoglobinConcentration == PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_AMBIENT_LIGHT_TOO_HIGH) {
            return ReadingState.AMBIENT_LIGHT_TOO_HIGH;

        } else if (totalHemoglobinConcentration == PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_INVALID) {
            return ReadingState.INVALID;

        } else if (MessageUtils.inRange(totalHemoglobinConcentration,
                PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_VALID_MIN, PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_VALID_MAX)) {
            return ReadingState.VALID;
        }

        return ReadingState.INVALID;
    }

    /** Event counter (byte 1). */
    private final int mEventCount;

    /** UTC Time Set / UTC Time Required */
    private final Set<Notification> mNotifications;

    /** ANTFS / Measurement Interval */
    private final Set<Capability> mCapabilities;

    /* Begin payload encoded values. */

    private final ReadingState mTotalHemoglobinConcentrationReadingState;

    private final double mTotalHemoglobinConcentration;

    private final ReadingState mPreviousSaturatedHemoglobinPercentReadingState;

    private final double mPreviousSaturatedHemoglobinPercent;

    private final ReadingState mCurrentSaturatedHemoglobinPercentReadingState;

    private final double mCurrentSaturatedHemoglobinPercent;

    /* End payload encoded values. */

    public ANTMoxyMeasurementPage(final byte[] bytes) {
        // The decoder advances through the array in order, so the reads below must stay in byte
        // order.
        Decoder decoder = new Decoder(bytes);

        /* Skip byte 0 - page number */
        decoder.uint8();

        mEventCount = decoder.uint8();
        // Byte 2 holds the notification bits and byte 3 the capability bits.
        mNotifications = toNotificationSet(decoder.uint8());
        mCapabilities = toCapabilitySet(decoder.uint8());

        // Bytes 4–7 hold the three packed readings, 32 bits in all.
        final byte[] payload = decoder.bytes(PAYLOAD_NUMBER_OF_HEMOGLOBIN_BYTES);

        // The bit fields sit at offsets 0, 12 and 22 with widths 12, 10 and 10, which fills the
        // four payload bytes exactly.
        final int totalHemoglobinConcentration = (int) Decode.unsignedBits(payload, 0,
                PAYLOAD_HEMOGLOBIN_CONCENTRATION_NUMBER_OF_BITS);
        final int previousSaturatedHemoglobinPercent = (int) Decode.unsignedBits(payload,
                PAYLOAD_HEMOGLOBIN_CONCENTRATION_NUMBER_OF_BITS, PAYLOAD_HEMOGLOBIN_PERCENT_NUMBER_OF_BITS);
        final int currentSaturatedHemoglobinPercent = (int) Decode.unsignedBits(payload,
                (PAYLOAD_HEMOGLOBIN_CONCENTRATION_NUMBER_OF_BITS + PAYLOAD_HEMOGLOBIN_PERCENT_NUMBER_OF_BITS),
                PAYLOAD_HEMOGLOBIN_PERCENT_NUMBER_OF_BITS);

        mTotalHemoglobinConcentrationReadingState = toTotalHemoglobinConcentrationReadingState(
                totalHemoglobinConcentration);
        // The value is scaled whatever its state: raw 1234 becomes 12.34, but the invalid code
        // 0xFFF also becomes 40.95. Callers must check the reading state first.
        mTotalHemoglobinConcentration = totalHemoglobinConcentration * PAYLOAD_TOTAL_HEMOGLOBIN_CONCENTRATION_SCALE;

        mPreviousSaturatedHemoglobinPercentReadingState = toSaturatedHemoglobinPercentReadingState(
                previousSaturatedHemoglobinPercent);
        // Raw values are tenths of a percent, so 655 becomes 65.5; sentinel codes are scaled as
        // well.
        mPreviousSaturatedHemoglobinPercent = previousSaturatedHemoglobinPercent
                * PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_SCALE;

        mCurrentSaturatedHemoglobinPercentReadingState = toSaturatedHemoglobinPercentReadingState(
                currentSaturatedHemoglobinPercent);
        mCurrentSaturatedHemoglobinPercent = currentSaturatedHemoglobinPercent
                * PAYLOAD_SATURATED_HEMOGLOBIN_PERCENT_SCALE;
	}


    /**
     * Fixed value, matching the type that ANTDataPageMoxy.create dispatches on to build this
     * class.
     */
    @Override
    public ANTMoxyPageType getANTDataPageMoxyType() {
        return ANTMoxyPageType.MEASUREMENT;
    }

    /** ANTFS / Measurement Interval */
    public Set<Capability> getCapabilities() {
        return mCapabilities;
    }

    public double getCurrentSaturatedHemoglobinPercent() {
        return mCurrentSaturatedHemoglobinPercent;
    }

    public ReadingState getCurrentSaturatedHemoglobinPercentReadingState() {
        return mCurrentSaturatedHemoglobinPercentReadingState;
    }

	/** UTC Time Set / UTC Time Required */
    public Set<Notification> getNotifications() {
        return mNotifications;
    }

    public double getPreviousSaturatedHemoglobinPercent() {
        return mPreviousSaturatedHemoglobinPercent;
    }

    public ReadingState getPreviousSaturatedHemoglobinPercentReadingState() {
        return mPreviousSaturatedHemoglobinPercentReadingState;
    }

    public double getTotalHemoglobinConcentration() {
        return mTotalHemoglobinConcentration;
    }

    public ReadingState getTotalHemoglobinConcentrationReadingState() {
        return mTotalHemoglobinConcentrationReadingState;
    }

    /**
     * Prints only the total concentration and the current saturation; the reading states, the flag
     * sets and the previous reading are left out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append("ANTMoxyMeasurementPage{");

        sb.append(" totHemoConc=");
        sb.append(mTotalHemoglobinConcentration);

        sb.append(" currentSatHemo=");
        sb.append(mCurrentSaturatedHemoglobinPercent);
        sb.append('}');

        return sb.toString();
	}

}
