/*
 * Decodes a health data event into one shifter variant code for each of ports 1 to 3, read as
 * three consecutive bytes from the decoder.
 */
package com.ralrevio.connector.packets.bcp;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.KickrBike;
import com.ralrevio.crux.product_specific.kickr_bike.CruxKickrBikeShifterVariant;

public class BCPE_HealthDataPacket extends BCPE_Packet implements KickrBike.HealthData {

    public final int mPort1Variant;
    public final int mPort2Variant;
    public final int mPort3Variant;

    public BCPE_HealthDataPacket(int eventCode, Decoder decoder) {
        super(312, eventCode);
        // These bytes are read without checking the event code or response, unlike the response
        // form, so the decoder must hold three bytes after the event code.
        this.mPort1Variant = decoder.uint8();
        this.mPort2Variant = decoder.uint8();
        this.mPort3Variant = decoder.uint8();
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
                // Ports outside 1 to 3 give 0xFFFF, not an error.
                return 0xFFFF;
        }
    }

    @Override
    public String toString() {
        return "BCPE_HealthDataPacket ["
                + "1: " + CruxKickrBikeShifterVariant.toString(mPort1Variant)
                + " 2: " + CruxKickrBikeShifterVariant.toString(mPort2Variant)
                + " 3: " + CruxKickrBikeShifterVariant.toString(mPort3Variant)
                + "]";
    }
}
