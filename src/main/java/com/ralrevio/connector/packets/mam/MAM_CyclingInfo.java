/*
 * Decodes the cycling block of a MAM packet from the decoder it is given. One flag byte says which
 * of four optional fields follow, and they are read in a fixed order: trunk angle (uint16), rider
 * position (uint8), sitting time (uint8), standing time (uint8). A field that is absent is stored
 * as null, or as NOT_AVAILABLE for the rider position, and the has* methods test for those
 * markers.
 */
package com.ralrevio.connector.packets.mam;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.capabilities.CycleMotion.RiderPosition;

public class MAM_CyclingInfo extends MAM_ActivityInfo {
	
	private final Angle instantTrunkAngle;
	
	private final RiderPosition instantRiderPosition;
	
	private final Integer accumSittingTimeSec;
	
	private final Integer accumStandingTimeSec;

	public MAM_CyclingInfo(ActivityType activityType, Decoder decoder) {
		super(activityType);
		
		// Only bits 0x01 to 0x08 are tested, so any higher bits are ignored and read no extra
		// bytes.
		final int flagByte = decoder.uint8();
        
		final boolean hasInstantTrunkAngleFlagSet = (0 < (flagByte & 0x01));
		final boolean hasInstantRiderPostionFlagSet = (0 < (flagByte & 0x02));
		final boolean hasAccumSittingTimeFlagSet = (0 < (flagByte & 0x04));
		final boolean hasAccumStandingTimeFlagSet = (0 < (flagByte & 0x08));
		
        // The reads below must keep this order to match the byte layout. For example, flag byte
        // 0x0A reads a position byte and then a standing-time byte, while the trunk angle and
        // sitting time stay null.
        if (hasInstantTrunkAngleFlagSet) {
        	// The raw 16-bit value is passed to Angle.fromDegrees as it stands, with no scaling.
        	this.instantTrunkAngle = Angle.fromDegrees(decoder.uint16());
        }
        else {
        	this.instantTrunkAngle = null;
        }
        
        if (hasInstantRiderPostionFlagSet) {
        	final int ordinal = decoder.uint8();
        	this.instantRiderPosition = RiderPosition.fromCode(ordinal);
        }
        else {
        	// NOT_AVAILABLE stands in for null here, which is why hasInstantRiderPosition compares
        	// against it.
        	this.instantRiderPosition = RiderPosition.NOT_AVAILABLE;
        }
        
        if (hasAccumSittingTimeFlagSet) {
        	this.accumSittingTimeSec = decoder.uint8();
        }
        else {
        	this.accumSittingTimeSec = null;
        }
        
        if (hasAccumStandingTimeFlagSet) {
        	this.accumStandingTimeSec = decoder.uint8();
        }
        else {
        	this.accumStandingTimeSec = null;
        }
	}
	
	public Integer getAccumSittingTimeSec() {
		return accumSittingTimeSec;
	}

	public Integer getAccumStandingTimeSec() {
		return accumStandingTimeSec;
	}

	public RiderPosition getInstantRiderPosition() {
		return instantRiderPosition;
	}

	public Angle getInstantTrunkAngle() {
		return instantTrunkAngle;
	}
	
	public boolean hasAccumSittingTime() {
		return (this.accumSittingTimeSec != null);
	}
	
	public boolean hasAccumStandingTime() {
		return (this.accumStandingTimeSec != null);
	}
	
	public boolean hasInstantRiderPosition() {
		return (this.instantRiderPosition != RiderPosition.NOT_AVAILABLE);
	}
	
	public boolean hasInstantTrunkAngle() {
		return (this.instantTrunkAngle != null);
	}

	@Override
	public String toString() {
		return "MAM_CyclingInfo [instantTrunkAngle=" + instantTrunkAngle + ", instantRiderPosition=" + instantRiderPosition + ", accumSittingTimeSec="
				+ accumSittingTimeSec + ", accumStandingTimeSec=" + accumStandingTimeSec + "]";
	}

}
