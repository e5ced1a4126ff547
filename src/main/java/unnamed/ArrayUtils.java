package unnamed;

import kotlin.collections.ArraysKt;

/**
 * Array copies in the forms the callers use, handed on to the Kotlin standard library's copyInto.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * copyInto with defaults: bit 1 of mask drops destinationOffset to 0, bit 2 starts at 0 (always
     * the case here), bit 3 ends at the source's end instead of endIndex.
     */
    public static void copyWithDefaults(int destinationOffset, int endIndex, int mask, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0,
                (mask & 8) != 0 ? source.length : endIndex);
    }

    public static void copyRange(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** The int[] form of copyWithDefaults. */
    public static void copyInts(int destinationOffset, int endIndex, int mask, int[] source, int[] destination) {
        ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0,
                (mask & 8) != 0 ? source.length : endIndex);
    }

    /** The int[] form of copyRange. */
    public static void copyWithin(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
