/*
 * Measure policy for exactly two groups of itemsPerRow children. The first group is measured with
 * FirstRowMeasurer, and its widest placeable sets how much width is left over. The second group is
 * then measured with SecondRowMeasurer under that leftover width. The layout's width adds the
 * widest item of each group, its height is the larger of the two groups' summed heights including
 * spacing, and placement is left to TwoRowPlacer. Intrinsic sizes are delegated to
 * SnapshotMeasurePolicy.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1;
import kotlin.sequences.Sequence;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.Alignment;

public final class TwoRowLayout implements MeasurePolicy
{
    public final int itemsPerRow;
    public final float spacing;
    
    public TwoRowLayout(final int itemsPerRow, final float spacing) {
        this.itemsPerRow = itemsPerRow;
        this.spacing = spacing;
    }
    
    @Override
    public final int maxIntrinsicWidth(final IntrinsicMeasureScope scope, final List list, final int n) {
        return SnapshotMeasurePolicy.maxIntrinsicWidth(this, scope, list, n);
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope measureScope, final List<? extends Measurable> list, final long n) {
        measureScope.getClass();
        list.getClass();
        // Any child count other than twice itemsPerRow goes to CoroutineErrors.fail with "Check
        // failed." and returns null if that call returns.
        if (list.size() != this.itemsPerRow * 2) {
            CoroutineErrors.fail("Check failed.");
            return null;
        }
        final int rowSize = this.itemsPerRow;
        // take and drop split the children in order: with itemsPerRow 2, indices 0 and 1 form the
        // first group, and 2 and 3 the second.
        final Sequence l = ValueUnwrapper.take(new CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1(list), rowSize);
        final Sequence e = ValueUnwrapper.drop(new CollectionsKt___CollectionsKt$asSequence$$inlined$Sequence$1(list), rowSize);
        final List firstRow = ValueUnwrapper.toList(ValueUnwrapper.map(l, new FirstRowMeasurer()));
        final Iterator iterator = firstRow.iterator();
        Object max;
        if (!iterator.hasNext()) {
            max = null;
        }
        else {
            max = iterator.next();
            if (iterator.hasNext()) {
                int width = ((Placeable)max).measuredWidth;
                do {
                    final Object next = iterator.next();
                    final int width2 = ((Placeable)next).measuredWidth;
                    // The strict less-than keeps the earliest item when widths tie.
                    if (width < width2) {
                        max = next;
                        width = width2;
                    }
                } while (iterator.hasNext());
            }
        }
        // getClass throws NullPointerException when no widest item was found, which only happens
        // with itemsPerRow 0.
        max.getClass();
        final Placeable placeable = (Placeable)max;
        // the second row gets the width left over by the widest item of the first row
        final int n3 = ConstraintUtils.maxWidth(n) - placeable.measuredWidth;
        // Leftover width is clamped at 0: with a max width of 300 and a widest first item of 100,
        // the second group may use up to 200.
        final long secondRowConstraints = ConstraintUtils.copy(0, (n3 < 0) ? 0 : n3, 0, 0, 13, n);
        final List secondRow = ValueUnwrapper.toList(ValueUnwrapper.map(e, new SecondRowMeasurer(secondRowConstraints)));
        final Iterator iterator2 = secondRow.iterator();
        Object max2 = null;
        if (iterator2.hasNext()) {
            max2 = iterator2.next();
            if (iterator2.hasNext()) {
                int width = ((Placeable)max2).measuredWidth;
                do {
                    final Object next = iterator2.next();
                    final int width2 = ((Placeable)next).measuredWidth;
                    if (width < width2) {
                        max2 = next;
                        width = width2;
                    }
                } while (iterator2.hasNext());
            }
        }
        max2.getClass();
        final Placeable placeable2 = (Placeable)max2;
        // Widest items of 100 and 150 give a layout width of 250.
        final int n6 = placeable.measuredWidth + placeable2.measuredWidth;
        final Iterator iterator3 = secondRow.iterator();
        int n7 = 0;
        while (iterator3.hasNext()) {
            n7 += ((Placeable)iterator3.next()).measuredHeight;
        }
        final float spacing = this.spacing;
        // Spacing is added only between items, count minus one times: two items of 30 with 8 px
        // spacing give 68.
        final int n8 = measureScope.roundToPxFromFloat(spacing) * (secondRow.size() - 1) + n7;
        final Iterator iterator4 = firstRow.iterator();
        int n9 = 0;
        while (iterator4.hasNext()) {
            n9 += ((Placeable)iterator4.next()).measuredHeight;
        }
        // The taller group decides the height: first-group heights of 40 and 50 give 98 against
        // 68, so the height is 98.
        final int max4 = Math.max(n8, measureScope.roundToPxFromFloat(spacing) * (firstRow.size() - 1) + n9);
        // TwoRowPlacer gets both measured groups and the widest first-group placeable, the same
        // one that set the second group's width limit.
        final TwoRowPlacer placer = new TwoRowPlacer(this.itemsPerRow, firstRow, secondRow, measureScope, this.spacing, placeable);
        return measureScope.layout(n6, max4, Alignment.DEFAULT, placer);
    }
    
    @Override
    public final int minIntrinsicHeight(final IntrinsicMeasureScope scope, final List list, final int n) {
        return SnapshotMeasurePolicy.minIntrinsicHeight(this, scope, list, n);
    }
    
    @Override
    public final int maxIntrinsicHeight(final IntrinsicMeasureScope scope, final List list, final int n) {
        return SnapshotMeasurePolicy.maxIntrinsicHeight(this, scope, list, n);
    }
    
    @Override
    public final int minIntrinsicWidth(final IntrinsicMeasureScope scope, final List list, final int n) {
        return SnapshotMeasurePolicy.minIntrinsicWidth(this, scope, list, n);
    }
}
