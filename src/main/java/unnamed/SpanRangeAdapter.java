/*
 * Adapts an IndexedRange2 to ItemRange, forwarding index, offset and size on each call.
 */
package unnamed;

public final class SpanRangeAdapter extends ItemRange {
    public final IndexedRange2 span;

    public SpanRangeAdapter(IndexedRange2 indexedRange2) {
        // Calling getClass forces a NullPointerException on a null argument.
        indexedRange2.getClass();
        this.span = indexedRange2;
    }

    @Override
    public final int index() {
        return this.span.getIndex();
    }

    @Override
    public final int offset() {
        return this.span.getOffset();
    }

    @Override
    public final int size() {
        return this.span.getSize();
    }
}
