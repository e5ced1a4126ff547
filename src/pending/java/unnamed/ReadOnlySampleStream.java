/*
 * Stateless singleton stream that is always ready, skips nothing and ends on every read. It also
 * serves as an identity mapper for byte arrays and carries static index checks that throw with the
 * index and size in the message.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

import kotlin.jvm.JvmStatic;

public final class ReadOnlySampleStream implements ValueMapper, SampleReader {
    public static final ReadOnlySampleStream instance = new ReadOnlySampleStream();

    @Override
    public final Object apply(Object o) {
        // Throws ClassCastException for any non-null input that is not a byte[].
        return (byte[]) o;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int skipData(long position) {
        return 0;
    }

    // Reports end of stream on every read.
    @Override
    public final int readData(FormatInput formatInput, DecoderInputBuffer decoderInputBuffer, int flags) {
        decoderInputBuffer.b = 4;
        return -4;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @JvmStatic
    public static final void checkPositionIndex(int index, int size) {
        // Size itself is allowed here: with size 3, index 3 passes and index 4 throws.
        if (index >= 0 && index <= size) {
            return;
        }
        ChannelUtils.throwIndexError(ProtocolUtil.concat(index, "index: ", ", size: ", size));
    }

    @JvmStatic
    public static final void checkElementIndex(int index, int size) {
        // Size itself is excluded here: with size 3, index 3 throws.
        if (index >= 0 && index < size) {
            return;
        }
        ChannelUtils.throwIndexError(ProtocolUtil.concat(index, "index: ", ", size: ", size));
    }

    @JvmStatic
    public static final void checkRangeIndexes(int start, int end, int size) {
        // Bounds are checked before order: (0, 6, 5) fails on size, and (3, 2, 5) fails as
        // fromIndex > toIndex.
        if (start >= 0 && end <= size) {
            if (start <= end) {
                return;
            }
            RangeFailures.fail(ProtocolUtil.concat(start, "fromIndex: ", " > toIndex: ", end));
            return;
        }
        IndexFailures.fail(size, TextConcat.concat(start, end, "fromIndex: ", ", toIndex: ", ", size: "));
    }

}
