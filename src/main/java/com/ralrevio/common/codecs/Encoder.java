package com.ralrevio.common.codecs;

import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collection;

import unnamed.ErrorReporter;

/**
 * Appends encoded fields to an in-memory buffer in call order. Write failures are printed and
 * reported, not thrown, so a failed field is left out and every later field sits earlier than a
 * reader expects.
 */
public class Encoder {

	private final ByteArrayOutputStream bos = new ByteArrayOutputStream();
	
	public void bool(boolean b) {
		// true is written as the single byte 1 and false as 0.
		uint8(b ? 1 : 0);
	}
	
	/**
	 * Encodings already encoded
	 */
	public void bytes(byte[] bytes) {
		try {
			bos.write(bytes);			
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void double_(double value) {
		// Writes the double's bit pattern as an 8-byte signed value. Double.doubleToLongBits turns
		// every NaN into one pattern.
		sint64(Double.doubleToLongBits(value));
	}
	
	public void flags(boolean bit0, 
					  boolean bit1, 
					  boolean bit2, 
					  boolean bit3, 
					  boolean bit4, 
					  boolean bit5, 
					  boolean bit6, 
					  boolean bit7) {
		// Each argument sets the bit of the same index through Encode.bit, and the result is
		// written as one byte.
		int value = 0;
		value = Encode.bit(value, 0, bit0);
		value = Encode.bit(value, 1, bit1);
		value = Encode.bit(value, 2, bit2);
		value = Encode.bit(value, 3, bit3);
		value = Encode.bit(value, 4, bit4);
		value = Encode.bit(value, 5, bit5);
		value = Encode.bit(value, 6, bit6);
		value = Encode.bit(value, 7, bit7);
		uint8(value);
	}
	
	public void format(int formatCode) {
		uint8(formatCode);
	}
	
	public void float4(float value) {
		bytes(Encode.float4_LE(value));
	}
	
	public void int8(int value) {
		try {
			write(Encode.int8(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
		
	/**
	 * Number of bytes written so far.
	 */
	public int length() {
		return bos.size();
	}
	
	public void long_(long value) {
		sint64(value);
	}
	
	public void sint16(int value) {
		try {
			write(Encode.sint16_LE(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void sint16_latch(int value) {
		int value2 = Encode.latch_sint16(value);
		sint16(value2);
	}
	
	public void sint32(long value) {
		try {
			write(Encode.sint32_LE(value));	
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void sint32_latch(long value) {
		long value2 = Encode.latch_sint32(value);
		sint32(value2);
	}
	
	public void sint64(long value) {
		try {
			write(Encode.sint64_LE(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void sint8_latch(int value) {
		int value2 = Encode.latch_sint8(value);
		int8(value2);
	}
	
	/**
	 * Max len is 255
	 * Does not contain a null terminator
	 */
	public void stringWithLen(String str) {
		// The limit is checked on the byte count from getBytes(), which uses the platform default
		// charset. The length byte written holds that byte count.
		byte[] bytes = str.getBytes();
		if (bytes.length > 255) {
			throw new IllegalArgumentException("Max string len is 255");
		} else {
			uint8(bytes.length);
			try {  
				bos.write(bytes);
			} catch (IOException e) {
				e.printStackTrace();
				ErrorReporter.report();
			}
		}
	}
	
	/**
	 * Does not contain a length
	 * Ends with a Null terminator
	 */
	public void stringWithNull(String str) {
		// The bytes come from the platform default charset and are followed by one zero byte.
		bytes(str.getBytes());
		uint8(0);
	}
	
	public void timeInstantMs48(TimeInstant instant) {
		// The millisecond value is written in 6 bytes.
		uint48(instant.asMs());
	}
	public void timeInstantSec32(TimeInstant instant) {
		// Rounds down to whole seconds since the reference used by asSecondsSinceRef. Values above
		// 4294967295 (0xFFFFFFFF) do not fit in 32 unsigned bits, so they are reported and nothing
		// is written.
		long fitEpoch = (long) Math.floor(instant.asSecondsSinceRef());
		if (fitEpoch > 4294967295L) {
			ErrorReporter.report(instant, "Cannot encode dates after 21060702_0628 (UTC): ");
		} else {
			uint32(fitEpoch);
		}
	}
	
	public void timePeriodSec24(TimePeriod period) {
		// Rounds down to whole seconds. 16777215 (0xFFFFFF) is the largest 24-bit value, about 194
		// days; longer periods are reported and nothing is written.
		long sec24 = (long) Math.floor(period.asSeconds());
		if (sec24 > 16777215L) {
			ErrorReporter.report(period, "Cannot encode times greater than 0xFFFFFF seconds: ");
		} else {
			uint24((int) sec24);
		}
	}
	
	/**
	 * Encode returns null for a value out of its range, after reporting it; that field is left
	 * out.
	 */
	private void write(byte[] encoded) throws IOException {
		if (encoded != null) {
			bos.write(encoded);
		}
	}

	public byte[] toByteArray() {
		return bos.toByteArray();
	}
	
	@Override
	public String toString() {
		return "Encoder [" + bos.size() + "]";
	}
	
	public void uint16(int value) {
		try {
			write(Encode.uint16_LE(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
		
	}
	
	public void uint16_latch(int value) {
		int value2 = Encode.latch_uint16(value);
		uint16(value2);
	}
	
	/**
	 * A null element in the collection throws when it is unboxed. Returns this so calls can be
	 * chained.
	 */
	public Encoder uint16_listNoLen(Collection<Integer> intValues){
		for( int i : intValues){
			uint16(i);
		}
		return this;
	}
	
	public Encoder uint16_listWithLen(Collection<Integer> intValues){
		// Write the number of elements, then use the uint16_listNoLen function to write the data.
		uint16(intValues.size());
		return uint16_listNoLen(intValues);
	}
	
	
	public void uint24(int value) {
		try {
			write(Encode.uint24_LE(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void uint32(long value) {
		try {
			write(Encode.uint32_LE(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void uint32_latch(long value) {
		long value2 = Encode.latch_uint32(value);
		uint32(value2);
	}
	
	public void uint48(long value) {
		try {
			write(Encode.uint48_LE(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void uint8(int value) {
		try {
			write(Encode.uint8(value));
		} catch (IOException e) {
			e.printStackTrace();
			ErrorReporter.report();
		}
	}
	
	public void uint8_latch(int value) {
		int value2 = Encode.latch_uint8(value);
		uint8(value2);
	}
}
