/*
 * Holds a manufacturer name, given directly or decoded as UTF-8 text from a Decoder.
 */
package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class ManufacturerNamePacket extends Packet {
    
    private final String mManufacturerName;
    
    public ManufacturerNamePacket(String manufacturerName) {
        super(Type.ManufacturerNamePacket);
        mManufacturerName = manufacturerName;
    }
    
    public ManufacturerNamePacket(Decoder decoder) {
        // Trims leading and trailing whitespace from the decoded text, while the String
        // constructor stores its argument unchanged.
        this(decoder.utf8().trim());
    }

    public String getManufacturerName() {
        return mManufacturerName;
    }

    @Override
    public String toString() {
        return "ManufacturerNamePacket [manufacturerName=" + mManufacturerName + "]";  //$NON-NLS-1$  //$NON-NLS-2$
    }

}
