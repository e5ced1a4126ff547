/*
 * Turns a table's measured layout into a modifier that draws grid lines at the row and column
 * offsets, using the style's color and line width.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class GradientLambda implements Function1 {
    public final TableStyle style;
    public final long fallbackColor;

    public GradientLambda(TableStyle tableStyle, long fallbackColor) {
        this.style = tableStyle;
        this.fallbackColor = fallbackColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        TableGridElement gridElement;
        TableLayoutResult tableLayoutResult = (TableLayoutResult) result;
        // Dereferences result, so a null layout fails here.
        tableLayoutResult.getClass();
        ArrayList arrayList = tableLayoutResult.rowOffsets;
        ArrayList arrayList2 = tableLayoutResult.columnOffsets;
        TableStyle tableStyle = this.style;
        long color = tableStyle.color.value;
        // 16 marks an unspecified color
        if (color == 16) {
            color = this.fallbackColor;
        }
        Modifier.Companion companion = Modifier.Companion;
        // Row offsets come before column offsets, followed by the chosen color and the style's
        // line width.
        gridElement = new TableGridElement(arrayList, arrayList2, color, tableStyle.lineWidth);
        return ScaleUtils.transformModifier(companion, gridElement);
    }
}
