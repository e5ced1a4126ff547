/*
 * Parses a device-info response by reading a u32 serial number and then a u16 ANT id from the
 * decoder, right after the base class has taken the response code. encodeRequest builds the
 * matching nine-byte request with every multi-byte field written low byte first.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmcpw;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.BikeTrainer;
import com.ralrevio.connector.packets.Packet;

public class CPMCPWR_AssignDeviceInfoPacket extends CPMCPWR_Packet implements BikeTrainer.DeviceInfo {
	
	private final long serialNumber;
	
	private final int antId;
	
	public CPMCPWR_AssignDeviceInfoPacket(CPMCPWR_RspCode responseCode, Decoder dec) {
		super(Packet.Type.CPMCPWR_AssignDeviceInfoPacket, responseCode);
		
		serialNumber = dec.uint32();
		antId = dec.uint16();
	}
	
	public static byte[] encodeRequest(int antId, int deviceType, long serialNumber) {
		// The fields are the opcode, a 2-byte ANT id, a 2-byte device type and a 4-byte serial,
		// each low byte first, so antId 0x1234 becomes 0x34 0x12; higher bits are dropped.
		byte[] bytes = {
				CPMCPW_Packet.CPMCPW_OpCode.ASSIGN_DEVICE_INFO.getCode(),
				(byte) antId,
				(byte) (antId >> 8),
				(byte) deviceType,
				(byte) (deviceType >> 8),
				(byte) serialNumber,
				(byte) (serialNumber >> 8),
				(byte) (serialNumber >> 16),
				(byte) (serialNumber >> 24),
				
		};
		return bytes;
	}

	@Override
	public int getAntId() {
		return antId;
	}

	@Override
	public long getSerialNumber() {
		return serialNumber;
	}

	@Override
	public String toString() {
		return "CPMCPWR_AssignDeviceInfoPacket [" + getRspCode() + "]";
	}

}
