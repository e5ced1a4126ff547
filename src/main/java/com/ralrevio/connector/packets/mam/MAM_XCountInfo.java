/*
 * Decodes the X_COUNTING block of a MAM packet: a flag byte, then up to three 16-bit time totals
 * and a one-byte device orientation, read in that order. Missing times are stored as -1 and a
 * missing orientation as null, and the has* methods recover presence from those markers instead of
 * keeping the flags.
 */
package com.ralrevio.connector.packets.mam;

import com.ralrevio.common.codecs.Decode;
import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.ActivityType;
import com.ralrevio.connector.capabilities.XMotion.DeviceOrientation;

public class MAM_XCountInfo extends MAM_ActivityInfo {

	private final int accumMovingTime_1024s;

	private final int accumCorrectPosTime_1024s;

	private final int accumIncorrectPosTime_1024s;

	private final DeviceOrientation deviceOrientation;

	public MAM_XCountInfo(ActivityType activityType, Decoder decoder) {
		super(activityType);

		final int flagByte = decoder.uint8();

		final boolean hasAccumMovingTimeFlagSet = Decode.flagSet(flagByte, 0x01);
		final boolean hasAccumCorrectPosTimeFlagSet = Decode.flagSet(flagByte, 0x02);
		final boolean hasAccumIncorrectPosTimeFlagSet = Decode.flagSet(flagByte, 0x04);
		final boolean hasDeviceOrientationFlagSet = Decode.flagSet(flagByte, 0x08);

		// For example, flag byte 0x05 reads the moving time and then the incorrect-position time,
		// four bytes in total. The correct-position time stays -1 and the orientation stays null.
		if (hasAccumMovingTimeFlagSet) {
			this.accumMovingTime_1024s = decoder.uint16();
		} else {
			this.accumMovingTime_1024s = -1;
		}

		if (hasAccumCorrectPosTimeFlagSet) {
			this.accumCorrectPosTime_1024s = decoder.uint16();
		} else {
			this.accumCorrectPosTime_1024s = -1;
		}

		if (hasAccumIncorrectPosTimeFlagSet) {
			this.accumIncorrectPosTime_1024s = decoder.uint16();
		} else {
			this.accumIncorrectPosTime_1024s = -1;
		}

		if (hasDeviceOrientationFlagSet) {
			// The orientation byte is turned into an enum by DeviceOrientation.fromCode; it is
			// read last, after any time values.
			this.deviceOrientation = DeviceOrientation.fromCode(decoder.uint8());
		} else {
			this.deviceOrientation = null;
		}
	}

	public int getAccumCorrectPosTime_1024s() {
		return accumCorrectPosTime_1024s;
	}

	public int getAccumIncorrectPosTime_1024s() {
		return accumIncorrectPosTime_1024s;
	}

	public int getAccumMovingTime_1024s() {
		return accumMovingTime_1024s;
	}

	public DeviceOrientation getDeviceOrientation() {
		return deviceOrientation;
	}

	public boolean hasAccumCorrectPosTime() {
		// A value of zero counts as present; only the -1 marker means absent.
		return (accumCorrectPosTime_1024s >= 0);
	}

	public boolean hasAccumIncorrectPosTime() {
		return (accumIncorrectPosTime_1024s >= 0);
	}

	public boolean hasAccumMovingTime() {
		return (accumMovingTime_1024s >= 0);
	}

	public boolean hasDeviceOrientation() {
		return (deviceOrientation != null);
	}

	@Override
	public String toString() {
		return "MAM_XCountInfo [accumMovingTime_1024s=" + accumMovingTime_1024s + ", accumCorrectPosTime_1024s=" + accumCorrectPosTime_1024s
				+ ", accumIncorrectPosTime_1024s=" + accumIncorrectPosTime_1024s + ", deviceOrientation=" + deviceOrientation + "]";
	}

}
