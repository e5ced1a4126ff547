/*
 * Scroll helper over a lazy list's layout info. It reports whether content extends past the start
 * or end of the viewport, turns an item index into a scroll offset and estimates the average item
 * size. Visible items use their measured offsets; for items off screen, getOffsetForIndex
 * extrapolates from the first visible item using getAverageItemSize. sizeProvider's value is
 * subtracted from every offset, and firstVisibleOffset is subtracted from the viewport end to give
 * the scroll range.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.TransformingSequence$iterator$1;

public final class LazyItemScrollState extends LazyScrollState {
    public final IconSource listState;
    public final Function2<LazyScrollState, ScrollItemInfo, Integer> sizeProvider;
    public final MutableState firstVisibleOffset;
    public final ValueSource visibleItemInfo;

    public LazyItemScrollState(IconSource iconSource, Function2 function2) {
        super();
        iconSource.getClass();
        function2.getClass();
        this.listState = iconSource;
        this.sizeProvider = function2;
        // firstVisibleOffset starts from 0; visibleItemInfo is built from FirstVisibleItemLambda,
        // and getFirstVisibleItem reads it.
        this.firstVisibleOffset = androidx.compose.runtime.i.g(0);
        this.visibleItemInfo = androidx.compose.runtime.i.e(new FirstVisibleItemLambda(this));
    }

    @Override
    public final int getScrollRange() {
        // For example, a viewport end of 1000 with firstVisibleOffset 40 gives 960.
        return this.listState.getLayoutInfo().getViewportEndOffset() - ((Number)((BooleanState)this.firstVisibleOffset).getValue()).intValue();
    }

    @Override
    public final int getItemCount() {
        return this.listState.getLayoutInfo().getTotalItemsCount();
    }

    public final boolean isAtEnd() {
        IndexedRange2 lastItem = CollectionUtils.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
        if (lastItem != null) {
            int index = lastItem.getIndex();
            // With 10 items and the last visible item at index 9, offset 900 and size 80, its end
            // is 980, which exceeds a range of 960, so the method returns true. It returns false
            // only when the final item is visible and fits within the range.
            boolean bl = index >= this.listState.getLayoutInfo().getTotalItemsCount() - 1 && lastItem.getOffset() + lastItem.getSize() <= this.getScrollRange();
            return (!bl);
        }
        // No visible items gives false.
        return false;
    }

    public final boolean isAtStart() {
        IndexedRange2 firstItem = CollectionUtils.firstOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
        if (firstItem != null) {
            int index = firstItem.getIndex();
            // True unless the first visible item is index 0 and its offset is not negative; index
            // 0 at offset -20 still returns true.
            return !(index <= 0 && firstItem.getOffset() >= 0);
        }
        return false;
    }

    public final int getOffsetForIndex(int index) {
        // Visible items are mapped through ItemInfoMapper and searched in order; the loop stops at
        // the first matching index, and the candidate is null when none matches.
        TransformingSequence sequence = SequenceUtils.map(CollectionUtils.asSequence(this.listState.getLayoutInfo().getVisibleItemsInfo()), ItemInfoMapper.INSTANCE);
        TransformingSequence$iterator$1 iterator = new TransformingSequence$iterator$1(sequence);
        Object candidate;
        do {
            if (!iterator.b.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((ScrollItemInfo)candidate).getIndex() != index);
        ScrollItemInfo itemInfo = (ScrollItemInfo)candidate;
        Function2<LazyScrollState, ScrollItemInfo, Integer> function2 = this.sizeProvider;
        if (itemInfo != null) {
            // A visible item's offset is used directly, minus sizeProvider's value for that item.
            return itemInfo.getOffset() - ((Number)function2.invoke(this, itemInfo)).intValue();
        }
        ScrollItemInfo firstVisible = this.getFirstVisibleItem();
        if (firstVisible == null) {
            // With nothing visible there is no anchor, so the offset is 0.
            return 0;
        }
        float distance = (float)(index - firstVisible.getIndex());
        // Example: the first visible item is index 3 at offset -50 with an average size of 100.
        // Target 7 gives a distance of 4 and a delta of 400, so the result is 350 minus
        // sizeProvider's value. A target before the first item gives a negative distance.
        int scrollDelta = MathKt.roundToInt(this.getAverageItemSize() * distance);
        return firstVisible.getOffset() + scrollDelta - ((Number)function2.invoke(this, firstVisible)).intValue();
    }

    public final float getAverageItemSize() {
        IconSource iconSource = this.listState;
        LazyListLayoutInfo listLayoutInfo = iconSource.getLayoutInfo();
        // Scans the visible items twice: once for the item with the smallest start and once for
        // the item with the largest end.
        if (!listLayoutInfo.getVisibleItemsInfo().isEmpty()) {
            // item with the smallest offset
            Iterator<IndexedRange2> startIterator = listLayoutInfo.getVisibleItemsInfo().iterator();
            Object startCandidate;
            if (!startIterator.hasNext()) {
                startCandidate = null;
            } else {
                startCandidate = startIterator.next();
                if (startIterator.hasNext()) {
                    // On equal offsets the earlier item is kept, because only a strictly smaller
                    // offset replaces the candidate.
                    int minOffset = ((IndexedRange2)startCandidate).getOffset();
                    do {
                        Object next = startIterator.next();
                        int offset = ((IndexedRange2)next).getOffset();
                        if (minOffset > offset) {
                            startCandidate = next;
                            minOffset = offset;
                        }
                    } while (startIterator.hasNext());
                }
            }
            IndexedRange2 startItem = (IndexedRange2)startCandidate;
            if (startItem != null) {
                // item with the largest end (offset + size)
                Iterator<IndexedRange2> endIterator = listLayoutInfo.getVisibleItemsInfo().iterator();
                Object endCandidate = null;
                if (endIterator.hasNext()) {
                    endCandidate = endIterator.next();
                    if (endIterator.hasNext()) {
                        IndexedRange2 first = (IndexedRange2)endCandidate;
                        int maxEnd = first.getOffset() + first.getSize();
                        do {
                            Object next = endIterator.next();
                            IndexedRange2 item = (IndexedRange2)next;
                            int end = item.getOffset() + item.getSize();
                            // Only a strictly larger end replaces the candidate, so ties keep the
                            // earlier item.
                            if (maxEnd < end) {
                                endCandidate = next;
                                maxEnd = end;
                            }
                        } while (endIterator.hasNext());
                    }
                }
                IndexedRange2 endItem = (IndexedRange2)endCandidate;
                if (endItem != null) {
                    int min = Math.min(startItem.getOffset(), endItem.getOffset());
                    // Example: items at offsets 0, 110 and 220, each 100 long, give min 0 and a
                    // maximum end of 320, so the span is 320.
                    int span = Math.max(startItem.getOffset() + startItem.getSize(), endItem.getOffset() + endItem.getSize()) - min;
                    if (span != 0) {
                        LazyListLayoutInfo currentLayoutInfo = iconSource.getLayoutInfo();
                        int spacing = 0;
                        // The gap is measured only between the first two items in list order; with
                        // fewer than two it is 0. In the example it is 110 - 100 = 10.
                        if (currentLayoutInfo.getVisibleItemsInfo().size() >= 2) {
                            IndexedRange2 firstItem = (IndexedRange2)currentLayoutInfo.getVisibleItemsInfo().get(0);
                            int secondOffset = ((IndexedRange2)currentLayoutInfo.getVisibleItemsInfo().get(1)).getOffset();
                            spacing = secondOffset - (firstItem.getOffset() + firstItem.getSize());
                        }
                        // The gap is added once, not per item: (320 + 10) / 3 = 110.
                        return (float)(span + spacing) / listLayoutInfo.getVisibleItemsInfo().size();
                    }
                }
            }
        }
        // -1 is returned for an empty list or a zero span; getOffsetForIndex does not check for
        // it.
        return -1.0f;
    }

    public final ScrollItemInfo getFirstVisibleItem() {
        return (ScrollItemInfo)this.visibleItemInfo.getValue();
    }
}
