/*
 * Static helpers for swipe direction and text sniffing, plus a ValueSupplier9 that delegates to
 * another supplier. readSwipeOffset picks one axis out of a packed offset, and
 * isSwipeBeyondThreshold combines that offset or a direction with the layout's reverse flag.
 * isPrintableText checks whether the start of a buffer looks like text.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public final class SwipeTextUtils implements ValueSupplier9 {

    public static final float readSwipeOffset(FlingState flingState) {
        // The packed long holds the horizontal value in the high 32 bits and the vertical one in the low 32 bits
        if (flingState.getLayoutInfo().getOrientation() == ggg.Horizontal) {
            return Float.intBitsToFloat((int) (flingState.getPackedOffset() >> 32));
        } else {
            return Float.intBitsToFloat((int) (flingState.getPackedOffset() & 0xFFFFFFFFL));
        }
    }

    public static final boolean isPrintableText(Buffer2 buffer) {
        buffer.getClass();
        try {
            Buffer2 prefix = new Buffer2();
            long byteCount = buffer.size;
            // Only a prefix of up to 64 bytes is copied, and the reads below come from that copy,
            // not from the caller's buffer. A 10-byte buffer copies all 10 bytes; a 500-byte one
            // copies the first 64.
            long maxBytes = byteCount <= 64 ? byteCount : 64;
            buffer.copyTo(prefix, 0L, maxBytes);

            // At most 16 code points are checked. An empty buffer skips the loop and counts as
            // text.
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                // Whitespace controls such as tab or newline pass; any other control character
                // marks the data as not text.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static final boolean isSwipeBeyondThreshold(FlingState event, float direction) {
        boolean isRightToLeft;
        boolean swipeRightward;

        isRightToLeft = event.getLayoutInfo().getReverseLayout();

        if (event.useDelta()) {
            swipeRightward = -direction > 0;
        } else {
            swipeRightward = readSwipeOffset(event) > 0;
        }

        // True when the swipe sense matches the reverse flag: rightward with a reversed layout, or
        // not rightward with a normal one. Example: a normal layout with offset -3 is not
        // rightward, so the result is true.
        return (swipeRightward && isRightToLeft) || (!swipeRightward && !isRightToLeft);
    }

    @Override
    public Object resolveService() {
        // Reads ExperimentFlags.ENTRIES, then returns whatever the supplier currently held in
        // FlagSupplierHolder resolves.
        List flags = ExperimentFlags.ENTRIES;
        return FlagSupplierHolder.supplier.get().resolveService();
    }
}
