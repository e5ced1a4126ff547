/*
 * Stateless draw callback that paints a circle in the given color, centered on the given offset,
 * whose diameter equals the slider track width in pixels.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CircleDrawer2 implements Function3 {
    public static final CircleDrawer2 INSTANCE = new CircleDrawer2();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DrawScope drawScope = (DrawScope) obj;
        long offset = ((PackedOffset) obj2).packedValue;
        long color = ((Color2) obj3).value;
        SliderUi sliderUi = SliderUi.INSTANCE;
        float radius = drawScope.toPx(SliderUi.trackWidth);
        // Halving the pixel width gives the radius. For example, a track of 8 px is drawn with a 4
        // px radius.
        ImagePainter.drawCircle(drawScope, color, radius / 2.0F, offset, null, 0, 120);
        return Unit.INSTANCE;
    }
}
