/*
 * Decodes the running block of a MAM packet. One flag byte marks which optional values follow and
 * whether the user is running. The optional values are read in order: three 24-bit squared-jerk
 * sums for X, Y and Z, a 16-bit ground contact time, and a 16-bit vertical oscillation. Each
 * missing value is stored as -1, and the has* booleans keep the flag bits.
 */
package com.ralrevio.connector.packets.mam;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.ActivityType;

public class MAM_RunningInfo extends MAM_ActivityInfo {

    private final boolean hasAccumJerk;
    
    private final boolean hasAccumGroundContactTimeMs;
    
    private final boolean hasAccumVerticalOscillation;
    
    private final boolean isRunning;
	
	private final int accumSquaredJerkX;
	
	private final int accumSquaredJerkY;
	
	private final int accumSquaredJerkZ;
	
	private final int accumGroundContactTimeMs;
	
	private final int accumVerticalOscillationMm;
	
	public MAM_RunningInfo(ActivityType activityType, Decoder decoder) {
		super(activityType);
		
		// Bits 0x08 to 0x40 are not tested and cause no reads.
		final int flagByte = decoder.uint8();
        
		this.hasAccumJerk = (0 < (flagByte & 0x01));
        this.hasAccumGroundContactTimeMs = (0 < (flagByte & 0x02));
		this.hasAccumVerticalOscillation = (0 < (flagByte & 0x04));
		// Bit 0x80 is a state flag, not a field marker, so it reads no bytes.
		this.isRunning = (0 < (flagByte & 0x80));

        // The three jerk axes come and go together under bit 0x01; they take nine bytes when
        // present.
        if (hasAccumJerk) {
    		this.accumSquaredJerkX = decoder.uint24();
    		this.accumSquaredJerkY = decoder.uint24();
    		this.accumSquaredJerkZ = decoder.uint24();
		}
        else {
    		this.accumSquaredJerkX = -1;
    		this.accumSquaredJerkY = -1;
    		this.accumSquaredJerkZ = -1;
		}
        
        // For example, flag byte 0x06 skips the jerk values and reads two uint16 fields: the
        // ground contact time, then the vertical oscillation.
        if (hasAccumGroundContactTimeMs) {
    		this.accumGroundContactTimeMs = decoder.uint16();
		}
        else {
    		this.accumGroundContactTimeMs = -1;
		}
        
        if (hasAccumVerticalOscillation) {
    		this.accumVerticalOscillationMm = decoder.uint16();
		}
        else {
    		this.accumVerticalOscillationMm = -1;
		}
	}
	
	public int getAccumGroundContactTimeMs() {
		return accumGroundContactTimeMs;
	}
	
	public int getAccumSquaredJerkX() {
		return accumSquaredJerkX;
	}
	
	public int getAccumSquaredJerkY() {
		return accumSquaredJerkY;
	}
	
	public int getAccumSquaredJerkZ() {
		return accumSquaredJerkZ;
	}
	
	public int getAccumVerticalOscillationMm() {
		return accumVerticalOscillationMm;
	}
	
	public boolean hasAccumGroundContactTimeMs() {
		return hasAccumGroundContactTimeMs;
	}
	
	public boolean hasAccumJerk() {
		return hasAccumJerk;
	}
	
	public boolean hasAccumVerticalOscillation() {
		return hasAccumVerticalOscillation;
	}
	
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	public String toString() {
		return "MAM_RunningInfo [isRunning=" + isRunning + ", accumSquaredJerkX=" + accumSquaredJerkX + ", accumSquaredJerkY=" + accumSquaredJerkY
				+ ", accumSquaredJerkZ=" + accumSquaredJerkZ + ", accumGroundContactTimeMs=" + accumGroundContactTimeMs + ", accumVerticalOscillationMm="
				+ accumVerticalOscillationMm + "]";
	}
	
}
