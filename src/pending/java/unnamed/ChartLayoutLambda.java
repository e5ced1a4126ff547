/*
 * Placement step of a table-style chart layout. It places each cell of each row on a grid and
 * records grid line positions midway between cells. It then subcomposes the content with those
 * positions and places it across the full area. Rows come from rows, per-row heights from
 * rowHeights, and all columns share columnWidth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ChartLayoutLambda implements Function1 {
    public final Function1 content;
    public final float spacing;
    public final ArrayList rows;
    public final AnimationScope2 scope;
    public final int width;
    public final int height;
    public final ArrayList rowHeights;
    public final float columnWidth;

    public ChartLayoutLambda(float spacing, ArrayList rows, AnimationScope2 animationScope2, int width, int height, ArrayList rowHeights, float columnWidth, Function1 content) {
        this.spacing = spacing;
        this.rows = rows;
        this.scope = animationScope2;
        this.width = width;
        this.height = height;
        this.rowHeights = rowHeights;
        this.columnWidth = columnWidth;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        placementScope.getClass();
        // Line positions sit half a spacing before each row or column and after the last one. For
        // example, spacing 8 with heights 20 and 30 gives row lines at 4, 32 and 70.
        ArrayList rowPositions = new ArrayList();
        ArrayList columnPositions = new ArrayList();
        Iterator it = this.rows.iterator();
        float spacing = this.spacing;
        float y = spacing;
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            List row = (List) next;
            rowPositions.add(Float.valueOf(y - (spacing / 2.0f)));
            Iterator cells = row.iterator();
            float x = spacing;
            while (cells.hasNext()) {
                Placeable placeable = (Placeable) cells.next();
                // Column lines are taken from the first row only, so extra cells in later rows add
                // no lines.
                if (i == 0) {
                    columnPositions.add(Float.valueOf(x - (spacing / 2.0f)));
                }
                placementScope.placeInternal(placeable, MathKt.roundToInt(x), MathKt.roundToInt(y), 0.0f);
                // With columnWidth 50 and spacing 8, cells land at x 8 and 66 and column lines at
                // 4, 62 and 120.
                x = this.columnWidth + spacing + x;
            }
            if (i == 0) {
                columnPositions.add(Float.valueOf(x - (spacing / 2.0f)));
            }
            // rowHeights needs an entry for every row, indexed like rows.
            y = ((Number) this.rowHeights.get(i)).floatValue() + spacing + y;
            i = nextIndex;
        }
        rowPositions.add(Float.valueOf(y - (spacing / 2.0f)));
        TableLayoutResult tableLayoutResult = new TableLayoutResult(rowPositions, columnPositions);
        Boolean slotId = Boolean.TRUE;
        ChartContentLambda chartContent = new ChartContentLambda(this.content, tableLayoutResult);
        ComposableLambdaHolder composableContent = new ComposableLambdaHolder(chartContent, true, -1387549559);
        // The content is subcomposed under the fixed slot key Boolean.TRUE, and only its first
        // measurable is used.
        Measurable measurable = CollectionUtils.first(this.scope.subcompose(slotId, composableContent));
        int width = this.width;
        int widthValid = width >= 0 ? 1 : 0;
        int height = this.height;
        // Negative width or height is rejected before measuring with exact constraints of the full
        // size.
        if ((widthValid & (height < 0 ? 0 : 1)) == 0) {
            InlineChecks.throwIllegalArgument("width and height must be >= 0");
        }
        placementScope.placeAt(0, 0, measurable.measure(ConstraintsHelper.create(width, width, height, height)));
        return Unit.INSTANCE;
    }
}
