/*
 * Holds one muscle-oxygen reading: a total hemoglobin concentration and a saturated hemoglobin
 * percent, each paired with its own OpticalMeasurementState. All four fields are set once in the
 * constructor and only read afterwards. equals and hashCode both use every field, so two packets
 * with the same readings and states are equal and hash alike.
 */
package com.ralrevio.connector.packets.muscleoxygen;

import com.ralrevio.connector.capabilities.OpticalMeasurementState;
import com.ralrevio.connector.packets.Packet;

public class MuscleOxygenPacket extends Packet {

    private final OpticalMeasurementState mTotalHemoglobinConcentrationReadingState;
    private final double mTotalHemoglobinConcentration;

    private final OpticalMeasurementState mSaturatedHemoglobinPercentReadingState;
    private final double mSaturatedHemoglobinPercent;

    /**
     * Both Double arguments are unboxed into primitive fields, so neither may be null; a null
     * throws NullPointerException here.
     */
    public MuscleOxygenPacket(OpticalMeasurementState totalHemoglobinConcentrationReadingState, Double totalHemoglobinConcentration, OpticalMeasurementState saturatedHemoglobinPercentReadingState, Double saturatedHemoglobinPercent) {
        super(Type.MuscleOxygenPacket);

        this.mTotalHemoglobinConcentrationReadingState = totalHemoglobinConcentrationReadingState;
        this.mTotalHemoglobinConcentration = totalHemoglobinConcentration;
        this.mSaturatedHemoglobinPercentReadingState = saturatedHemoglobinPercentReadingState;
        this.mSaturatedHemoglobinPercent = saturatedHemoglobinPercent;
    }

    public double getSaturatedHemoglobinPercent() {
        return mSaturatedHemoglobinPercent;
    }

    public OpticalMeasurementState getSaturatedHemoglobinPercentReadingState() {
        return mSaturatedHemoglobinPercentReadingState;
    }

    public double getTotalHemoglobinConcentration() {
        return mTotalHemoglobinConcentration;
    }

    public OpticalMeasurementState getTotalHemoglobinConcentrationReadingState() {
        return mTotalHemoglobinConcentrationReadingState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if ((o == null) || (this.getClass() != o.getClass())) return false;

        MuscleOxygenPacket that = (MuscleOxygenPacket) o;

        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches the bit-based hashing in hashCode.
        if (Double.compare(that.mTotalHemoglobinConcentration, mTotalHemoglobinConcentration) != 0)
            return false;
        if (Double.compare(that.mSaturatedHemoglobinPercent, mSaturatedHemoglobinPercent) != 0)
            return false;
        // The two states are compared by reference with !=, not through equals.
        if (mTotalHemoglobinConcentrationReadingState != that.mTotalHemoglobinConcentrationReadingState)
            return false;
        if (mSaturatedHemoglobinPercentReadingState != that.mSaturatedHemoglobinPercentReadingState)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Both state fields must be non-null here, because hashCode is called on each of them.
        int result = 0;
        result = 31 * result + mTotalHemoglobinConcentrationReadingState.hashCode();
        long temp;
        temp = Double.doubleToLongBits(mTotalHemoglobinConcentration);
        // Each double is folded from its 64 raw bits to 32 by XOR-ing the high and low halves; for
        // 1.0 the bits 0x3FF0000000000000 give 0x3FF00000 ^ 0 = 0x3FF00000.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + mSaturatedHemoglobinPercentReadingState.hashCode();
        temp = Double.doubleToLongBits(mSaturatedHemoglobinPercent);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "MuscleOxygenPacket{" +
                "mTotalHemoglobinConcentrationReadingState=" + mTotalHemoglobinConcentrationReadingState +
                ", mTotalHemoglobinConcentration=" + mTotalHemoglobinConcentration +
                ", mSaturatedHemoglobinPercentReadingState=" + mSaturatedHemoglobinPercentReadingState +
                ", mSaturatedHemoglobinPercent=" + mSaturatedHemoglobinPercent +
                '}';
    }
}
