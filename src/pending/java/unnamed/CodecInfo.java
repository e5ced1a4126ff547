/*
 * Builds a codec string from a profile and level packed into a byte record; parse picks a
 * four-letter prefix by profile, returns null for unknown profiles, and uses ".0" or "."
 * separators so values below 10 get a leading zero.
 */
package unnamed;

public final class CodecInfo {
    public final String codec;

    public CodecInfo(String str) {
        this.codec = str;
    }

    // Builds the codec string from the profile and level read after the first two bytes.
    public static CodecInfo parse(ParsableByteArray parsableByteArray) {
        parsableByteArray.skipBytes(2);
        int readUnsignedByte = parsableByteArray.readUnsignedByte();
        int i = readUnsignedByte >> 1;
        int readUnsignedByte2 = parsableByteArray.readUnsignedByte() >> 3;
        // Level takes the third byte's top five bits plus the second byte's low bit as bit 5, so
        // it spans 0 to 63; bytes 0x0E, 0x30 give profile 7, level 6.
        int i2 = (readUnsignedByte2 & 31) | ((readUnsignedByte & 1) << 5);
        // Any profile other than 4, 5, 7, 8, 9 or 10 leaves str null and parse returns null.
        String str = i == 4 ? "dvhe" : i == 5 ? "dvhe" : i == 7 ? "dvhe" : i == 8 ? "dvhe" : i == 9 ? "dvav" : i == 10 ? "dav1" : null;
        if (str == null) {
            return null;
        }
        String codec = StringBuilderFinisher.appendNumber(i2, i2 < 10 ? ".0" : ".",
                StringBuilderFactory.create(str).append(i < 10 ? ".0" : ".").append(i));
        return new CodecInfo(codec);
    }
}
