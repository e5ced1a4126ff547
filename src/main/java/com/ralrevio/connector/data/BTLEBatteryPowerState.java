/*
 * Decodes a one-byte battery power state into four two-bit fields, each mapped to its own enum,
 * and holds them as an immutable value. The byte constructor splits the fields, the four-argument
 * constructor takes already decoded values, and the no-argument one sets all four to UNKNOWN. Each
 * enum's fromCode searches its cached values() array in order and returns UNKNOWN for any code it
 * does not define.
 */
package com.ralrevio.connector.data;

import androidx.annotation.NonNull;

public class BTLEBatteryPowerState {

	public enum Present {
		UNKNOWN(0x00),

		NOT_SUPPORTED(0x01),

		NOT_PRESENT(0x02),

		PRESENT(0x03);

		/**
		 * Cached once because values() returns a fresh array on each call, and fromCode scans this
		 * copy.
		 */
		private static final Present[] VALUES = values();
		private final int mCode;

		private Present(int code) {
			this.mCode = code;
		}

		public static Present fromCode(int code) {
			for (Present v : VALUES) {
				if (v.getCode() == code) {
					return v;
				}
			}
			return UNKNOWN;
		}

		public int getCode() {
			return mCode;
		}

	}

	public enum Discharging {

		UNKNOWN(0x00),

		NOT_SUPPORTED(0x01),

		NOT_DISCHARGING(0x02),

		DISCHARGING(0x03);

		private static final Discharging[] VALUES = values();
		private final int mCode;

		private Discharging(int code) {
			this.mCode = code;
		}

		public static Discharging fromCode(int code) {
			for (Discharging v : VALUES) {
				if (v.getCode() == code) {
					return v;
				}
			}
			return UNKNOWN;
		}

		public int getCode() {
			return mCode;
		}
	}

	public enum Charging {

		UNKNOWN(0x00),

		NOT_CHARGEABLE(0x01),

		NOT_CHARGING(0x02),

		CHARGING(0x03);

		private static final Charging[] VALUES = values();
		private final int mCode;

		private Charging(int code) {
			this.mCode = code;
		}

		public static Charging fromCode(int code) {
			for (Charging v : VALUES) {
				if (v.getCode() == code) {
					return v;
				}
			}
			return UNKNOWN;
		}

		public int getCode() {
			return mCode;
		}

	}

	/**
	 * Battery Critical State Field boolean values 0 = Reserved for future use 1 = Critical State Not Supported 2 =
	 * Battery Good Level 3 = Battery Critical Low Level
	 * 
	 */
	public enum Critical {

		UNKNOWN(0x00),

		NOT_SUPPORTED(0x01),

		GOOD_LEVEL(0x02),

		CRITICALLY_LOW_LEVEL(0x03);

		private static final Critical[] VALUES = values();
		private final int mCode;

		private Critical(int code) {
			this.mCode = code;
		}

		public static Critical fromCode(int code) {
			for (Critical v : VALUES) {
				if (v.getCode() == code) {
					return v;
				}
			}
			return UNKNOWN;
		}

		public int getCode() {
			return mCode;
		}
	}

	@NonNull
	protected final Present mPresent;

	@NonNull
	protected final Discharging mDischarging;

	@NonNull
	protected final Charging mCharging;

	@NonNull
	protected final Critical mCritical;

	public BTLEBatteryPowerState(@NonNull Present present, @NonNull Discharging discharging,
			@NonNull Charging charging, @NonNull Critical critical) {

		this.mPresent = present;
		this.mDischarging = discharging;
		this.mCharging = charging;
		this.mCritical = critical;
	}

	public BTLEBatteryPowerState() {
		this(Present.UNKNOWN, Discharging.UNKNOWN, Charging.UNKNOWN, Critical.UNKNOWN);
	}

	public BTLEBatteryPowerState(byte vv) {
		// Widens the signed byte to 0..255, and each field is then cut out by shifting and masking
		// with 0x03. Example 0xBB (1011 1011): bits 0-1 = 3 PRESENT, bits 2-3 = 2 NOT_DISCHARGING,
		// bits 4-5 = 3 CHARGING, bits 6-7 = 2 GOOD_LEVEL.
		int v0 = vv & 0x000000FF;

		int present = v0 & 0x03;
		// A two-bit field is always 0..3 and every enum here defines codes 0..3, so fromCode's
		// fallback is not reached from this constructor; code 0 maps to UNKNOWN directly.
		mPresent = Present.fromCode(present);

		int discharging = (v0 >> 2) & 0x03;
		mDischarging = Discharging.fromCode(discharging);

		int charging = (v0 >> 4) & 0x03;
		mCharging = Charging.fromCode(charging);

		int critical = (v0 >> 6) & 0x03;
		mCritical = Critical.fromCode(critical);
	}

	@NonNull
	public Charging getCharging() {
		return mCharging;
	}

	@NonNull
	public Critical getCritical() {
		return mCritical;
	}

	@NonNull
	public Discharging getDischarging() {
		return mDischarging;
	}

	@NonNull
	public Present getPresent() {
		return mPresent;
	}

	@Override
	public String toString() {
		return "BTLEBatteryPowerState [present=" + mPresent + ", charging=" + mCharging
				+ ", discharging=" + mDischarging + ", critical=" + mCritical + "]";
	}

}
