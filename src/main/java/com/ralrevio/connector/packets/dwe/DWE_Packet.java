/*
 * Decodes a DWE packet whose first byte holds presence flags, then builds nullable pressure and
 * temperature values from the fields that follow. The second constructor takes already-scaled
 * values and a timestamp, so it does not use a decoder.
 */
package com.ralrevio.connector.packets.dwe;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.connector.packets.Packet;

public class DWE_Packet extends Packet {

	private final Double pressureNpM2; ///< Pressure as N/m2

	private final Double temperatureDegC; ///< Temperature in Degrees C
	
	public DWE_Packet(Decoder decoder) {
		super(Type.DWE_Packet);

		// Bit 0 means a 24-bit pressure field follows and bit 1 means a 16-bit temperature field
		// follows. Pressure is read before temperature, and a field whose bit is clear is not read
		// and stays null.
		final int flagsAndXX = decoder.uint8();
		final boolean pressureFlag = (flagsAndXX & 0x01) > 0;
		final boolean temperatureFlag = (flagsAndXX & 0x02) > 0;
		
		if (pressureFlag) {
			final int pressureRaw = decoder.uint24();
			// Example: raw 101325 gives 1013.25.
			pressureNpM2 = pressureRaw / 100d;  // Scale 100
		} else {
			pressureNpM2 = null;
		}
		
		if (temperatureFlag) {
			final int tempRaw = decoder.uint16();
			
			final int tempDRaw; // Temp in hundredths of a degree
			// Raw values above 12700 are shifted down by 25600. For example, raw 25500 becomes
			// -100, which is -1.00 degC, while raw 12700 stays as 127.00 degC.
			if (tempRaw > 12700) {
				// Values above 12700 are negative temperatures
				tempDRaw = ((tempRaw) - 25600);	
			} else {
				tempDRaw = tempRaw;
			}
			
			temperatureDegC = tempDRaw / 100d; // Scale 100
		} else {
			temperatureDegC = null;
		}
		
	}

	/**
	 * Values are stored as given, so null means the reading is absent, as it does in the decoding
	 * constructor.
	 */
	public DWE_Packet(long timestamp, Double pressureNpM2, Double temperatureDegC) {
		super(Type.DWE_Packet, timestamp);
		this.pressureNpM2 = pressureNpM2;
		this.temperatureDegC = temperatureDegC;
	}
	
	public Double getPressure() {
		return pressureNpM2;
	}

	public Double getTemperature() {
		return temperatureDegC;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DWE_Packet [");
		sb.append("pressure=").append(pressureNpM2);
		sb.append(", temperature=").append(temperatureDegC);
		sb.append("]");
		return sb.toString();
	}
}
