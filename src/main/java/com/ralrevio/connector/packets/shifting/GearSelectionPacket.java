package com.ralrevio.connector.packets.shifting;

import com.ralrevio.connector.capabilities.GearSelection.GearStatus;
import com.ralrevio.connector.capabilities.GearSelection.GearType;
import com.ralrevio.connector.packets.Packet;
import unnamed.ErrorReporter;


/**
 * Front and rear statuses may each be null, meaning that gear type has no reported status.
 */
public class GearSelectionPacket extends Packet {

    private final GearStatus mGearStatusFront;

    private final GearStatus mGearStatusRear;

    /**
     * Pass null for a gear type the device does not report. hasGearStatus then returns false for
     * it.
     */
    public GearSelectionPacket(GearStatus gearStatusFront, GearStatus gearStatusRear) {
        super(Type.GearSelectionPacket);

        this.mGearStatusFront = gearStatusFront;
        this.mGearStatusRear = gearStatusRear;
    }

    /**
     * Return the gear status for the specified gear type.
     *
     * @return <i>null</i> if no value for the specified gear type.
     */
    public GearStatus getStatus(GearType gearType) {
        // gearType must be non-null, because switching on a null enum throws NullPointerException.
        switch (gearType) {
            case FRONT:
                return mGearStatusFront;
            case REAR:
                return mGearStatusRear;
            default:
                // Any other gear type is reported through the assertion handler and yields null if
                // control returns.
                ErrorReporter.fail(gearType.name());
                return null;
        }
    }
    /**
     * Return true if the specified gear type is supported. When <i>true</i>, call
     * {@link #getStatus(GearType)} to retrieve the status.
     */
    public boolean hasGearStatus(GearType gearType) {
        // gearType must be non-null, for the same reason as in getStatus.
        switch (gearType) {
            case FRONT:
                return mGearStatusFront != null;
            case REAR:
                return mGearStatusRear != null;
            default:
                ErrorReporter.fail(gearType.name());
                return false;
        }
    }

    @Override
    public String toString() {
        return "GearSelectionPacket{" +
                "front=" + mGearStatusFront +
                ", rear=" + mGearStatusRear +
                '}';
    }
}
