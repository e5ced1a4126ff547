package unnamed;

import java.util.Objects;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class CharReplacementMap extends StringTransformer {
    public final char[][] replacements;
    public final int mapSize;
    public final char minChar;
    public final char maxChar;

    public CharReplacementMap(Map replacementMap, char safeMax) {
        char[][] emptyArrays = EmptyCharArrays.emptyCharArrays;
        replacementMap.getClass();

        char[][] table;
        if (replacementMap.isEmpty()) {
            table = EmptyCharArrays.emptyCharArrays;
        } else {
            table = new char[((Character) Collections.max(replacementMap.keySet())).charValue() + 1][];
            for (Character character : (Set<Character>) replacementMap.keySet()) {
                table[character.charValue()] = ((String) replacementMap.get(character)).toCharArray();
            }
        }

        this.replacements = table;
        this.mapSize = table.length;
        char lowest = 0;
        if (safeMax < '\u0000') {
            safeMax = 0;
            lowest = 65535;
        }

        this.minChar = lowest;
        this.maxChar = safeMax;
    }

    @Override
    public final String transform(String input) {
        input.getClass();
        for (int index = 0; index < input.length(); index++) {
            char c = input.charAt(index);
            if (c < this.mapSize && this.replacements[c] != null || c > this.maxChar || c < this.minChar) {
                return transform(input, index);
            }
        }
        return input;
    }

    // Copies the input into a buffer, substituting mapped characters from startIndex on
    private String transform(String str, int startIndex) {
        int length = str.length();
        char[] buffer = CharBuffers.threadBuffer.get();
        Objects.requireNonNull(buffer);
        int bufferLength = buffer.length;
        int unescapedStart = 0;
        int i = 0;

        for (int charIndex = startIndex; charIndex < length; ++charIndex) {
            char c = str.charAt(charIndex);
            char[] replacement = null;
            if (c < this.mapSize) {
                replacement = this.replacements[c];
            }

            if (replacement != null) {
                int replacementLength = replacement.length;
                int inputLength = charIndex - unescapedStart;
                int copiedEnd = i + inputLength;
                int requiredCapacity = copiedEnd + replacementLength;
                if (bufferLength < requiredCapacity) {
                    bufferLength = requiredCapacity + (length - charIndex) * 2;
                    if (bufferLength < 0) {
                        AssertionErrorHandler.fail("Cannot increase internal buffer any further");
                        return null;
                    }

                    char[] newBuffer = new char[bufferLength];
                    if (i > 0) {
                        System.arraycopy(buffer, 0, newBuffer, 0, i);
                    }

                    buffer = newBuffer;
                }

                if (inputLength > 0) {
                    str.getChars(unescapedStart, charIndex, buffer, i);
                    i = copiedEnd;
                }

                if (replacementLength > 0) {
                    System.arraycopy(replacement, 0, buffer, i, replacementLength);
                    i += replacementLength;
                }

                unescapedStart = charIndex + 1;
            }
        }

        int remaining = length - unescapedStart;
        if (remaining > 0) {
            int newLength = i + remaining;
            if (bufferLength < newLength) {
                if (newLength < 0) {
                    AssertionErrorHandler.fail("Cannot increase internal buffer any further");
                    return null;
                }

                char[] newBuffer = new char[newLength];
                if (i > 0) {
                    System.arraycopy(buffer, 0, newBuffer, 0, i);
                }

                buffer = newBuffer;
            }

            str.getChars(unescapedStart, length, buffer, i);
            i = newLength;
        }

        return new String(buffer, 0, i);
    }
}
