/*
 * Holds one cycling speed and cadence measurement. Each revolution count comes with the time of
 * the last event in 1/1024 s ticks. The decoding constructor reads a flags byte and then only the
 * fields that byte announces. The second constructor builds a packet from values given directly.
 * An absent field is stored as null, and its getters return -1 for it.
 */
package com.ralrevio.connector.packets.cpm_csc.cscm;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.cpm_csc.CrankRevsPacket;
import com.ralrevio.connector.packets.cpm_csc.WheelRevsPacket;

public class CSCM_Packet extends Packet implements CrankRevsPacket, WheelRevsPacket {

	/**
	 * The four fields are boxed so that null can mark a measurement that was not present.
	 */
	private final Integer mCrankRevs; // uint16, 0 -> 65535,

	private final Integer mCrankRevsTicks_1_1024Sec; // uint16, 0 -> 65535,

	private final Long mWheelRevs; // uint32, 0 -> 4294967295,

	private final Integer mWheelRevsTicks_1_1024Sec; // uint16, 0 -> 65535,

	public CSCM_Packet(Decoder decoder) {
		super(Type.CSCM_Packet);

		// For example, flags 0x03 give wheel and crank data (10 bytes), 0x02 gives crank data
		// only, and 0x00 gives none.
		final int flags = decoder.uint8();

		final boolean hasWheelRevs = (flags & 0x01) > 0;
		final boolean hasCrankRevs = (flags & 0x02) > 0;

		// Wheel fields come before crank fields in the payload, so the reads must stay in this
		// order.
		if (hasWheelRevs) {
			mWheelRevs = decoder.uint32();
			mWheelRevsTicks_1_1024Sec = decoder.uint16();
		}
		else {
			mWheelRevs = null;
			mWheelRevsTicks_1_1024Sec = null;
		}

		if (hasCrankRevs) {
			mCrankRevs = decoder.uint16();
			mCrankRevsTicks_1_1024Sec = decoder.uint16();
		}
		else {
			mCrankRevs = null;
			mCrankRevsTicks_1_1024Sec = null;
		}
	}

	@Override
	public int getCrankRevs() {
		// The mask keeps the value in the unsigned 16-bit range, and -1 signals that the
		// measurement is absent.
		if (mCrankRevs != null)
			return mCrankRevs & 0xffff;
		else
			return -1;
	}

	@Override
	public int getCrankRevsTicks() {
		if (mCrankRevsTicks_1_1024Sec != null)
			return mCrankRevsTicks_1_1024Sec;
		else
			return -1;
	}

	@Override
	public int getCrankRevsTicksPerSecond() {
		return 1024;
	}

	@Override
	public int getCrankRevsTickRolloverMs() {
		return 64000;
	}

	@Override
	public long getWheelRevs() {
		// The long mask keeps a 32-bit count unsigned, so values up to 4294967295 are returned
		// without sign.
		if (mWheelRevs != null)
			return mWheelRevs & 0xffffffffL;
		else
			return -1;
	}

	@Override
	public int getWheelRevsTicks() {
		if (mWheelRevsTicks_1_1024Sec != null)
			return mWheelRevsTicks_1_1024Sec;
		else
			return -1;
	}

	@Override
	public int getWheelRevsTicksPerSecond() {
		return 1024;
	}

	@Override
	public int getWheelRevsTickRolloverMs() {
		return 64000;
	}

	@Override
	public boolean hasCrankRevs() {
		return mCrankRevs != null;
	}

	@Override
	public boolean hasWheelRevs() {
		return mWheelRevs != null;
	}

	@Override
	public String toString() {
		return "CSCM_Packet [crankRevs=" + mCrankRevs + ", crankRevsTicks_1_1024Sec=" + mCrankRevsTicks_1_1024Sec + ", wheelRevs=" + mWheelRevs + ", wheelRevsTicks_1_1024Sec="
				+ mWheelRevsTicks_1_1024Sec + "]";
	}

	/**
	 * Any argument may be null to mark that field as absent. The getters then return -1 and the
	 * has methods return false.
	 */
	public CSCM_Packet(long elapsedMs, Integer crankRevs, Integer crankRevTicks, Long wheelRevs, Integer wheelRevTicks) {
		super(Type.CSCM_Packet, elapsedMs);
		this.mCrankRevs = crankRevs;
		this.mCrankRevsTicks_1_1024Sec = crankRevTicks;
		this.mWheelRevs = wheelRevs;
		this.mWheelRevsTicks_1_1024Sec = wheelRevTicks;
	}

}
