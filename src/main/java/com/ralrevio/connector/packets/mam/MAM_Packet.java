/*
 * Decodes a MAM packet from a decoder positioned at its first byte. A flags byte and an
 * activity-type byte are read first. Then come an optional extended-flags byte, the motion count
 * with its event time, a tap counter and four reserved fields. The remaining bytes are then handed
 * to one activity-info class chosen by the activity type. Each optional read depends on a flag
 * bit, so every conditional read, even of ignored data, keeps the decoder aligned for the fields
 * that follow.
 */
package com.ralrevio.connector.packets.mam;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.packets.Packet;

public class MAM_Packet extends Packet {

	private static final String TAG = "MAM_Packet";

	private static final Logger L = new Logger(TAG);

	private final MAM_ActivityInfo activityInfo;

	private final ActivityType activityType;

	private final boolean hasMotionCountInfo;
	
	private final int lastMotionEventTime_1024s;
	
	private final int motionCount;
	
	/**
	 * Largest value the motion count can hold before it wraps: 0xff for an 8-bit count, 0xffff for
	 * a 16-bit count, and -1 when there is no count.
	 */
	private final int motionCountRollover;
	
	private final boolean hasTapDetectEventCounter;
	
	private final int tapDetectEventCounter;
	
	public MAM_Packet(Decoder decoder) {
        super(Type.MAM_Packet);
        
        // All eight bits of this byte are used; bit 0x04 only matters when bit 0x02 is set.
        final int flagsByte = decoder.uint8();
        
        final boolean hasExtFlag = (0 < (flagsByte & 0x01));
        this.hasMotionCountInfo = (0 < (flagsByte & 0x02));
        final boolean is8BitMotionCount = (0 < (flagsByte & 0x04));
        this.hasTapDetectEventCounter = (0 < (flagsByte & 0x08));
        final boolean hasReserved2 = (0 < (flagsByte & 0x10));
        final boolean hasReserved3 = (0 < (flagsByte & 0x20));
        final boolean hasReserved4 = (0 < (flagsByte & 0x40));
        final boolean hasReserved5 = (0 < (flagsByte & 0x80));
        
        final int activityTypeCode = decoder.uint8();
        
        this.activityType = ActivityType.fromCode(activityTypeCode);
        
        // The extended-flags byte is read and dropped only so that the decoder moves past it.
        if (hasExtFlag) {
        	@SuppressWarnings("unused")
        	final int mamExtendedFlagsByte1 = decoder.uint8();
		}
        
        // Bit 0x04 picks the width of the count. For example, flags 0x06 read a one-byte count
        // with rollover 255, then the two-byte event time.
        if (hasMotionCountInfo) {
        	if (is8BitMotionCount) {
        		this.motionCount = decoder.uint8();
        		this.motionCountRollover = 0xff;
			}
        	else {
        		this.motionCount  = decoder.uint16();
        		this.motionCountRollover = 0xffff;
			}
        	this.lastMotionEventTime_1024s = decoder.uint16();
		}
        else {
        	// -1 fills all three fields when the count is absent; hasMotionCountInfo reports the
        	// same thing.
        	this.motionCount  = -1;
        	this.lastMotionEventTime_1024s = -1;
        	this.motionCountRollover = -1;
        }
        
        if (hasTapDetectEventCounter) {
        	this.tapDetectEventCounter = decoder.uint8();
		}
        else {
        	this.tapDetectEventCounter = -1;
        }
        
        // Reserved fields are read and thrown away, one byte each for bits 0x10 and 0x20 and two
        // bytes each for bits 0x40 and 0x80, so that the activity block starts at the right byte.
        if (hasReserved2) {@SuppressWarnings("unused") final int reserved2  = decoder.uint8();}
        if (hasReserved3) {@SuppressWarnings("unused") final int reserved3  = decoder.uint8();}
        if (hasReserved4) {@SuppressWarnings("unused") final int reserved4  = decoder.uint16();}
        if (hasReserved5) {@SuppressWarnings("unused") final int reserved5  = decoder.uint16();}
        
        // activityInfo stays null for NONE, SWIMMING, RUNNING_FILTERED and any type the switch
        // does not list, so callers must check for null before using it.
        MAM_ActivityInfo activityInfo = null;
        
        // The chosen subclass reads the rest of the payload from the same decoder, starting where
        // this constructor stopped.
        switch (activityType) {
		case NONE:
			L.e("Unexpected activityType", activityType);
			break;
		case CYCLING:
		case INDOOR_CYCLING:
			activityInfo = new MAM_CyclingInfo(activityType, decoder);
			break;
		case SWIMMING:
			L.e("Unsupported activityType", activityType);
            break;
		case RUNNING:
			activityInfo = new MAM_RunningInfo(activityType, decoder);
			break;
		case RUNNING_FILTERED:
			L.e("Unsupported activityType", activityType);
            break;
		case X_COUNTING:
			activityInfo = new MAM_XCountInfo(activityType, decoder);
            break;
		case ELLIPTICAL:
			activityInfo =  new MAM_EllipticalInfo(activityType, decoder);
            break;
		default:
			break;
		}
        
        this.activityInfo = activityInfo;
    }
	
	public MAM_ActivityInfo getActivityInfo() {
		return activityInfo;
	}

	public ActivityType getActivityType() {
		return activityType;
	}
	
	public int getLastMotionEventTime_1024s() {
		return lastMotionEventTime_1024s;
	}

	public int getMotionCount() {
		return motionCount;
	}
	
	/**
	 * Motion count rollover.
	 * The motion count 8/16 bit rollover point.
	 * 
	 * @return int
	 */
	public int getMotionCountRollover() {
		return motionCountRollover;
	}

	/**
	 * Tap detect count.
	 * -1 if not available.
	 * 
	 * @return int
	 */
	public int getTapDetectEventCounter() {
		return tapDetectEventCounter;
	}

	public boolean hasMotionCountInfo() {
		return hasMotionCountInfo;
	}

	public boolean hasTapDetectEventCounter() {
		return hasTapDetectEventCounter;
	}

	@Override
	public String toString() {
		return "MAM_Packet [activityInfo=" + activityInfo + ", lastMotionEventTime=" + lastMotionEventTime_1024s + ", motionCount=" + motionCount
				+ ", tapDetectEventCounter=" + tapDetectEventCounter + "]";
	}
	
}
