/*
 * Decodes the answer to a start-offset-compensation request and builds that request, which is a
 * single op-code byte. The payload comes in two layouts, chosen by how many bytes remain, and
 * values the chosen layout lacks are set to -1. The results are exposed through the manual zero
 * calibration result interface.
 */
package com.ralrevio.connector.packets.cpm_csc.cpmsps;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.capabilities.ManualZeroCalibration;
import com.ralrevio.connector.packets.Packet;

public class CPMCPSR_StartSensorOffsetPacket extends CPMCPSR_Packet implements ManualZeroCalibration.ManualZeroCalibrationResult {

	/**
	 * Company IDs checked against the 16-bit sensor type field. Only these two are followed by
	 * strain and temperature data.
	 */
	private static final int WF_BT_COMPANY_ID_WAHOO = 508;
	private static final int WF_BT_COMPANY_ID_STAGES = 442;

	private final int strainTicks; // -1 if not reported
	private final int temperatureDegC; // -1 if not reported
	private final int torqueOffset; // -1 in the short (4 byte) format

	/**
	 * The payload is decoded without checking success(), so the layout rules below decide every
	 * read.
	 */
	public CPMCPSR_StartSensorOffsetPacket (int rspCode, Decoder decoder) {
		super(Packet.Type.CPMCPSR_StartSensorOffsetPacket, rspCode);

		// The short layout is exactly 4 bytes: one skipped byte, 16-bit strain ticks and an 8-bit
		// temperature.
		if (decoder.remaining() == 4) {
			decoder.uint8();
			strainTicks = decoder.uint16();
			temperatureDegC = decoder.uint8();
			torqueOffset = -1;
		}
		else {
			// The long layout starts with a 16-bit torque offset. The company ID, the skipped byte
			// and the extra data are optional.
			torqueOffset = decoder.uint16();

			if (decoder.remaining() > 0) {
				final int sensorType = decoder.uint16();
				decoder.uint8();
				// For other company IDs, any bytes after the skipped byte are left unread.
				switch (sensorType) {
				case WF_BT_COMPANY_ID_WAHOO:
				case WF_BT_COMPANY_ID_STAGES:
					strainTicks = decoder.uint16();
					temperatureDegC = decoder.uint8();
					break;
				default:
					strainTicks = -1;
					temperatureDegC = -1;
					break;
				}
			}
			else {
				strainTicks = -1;
				temperatureDegC = -1;
			}
		}
	}

	public static byte[] encodeRequest() {
		final byte[] result = new byte[1];

		result[0] = CPMCPS_Packet.CPMCPS_OpCode.START_SENSOR_OFFSET_COMPENSATION.getCode();

		return result;
	}

	@Override
	public int getStrainTicks() {
		return strainTicks;
	}

	@Override
	public int getTemperatureDegC() {
		return temperatureDegC;
	}

	@Override
	public String toString() {
		return "CPMCPSR_StartSensorOffsetPacket [strainTicks=" + strainTicks + ", temperatureDegC=" + temperatureDegC
				+ ", getRspCode()=" + getRspCode() + "]";
	}

	@Override
	public int getTorqueOffset() {
		return torqueOffset;
	}
}
