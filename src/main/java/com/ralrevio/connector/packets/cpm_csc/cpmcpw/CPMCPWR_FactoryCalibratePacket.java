/*
 * The constructor always reads the u16 strain ticks, whatever the response code is, and
 * encodeRequest lays out the request bytes described below.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

/**
 * Request: [u8 opcode] [u16 strain ticks] [u8 crank speed]
 *
 * Response params: [u16 strain ticks]
 */
public class CPMCPWR_FactoryCalibratePacket extends CPMCPWR_Packet {

	private final int mStrainTicks;

	public CPMCPWR_FactoryCalibratePacket(CPMCPWR_RspCode responseCode, Decoder dec) {
		super(Packet.Type.CPMCPWR_FactoryCalibratePacket, responseCode);
		
		mStrainTicks = dec.uint16();
	}
	
	/**
	 * Strain ticks go out low byte first and only 16 bits are kept, so 70000 (0x11170) becomes
	 * 0x70 0x11; crank speed is passed through as one byte.
	 */
	public static byte[] encodeRequest(int strainTicks, byte crankSpeed) {
		return new byte[] {
				CPMCPW_Packet.CPMCPW_OpCode.FACTORY_CALIBRATE.getCode(),
				(byte) strainTicks,
				(byte) (strainTicks >> 8),
				crankSpeed,
		};
	}
	
	public int getStrainTicks() {
		return mStrainTicks;
	}
	
	@Override
	public String toString() {
		return "CPMCPWR_FactoryCalibratePacket [mStrainTicks=" + mStrainTicks + ", getResponseCode()=" + getRspCode() + "]";
	}

}
