/*
 * Builds the list of item indices to keep: the keyed items whose current index lies outside the
 * visible range but still inside the item count, followed by every index of that range in
 * ascending order. The range runs from the smallest start to the largest end across all
 * IndexRanges, capped at the last item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.collection.MutableVector;

public final class LazyListIndicesKt {

    public static final List<Integer> collectVisibleIndices(ScrollItemProvider itemProvider, KeyedItems keyedItems, IndexRanges indexRanges) {
        MutableVector<IndexRanges.IndexRange> ranges = indexRanges.list;
        // The early return happens only when there are neither ranges nor keyed items; otherwise a
        // fresh ArrayList is built.
        if (!(ranges.size != 0) && keyedItems.items.isEmpty()) {
            return EmptyList.b;
        } else {
            ArrayList<Integer> result = new ArrayList<>();
            IntProgression range;
            if (indexRanges.list.size != 0) {
                int size$iv = ranges.size;
                if (size$iv == 0) {
                    ExceptionThrowingCanceller.throwNoSuchElement("MutableVector is empty.");
                    return null;
                }
                Object[] arr = ranges.content;
                // Ranges may overlap or be unordered, so every entry is scanned to find the
                // smallest start.
                int minValue$iv = ((IndexRanges.IndexRange) arr[0]).start;
                for (int i = 0; i < size$iv; i++) {
                    int value$iv = ((IndexRanges.IndexRange) arr[i]).start;
                    if (value$iv < minValue$iv) {
                        minValue$iv = value$iv;
                    }
                }
                int minVisibleIndex = minValue$iv;
                if (minVisibleIndex < 0) {
                    Preconditions7.checkNotNegative("negative minIndex");
                }

                size$iv = ranges.size;
                if (size$iv == 0) {
                    ExceptionThrowingCanceller.throwNoSuchElement("MutableVector is empty.");
                    return null;
                }
                arr = ranges.content;
                int maxValue$iv = ((IndexRanges.IndexRange) arr[0]).end;
                for (int i = 0; i < size$iv; i++) {
                    int value$iv = ((IndexRanges.IndexRange) arr[i]).end;
                    if (value$iv > maxValue$iv) {
                        maxValue$iv = value$iv;
                    }
                }
                int last = maxValue$iv;
                // The upper end is capped at the last existing item. For example, ranges 2..5 and
                // 4..9 with 8 items give a minimum of 2 and a bound of min(9, 7) = 7.
                int maxVisibleIndex = Math.min(last, itemProvider.getItemCount() - 1);

                range = new IntRange(minVisibleIndex, maxVisibleIndex, 1);
            } else {
                range = IntRange.g;
            }

            int size = keyedItems.items.size();
            for (int index = 0; index < size; ++index) {
                KeyedItems.KeyedItem element$iv = (KeyedItems.KeyedItem) keyedItems.get(index);
                Object key = element$iv.getKey();
                // The index tested below is the one KeyIndexFinder.findIndex returns for the
                // stored index, the provider and the key, not the stored index itself.
                int itemIndex = KeyIndexFinder.findIndex(element$iv.getIndex(), itemProvider, key);
                int rangeFirst = range.b;
                // Keep indices outside the visible range that still point at an existing item
                if ((itemIndex > range.c || rangeFirst > itemIndex) && itemIndex >= 0 && itemIndex < itemProvider.getItemCount()) {
                    // These indices come before the range in keyed-item order and are not
                    // deduplicated, so two keyed items that resolve to the same index both add it.
                    result.add(itemIndex);
                }
            }

            int first = range.b;
            int lastIndex = range.c;
            // Every index from range.b through range.c is appended, and nothing is added when
            // range.b exceeds range.c. The equality check ends the loop before first++ could
            // overflow at Integer.MAX_VALUE.
            if (first <= lastIndex) {
                while (true) {
                    result.add(first);
                    if (first == lastIndex) {
                        return result;
                    }
                    first++;
                }
            }

            return result;
        }
    }
}
