package com.ralrevio.connector.pages.antplus;

import com.dsi.ant.message.MessageUtils;
import com.dsi.ant.plugins.antplus.pcc.defines.BatteryStatus;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The purpose of this data page is to return information regarding the battery 
 * status of the device.
 * 
 *             b7:             b6:             b5:                 b4:        b3       b2       b1       b0 
 * Data Byte 0 Reserved        Data Page       Toggle Bit          Reserved   Reserved Reserved Reserved Reserved
 * Data Byte 1 Unknown(1)(V3)  Failure         Low Battery Voltage Charging   Reserved Reserved Reserved Reserved
 * Data Byte 2 0xFF Invalid    Identifier #         0               Number of Batteries
 * Data Byte 3 LSB                                                 Cumulative Operating Time
 * Data Byte 4                                                     Cumulative Operating Time
 * Data Byte 5                                                     Cumulative Operating Time
 * Data Byte 6                                                     Fractional Battery Voltage
 * Data Byte 7 MSB             Cumulative Operating    Battery Status              Coarse Battery Voltage
 *                             Time Resolution
 *                             
 * (1) If bit is not used by a sensor it should be set to a default value of 0. It will be considered a proprietary bit.
 */
public class ANTDataPageCommonBattStatus extends ANTDataPageCommon {
	
	/**
	 * Taken from bit 7 of byte 7. Set means the operating time counts 2 s ticks; clear means 16 s
	 * ticks.
	 */
	public enum CumulativeOperatingTimeResolution {
		/**
		 * 16 seconds
		 */
		SIXTEEN_SECONDS(16), 
		/**
		 * 2 seconds
		 */
		TWO_SECONDS(2);
		
		public static CumulativeOperatingTimeResolution fromRaw(final boolean twoSeconds) {
			return twoSeconds ? TWO_SECONDS : SIXTEEN_SECONDS;
		}
		
		private final int mSeconds;
		
		private CumulativeOperatingTimeResolution(int seconds) {
			mSeconds = seconds;
		}
		
		public int getResolutionSeconds() {
			return mSeconds;
		}
	}
	
	private final boolean mHasBatteryIdentifier;
	
	private final int mIdentifier;
	
	private final int mNumberOfBatteries;
	
	private final int mCumulativeOperatingTime; 
	
	private final int mFractionalBatteryVoltage;
	
	/**
	 * Coarse voltage in Volts <br>
	 * bits 0 -> 3 of Byte 7, 15 marks an invalid battery voltage
	 */
	private final int mCoarseBatteryVoltage;
	
	private final BatteryStatus mBatteryStatus;
		
	private final CumulativeOperatingTimeResolution mCumulativeOperatingTimeResulution;
	
	public ANTDataPageCommonBattStatus(final byte[] message) {		
		// Byte 2 packs the battery identifier (high nibble) and the number of batteries (low
		// nibble), or is 0xFF when not used.
		final int descriptiveBits = (int) MessageUtils.numberFromBytes(message, 2, 1);
				
		if (descriptiveBits == 0xff) {	// 0xff => used by a sensor with no descriptive bits
			mHasBatteryIdentifier = false;			
			// -1 marks both values as absent, so check hasBatteryIdentifier before using them.
			mIdentifier = -1;
			mNumberOfBatteries = -1;
			
		} else {			
			mHasBatteryIdentifier = true;			
			mNumberOfBatteries = MessageUtils.numberFromBits(descriptiveBits, 0xf, 0);
			// For example, 0x21 gives identifier 2 and one battery.
			mIdentifier = MessageUtils.numberFromBits(descriptiveBits, 0xf0, 4);
		}
		
		// 24-bit count from bytes 3 to 5, in resolution units rather than seconds.
		mCumulativeOperatingTime = (int) MessageUtils.numberFromBytes(message, 3, 3);
		mFractionalBatteryVoltage = (int) MessageUtils.numberFromBytes(message, 6, 1);
		
		final int batteryDescriptionBits = (int) MessageUtils.numberFromBytes(message, 7, 1);
		
		mCoarseBatteryVoltage = MessageUtils.numberFromBits(batteryDescriptionBits, 0xf, 0);
		// Bits 4 to 6 of byte 7.
		mBatteryStatus = BatteryStatus.getValueFromInt(MessageUtils.numberFromBits(batteryDescriptionBits, 0x70, 4));
		
		mCumulativeOperatingTimeResulution = CumulativeOperatingTimeResolution.fromRaw(MessageUtils.booleanFromNumber(MessageUtils.numberFromBits(batteryDescriptionBits, 0x80, 7)));
	}

	public BatteryStatus getBatteryStatus() {
		return mBatteryStatus;
	}
	
	public double getBatteryVoltage() {
		if (hasValidBatteryVoltage()) {
			// For example, coarse 3 and fractional 128 give 3.5 V. Returns -1.0 when coarse is 15.
			return mCoarseBatteryVoltage + mFractionalBatteryVoltage/256.0;
		} else {
			return -1.0;
		}
	}
	
	public int getCoarseBatteryVoltage() {
		return mCoarseBatteryVoltage;
	}
	
	/**
	 * Cumulative Operating Time <br>
	 * Measured in resolutions of 16s or 2s (see b7 of Byte 7) 
	 * @return Cumulative Operating Time
	 */
	public int getCumulativeOperatingTime() {
		return mCumulativeOperatingTime;
	}
	
	public int getCumulativeOperatingTimeResolutionSeconds() {
		return mCumulativeOperatingTimeResulution.getResolutionSeconds();
	}
	
	/**
	 * @return the number of seconds of cumulative operating 
	 */
	public int getCumulativeOperatingTimeSeconds() {
		// For example, 1000 ticks at 16 s give 16000 s. The largest 24-bit count times 16 still
		// fits in an int.
		return mCumulativeOperatingTime * getCumulativeOperatingTimeResolutionSeconds();
	}
	
	/**
	 * @return the number of seconds of cumulative operating converted to a human readable format
	 */
	public String getCumulativeOperatingTimeString() {
		long seconds = getCumulativeOperatingTimeSeconds();
		
		if (seconds < 0) {
			return "<Invalid>";
		}
		
		final long day = seconds / 86400;

		seconds -= TimeUnit.DAYS.toSeconds(day);
		
		final long hours = seconds / 3600;

		seconds -= TimeUnit.HOURS.toSeconds(hours);

		final long minutes = seconds / 60;
		
		seconds -= TimeUnit.MINUTES.toSeconds(minutes);
		
		// Minutes and seconds are padded with spaces, not zeros, so 93784 s prints as "1 days, 2:
		// 3: 4".
		return String.format(Locale.US, "%d days, %d:%2d:%2d", day, hours, minutes, seconds);
	}
	
	/**
	 * Fractional Battery Voltage in 1/256 Volts
	 * @return Fractional Battery Voltage
	 */
	public int getFractionalBatteryVoltage() {
		return mFractionalBatteryVoltage;
	}

	public int getIdentifier() {
		return mIdentifier;
	}

	public int getNumberOfBatteries() {
		return mNumberOfBatteries;
	}
	
	public boolean hasBatteryIdentifier() {
		return mHasBatteryIdentifier;
	}
	
	/**
	 * @return true unless {@link #getCoarseBatteryVoltage()} is 15 (invalid)
	 */
	public boolean hasValidBatteryVoltage() {
		// 15 is the reserved invalid marker of the 4-bit coarse field.
		return mCoarseBatteryVoltage != 15;
	}
	
	@Override
	public String toString() {
		return "ANTDataPageCommonBattStatus [ numBatt=" + mNumberOfBatteries + " status=" + mBatteryStatus + "]";
	}
}
