/*
 * Composable content that lays a list of items out in a fixed number of columns inside a flow row.
 * It reads the maximum width from its receiver and converts it to pixels with the stored density.
 * It then subtracts the gaps between columns and divides the rest equally to get one cell width.
 * That width goes, with the items, spacings, click callback, shape and per-item content, into a
 * SpacedItemsContent lambda, which FlowRow draws.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class GridContentLambda implements Function3 {
    public final DensityScope2 density;
    public final int itemSpacing;
    public final int columns;
    public final float padding;
    public final List items;
    public final float horizontalSpacing;
    public final float verticalSpacing;
    public final Function1 onItemClick;
    public final IntValueState shape;
    public final ComposableLambda content;

    public GridContentLambda(DensityScope2 densityScope2, int itemSpacing, int columns, float padding, List list, float horizontalSpacing, float verticalSpacing, Function1 function1, IntValueState shape, ComposableLambda composableContent4) {
        this.density = densityScope2;
        this.itemSpacing = itemSpacing;
        this.columns = columns;
        this.padding = padding;
        this.items = list;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.onItemClick = function1;
        this.shape = shape;
        this.content = composableContent4;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        SpeedSample speedSample = (SpeedSample) o;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        speedSample.getClass();
        // When the caller's bits say nothing about the receiver, the composer is asked instead: 4
        // marks it changed and 2 marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(speedSample) ? 4 : 2;
        }
        // The work is skipped only when the masked bits equal 18, meaning the tracked inputs all
        // report unchanged and the low bit, passed separately, is clear.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            float maxWidth = speedSample.maxWidth();
            DensityScope2 density = this.density;
            int widthPx = density.toPx(maxWidth);
            // Example: a width of 1000 px, 3 columns and itemSpacing 20 give (1000 - 2*20) / 3 =
            // 320 px, which is converted back to dp. Integer division drops any remainder, and
            // columns must be nonzero or the division throws ArithmeticException.
            int columns = this.columns;
            // Width of one cell after removing the gaps between columns
            float itemWidth = density.toDp((widthPx - (columns - 1) * itemSpacing) / columns);
            Modifier modifier = PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0F);
            StartAligner aligner = new StartAligner();
            float padding = this.padding;
            Arrangement.Spaced vertical = new Arrangement.Spaced(padding, true, aligner);
            List list = this.items;
            float horizontalSpacing = this.horizontalSpacing;
            float verticalSpacing = this.verticalSpacing;
            Function1 function1 = this.onItemClick;
            IntValueState shape = this.shape;
            ComposableLambda content = this.content;
            // rememberComposableLambda keeps one lambda instance for this call site and swaps in
            // the new block on each recomposition, so the captured values stay current.
            ComposableLambda itemsContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-684248430, true, new SpacedItemsContent(list, columns, horizontalSpacing, itemWidth, verticalSpacing, function1, shape, content), composer, 54);
            // The same columns value used for the cell width is passed to FlowRow, together with
            // the vertical arrangement spaced by padding.
            FlowLayoutKt.FlowRow(modifier, Arrangement.defaultArrangement, vertical, null, columns, 0, itemsContent, composer, 1572918, 40);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
