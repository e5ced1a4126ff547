/*
 * Holds a serial number as a string, given as text, as a long, or decoded as UTF-8 from a Decoder.
 */
package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * A Packet that encapsulates a serial number.
 */
public class SerialNumberPacket extends Packet {
    
    private final String mSerialNumber;
    
    public SerialNumberPacket(String serialNumber) {
        super(Type.SerialNumberPacket);
        mSerialNumber = serialNumber;
    }
    
    /**
     * Takes a long so values beyond int range still fit; for example, 5000000000 is stored as
     * "5000000000".
     */
    public SerialNumberPacket(long serialNumber) {
        this(String.valueOf(serialNumber));
    }
    
    public SerialNumberPacket(Decoder decoder) {
        // The decoded text is trimmed of surrounding whitespace before it is stored.
        this(decoder.utf8().trim());
    }

    public String getSerialNumber() {
        return mSerialNumber;
    }

    @Override
    public String toString() {
        return "SerialNumberPacket [serialNumber=" + mSerialNumber + "]";  //$NON-NLS-1$  //$NON-NLS-2$
    }

}
