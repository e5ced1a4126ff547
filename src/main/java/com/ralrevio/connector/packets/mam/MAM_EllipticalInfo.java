/*
 * Decodes the elliptical block of a MAM packet: a flag byte, then an optional 16-bit speed stored
 * in 1/256 m/s units.
 */
package com.ralrevio.connector.packets.mam;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.ActivityType;

public class MAM_EllipticalInfo extends MAM_ActivityInfo {
	
    private final boolean hasSpeed;
    
    private final double speedMps;

	public MAM_EllipticalInfo(ActivityType activityType, Decoder decoder) {
		super(activityType);
		
		final int flagByte = decoder.uint8();
		
		this.hasSpeed = (0 < (flagByte & 0x01));
		
		if (hasSpeed) {
			// Dividing by 256 turns the fixed-point value into m/s; for example, raw 640 gives
			// 2.5.
			this.speedMps = decoder.uint16() / 256.0;
		}
		else {
			// -1 marks a missing speed, and the hasSpeed field records the same fact.
			this.speedMps = -1;
		}
	}

	public double getSpeedMps() {
		return speedMps;
	}

	public boolean hasSpeed() {
		return hasSpeed;
	}

	@Override
	public String toString() {
		return "MAM_EllipticalInfo [speedMps=" + speedMps + "]";
	}

}
