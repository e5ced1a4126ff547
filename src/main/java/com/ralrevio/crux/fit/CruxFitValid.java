/*
 * Maps raw integers read from native code to nullable Java values. Each helper compares the raw
 * value with its type's sentinel and returns null on a match; otherwise it narrows, masks or
 * scales the value. All inputs arrive as int, so unsigned 32-bit values are recovered by masking
 * with 0xFFFFFFFFL. The z variants treat 0 as the sentinel.
 */
package com.ralrevio.crux.fit;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import unnamed.DateTime;

@Keep
public class CruxFitValid {

    public static final int INVALID_SINT8 = Byte.MAX_VALUE; // 0x7F; // 127

    public static final int INVALID_UINT8 = 0xFF;    // 255
    public static final int INVALID_SINT16 = Short.MAX_VALUE; // 0x7FFF; // 32767
    public static final int INVALID_UINT16 = 0xFFFF;  // 65535
    public static final int INVALID_SINT32 = Integer.MAX_VALUE; // 0x7FFFFFFF; // 2147483647
    /**
     * As an int this constant is -1, so a raw int from a uint32 field can be compared with it
     * without widening.
     */
    public static final int INVALID_UINT32 = 0xFFFFFFFF;    // 4294967295 as unsigned
    public static final long INVALID_SINT64 = 0x7FFFFFFFFFFFFFFFL;    // 9223372036854775807
    public static final long INVALID_UINT64 = 0xFFFFFFFFFFFFFFFFL;   // 18446744073709551615 as unsigned
    public static final int INVALID_UINT8Z = 0;
    public static final int INVALID_UINT16Z = 0;
    public static final int INVALID_UINT32Z = 0;
    public static final long INVALID_UINT64Z = 0L;

    public static final int INVALID_BOOL = 0xFF;
    public static final int INVALID_BYTE = 0xFF;
    public static final int INVALID_ENUM = 0xFF;
    public static final int INVALID_STRING = 0;
    public static final int INVALID_FIELD_NUM = 0xFF;


/*
    sint8
*/

    @Nullable
    public static Byte sint8(int val32) {
        return val32 == INVALID_SINT8 ? null : (byte) val32;
    }

/*
    uint8
*/

    @Nullable
    public static Float uint8(int val32, float div) {
        // Float division: raw 101 with divisor 2 gives 50.5.
        return val32 == INVALID_UINT8 ? null : val32 / div;
    }

    @Nullable
    public static Short uint8(int val32) {
        return val32 == INVALID_UINT8 ? null : (short) val32;
    }

    @Nullable
    public static Short uint8z(int val32) {
        return val32 == INVALID_UINT8Z ? null : (short) val32;
    }

/*
    sint16
*/

    @Nullable
    public static Float sint16(int val32, float div) {
        // Raw -250 with divisor 100 gives -2.5.
        return val32 == INVALID_SINT16 ? null : val32 / div;
    }

/*
    uint16
*/

    @Nullable
    public static Float uint16(int val32, double div, double offset) {
        // Divides, then subtracts the offset in double, then narrows to float: raw 3000 with
        // divisor 5 and offset 500 gives 100.0.
        return val32 == INVALID_UINT16 ? null : (float) (val32 / div - offset);
    }

    @Nullable
    public static Integer uint16(int val32) {
        return val32 == INVALID_UINT16 ? null : val32;
    }

/*
    sint32
*/

    @Nullable
    public static Integer sint32(int val32) {
        return val32 == INVALID_SINT32 ? null : val32;
    }

/*
    uint32
*/

    @Nullable
    public static Long uint32(int val32) {
        // The mask keeps the value unsigned: raw -2 gives 4294967294.
        return val32 == INVALID_UINT32 ? null : val32 & 0xFFFFFFFFL;
    }

    @Nullable
    public static Float uint32(int val32, float div) {
        return val32 == INVALID_UINT32 ? null : (val32 & 0xFFFFFFFFL) / div;
    }

    @Nullable
    public static Long uint32z(int val32) {
        return val32 == INVALID_UINT32Z ? null : val32 & 0xFFFFFFFFL;
    }

    /**
     * The raw seconds are masked to unsigned before they are wrapped in DateTime.
     */
    public static DateTime validTime(int val32) {
        // Returns null when the raw value equals DateTime.INVALID_TIME.
        return val32 == DateTime.INVALID_TIME ? null : new DateTime(val32 & 0xFFFFFFFFL);
    }

}
