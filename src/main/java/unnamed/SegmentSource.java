package unnamed;

import java.util.List;

public interface SegmentSource {
    SegmentList segmentList();

    /**
     * The shown items and the count of all items.
     */
    interface SegmentList {
        List<IndexedRange> items();

        int size();
    }
}
