/*
 * Holds one measured result of a paged layout: the visible items, padding before and after, the
 * cross-axis size, offsets, spacing, scroll state and a wrapped qkd result. Width, height and most
 * qkd members delegate to that wrapped result, while the ActivityStatsSource members report the
 * stored values. copyWithOffset tries to apply a small scroll by shifting the existing items in
 * place and returns a new instance with updated scroll state, or null when any of its conditions
 * fails.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class PageLayout implements ActivityStatsSource, qkd {
    public final List items;
    public final int beforeSize;
    public final int afterSize;
    public final int crossAxisSize;
    public final ggg orientation;
    public final int startOffset;
    public final int endOffset;
    public final int spacing;
    public final PageItem firstItem;
    public final PageItem lastItem;
    /**
     * Fraction of a page. copyWithOffset only produces copies whose value lies strictly between
     * -0.5 and 0.5.
     */
    public final float scrollOffset;
    /**
     * copyWithOffset subtracts the shift from this value and needs the result in the range from 0
     * up to beforeSize plus afterSize.
     */
    public final int itemCount;
    /**
     * Copies made by copyWithOffset set this when the shift is positive and keep it once set.
     */
    public final boolean reverse;
    public final AlignmentRule alignment;
    public final qkd measured;
    /**
     * When true, copyWithOffset always returns null.
     */
    public final boolean visible;
    public final List headers;
    public final List footers;
    public final jl5 animator;
    public final ow6 placement;
    public final long contentSize;

    public PageLayout(List list, int i, int i2, int i3, ggg orientation, int i4, int i5, int i6, PageItem pageItem, PageItem pageItem2, float f, int i7, boolean z, AlignmentRule alignmentRule, qkd measureResult, boolean z2, List list2, List list3, jl5 coroutineScope, ow6 density, long j) {
        this.items = list;
        this.beforeSize = i;
        this.afterSize = i2;
        this.crossAxisSize = i3;
        this.orientation = orientation;
        this.startOffset = i4;
        this.endOffset = i5;
        this.spacing = i6;
        this.firstItem = pageItem;
        this.lastItem = pageItem2;
        this.scrollOffset = f;
        this.itemCount = i7;
        this.reverse = z;
        this.alignment = alignmentRule;
        this.measured = measureResult;
        this.visible = z2;
        this.headers = list2;
        this.footers = list3;
        this.animator = coroutineScope;
        this.placement = density;
        this.contentSize = j;
    }

    @Override // unnamed.ActivityStatsSource
    public final long packedSize() {
        qkd measureResult = this.measured;
        // Width goes in the high 32 bits and height in the low 32 bits; the mask keeps a negative
        // height from filling the high half. Example: 1080 by 1920 gives (1080 << 32) | 1920.
        return ((long) measureResult.getWidth() << 32) | (measureResult.getHeight() & 4294967295L);
    }

    @Override // unnamed.ActivityStatsSource
    public final int crossAxisSize() {
        return this.crossAxisSize;
    }

    @Override // unnamed.ActivityStatsSource
    public final ggg orientation() {
        return this.orientation;
    }

    @Override // unnamed.ActivityStatsSource
    public final int viewportStartOffset() {
        // Reported as the negated startOffset.
        return -this.startOffset;
    }

    @Override // unnamed.ActivityStatsSource
    public final boolean reverseLayout() {
        return false;
    }

    @Override // unnamed.ActivityStatsSource
    public final int beforePadding() {
        return this.beforeSize;
    }

    @Override // unnamed.ActivityStatsSource
    public final List visibleItems() {
        return this.items;
    }

    @Override // unnamed.qkd
    public final int getHeight() {
        return this.measured.getHeight();
    }

    @Override // unnamed.qkd
    public final int getWidth() {
        return this.measured.getWidth();
    }

    @Override // unnamed.ActivityStatsSource
    public final int afterPadding() {
        return this.afterSize;
    }

    @Override // unnamed.qkd
    public final Map i() {
        return this.measured.i();
    }

    @Override // unnamed.qkd
    public final AlignmentRule j() {
        return this.alignment;
    }

    @Override // unnamed.qkd
    public final void k() {
        this.measured.k();
    }

    @Override // unnamed.qkd
    public final Function1 l() {
        return this.measured.l();
    }

    public final PageLayout copyWithOffset(int i) {
        // The page size used below is the sum of the before and after sizes.
        int i4 = this.beforeSize + this.afterSize;
        if (!this.visible) {
            List list = this.items;
            if (!list.isEmpty() && this.firstItem != null) {
                int i5 = this.itemCount - i;
                // Example: before 600 and after 400 give 1000, so itemCount 500 with a shift of
                // 100 leaves 400, which passes.
                if (i5 >= 0 && i5 < i4) {
                    // With a page size of 1000, a shift of 100 is 0.1 of a page, and scrollOffset
                    // 0.3 becomes 0.2.
                    float f = i4 != 0 ? (float) i / i4 : 0.0f;
                    float f2 = this.scrollOffset - f;
                    if (this.lastItem != null && !(f2 >= 0.5f) && !(f2 <= -0.5f)) {
                        PageItem first = (PageItem) cg3.P(list);
                        PageItem last = (PageItem) cg3.Z(list);
                        int i11 = this.startOffset;
                        int i12 = this.endOffset;
                        // The shift must fit inside the room left at both ends. Example for a
                        // positive shift of 100: startOffset 300 minus a first offset of 50 gives
                        // 250, endOffset 900 minus a last offset of 700 gives 200, and the smaller
                        // value, 200, exceeds 100. A negative shift checks the room past the far
                        // edge instead.
                        if (i < 0 ? Math.min(first.offset + i4 - i11, last.offset + i4 - i12) > -i
                                : Math.min(i11 - first.offset, i12 - last.offset) > i) {
                            // Items, headers and footers are shifted in place, and the same lists
                            // go into the copy, so this instance sees the shifted items too.
                            int size = list.size();
                            for (int i6 = 0; i6 < size; i6++) {
                                ((PageItem) list.get(i6)).shift(i);
                            }
                            List list2 = this.headers;
                            int size2 = list2.size();
                            for (int i7 = 0; i7 < size2; i7++) {
                                ((PageItem) list2.get(i7)).shift(i);
                            }
                            List list3 = this.footers;
                            int size3 = list3.size();
                            for (int i8 = 0; i8 < size3; i8++) {
                                ((PageItem) list3.get(i8)).shift(i);
                            }
                            boolean z = this.reverse || i > 0;
                            // The copy only changes scrollOffset, itemCount and reverse.
                            return new PageLayout(this.items, this.beforeSize, this.afterSize, this.crossAxisSize, this.orientation, this.startOffset, this.endOffset, this.spacing, this.firstItem, this.lastItem, f2, i5, z, this.alignment, this.measured, this.visible, this.headers, this.footers, this.animator, this.placement, this.contentSize);
                        }
                    }
                }
            }
        }
        // Null is returned whenever a check above fails.
        return null;
    }

    /**
     * Builds a horizontal result with no first or last item, zero scroll offset and count, not
     * reversed, not visible and with empty header and footer lists. copyWithOffset on such a
     * result returns null because firstItem is null.
     */
    public PageLayout(List list, int i, int i2, int i3, int i4, int i5, int i6, AlignmentRule alignmentRule, qkd measureResult, jl5 coroutineScope, ow6 density, long j) {
        this(list, i, i2, i3, ggg.Horizontal, i4, i5, i6, null, null, 0.0f, 0, false, alignmentRule, measureResult, false, EmptyList.INSTANCE, EmptyList.INSTANCE, coroutineScope, density, j);
    }

    public PageLayout() {
        // Always throws NullPointerException, so this constructor cannot produce an instance.
        throw null;
    }
}
