/*
 * Decodes one variable-length gym-equipment measurement frame into a map from
 * FEMeasurementDataType to value, exposed through FEMeasurement.Data. A leading flags byte says
 * which further flag bytes follow and whether the frame is the first or last of a series. The data
 * flags then pick, in a fixed order, which fields the payload holds. A second constructor merges
 * frames, so a caller can fold a series into one packet by passing the running result with each
 * new frame.
 */
package com.ralrevio.connector.packets.gymconn;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Energy;
import com.ralrevio.common.datatypes.EnergyConverter;
import com.ralrevio.common.datatypes.Power;
import com.ralrevio.common.datatypes.Rate;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.datatypes.Torque;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement;
import com.ralrevio.connector.capabilities.fitequip.FEMeasurement.FEMeasurementDataType;
import com.ralrevio.connector.packets.Packet;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class GCMeasurementPacket extends Packet implements FEMeasurement.Data {

    /**
     * Bits 0 to 3 of flags0 each announce one more flag byte (flags1 to flags4), and bits 4 and 5
     * mark the first and last frame of a series.
     */
    private static final int GC_FLAGS_1_BIT = 1 << 0;
    private static final int GC_FLAGS_2_BIT = 1 << 1;
    private static final int GC_FLAGS_3_BIT = 1 << 2;
    private static final int GC_FLAGS_4_BIT = 1 << 3;
    private static final int GC_FLAGS_FIRST_PKT_BIT = 1 << 4;
    private static final int GC_FLAGS_LAST_PKT_BIT = 1 << 5;

    /**
     * Holds only the fields present in this frame, or in the merged frames, so a type that is
     * absent reads as null.
     */
    private final Map<FEMeasurementDataType, Object> mValues;
    private final boolean packetStart;
    private final boolean packetEnd;

    public GCMeasurementPacket(Decoder d) {
        super(Type.GCMeasurementPacket);

        EnumMap<FEMeasurementDataType, Object> values = new EnumMap<>(FEMeasurementDataType.class);

        // the first six bits of flags0 are control bits, the data flags follow them
        int n = 6;

        // Flag bytes that are not announced stay 0, which leaves their data flags clear.
        byte[] flags = new byte[5];

        // The optional flag bytes are read right after flags0 and before any data, in order flags1
        // to flags4, because the data fields follow the last flag byte.
        flags[0] = (byte) d.uint8();    // flags0
        if ((flags[0] & GC_FLAGS_1_BIT) > 0) {
            flags[1] = (byte) d.uint8();    // flags1
        }
        if ((flags[0] & GC_FLAGS_2_BIT) > 0) {
            flags[2] = (byte) d.uint8();    // flags2
        }
        if ((flags[0] & GC_FLAGS_3_BIT) > 0) {
            flags[3] = (byte) d.uint8();    // flags3
        }
        if ((flags[0] & GC_FLAGS_4_BIT) > 0) {
            flags[4] = (byte) d.uint8();    // flags4
        }

        packetStart = (flags[0] & GC_FLAGS_FIRST_PKT_BIT) == GC_FLAGS_FIRST_PKT_BIT;
        packetEnd = (flags[0] & GC_FLAGS_LAST_PKT_BIT) == GC_FLAGS_LAST_PKT_BIT;

        // The data flags are taken in the order listed below, starting at index 6, and that order
        // must match the order in which fields are read from the payload further down.
        boolean[] b = Decoder.flags(flags);

        boolean elapsedWorkoutTime = b[n++];
        boolean remainingWorkoutTime = b[n++];
        boolean heartrate = b[n++];
        boolean levelIntensity = b[n++];
        boolean resistance = b[n++];
        boolean speed = b[n++];
        boolean cadence = b[n++];
        boolean movements = b[n++];
        boolean horizontalDistance = b[n++];
        boolean verticalDistance = b[n++];
        boolean verticalDistanceNegative = b[n++];
        boolean energy = b[n++];
        boolean energyRate = b[n++];
        boolean mets = b[n++];
        boolean power = b[n++];
        boolean torque = b[n++];
        boolean gear = b[n++];
        boolean grade = b[n++];
        boolean angle = b[n++];
        boolean floorRate = b[n++];
        boolean floors = b[n++];

        // Fields are read only when their flag is set, and in flag order, because the payload is
        // packed with no gaps: skipping or reordering a read would shift every later field.
        if (elapsedWorkoutTime) {
            TimePeriod value = TimePeriod.fromSeconds(d.uint16());
            values.put(FEMeasurementDataType.ELAPSED_WORKOUT_TIME, value);
        }

        if (remainingWorkoutTime) {
            TimePeriod value = TimePeriod.fromSeconds(d.uint16());
            values.put(FEMeasurementDataType.REMAINING_WORKOUT_TIME, value);
        }

        if (heartrate) {
            int value = d.uint8();
            values.put(FEMeasurementDataType.HEARTRATE_BPM, value);
        }

        if (levelIntensity) {
            int value = d.uint8();
            values.put(FEMeasurementDataType.LEVEL_INTENSITY, value);
        }

        if (resistance) {
            // Scaled values use fixed divisors: a resistance of 25 gives 2.5, a speed of 1234
            // gives 12.34 km/h, and a cadence of 905 gives 90.5 per minute.
            double value = d.uint16() / 10.0;
            values.put(FEMeasurementDataType.RESISTANCE, value);
        }

        if (speed) {
            final Speed value = Speed.fromKilometersPerHour(d.uint16() / 100.0);
            values.put(FEMeasurementDataType.SPEED, value);
        }

        if (cadence) {
            final Rate value = Rate.fromEventsPerMinute(d.uint16() / 10.0);
            values.put(FEMeasurementDataType.CADENCE, value);
        }

        if (movements) {
            int value = d.uint16();
            values.put(FEMeasurementDataType.MOVEMENTS, value);
        }

        if (horizontalDistance) {
            Distance value = Distance.fromMeters(d.uint24());
            values.put(FEMeasurementDataType.HORIZONTAL_DISTANCE, value);
        }

        if (verticalDistance) {
            // Both vertical distances arrive as unsigned tenths of a meter, so the negative
            // direction has its own flag and a positive value rather than a sign.
            Distance value = Distance.fromMeters(d.uint16() / 10.0);
            values.put(FEMeasurementDataType.VERTICAL_DISTANCE, value);
        }

        if (verticalDistanceNegative) {
            Distance value = Distance.fromMeters(d.uint16() / 10.0);
            values.put(FEMeasurementDataType.VERTICAL_DISTANCE_NEGATIVE, value);
        }

        if (energy) {
            // The raw 16-bit energy count goes through EnergyConverter.Cal_to_metabolicJoules
            // before being stored in joules.
            Energy value = Energy.fromJoules(EnergyConverter.Cal_to_metabolicJoules(d.uint16()));
            values.put(FEMeasurementDataType.ENERGY, value);
        }

        if (energyRate) {
            final Rate value = Rate.fromEventsPerHour(d.uint16());
            values.put(FEMeasurementDataType.ENERGY_RATE, value);
        }

        if (mets) {
            double value = d.uint8() / 10.0;
            values.put(FEMeasurementDataType.METS, value);
        }

        if (power) {
            Power value = Power.fromWatts(d.uint16());
            values.put(FEMeasurementDataType.POWER, value);
        }

        if (torque) {
            Torque value = Torque.fromNewtonMeters(d.uint16() / 10.0);
            values.put(FEMeasurementDataType.TORQUE, value);
        }

        if (gear) {
            int value = d.uint8();
            values.put(FEMeasurementDataType.GEAR, value);
        }

        if (grade) {
            // Grade arrives in tenths of a percent (55 gives 5.5 %) and angle in hundredths of a
            // degree (1250 gives 12.5 degrees); both are read as unsigned.
            Angle value = Angle.fromPercent(d.uint16() / 10.0);
            values.put(FEMeasurementDataType.GRADE, value);
        }

        if (angle) {
            final Angle value = Angle.fromDegrees(d.uint16() / 100.0);
            values.put(FEMeasurementDataType.ANGLE, value);
        }

        if (floorRate) {
            final Rate value = Rate.fromEventsPerMinute(d.uint16() / 100.0);
            values.put(FEMeasurementDataType.FLOOR_RATE, value);
        }

        if (floors) {
            double value = d.uint16() / 100.0;
            values.put(FEMeasurementDataType.FLOORS, value);
        }

        mValues = Collections.unmodifiableMap(values);
    }

    @Override
    public Object getValue(FEMeasurementDataType type) {
        return mValues.get(type);
    }

    @Override
    public boolean hasValue(FEMeasurementDataType type) {
        // True when a non-null value was stored for the type.
        return getValue(type) != null;
    }

    public boolean isPacketEnd() {
        return packetEnd;
    }

    public boolean isPacketStart() {
        return packetStart;
    }

    @Override
    public String toString() {
        return "GCMeasurementPacket []";
    }

    /**
     * Used to combine a stream of one or more {@link GCMeasurementPacket}s into a complete measurement.
     *
     * @param previous The packet combined so far, may be null.
     * @param current  The packet to add; its start and end flags are taken.
     */
    public GCMeasurementPacket(GCMeasurementPacket previous, GCMeasurementPacket current) {
        super(Type.GCMeasurementPacket);

        EnumMap<FEMeasurementDataType, Object> values = new EnumMap<>(FEMeasurementDataType.class);

        // A null previous starts a new series, which yields a copy of current.
        if (previous != null) {
            values.putAll(previous.mValues);
        }

        // current is applied last, so when both frames hold the same type, current's value
        // replaces the earlier one.
        values.putAll(current.mValues);

        mValues = Collections.unmodifiableMap(values);

        // Start and end flags come only from current, so the merged packet reports an end once the
        // frame just added is the last one.
        this.packetStart = current.isPacketStart();
        this.packetEnd = current.isPacketEnd();
    }
}
