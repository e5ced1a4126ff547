/*
 * Holds a model number as a string, given as text, as an int, or decoded as UTF-8 from a Decoder.
 */
package com.ralrevio.connector.packets.device;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * A Packet that encapsulates a model number.
 */
public class ModelNumberPacket extends Packet {
    
    private final String mModelNumber;
    
    public ModelNumberPacket(String modelNumber) {
        super(Type.ModelNumberPacket);
        mModelNumber = modelNumber;
    }
    
    public ModelNumberPacket(int modelNumber) {
        // Converts to decimal text, so 42 and "42" end up with the same stored value.
        this(String.valueOf(modelNumber));
    }
    
    public ModelNumberPacket(Decoder decoder) {
        // The decoded text is trimmed of surrounding whitespace before it is stored.
        this(decoder.utf8().trim());
    }

    public String getModelNumber() {
        return mModelNumber;
    }

    @Override
    public String toString() {
        return "ModelNumberPacket [modelNumber=" + mModelNumber + "]";  //$NON-NLS-1$  //$NON-NLS-2$
    }

}
