/*
 * Holds a hardware revision as a string, whether it is given as text, as a number, or as UTF-8
 * decoded from a Decoder.
 */
package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * A Packet that encapsulates a hardware revision value.
 */
public class HardwareRevisionPacket extends Packet {
    
    private final String mHardwareRevision;
    
    public HardwareRevisionPacket(String hardwareRevision) {
        super(Type.HardwareRevisionPacket);
        mHardwareRevision = hardwareRevision;
    }
    
    /**
     * Stores the decimal text; for example, 12 becomes "12".
     */
    public HardwareRevisionPacket(int hardwareRevision) {
        this(String.valueOf(hardwareRevision));
    }
    
    public HardwareRevisionPacket(Decoder decoder) {
        // Surrounding whitespace is trimmed from the decoded text before it is stored.
        this(decoder.utf8().trim());
    }

    public String getHardwareRevision() {
        return mHardwareRevision;
    }

    @Override
    public String toString() {
        return "HardwareRevisionPacket [" + mHardwareRevision + "]";  //$NON-NLS-1$  //$NON-NLS-2$
    }

}
