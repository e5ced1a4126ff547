package com.ralrevio.connector.packets.hrm;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.connector.packets.Packet;

/**
 * Heart Rate Monitor packet.
 */
public class HRM_Packet extends Packet {
	
	private static final int HRM_FLAG_BYTE_OFFSET = 0;
	
	private static final int HRM_HEARTRATE_OFFSET = 1;
	
	private final int heartrateBpm;

    /**
     * Decodes a {@link Packet.Type#HRM_Packet}.
     * 
     * @param bytes packet payload
     */
    public HRM_Packet(byte bytes[]) {
        super(Type.HRM_Packet);
        
        // The payload needs at least 2 bytes, or 3 when flag bit 0 is set. A shorter array throws
        // ArrayIndexOutOfBoundsException here or on the heart rate read below.
        final byte flagByte = bytes[HRM_FLAG_BYTE_OFFSET];
		// Flag bit 0 set: heart rate is a 16-bit value, otherwise 8-bit
		if ((flagByte & 0x01) > 0) {
			this.heartrateBpm = Decode.uint16(bytes[HRM_HEARTRATE_OFFSET], bytes[HRM_HEARTRATE_OFFSET + 1]);
		}
		else {
			this.heartrateBpm = Decode.uint8(bytes[HRM_HEARTRATE_OFFSET]);
		}
    }
    
    /**
     * Creates a {@link Packet.Type#HRM_Packet} from a known heart rate.
     * 
     * @param heartrateBpm heart rate in BPM
     * @param timeGMT packet time
     */
    public HRM_Packet(int heartrateBpm, long timeGMT) {
        super(Type.HRM_Packet, timeGMT);
        // This value is stored as given, with no range check, unlike the decoded path, which
        // always yields 0 to 65535.
        this.heartrateBpm = heartrateBpm;
    }

    public int getHeartrate() {
		return heartrateBpm;
	}

	@Override
	public String toString() {
		return "HRM_Packet [heartrateBpm=" + heartrateBpm + "]";
	}

}
