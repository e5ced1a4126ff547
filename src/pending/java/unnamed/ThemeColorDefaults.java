/*
 * Static helpers of three kinds. colorScheme builds SwitchColors from the app theme colours and
 * lets callers override six of them. indexOfLineEnd and indexOfLineStart find the bounds of the
 * line around an index. parseDeviceRecord walks a device record's length-prefixed bytes for a
 * type-255 entry and checks its XOR checksum; if the check passes, it sets the record's equipment
 * type and a matching listener.
 */
package unnamed;

public final class ThemeColorDefaults {
    /**
     * Setting bit n of i means the nth colour argument is ignored and read from LocalAppColors
     * instead; for example, i = 5 replaces the first and third. The last four colours are always
     * computed: onSurface or surfaceVariant gets alpha 1.0, 0.12, 0.38 or 0.12 and is composited
     * over surface.
     */
    public static SwitchColors colorScheme(long j, long j2, long j3, long j4, long j5, long j6, androidx.compose.runtime.a composer, int i) {
        long j7 = (i & 1) != 0 ? ((Spacing) composer.O(ThemeKeys.LocalAppColors)).onPrimary : j;
        long j8 = (i & 2) != 0 ? ((Spacing) composer.O(ThemeKeys.LocalAppColors)).primary : j2;
        long j9 = (i & 4) != 0 ? ((Spacing) composer.O(ThemeKeys.LocalAppColors)).outline : j3;
        long j10 = (i & 8) != 0 ? ((Spacing) composer.O(ThemeKeys.LocalAppColors)).surfaceVariant : j4;
        long j11 = (i & 16) != 0 ? ((Spacing) composer.O(ThemeKeys.LocalAppColors)).onPrimary : j5;
        long j12 = (i & 32) != 0 ? ((Spacing) composer.O(ThemeKeys.LocalAppColors)).onSurfaceVariant : j6;
        long jG = ColorInts.compositeOver(Color2.withAlpha(((Spacing) composer.O(ThemeKeys.LocalAppColors)).onSurface, 14, 1.0f), ((Spacing) composer.O(ThemeKeys.LocalAppColors)).surface);
        long jG2 = ColorInts.compositeOver(Color2.withAlpha(((Spacing) composer.O(ThemeKeys.LocalAppColors)).onSurface, 14, 0.12f), ((Spacing) composer.O(ThemeKeys.LocalAppColors)).surface);
        long jG3 = ColorInts.compositeOver(Color2.withAlpha(((Spacing) composer.O(ThemeKeys.LocalAppColors)).onSurface, 14, 0.38f), ((Spacing) composer.O(ThemeKeys.LocalAppColors)).surface);
        long jG4 = ColorInts.compositeOver(Color2.withAlpha(((Spacing) composer.O(ThemeKeys.LocalAppColors)).surfaceVariant, 14, 0.12f), ((Spacing) composer.O(ThemeKeys.LocalAppColors)).surface);
        return new SwitchColors(j7, j8, j9, j10, j11, j12, jG, jG2, jG3, jG4);
    }

    /**
     * Returns the index of the first newline at or after i, or the text length if there is none.
     * In "ab\ncd", i = 0 gives 2, i = 3 gives 5, and an i past the end gives the length.
     */
    public static final int indexOfLineEnd(int i, CharSequence text) {
        int length = text.length();
        while (i < length) {
            if (text.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        return text.length();
    }

    /**
     * Returns the index just after the last newline before i, or 0 if there is none. In "ab\ncd",
     * i = 5 gives 3 and i = 2 gives 0. A newline at i itself is not counted.
     */
    public static final int indexOfLineStart(int i, CharSequence text) {
        while (i > 0) {
            if (text.charAt(i - 1) == '\n') {
                return i;
            }
            i--;
        }
        return 0;
    }

    public static void parseDeviceRecord(BleDeviceRecord bleDeviceRecord) {
        byte[] bArr = bleDeviceRecord.data;
        if (bArr != null) {
            boolean z = false;
            int length = 0;
            int byte0;
            int byte1;
            int byte2;
            long byte3;
            while (true) {
                // Each record is a length byte, a type byte and data. The length counts the type
                // and data, so the next record starts length + 1 bytes on. Running off the data,
                // or reaching a zero length byte, ends the scan with no match.
                if (length > -1 && length < bArr.length) {
                    int recordLength = bArr[length] & 255;
                    if (recordLength != 0) {
                        int i2 = length + 1;
                        if (i2 == bArr.length) {
                            AppLogger.instance.log("Incorrect index for record length", new Object[0]);
                        } else {
                            // Only type 255 with a length of 13 or more is parsed. For example, a
                            // length-5 record at offset 0 is skipped, moving the scan to offset 6.
                            if ((bArr[i2] & 255) != 255 || (recordLength & 255) < 13) {
                                length += recordLength + 1;
                                continue;
                            }
                            // Parsing reads up to offset length + 13, so that byte must exist.
                            // Otherwise the error is logged and the scan ends without a match.
                            if (length + 13 < bArr.length) {
                                // Bytes 2 to 5 of the record form a little-endian 32-bit value.
                                // The top byte is widened to long before the shift, so a value of
                                // 128 or more does not turn negative.
                                byte0 = bArr[length + 2] & 255;
                                int checksumStart = length + 3;
                                byte1 = (bArr[checksumStart] & 255) << 8;
                                byte2 = (bArr[length + 4] & 255) << 16;
                                byte3 = (long) (bArr[length + 5] & 255) << 24;
                                byte byte6 = bArr[length + 6];
                                byte byte7 = bArr[length + 7];
                                byte byte8 = bArr[length + 8];
                                length += 9;
                                byte byte9 = bArr[length];
                                // The XOR of byte 2 with bytes 3 to 13 must be 0. For example, if
                                // bytes 3 to 13 XOR to 0x5A, byte 2 must be 0x5A. The scan stops
                                // at this record even when the check fails.
                                int checksum = byte0;
                                for (int i6 = 0; i6 < 11; i6++) {
                                    checksum ^= bArr[checksumStart + i6] & 255;
                                }
                                if (checksum == 0) {
                                    z = true;
                                }
                                break;
                            }
                            AppLogger.instance.log("Incorrect index for record length", new Object[0]);
                        }
                    }
                }
                // Every failed path lands here with z still false, so the device record is left
                // unchanged.
                byte3 = 0L;
                byte0 = 0;
                byte1 = 0;
                byte2 = 0;
                break;
            }
            // For example, a top byte of 0x21 gives index 2, ExerciseBicycle, and 0xF0 gives 15,
            // which falls to NoDeviceType.
            if (z) {
                // The device type sits in the top four bits of the little-endian 32-bit value
                int typeIndex = (int) ((byte2 + byte3 + (byte0 + byte1)) / 268435456L);
                EquipmentType2 equipmentType2 = EquipmentType2.Treadmill;
                EquipmentType2 equipmentType22 = EquipmentType2.Steppers;
                EquipmentType2 equipmentType;
                switch (typeIndex) {
                    case 0:
                        equipmentType = equipmentType2;
                        break;
                    case 1:
                        equipmentType = EquipmentType2.EllipticalTrainer;
                        break;
                    case 2:
                        equipmentType = EquipmentType2.ExerciseBicycle;
                        break;
                    case 3:
                        equipmentType = EquipmentType2.Boat;
                        break;
                    case 4:
                        equipmentType = EquipmentType2.SpinningBike;
                        break;
                    case 5:
                        equipmentType = equipmentType22;
                        break;
                    case 6:
                        equipmentType = EquipmentType2.Rope;
                        break;
                    case 7:
                        equipmentType = EquipmentType2.FasciaGun;
                        break;
                    default:
                        equipmentType = EquipmentType2.NoDeviceType;
                        break;
                }
                // Treadmills and steppers get an ExtendedEquipmentState listener. Every other
                // type, NoDeviceType included, gets FitBicycleData.
                if (equipmentType == equipmentType2 || equipmentType == equipmentType22) {
                    bleDeviceRecord.listener = new ExtendedEquipmentState();
                } else {
                    bleDeviceRecord.listener = new FitBicycleData();
                }
                bleDeviceRecord.connection = equipmentType;
            }
        }
    }
}
