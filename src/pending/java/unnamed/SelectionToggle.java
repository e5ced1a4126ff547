/*
 * Draw callback that draws with ColorScheme3.SELECTED or UNSELECTED, depending on the stored flag.
 * The other draw arguments are left as zero or null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class SelectionToggle implements Function1 {
    public final boolean selected;
    public SelectionToggle(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1) {
        DrawScope drawingScope = (DrawScope)p1;
        ImagePainter.draw(drawingScope, selected ? ColorScheme3.SELECTED : ColorScheme3.UNSELECTED, 0f, 0L, null, 0, 126);
        return Unit.INSTANCE;
    }

}
