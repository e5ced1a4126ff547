/*
 * Holds the result of measuring a lazy list: item sizes and positions, viewport bounds, paddings,
 * the laid-out items and scroll flags. Height, width, alignment lines, rulers and child placement
 * are delegated to the wrapped measured layout. The main logic is copyWithScrollDelta, which
 * applies a small scroll by shifting items that are already placed instead of measuring again. It
 * returns null whenever the shift could change which items touch an edge or cross zero.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutRow implements StatsSource, MeasuredLayout {
    public final int[] sizes;
    public final int[] positions;
    public final float scrollDelta;
    public final MeasuredLayout measurable;
    public final float scrollBack;
    public final boolean canScrollForward;
    public final boolean vertical;
    public final boolean remeasureNeeded;
    public final IntArrayPair2 alignment;
    public final LaneProvider arrangement;
    public final DensityScope2 density;
    public final int spacing;
    public final List<LazyItemLayout> items;
    public final long viewportSize;
    public final int viewportStart;
    public final int viewportEnd;
    public final int itemCount;
    public final int endPadding;
    public final int startPadding;
    public final CoroutineScope scope;
    public final ScrollOrientation orientation;

    public LayoutRow(int[] sizes, int[] positions, float f, MeasuredLayout measurable, float f2, boolean z, boolean z2, boolean z3, IntArrayPair2 alignment, LaneProvider arrangement, DensityScope2 density, int i, List items, long j, int i2, int i3, int i4, int i5, int i6, CoroutineScope scope) {
        this.sizes = sizes;
        this.positions = positions;
        this.scrollDelta = f;
        this.measurable = measurable;
        this.scrollBack = f2;
        this.canScrollForward = z;
        this.vertical = z2;
        this.remeasureNeeded = z3;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.density = density;
        this.spacing = i;
        this.items = items;
        this.viewportSize = j;
        this.viewportStart = i2;
        this.viewportEnd = i3;
        this.itemCount = i4;
        this.endPadding = i5;
        this.startPadding = i6;
        this.scope = scope;
        // orientation is derived once from the vertical flag: true gives Vertical and false gives
        // Horizontal.
        this.orientation = z2 ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal;
    }

    @Override
    public long getViewportSize() {
        return this.viewportSize;
    }

    @Override
    public int getEndPadding() {
        return this.endPadding;
    }

    @Override
    public ScrollOrientation getOrientation() {
        return this.orientation;
    }

    @Override
    public int getItemCount() {
        return this.itemCount;
    }

    @Override
    public int getSpacing() {
        return this.spacing;
    }

    @Override
    public int getStartPadding() {
        return this.startPadding;
    }

    @Override
    public List<LazyItemLayout> getItems() {
        return this.items;
    }

    @Override
    public int getHeight() {
        return this.measurable.getHeight();
    }

    @Override
    public int getWidth() {
        return this.measurable.getWidth();
    }

    // Returns a copy shifted by the given scroll delta, or null when a full remeasure is needed.
    public final LayoutRow copyWithScrollDelta(int i, boolean z) {
        // A flagged remeasure always forces null, and the caller must then measure again.
        if (this.remeasureNeeded) {
            return null;
        }
        List<LazyItemLayout> list = this.items;
        // An empty item list, size array or position array also gives null.
        if (list.isEmpty() || this.sizes.length == 0 || this.positions.length == 0) {
            return null;
        }
        int i2 = this.endPadding;
        int i3 = this.viewportEnd;
        // i4 is the end of the content area: viewportEnd minus endPadding. For example, 1000 - 40
        // gives 960.
        int i4 = i3 - i2;
        int size = list.size();
        for (int i5 = 0; i5 < size; i5++) {
            LazyItemLayout lazyItemLayout = list.get(i5);
            boolean z2 = lazyItemLayout.hasAnimations;
            int i6 = lazyItemLayout.mainAxisSizeWithSpacing;
            boolean z3 = lazyItemLayout.getCurrentMainAxisOffset() <= 0;
            // The shift is rejected if any item animates or if the delta moves an item's offset
            // across zero. For example, offset 10 with delta -20 becomes -10, so null is returned.
            if (z2 || z3 != (lazyItemLayout.getCurrentMainAxisOffset() + i <= 0)) {
                return null;
            }
            int i7 = this.viewportStart;
            // The shift is also rejected when an item reaches past the viewport start or the
            // content end and its distance to that edge is within the delta. For example,
            // viewportStart 50, offset 20 and delta 40 give 50 - 20 = 30, which is at most 40, so
            // the result is null.
            if ((lazyItemLayout.getCurrentMainAxisOffset() <= i7 && (i < 0 ? lazyItemLayout.getCurrentMainAxisOffset() + i6 - i7 <= (-i) : i7 - lazyItemLayout.getCurrentMainAxisOffset() <= i)) || (lazyItemLayout.getCurrentMainAxisOffset() + i6 >= i4 && (i < 0 ? lazyItemLayout.getCurrentMainAxisOffset() + i6 - i3 <= (-i) : i3 - lazyItemLayout.getCurrentMainAxisOffset() <= i))) {
                return null;
            }
        }
        int size2 = list.size();
        for (int i8 = 0; i8 < size2; i8++) {
            // Items are changed in place, so this row and the returned copy both see the shifted
            // positions.
            LazyItemLayout lazyItemLayout2 = list.get(i8);
            boolean z4 = lazyItemLayout2.reverseLayout;
            // Every animated item already caused a null return above, so every item reaching this
            // loop is shifted.
            if (!lazyItemLayout2.hasAnimations) {
                // Positions are packed with x in the high 32 bits and y in the low 32 bits.
                long j = lazyItemLayout2.position;
                // Only one packed half changes. With reverseLayout the low half gains the delta;
                // otherwise the high half does. For example, x=5, y=100 and delta 10 without
                // reversal give x=15, y=100. The 4294967295L mask stops a negative low half from
                // overwriting the high bits.
                lazyItemLayout2.position = (((long) (z4 ? (int) (j >> 32) : ((int) (j >> 32)) + i)) << 32) | ((z4 ? ((int) (j & 4294967295L)) + i : (int) (j & 4294967295L)) & 4294967295L);
                // When the boolean argument is true, each placeable position stored in the measure
                // scope is shifted the same way. Lookups that return null are skipped.
                if (z) {
                    int size3 = lazyItemLayout2.placeables.size();
                    for (int i9 = 0; i9 < size3; i9++) {
                        PlaceableInfo placeableInfo = lazyItemLayout2.measureScope.getPlaceableInfo(i9, lazyItemLayout2.key);
                        if (placeableInfo != null) {
                            long j2 = placeableInfo.position;
                            int i10 = z4 ? (int) (j2 >> 32) : ((int) (j2 >> 32)) + i;
                            placeableInfo.position = ((z4 ? ((int) (j2 & 4294967295L)) + i : (int) (j2 & 4294967295L)) & 4294967295L) | (((long) i10) << 32);
                        }
                    }
                }
            }
        }
        int[] iArr = this.positions;
        int[] iArr2 = new int[iArr.length];
        int length = iArr.length;
        for (int i11 = 0; i11 < length; i11++) {
            // New positions subtract the delta. For example, position 300 with delta 40 becomes
            // 260.
            iArr2[i11] = iArr[i11] - i;
        }
        // The sizes array and the item list are shared with the copy, not duplicated. The copy
        // stores the delta as its scrollDelta and sets canScrollForward once the delta is
        // positive.
        return new LayoutRow(this.sizes, iArr2, i, this.measurable, this.scrollBack, this.canScrollForward || i > 0, this.vertical, this.remeasureNeeded, this.alignment, this.arrangement, this.density, this.spacing, this.items, this.viewportSize, this.viewportStart, this.viewportEnd, this.itemCount, this.endPadding, this.startPadding, this.scope);
    }

    @Override
    public Map<IntCombinerHolder, Integer> getAlignmentLines() {
        return this.measurable.getAlignmentLines();
    }

    @Override
    public void placeChildren() {
        this.measurable.placeChildren();
    }

    @Override
    public Function1<ScrollableController, Unit> getRulers() {
        return this.measurable.getRulers();
    }

    public LayoutRow() {
        throw null;
    }
}
