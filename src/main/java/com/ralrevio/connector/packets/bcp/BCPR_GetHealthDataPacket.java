/*
 * Requests health data with the single op code byte 3, and decodes the response into one shifter
 * variant for each of ports 1 to 3.
 */
package com.ralrevio.connector.packets.bcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.KickrBike;
import com.ralrevio.crux.product_specific.kickr_bike.CruxKickrBikeShifterVariant;

public class BCPR_GetHealthDataPacket extends BCPR_Packet implements KickrBike.HealthData {
    public static byte encode() {
        // Must match case 3 in BCPR_Packet.create, which routes the reply here.
        return 3; // get health data op code
    }

    public final int mPort1Variant;
    public final int mPort2Variant;
    public final int mPort3Variant;

    public BCPR_GetHealthDataPacket(int rspCode, Decoder decoder) {
        super(311, rspCode);

        // Only a SUCCESS response, code 1, carries the three port bytes. Any other code reads
        // nothing and stores 0xFFFF for every port, the same value getShifterVariant returns for
        // an unknown port.
        if (rspCode == 1) {
            this.mPort1Variant = decoder.uint8();
            this.mPort2Variant = decoder.uint8();
            this.mPort3Variant = decoder.uint8();
        } else {
            this.mPort1Variant = 0xFFFF;
            this.mPort2Variant = 0xFFFF;
            this.mPort3Variant = 0xFFFF;
        }
    }

    @Override
    public int getShifterVariant(int port) {
        switch (port) {
            case 1:
                return mPort1Variant;
            case 2:
                return mPort2Variant;
            case 3:
                return mPort3Variant;
            default:
                return 0xFFFF;
        }
    }

    @Override
    public String toString() {
        return "BCPR_GetHealthDataPacket ["
                + "1: " + CruxKickrBikeShifterVariant.toString(mPort1Variant)
                + " 2: " + CruxKickrBikeShifterVariant.toString(mPort2Variant)
                + " 3: " + CruxKickrBikeShifterVariant.toString(mPort3Variant)
                + "]";
    }
}
