/*
 * Stores a growable sequence of bits packed 32 to an int, with bit i in words[i / 32] at position
 * i % 32, lowest position first. append and appendBits grow storage through ensureCapacity, which
 * over-allocates, so words usually holds more bits than size counts. get, set, nextSetBit,
 * nextClearBit and isRangeClear address single positions or ranges, and reverse flips the order of
 * the first size bits in place. equals and hashCode use Arrays over the whole words array, so
 * vectors whose first size bits match but whose word arrays differ in length compare unequal.
 */
package unnamed;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public static final int[] EMPTY_WORDS = new int[0];
    /**
     * Count of bits in use; positions at or past size are spare capacity.
     */
    public int size;
    public int[] words;

    public BitVector(final int size) {
        this.size = size;
        // Rounds up to whole words: size 33 gives (33 + 31) / 32 = 2 words.
        this.words = new int[((size + 31) / 32)];
    }

    /**
     * Writes the new bit at position size and then advances size; a false bit writes nothing and
     * only advances size.
     */
    public final void append(boolean bit) {
        this.ensureCapacity(this.size + 1);
        if (bit) {
            this.words[this.size / 32] |= (1 << (this.size & 31));
        }
        ++this.size;
    }

    /**
     * Appends the low numBits of value, highest of them first: value 6 (binary 110) with numBits 3
     * appends true, true, false. A count outside 0..32 goes to DeepLinkErrorLogger.report and
     * appends nothing.
     */
    public final void appendBits(final int value, final int numBits) {
        if (numBits >= 0) {
            if (numBits <= 32) {
                int nextSize = this.size;
                this.ensureCapacity(nextSize + numBits);

                int bit;
                for (bit = numBits - 1; bit >= 0; --bit) {
                    if ((value & (1 << bit)) != 0) {
                        this.words[nextSize / 32] |= 1 << (nextSize & 31);
                    }
                    ++nextSize;
                }

                this.size = nextSize;
                return;
            }
        }

        DeepLinkErrorLogger.report("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(final int size) {
        if (size > this.words.length * 32) {
            // Allocates about size / 0.75 bits, rounded up to whole words: size 40 gives
            // ceil(53.33) = 54 bits, so (54 + 31) / 32 = 2 words.
            int[] newWords = new int[(((int) Math.ceil((float)size / 0.75f) + 31) / 32)];
            System.arraycopy(this.words, 0, newWords, 0, this.words.length);
            this.words = newWords;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        int size = this.size;
        // Cloning the array keeps later writes to the copy from reaching this vector.
        int[] words = this.words.clone();
        final BitVector copy = new BitVector(0, 0);
        copy.words = words;
        copy.size = size;
        return copy;
    }

    public final boolean get(final int index) {
        // Checks only the array bounds, not size, so an index inside capacity but past size reads
        // a spare bit.
        return (1 << (index & 31) & this.words[index / 32]) != 0;
    }

    /**
     * Returns the first set position at or after index, or size when there is none; results are
     * clamped to size so set bits in spare capacity are ignored.
     */
    public final int nextSetBit(int index) {
        final int size = this.size;
        if (index >= size) {
            return size;
        }

        int i = index / 32;

        // -(1 << b) keeps bits b..31, which drops positions before index in the first word: index
        // 37 gives b = 5 and searches 37..63 of word 1 first.
        int word = -(1 << (index & 31)) & this.words[i];
        while (true) {
            if (word != 0) {
                return Math.min(Integer.numberOfTrailingZeros(word) + i * 32, this.size);
            }

            ++i;
            if (i == this.words.length) {
                break;
            }

            word = this.words[i];
        }

        return this.size;
    }

    public final int nextClearBit(int index) {
        final int size = this.size;
        if (index >= size) {
            return size;
        }

        int i = index / 32;

        // Inverting the word turns clear bits into set bits, so the search then works like
        // nextSetBit, again clamped to size.
        int mask = -(1 << (index & 31)) & ~this.words[i];
        for (; mask == 0; mask = ~this.words[i]) {
            ++i;
            if (i == this.words.length) {
                return this.size;
            }
        }

        return Math.min(Integer.numberOfTrailingZeros(mask) + i * 32, this.size);
    }

    public final int byteLength() {
        // Rounds up to whole bytes: 9 bits give 2.
        return (this.size + 7) / 8;
    }

    @Override
    public final boolean equals(Object anObject) {
        if (!(anObject instanceof BitVector)) {
            return false;
        }
        BitVector bitvec = (BitVector) anObject;
        return this.size == bitvec.size && Arrays.equals(this.words, bitvec.words);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.size * 31;
        return hashCode + Arrays.hashCode(this.words);
    }

    public final boolean isRangeClear(int startIndex, int endIndex) {
        // Bad bounds go to Errors.throwIllegal; the false return is reached only if that call
        // returns.
        if (endIndex < startIndex || startIndex < 0 || endIndex > this.size) {
            Errors.throwIllegal();
            return false;
        }

        if (endIndex == startIndex) {
            return true;
        }

        // From here on endIndex is inclusive.
        endIndex = endIndex - 1;

        final int firstWord = startIndex / 32;
        final int lastWord = endIndex / 32;

        for (int i = firstWord; i <= lastWord; ++i) {
            final int firstBit = i > firstWord ? 0 : (startIndex & 31);
            final int lastBit = i >= lastWord ? (endIndex & 31) : 31;
            // Sets bits firstBit..lastBit: firstBit 2 and lastBit 4 give 32 - 4 = 28 (binary
            // 11100). With lastBit 31, 2 << 31 wraps to 0, and 0 - (1 << firstBit) still has bits
            // firstBit..31 set.
            final int mask = (2 << lastBit) - (1 << firstBit);
            if ((this.words[i] & mask) != 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Reversing each word and storing the words in opposite order puts the size bits at the top of
     * wordCount * 32 bits. The shift loop then moves everything down by the unused tail, so
     * position 0 gets the old bit at size - 1.
     */
    public final void reverse() {
        final int[] result = new int[this.words.length];

        // Gives at least one word: size 0 yields (-1) / 32 + 1 = 1.
        int wordCount = (this.size - 1) / 32 + 1;
        for (int i = 0; i < wordCount; ++i) {
            result[wordCount - 1 - i] = Integer.reverse(this.words[i]);
        }

        final int size = this.size;
        final int totalBits = wordCount * 32;
        if (size != totalBits) {
            final int shift = totalBits - size;
            // Each output word joins the high bits of result[i - 1], shifted down, with the low
            // bits of result[i], shifted up. For size 40, shift is 24, so word 0 takes 8 bits from
            // result[0] and 24 bits from result[1].
            int carry = result[0] >>> shift;
            for (int i = 1; i < wordCount; ++i) {
                final int current = result[i];
                carry |= current << 32 - shift;
                result[i - 1] = carry;
                carry = current >>> shift;
            }
            result[wordCount - 1] = carry;
        }

        this.words = result;
    }

    public final void set(final int index) {
        // Neither grows words nor changes size.
        this.words[index / 32] |= 1 << (index & 31);
    }

    @Override
    public final String toString() {
        int size = this.size;
        // Writes a space before every group of 8 bits, then X for set and . for clear. A 10-bit
        // vector with only bit 0 set prints " X....... ..".
        final StringBuilder builder = new StringBuilder(((size / 8 + size) + 1));
        for (int i = 0; i < this.size; ++i) {
            if ((i & 7) == 0) {
                builder.append(' ');
            }

            builder.append(get(i) ? 'X' : '.');
        }

        return builder.toString();
    }

    /**
     * Shares the empty EMPTY_WORDS array; the first append replaces it, because ensureCapacity(1)
     * exceeds 0 bits.
     */
    public BitVector() {
        size = 0;
        words = EMPTY_WORDS;
    }

    // Leaves both fields unset; clone() fills them in.
    public BitVector(int first, int second) {}
}
