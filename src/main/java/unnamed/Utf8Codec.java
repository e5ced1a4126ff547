/*
 * Encodes a String as UTF-8 into a caller-supplied byte range, and checks whether a byte range is
 * well-formed UTF-8. encodeUtf8 copies a leading ASCII run directly, then writes one to four bytes
 * per character. On an unpaired surrogate it re-encodes the whole string with String.getBytes.
 * isValidUtf8 skips an ASCII prefix, then checks each multi-byte sequence against lead-byte and
 * continuation-byte ranges. The two methods share no state.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Codec {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int value = MemoryConstants.ZERO;
    }

    /**
     * Returns the index just past the last byte written; capacity is the number of bytes usable
     * from offset. Example: "hé" at offset 0 writes 'h', then 0xC3 0xA9 for 'é', and returns 3.
     */
    public static int encodeUtf8(String str, byte[] out, int offset, int capacity) {
        int length = str.length();
        int limit = offset + capacity;
        int charIndex = 0;
        // ASCII fast path
        while (charIndex < length) {
            int position = charIndex + offset;
            if (position >= limit || str.charAt(charIndex) >= 128) {
                break;
            }
            out[position] = (byte) str.charAt(charIndex);
            charIndex++;
        }
        // An all-ASCII string that fit returns here without entering the general loop.
        if (charIndex == length) {
            return offset + length;
        }
        // Resumes at the character that stopped the fast path; subsetIndex is always the next free
        // output position.
        int subsetIndex = offset + charIndex;
        for (; charIndex < length; charIndex++) {
            char charAt = str.charAt(charIndex);
            if (charAt < 128 && subsetIndex < limit) {
                out[subsetIndex] = (byte) charAt;
                subsetIndex++;
            } else if (charAt < 2048 && subsetIndex <= limit - 2) {
                // As a byte, 960 leaves the 0xC0 lead bits; '?' is char 63, so the mask keeps the
                // low six bits for the continuation byte.
                out[subsetIndex] = (byte) ((charAt >>> 6) | 960);
                out[subsetIndex + 1] = (byte) ((charAt & '?') | 128);
                subsetIndex += 2;
            } else if ((charAt >= 55296 && charAt <= 57343) || subsetIndex > limit - 3) {
                // With fewer than four bytes left, only an unpaired surrogate takes the fallback;
                // every other case does not fit and throws.
                if (subsetIndex > limit - 4) {
                    if (charAt >= 55296 && charAt <= 57343) {
                        charIndex++;
                        if (charIndex == str.length() || !Character.isSurrogatePair(charAt, str.charAt(charIndex))) {
                            // Unpaired surrogate: encode the whole string with the platform encoder instead
                            byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                            int length2 = bytes.length;
                            if (length2 > capacity) {
                                throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                            }
                            System.arraycopy(bytes, 0, out, offset, length2);
                            return offset + length2;
                        }
                    }
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                charIndex++;
                if (charIndex != str.length()) {
                    char charAt2 = str.charAt(charIndex);
                    if (Character.isSurrogatePair(charAt, charAt2)) {
                        // Example: the pair D83D DE00 gives code point 0x1F600, written as F0 9F
                        // 98 80.
                        int codePoint = Character.toCodePoint(charAt, charAt2);
                        out[subsetIndex] = (byte) ((codePoint >>> 18) | 240);
                        out[subsetIndex + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        out[subsetIndex + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        out[subsetIndex + 3] = (byte) ((codePoint & 63) | 128);
                        subsetIndex += 4;
                        continue;
                    }
                }
                // A surrogate at the end of the string or without its partner also falls back to
                // the whole-string encoder.
                byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                int length2 = bytes.length;
                if (length2 > capacity) {
                    throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
                }
                System.arraycopy(bytes, 0, out, offset, length2);
                return offset + length2;
            } else {
                // As a byte, 480 leaves the 0xE0 lead bits; e.g. U+20AC is written as E2 82 AC.
                out[subsetIndex] = (byte) ((charAt >>> 12) | 480);
                out[subsetIndex + 1] = (byte) (((charAt >>> 6) & 63) | 128);
                out[subsetIndex + 2] = (byte) ((charAt & '?') | 128);
                subsetIndex += 3;
            }
        }
        return subsetIndex;
    }

    /**
     * Checks bytes[index, limit); an empty range returns true. Java bytes are signed, so a
     * negative value has its high bit set.
     */
    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return true;
        }
        while (index < limit) {
            int next = index + 1;
            int lead = bytes[index];
            if (lead >= 0) {
                index = next;
            } else if (lead < -32) {
                if (next >= limit) {
                    return false;
                }
                // Two-byte sequences: leads below -62 (continuation bytes and the overlong C0/C1)
                // are rejected, as is a second byte above -65, which lies outside 0x80..0xBF.
                if (lead < -62 || bytes[next] > -65) {
                    return false;
                }
                index += 2;
            } else if (lead < -16) {
                if (next >= limit - 1) {
                    return false;
                }
                int thirdIndex = index + 2;
                int second = bytes[next];
                // Three-byte sequences: lead E0 (-32) needs a second byte of at least A0 (-96) to
                // exclude overlongs; lead ED (-19) needs it below A0 to exclude surrogate code
                // points.
                if (second > -65 || (lead == -32 && second < -96)) {
                    return false;
                }
                if ((lead == -19 && second >= -96) || bytes[thirdIndex] > -65) {
                    return false;
                }
                index += 3;
            } else if (next >= limit - 2) {
                return false;
            } else {
                int thirdIndex = index + 2;
                int second = bytes[next];
                // lead << 28 maps F0..F4 to 0, 2^28, 2^29, 3*2^28 and 2^30, and second+112 lies in
                // -16..47. Only sums in [0, 2^30) pass: F0 needs second 90..BF, F4 needs 80..8F,
                // and F5 and above fail.
                if (second <= -65 && (((lead << 28) + (second + 112)) >> 30) == 0) {
                    int fourthIndex = index + 3;
                    if (bytes[thirdIndex] > -65) {
                        return false;
                    }
                    index += 4;
                    if (bytes[fourthIndex] > -65) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }
}
