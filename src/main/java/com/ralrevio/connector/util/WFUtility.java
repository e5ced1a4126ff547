/*
 * Static helpers used by the sensor code. They widen Java's signed byte, short and int values to
 * unsigned, split and join 16-bit values, format and parse hex, read 16-bit values from Bluetooth
 * GATT characteristics, and map 16-bit prefixes to and from full 128-bit Bluetooth UUID strings.
 * They also compute calories, energy, distances and weights. The UUID helpers read the four hex
 * characters at string positions 4 to 8, the slot that toUuid128StringFormat fills. The only
 * shared state is the logger, which toInt writes to when it meets a character it cannot convert.
 */
package com.ralrevio.connector.util;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.ParcelUuid;

import com.ralrevio.common.log.Logger;

import java.util.List;
import java.util.UUID;

public final class WFUtility {

	private final static String TAG = "WFUtility";

	private final static Logger logger = new Logger(TAG);

	public static final double FEET_PER_METER = 3.28083990;
	
	public static final float KILOGRAMS_PER_POUND = 0.4535920f;

	public static final double METERS_PER_MILE = 1609.344;

	public static final float METERS_PER_SECOND_TO_KM_PER_HOUR = 3.6f;

	public static final float POUNDS_PER_KILOGRAM = 2.20462f;
	
    public static final double MILES_PER_KILOMETER = 0.621371192;

	/**
	 * Masks off sign extension so a byte maps to 0..255, for example (byte) 0xFF (-1) becomes 255
	 * instead of -1.
	 */
	public static short UCHAR(byte bytByteIn) {
		short r = bytByteIn;
		r &= (short) 0x00FF;
		return r;
	}

	public static short UCHAR(short shtByteIn) {
		short r = shtByteIn;
		r &= (short) 0x00FF;
		return r;
	}

	/**
	 * Same masking as UCHAR, but widened to long, so (byte) 0x80 gives 128.
	 */
	public static long ULONG(byte bytByteIn) {
		long r = bytByteIn;
		r &= (long) 0x000000FF;
		return r;
	}

	public static long ULONG(int intByteIn) {
		return intByteIn;
	}

	// Java doesn't have native unsigned types so we make sure here that the value returned is not negative.
	public static int USHORT(byte bytByteIn) {
		int r = bytByteIn;
		r &= 0x000000FF;
		return (r);
	}

	/**
	 * Keeps only the low 16 bits, for example 0x12345 becomes 0x2345 and -1 becomes 65535.
	 */
	public static int USHORT(int intByteIn) {
		int r = intByteIn;
		r &= 0x0000FFFF;
		return (r);
	}

	public static int USHORT(short shtByteIn) {
		int r = shtByteIn;
		r &= 0x0000FFFF;
		return (r);
	}

	/**
	 * Emits two lower-case hex digits per byte with no separators, so {0x0A, (byte) 0xFF} gives
	 * "0aff" and an empty array gives "".
	 */
	public static String byteArrayToHexString(byte[] inarray) // converts byte arrays to string
	{
		int i, j, in;
		String[] hex = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f" };
		String out = "";

		for (j = 0; j < inarray.length; ++j) {
			in = (int) inarray[j] & 0xff;
			i = (in >> 4) & 0x0f;
			out += hex[i];
			i = in & 0x0f;
			out += hex[i];
		}
		return out;
	}

	public static short[] byteToShortArray(byte[] bytes) {
		// The bytes are treated as text in the platform default charset. Each pair of characters
		// then forms one value, so the input must hold an even number of hex characters.
		String s = new String(bytes);
		char[] ptrc = s.toCharArray();
		short[] b = new short[ptrc.length / 2];
		int bCnt = 0;

		for (int i = 0; i < ptrc.length; i += 2) {

			// The high digit is scaled by 16 and added to the low digit, so "1f" gives 1 * 16 + 15
			// = 31.
			b[bCnt] = (short) (WFUtility.toInt(ptrc[i]) * 16 + WFUtility.toInt(ptrc[i + 1]));

			bCnt++;
		}
		return b;
	}

	/**
	 * Only digits and lower-case a to f convert. Any other character is logged and counts as 0.
	 */
	public static int toInt(char charTest) {
		if (charTest >= '0' && charTest <= '9') {
			return charTest - '0';
		} else if (charTest >= 'a' && charTest <= 'f') {
			return 10 + charTest - 'a';
		} else
			logger.d("char to int logic is WRONG");
		return 0;
	}

	// Bit extraction is not implemented; this always returns 0.
	public static long getBitValue(byte[] bytInByteArray, int intStartInBit, int intLengthInBit) {

		int intLengthInByte = intLengthInBit / 8;
		int intStartInByte = intStartInBit / 8;
		byte bytStartInBit = (byte) (intStartInBit % 8);

		long lngOut = 0;

		if (intLengthInByte < intStartInByte + (bytStartInBit != 0 ? 1 : 0) + intLengthInByte) {
			byte bytCurrByte = bytInByteArray[intLengthInByte];
			int intBitMask = 1;
			while (intBitMask < 0x100) {
				intBitMask <<= 1;
			}
		}

		return (lngOut);
	}

	public static int getCharacteristicShort(BluetoothGattCharacteristic ch, int offset) {
		return getCharacteristicShort(ch, offset, 0);
	}

	/**
	 * At least two bytes must exist from offset + ndx onwards. Otherwise 0 is returned and no read
	 * is attempted, so a short value reads as 0 rather than failing.
	 */
	public static int getCharacteristicShort(BluetoothGattCharacteristic ch, int offset, int ndx) {
		if (ch.getValue().length > offset + ndx + 1) {
			// FORMAT_UINT16 reads the two bytes little-endian as an unsigned value from 0 to
			// 65535.
			return ch.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT16, offset + ndx);
		}
		return (0);
	}

	/**
	 * Returns the first characteristic, in the service's list order, whose UUID prefix characters
	 * match the hex form of uuidPrefix, or null if none matches.
	 */
	public static BluetoothGattCharacteristic getCharacteristicFromServiceByPrefix(BluetoothGattService service, int uuidPrefix) {
		List<BluetoothGattCharacteristic> chars = service.getCharacteristics();
		for (BluetoothGattCharacteristic c : chars) {
			if (isUUIDPrefixMatch(getUuidPrefixString(c.getUuid()), uuidPrefix)) {
				return c;
			}
		}
		return null;
	}

	public static byte[] mergeByteArray(byte[] first, byte[] second) {
		// The result is as long as the longer array. Each byte of first is ORed with the
		// same-index byte of second where that index exists.
		byte[] merged = new byte[Math.max(first.length, second.length)];
		for (int i = 0; i < first.length; i++) {
			merged[i] = first[i];
			if (i < second.length) {
				merged[i] |= second[i];
			}
		}
		return merged;
	}

	public static short MAKE_USHORT(byte lsb, byte hsb) {
		// The low byte comes first. For example lsb 0x34 and hsb 0x12 give 0x1234. Because the
		// result is a signed short, any hsb of 0x80 or more makes it negative until it is passed
		// through USHORT(short).
		return (short) (UCHAR(lsb) | (UCHAR(hsb) << 8));
	}

	public static int UINT(byte bytIn) {
		int r = bytIn;
		r &= 0x000000FF;
		return r;
	}

	public static int UBYTE(byte bytIn) {
		int r = bytIn;
		r &= 0x000000FF;
		return r;
	}

	public static byte USHORT_LSB(short shrtIn) {
		return (byte) (shrtIn & 0xFF);
	}

	public static byte USHORT_MSB(short shrtIn) {
		return (byte) ((shrtIn >> 8) & 0xFF);
	}

	/**
	 * Get the UUID prefix integer value. We're expecting a 4-digit integer value represented in hex between chars 4 - 8 of the UUID string.
	 */
	public static int getUuidPrefix(UUID uuid) {
		return getUuidPrefix(uuid.toString());
	}

	public static int getUuidPrefix(String uuidString) {
		// For "00002a29-0000-1000-8000-00805f9b34fb" the substring is "2a29", which parses to
		// 0x2a29 (10793). A non-hex substring throws NumberFormatException.
		return Integer.parseInt(uuidString.substring(4, 8), 16);
	}

	/**
	 * Get 4-char string from string representation of prefix at position 4 to 8.
	 */
	public static String getUuidPrefixString(UUID uuid) {
		return getUuidPrefixString(uuid.toString());
	}

	public static String getUuidPrefixString(String uuidString) {
		return uuidString.substring(4, 8);
	}

	public static boolean isUUIDPrefixMatch(String uuidPrefixString, int uuidPrefix) {
		return uuidPrefixString.equalsIgnoreCase(Integer.toHexString(uuidPrefix));
	}

	/**
	 * @return a UUID with the 16-bit prefix (ie a UUID that matches a simple 16-bit prefix UUID such as 2a29) => 0000 2a29 0000 1000 8000 00805f 9b34fb
	 */
	public static UUID uuidFromPrefix(int uuidPrefix) {
		UUID uuid = UUID.fromString(toUuid128StringFormat(uuidPrefix));
		return uuid;
	}

	public static UUID uuidFromPrefix(String uuidPrefixString) {
		int uuidPrefix = Integer.parseInt(uuidPrefixString, 16);
		return uuidFromPrefix(uuidPrefix);
	}

	/**
	 * Prints upper-case hex pairs separated by one space, with an extra space before every eighth
	 * byte. A 9-byte array therefore prints a double space before its last pair, and null gives
	 * "".
	 */
	public static String getHexString(byte[] buf) {
		if (buf == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < buf.length; i++) {
			if (i > 0) {
				sb.append(" ");
				if (i % 8 == 0)
					sb.append(" ");
			}
			byte b = buf[i];
			sb.append(String.format("%02X", b & 0xFF));
		}
		return (sb.toString());
	}

	public static String printBoolean(boolean bol) {
		return bol ? "true" : "false";
	}

	public static String toUuid128StringFormat(int uuidPrefix) {
		String nextuuid128 = "0000" + Integer.toHexString(uuidPrefix) + "-0000-1000-8000-00805f9b34fb"; // Converting to 128-bit format UUID
		return nextuuid128;
	}

	public static String toUuid16StringFormat(int uuid) {
		// Lower-case hex with no zero padding, for example 0x2a29 gives "2a29".
		String uuid16 = Integer.toHexString(uuid);
		return uuid16;
	}

	public static String[] parcelUuidsToStringArray(ParcelUuid[] inUuids) {
		// A null input gives an empty array rather than null. Otherwise order and length are kept.
		if (inUuids == null) return new String[0];
		String[] outUuids = new String[inUuids.length];
		for (int i = 0; i < inUuids.length; i++) {
			outUuids[i] = inUuids[i].toString();
		}
		return outUuids;
	}

	/*
	 * Calorie Burn Related
	 */

	/**
	 * Get calories burn while running in KCals
	 * 
	 * @param intDurationInSeconds
	 *          calculated since last calculation
	 * @param shtBodyWeightInKg
	 *          in kilograms
	 * @param flSpeedInMps
	 *          instantaneous speed in meters per second
	 * @return amount of calories burn in KCals
	 */
	public static double getCaloriesRunning(int intDurationInSeconds, short shtBodyWeightInKg, float flSpeedInMps) {

		final double lbsPerKg = 2.20462262;

		// The short cast truncates to whole pounds, so 70 kg gives 154.32 and then 154 lb.
		final short shtPoundsOfBodyWeight = (short) (shtBodyWeightInKg * lbsPerKg);

		final double mileInMeters = 1609.344;

		double dblEnergyInKCal = 0;

		final float k1;

		final float flSpeedInMph = (float) (flSpeedInMps * 3600f / mileInMeters);

		// k1 is kcal per minute per pound, chosen by speed band. The 4 to 6 and 6 to 10 mph bands
		// use the same factor.
		if (flSpeedInMph < 2.0f) {
			k1 = 0.01f;
		} else if (flSpeedInMph >= 2.0f && flSpeedInMph < 4.0f) {
			k1 = 0.04f;
		} else if (flSpeedInMph >= 4.0f && flSpeedInMph < 6.0f) {
			k1 = 0.079f;
		} else if (flSpeedInMph >= 6.0f && flSpeedInMph < 10.0f) {
			k1 = 0.079f;
		} else if (flSpeedInMph >= 10.0f && flSpeedInMph < 12.0f) {
			k1 = 0.1f;
		} else if (flSpeedInMph >= 12.0f) {
			k1 = 0.13f;
		} else {
			// This is reached only when the speed is NaN, because every comparison above is then
			// false, so NaN speed yields 0 kcal.
			k1 = 0.0f;
		}

		// Worked case: 3 m/s is about 6.71 mph, which gives k1 = 0.079. With 154 lb for 600 s this
		// gives 10 min * 0.079 * 154 = 121.66 kcal.
		dblEnergyInKCal = intDurationInSeconds / 60.0 * k1 * shtPoundsOfBodyWeight;

		return dblEnergyInKCal;
	}

	public static float getCaloriesCyclingFromSpeed(int durationSeconds, float speedMph) {

		// Converts mph to m/s. The formula gives kcal per minute: at 20 mph (8.9408 m/s), h is
		// about (184.47 + 31.37) / 69.78, roughly 3.09, so 3600 s gives about 185.6 kcal.
		float speedMs = speedMph * 0.44704f;
		float h = (0.2581f * speedMs * speedMs * speedMs + 3.509f * speedMs) / 69.78f; // calories per minute
		return durationSeconds / 60.0f * h;
	}

	/**
	 * @param durationSeconds
	 * @param power
	 *          average power in Watts
	 * @return energy in kilojoules
	 */
	public static float getCaloriesCyclingFromPower(int durationSeconds, float power) {
		float flEnergyInKiloJoules;
		// Watts times seconds gives joules, and dividing by 1000 gives kJ, so 200 W for 3600 s is
		// 720 kJ.
		flEnergyInKiloJoules = power * durationSeconds / 1000.0f;
		return flEnergyInKiloJoules;
	}

	// ---------------------------------------------------------------
	// SI and imperial conversions
	// ---------------------------------------------------------------
	
	public static double metersToMiles(double meters) {
		// Divides by the miles-to-metres factor, so 1609.344 m gives 1.0.
		return meters * (1.0 / WFUtility.METERS_PER_MILE);
	}

	public static double metersToFeet(double meters) {
		return meters * FEET_PER_METER;
	}

	public static double kilometersToMiles(double kilometers) {
		return kilometers * MILES_PER_KILOMETER;
	}
	
	// ---------------------------------------------------------------
	// Weight conversions
	// ---------------------------------------------------------------

	public static float poundsToKilograms(float pounds) {
		return pounds * KILOGRAMS_PER_POUND;
	}

	public static float kilogramsToPounds(float kilograms) {
		return kilograms * POUNDS_PER_KILOGRAM;
	}
	
}
