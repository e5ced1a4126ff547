/*
 * Parses an identity reply into an optional serial number, ANT id and panel id, and reads nothing
 * unless successfull() is true, leaving all three null otherwise. Index 2 holds a flag byte. Each
 * field whose bit is set follows in a fixed order with no gaps, so an absent field takes no space.
 */
package com.ralrevio.connector.packets.firmware.response;

import com.ralrevio.common.codecs.Decode;

public class FCPR_ReadIdInfoPacket extends FCPR_Packet {
	
	public static final int SERIAL_VALID_FLAG = 0x1;
	public static final int ANT_VALID_FLAG = 0x2;
	public static final int PANEL_VALID_FLAG = 0x4;
	
	public final Long mSerialNumber;
	public final Long mAntId;
	public final Integer mPanelId;
	
	public FCPR_ReadIdInfoPacket(byte[] payload) {
		super(308, payload);
		
		Long serialNumber = null;
		Long antId = null;
		Integer panelId = null;
		
		if (successfull()) {
			int i = 2;
			
			byte validFlags = payload[i++];
			if ((validFlags & SERIAL_VALID_FLAG) > 0) {
				// For example, flags 0x5 put the serial in bytes 3 to 6 and the panel id in byte
				// 7, because the ANT id is skipped.
				serialNumber = Decode.uint32(payload[i++], payload[i++], payload[i++], payload[i++]);
			}
			if ((validFlags & ANT_VALID_FLAG) > 0) {
				antId = Decode.uint32(payload[i++], payload[i++], payload[i++], payload[i++]);
			}
			if ((validFlags & PANEL_VALID_FLAG) > 0) {
				panelId = Decode.uint8(payload[i++]);
			}
		} 
		
		mSerialNumber = serialNumber;
		mAntId = antId;
		mPanelId = panelId;
	}

	public Long getAntId() {
		return mAntId;
	}
	
	public Integer getPanelId() {
		return mPanelId;
	}

	public Long getSerialNumber() {
		return mSerialNumber;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("FCPR_ReadIdInfoPacket [")
				.append("serial=").append(mSerialNumber)
				.append(" antId=").append(mAntId)
				.append(" panelId=").append(mPanelId)
				.append(']')
				.toString();
	}

	public static byte encodeRequest() {
		return 0x23;
	}

}
