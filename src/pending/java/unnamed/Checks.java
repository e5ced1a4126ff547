/*
 * Static precondition helpers, bounds checks with formatted messages, and primitives for a compact
 * open hash table, plus a density factory and a flag supplier. Failing argument checks hand a
 * formatted message to ArgumentChecks, Logger2 or other error helpers, while the index checks
 * throw IndexOutOfBoundsException themselves. The hash helpers share one layout: a bucket table
 * whose element width depends on its size and which stores 1-based entry indices with 0 meaning
 * empty, and an entries array whose bits inside the mask hold the next link and whose bits outside
 * the mask hold the upper hash bits.
 */
package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class Checks implements FlagsSupplier {
    /**
     * Builds a density from the display density and the font scale. A scale found in
     * FontScaleTable uses that entry as its converter; otherwise a linear converter for the scale
     * is used.
     */
    public static final DensityWithConverter createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleEntry entry = FontScaleTable.find(fontScale);
        return new DensityWithConverter(
            context.getResources().getDisplayMetrics().density, fontScale,
            entry == null
                ? new LinearFontScaleConverter(fontScale) : entry);
    }

    /**
     * Builds the message for a failed bounds check. A negative index is reported first, then an
     * index larger than size; only a negative size falls through to ArgumentChecks.fail, after
     * which null is returned. Example: (7, 5, "index") gives "index (7) must not be greater than
     * size (5)".
     */
    public static String formatIndexMessage(int i, int i2, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, i);
        }
        if (i2 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, i, i2);
        }
        ArgumentChecks
            .fail(IntMessage.concatWithInt(i2, "negative size: "));
        return null;
    }

    /**
     * The checkArgument variants differ only in the values put into the template. The message is
     * formatted only when the condition is false.
     */
    public static void checkArgumentInt(int i, String str, boolean condition) {
        if (condition) {
            return;
        }
        ArgumentChecks.fail(MessageFormatter.format(str, Integer.valueOf(i)));
    }

    public static void checkArgumentLong(long j, String str, boolean condition) {
        if (condition) {
            return;
        }
        ArgumentChecks.fail(MessageFormatter.format(str, Long.valueOf(j)));
    }

    public static void checkArgumentInts(String str, int i, int i2, boolean condition) {
        if (condition) {
            return;
        }
        ArgumentChecks
            .fail(MessageFormatter.format(str, Integer.valueOf(i), Integer.valueOf(i2)));
    }

    public static void checkArgumentObject(String str, Object obj, boolean condition) {
        if (condition) {
            return;
        }
        ArgumentChecks.fail(MessageFormatter.format(str, obj));
    }

    public static void checkArgumentString(String str, boolean condition) {
        if (condition) {
            return;
        }
        ArgumentChecks.fail(str);
    }

    /**
     * A failed state check goes to Errors.throwIllegal with no message.
     */
    public static void checkState(boolean condition) {
        if (condition) {
            return;
        }
        Errors.throwIllegal();
    }

    public static void checkArgumentNumbers(boolean condition, String str, Number number, Number number2,
        Number number3) {
        if (condition) {
            return;
        }
        ArgumentChecks
            .fail(MessageFormatter.format(str, number, number2, number3));
    }

    public static void checkArgumentObjects(boolean condition, String str, Object obj, Serializable serializable) {
        if (condition) {
            return;
        }
        ArgumentChecks
            .fail(MessageFormatter.format(str, obj, serializable));
    }

    /**
     * Valid element indices run from 0 to size minus 1. Example: index 5 with size 3 throws "index
     * (5) must be less than size (3)", and index -1 is reported as negative before size is looked
     * at.
     */
    public static void checkElementIndex(int i, int i2) {
        String format;
        if (i >= 0 && i < i2) {
            return;
        }
        if (i >= 0) {
            if (i2 < 0) {
                ArgumentChecks
                    .fail(IntMessage.concatWithInt(i2, "negative size: "));
                return;
            }
            format = MessageFormatter.format("%s (%s) must be less than size (%s)",
                "index", i, i2);
        } else {
            format = MessageFormatter.format("%s (%s) must not be negative", "index", i);
        }
        throw new IndexOutOfBoundsException(format);
    }

    /**
     * This reports through ErrorLogger3 rather than throwing, and puts the second argument into
     * the message.
     */
    public static void checkNotNullMessage(Object obj, Object obj2, String str) {
        if (obj != null) {
            return;
        }
        ErrorLogger3.report(MessageFormatter.format(str, obj2));
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            // String.valueOf turns a null message into the text "null".
            throw new NullPointerException(String.valueOf(str));
        }
    }

    /**
     * A position index may equal size, unlike an element index, so index 3 with size 3 passes.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i >= 0 && i <= i2) {
            return;
        }
        IndexErrors.throwIndexError(formatIndexMessage(i, i2, "index"));
    }

    /**
     * The range [start, end] must lie within 0..size with start no greater than end. The message
     * names the first problem found: a bad start, then a bad end, then an end before the start.
     * Example: start 2, end 1, size 5 gives "end index (1) must not be less than start index (2)".
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException(
                (i >= 0 && i <= i3)
                    ? (i2 >= 0 && i2 <= i3)
                    ? MessageFormatter.format(
                    "end index (%s) must not be less than start index (%s)", Integer.valueOf(i2),
                    Integer.valueOf(i))
                    : formatIndexMessage(i2, i3, "end index")
                    : formatIndexMessage(i, i3, "start index"));
        }
    }

    /**
     * The Template variants report through Logger2 instead of ArgumentChecks.
     */
    public static void checkArgumentIntTemplate(int i, String str, boolean condition) {
        if (condition) {
            return;
        }
        Logger2.fail(
            MessageFormatter.format(str, Integer.valueOf(i)));
    }

    public static void checkArgumentObjectTemplate(String str, Object obj, boolean condition) {
        if (condition) {
            return;
        }
        Logger2.fail(MessageFormatter.format(str, obj));
    }

    public static void checkArgumentStringTemplate(String str, boolean condition) {
        if (condition) {
            return;
        }
        Logger2.fail(str);
    }

    public static void checkStateFlag(boolean condition) {
        if (condition) {
            return;
        }
        IllegalStateHandler.throwIllegalState();
    }

    // Picks the smallest element type that can address a table of the given power-of-two size.
    public static Object createHashArray(int i) {
        // Example: 512 passes the power-of-two test and becomes short[512], while 300 fails the
        // highestOneBit test.
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            ArgumentChecks
                .fail(IntMessage.concatWithInt(i, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        if (i <= 256) {
            return new byte[i];
        }
        if (i <= 65536) {
            return new short[i];
        }
        return new int[i];
    }

    /**
     * A continuation's existing handle is returned only when it is reusable. A continuation that
     * is not a holder gets a new handle built with 1; a holder whose handle is missing or not
     * reusable gets one built with 2.
     */
    public static final CancellableContinuationHandle getOrCreateCancellable(Continuation continuation) {
        if (!(continuation instanceof CancellableContinuationHolder)) {
            return new CancellableContinuationHandle<>(1, continuation);
        }
        CancellableContinuationHandle handle = ((CancellableContinuationHolder) continuation).getCancellable();
        if (handle != null) {
            if (!handle.isReusable()) {
                handle = null;
            }
            if (handle != null) {
                return handle;
            }
        }
        return new CancellableContinuationHandle<>(2, continuation);
    }

    // Takes the bits selected by the mask from i2 and all other bits from i.
    public static int mergeBits(int i, int i2, int i3) {
        // Example: i = 0x2D, i2 = 2 and mask 7 give (2 & 7) | (0x2D & ~7) = 2 | 0x28 = 0x2A, so
        // only the link bits change.
        return (i2 & i3) | (i & (~i3));
    }

    // Looks up the key (and value, if given) in the hash table and unlinks the found entry
    // from its bucket chain; returns the entry index or -1.
    public static int findEntryIndex(Object key, Object value, int mask, Object table,
        int[] entries, Object[] keys, Object[] values) {
        // The bucket is the hash's low bits. The bits above the mask are compared with each
        // entry's stored prefix so most full key comparisons are skipped. Example: mask 7 and hash
        // 0x2B give bucket 3 and prefix 0x28.
        int hashOf = HashHelper.hashOf(key);
        int bucket = hashOf & mask;
        int readTableEntry = readTableEntry(bucket, table);
        if (readTableEntry != 0) {
            int hashMask = ~mask;
            int hashPrefix = hashOf & hashMask;
            int previous = -1;
            while (true) {
                // Table and link values are 1-based so that 0 can mean empty or end of chain;
                // subtracting 1 gives the array index.
                readTableEntry--;
                int entry = entries[readTableEntry];
                // A null values array means entries are matched on the key alone.
                if ((entry & hashMask) == hashPrefix && EqualityUtil.areEqual(key, keys[readTableEntry])
                    && (values == null || EqualityUtil.areEqual(value, values[readTableEntry]))) {
                    int next = entry & mask;
                    // Removing the chain head rewrites the bucket slot. Otherwise the
                    // predecessor's link bits are replaced and its hash prefix is kept.
                    if (previous == -1) {
                        writeTableEntry(bucket, next, table);
                        return readTableEntry;
                    }
                    entries[previous] = mergeBits(entries[previous], next, mask);
                    return readTableEntry;
                }
                int next = entry & mask;
                // A link of 0 ends the chain without a match.
                if (next == 0) {
                    return -1;
                }
                previous = readTableEntry;
                readTableEntry = next;
            }
        }
        return -1;
    }

    public static int readTableEntry(int i, Object obj) {
        if (obj instanceof byte[]) {
            // Masking reads byte and short slots as unsigned, so stored values up to 255 or 65535
            // come back positive.
            return ((byte[]) obj)[i] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    /**
     * The narrowing casts keep only the low 8 or 16 bits, so callers must keep values within the
     * element width.
     */
    public static void writeTableEntry(int i, int i2, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    @Override
    public Object get() {
        List entries = FlagLists.entries;
        // Returns the registry's current flag value narrowed to int and boxed.
        return (int) FlagsRegistry.INSTANCE.get().flagValue();
    }
}
