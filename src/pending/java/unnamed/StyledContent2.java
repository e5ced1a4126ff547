/*
 * Stores the arguments of one drawTooltipContent call and calls drawTooltipContent again with them
 * when invoked with a Composer. All fields are final and set once in the constructor, so each
 * restart sees the values given at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class StyledContent2 implements Function2 {

    /**
     * Constructor parameters map to differently named fields: color becomes colors and style
     * becomes strokeStyle. The field order here is the order in which they are passed to
     * drawTooltipContent.
     */
    public final ColorSource colors;
    public final Modifier strokeStyle;
    public final float width;
    public final TimelineFactory shape;
    public final long startOffset;
    public final long endOffset;
    public final ComposableLambda brush;
    public final int changed;

    public StyledContent2(ColorSource color, Modifier style, float width, TimelineFactory shape, long startOffset, long endOffset, ComposableLambda brush, int changed) {
        this.colors = color;
        this.strokeStyle = style;
        this.width = width;
        this.shape = shape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.brush = brush;
        this.changed = changed;
    }

    /**
     * Restart lambda for drawTooltipContent. It replays the seven captured values in constructor
     * order, with the captured flags set to bit 0, and ignores the Int the composer passes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, a stored changed of 6 enters
        // it as 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TooltipComponents.drawTooltipContent(this.colors, this.strokeStyle, this.width, this.shape, this.startOffset, this.endOffset, this.brush, composer, flags);
        return Unit.INSTANCE;
    }
}
