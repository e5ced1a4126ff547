/*
 * Builds a new bordered Modifier from the stored color and width each time it is invoked. The
 * Modifier argument is only null-checked, and the result starts from Modifier.Companion.b rather
 * than from that argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Shape;

public final class ColorBrushMapper implements Function1 {
    public final long color;
    public final float width;

    /**
     * Both values are stored unchanged and read on every invoke call.
     */
    public ColorBrushMapper(long j, float f) {
        this.color = j;
        this.width = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ((Modifier) obj).getClass();
        long jC = Color2.withAlpha(this.color, 14, 1.0f);
        // The corner shape is built from width; the border itself is always 1.0F.
        Shape cornerShapeB = DpConverter.roundedCornerShape(this.width);
        return ShadowBuilder.border(Modifier.Companion.b, 1.0f, jC, cornerShapeB);
    }
}
