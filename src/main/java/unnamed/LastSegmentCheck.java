package unnamed;

import kotlin.jvm.functions.Function0;

public final class LastSegmentCheck implements Function0 {
    public final SegmentSource source;
    public final int offset;

    public LastSegmentCheck(SegmentSource segmentSource, int offset) {
        this.source = segmentSource;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        SegmentSource source = this.source;
        // E.g. 10 items and offset 2: true once the last shown index is 7 or more.
        IndexedRange last = CollectionUtils.lastOrNull(source.segmentList().items());
        // True when nothing is shown or the last shown item is within offset of the end
        return Boolean.valueOf(last == null || last.getIndex() >= source.segmentList().size() - 1 - this.offset);
    }
}
