/*
 * Text-boundary helpers that prefer emoji boundaries from a ready EmojiCompat and otherwise fall
 * back to a character BreakIterator. Alongside them are a float-and-flags packer, a little-endian
 * device status parser, and a static content holder and lock built once at class load.
 */
package unnamed;

import android.text.Spanned;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiProcessor;

import java.text.BreakIterator;

public final class EmojiSupport2 {
    public static EmojiSupport2 instance;
    public static final ComposableLambdaHolder content;
    public static final Object lock;

    static {
        DefaultContent defaultContent = new DefaultContent();
        content = new ComposableLambdaHolder(defaultContent, false, -263790420);
        lock = new Object();
    }

    // Packs the float into the high 32 bits and the two flags into the low bits
    public static final long packFlags(float value, boolean first, boolean second) {
        // Example: value 1.0f with first true and second false gives 0x3F80000000000001. The &
        // 0xffffffffL keeps the flags within the low word.
        return ((first ? 1L : 0L) | (second ? 2L : 0L)) & 0xffffffffL | (long) Float.floatToRawIntBits(value) << 32;
    }

    /**
     * Returns the end offset of an emoji found at offset; if none is found, returns the next
     * character boundary from BreakIterator.following. That boundary is BreakIterator.DONE (-1) at
     * the end, and it throws IllegalArgumentException for an offset outside the text.
     */
    public static final int followingBoundary(int offset, String text) {
        EmojiCompat emojiCompat = loadedEmojiCompat();
        Integer end = null;
        if (emojiCompat != null) {
            if ((emojiCompat.c() != 1 ? 0 : 1) == 0) {
                StateChecks.fail("Not initialized yet");
                return 0;
            }
            Checks.notNull(text, "charSequence cannot be null");
            EmojiProcessor processor = emojiCompat.e.b;
            processor.getClass();
            int spanEnd;
            lookup: {
                // Only offsets inside the text are looked up. Any other offset gives -1, which
                // sends the call to the BreakIterator fallback.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpanMark[] spans = spanned.getSpans(offset, offset + 1, EmojiSpanMark.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break lookup;
                        }
                    }
                    // The window handed over is clamped to the text, 16 chars on each side of the
                    // offset. For example, offset 5 in a 40-char text passes 0 and 21.
                    spanEnd = processor.c(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiProcessor.c(offset)).c;
                } else {
                    spanEnd = -1;
                }
            }
            Integer boxedEnd = spanEnd;
            // A result of -1 leaves end null, so the BreakIterator result is returned instead.
            if (spanEnd != -1) {
                end = boxedEnd;
            }
        }
        if (end != null) {
            return end;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Mirrors followingBoundary, but the emoji lookup uses offset - 1 clamped to 0. If that lookup
     * gives -1 or EmojiCompat is not ready, BreakIterator.preceding decides, returning DONE (-1)
     * at the start of the text.
     */
    public static final int precedingBoundary(int offset, String text) {
        EmojiCompat emojiCompat = loadedEmojiCompat();
        Integer start = null;
        if (emojiCompat != null) {
            Integer emojiStart = emojiCompat.b(Math.max(0, offset - 1), text);
            if (emojiStart.intValue() != -1) {
                start = emojiStart;
            }
        }
        if (start != null) {
            return start;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    /**
     * Returns the EmojiCompat instance only when both state checks pass. Null tells callers to use
     * BreakIterator instead.
     */
    public static final EmojiCompat loadedEmojiCompat() {
        if (EmojiCompat.d()) {
            EmojiCompat emojiCompat = EmojiCompat.a();
            if (emojiCompat.c() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * Copies fields from a frame of at least 13 bytes into the holder's status; shorter arrays
     * throw ArrayIndexOutOfBoundsException, and bytes 0 and 1 are not read. A null holder or
     * status leaves everything unchanged.
     */
    public static void parseStatus(DeviceStatusHolder holder, byte[] bytes) {
        if (holder != null) {
            DeviceStatus status = holder.status;
            if (status != null) {
                int headerByte = bytes[2] & 0xff;
                // flagByte stays a signed byte, so a raw value above 127 is stored negative,
                // unlike the other fields, which are 0-255 or 0-65535.
                byte flagByte = (byte) (bytes[3] & 0xff);
                // Words are little-endian, low byte first: bytes 0x34 then 0x12 give 0x1234, which
                // is 4660.
                int firstWord = (bytes[4] & 0xff) + ((bytes[5] & 0xff) << 8);
                int secondLow = bytes[6] & 0xff;
                int secondWord = (bytes[7] & 0xff) * 256 + secondLow;
                int thirdLow = bytes[8] & 0xff;
                int thirdWord = (bytes[9] & 0xff) * 256 + thirdLow;
                int fourthLow = bytes[10] & 0xff;
                int fourthWord = (bytes[11] & 0xff) * 256 + fourthLow;
                int lastByte = bytes[12] & 0xff;
                status.headerByte = headerByte;
                status.flagByte = flagByte;
                status.secondWord = secondWord;
                status.firstWord = firstWord;
                status.thirdWord = thirdWord;
                status.fourthWord = fourthWord;
                status.lastByte = lastByte;
                return;
            }
        }
    }
}
