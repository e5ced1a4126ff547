/*
 * Holds the hardware revision, manufacturer and model number of an ANT+ device as an immutable
 * packet tagged ANTManufacturerIdentificationPacket; unlike the packets built from a Decoder, it
 * takes values its caller has already parsed.
 */
package com.ralrevio.connector.packets.general;

import com.ralrevio.connector.conn.devices.ant.ANTPlusManufacturer;
import com.ralrevio.connector.packets.Packet;

public class ANTManufacturerIdentificationPacket extends Packet {

    private final int mHardwareRevision;
    private final ANTPlusManufacturer mAntPlusManufacturer;
    private final int mModelNumber;

    public ANTManufacturerIdentificationPacket(int hardwareRevision, ANTPlusManufacturer antPlusManufacturer, int modelNumber) {
        super(Type.ANTManufacturerIdentificationPacket);

        mHardwareRevision = hardwareRevision;
        mAntPlusManufacturer = antPlusManufacturer;
        mModelNumber = modelNumber;
    }

    public ANTPlusManufacturer getAntPlusManufacturer() {
        return mAntPlusManufacturer;
    }

    public int getHardwareRevision() {
        return mHardwareRevision;
    }

    public int getModelNumber() {
        return mModelNumber;
    }

    @Override
    public String toString() {
        // Produces one line of the form "ANTManufacturerIdentificationPacket [hw=3 manufac=<enum
        // text> model=1200]", where the manufacturer part is whatever the enum's toString returns.
        return new StringBuilder()
                .append("ANTManufacturerIdentificationPacket [hw=").append(mHardwareRevision)
                .append(" manufac=").append(mAntPlusManufacturer)
                .append(" model=").append(mModelNumber)
                .append(']')
                .toString();
    }
}
