/*
 * A function class whose kind picks one of two jobs: passing a key and its stored flag to a
 * callback, or drawing a ring, with an optional filled centre, from two observable states.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueMapper3 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ValueMapper3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.first;
                Map map = (Map) this.second;
                String key = (String) obj;
                key.getClass();
                // A missing key and a null value are both treated as false.
                Boolean bool = (Boolean) map.get(key);
                Boolean bool2 = false;
                if (bool != null) {
                    bool2 = bool.booleanValue();
                }
                callback.invoke(new Pair(key, bool2));
                return Unit.INSTANCE;
            default:
                MutableState clickHandler5 = (MutableState) this.first;
                MutableState clickHandler52 = (MutableState) this.second;
                DrawScope drawScope = (DrawScope) obj;
                float dpToPx = drawScope.dpToPx(2.0f);
                long color = ((ColorValue) clickHandler5.getValue()).value;
                // Subtracting half the stroke keeps the outer edge of the centred stroke at half
                // the icon size. For example, a 24 dp icon at density 1 gives a radius of 12 and a
                // 2 px stroke, so the ring is drawn at 11 and ends at 12.
                float radius = drawScope.dpToPx(ColorTokens.iconSize / 2.0f);
                float halfStroke = dpToPx / 2.0f;
                DrawHelpers.drawCircle(drawScope, color, radius - halfStroke, 0L, StrokeStyles.stroke(dpToPx, 0.0f, 0, 0, null, 30), 0, 108);
                // The inner fill is drawn only when the size state is positive, and its radius
                // also loses half the stroke width, in the same colour as the ring.
                if (Dp.compare(((Dp) clickHandler52.getValue()).value, 0.0f) > 0) {
                    DrawHelpers.drawCircle(drawScope, ((ColorValue) clickHandler5.getValue()).value, drawScope.dpToPx(((Dp) clickHandler52.getValue()).value) - halfStroke, 0L, FillStyle.DEFAULT, 0, 108);
                }
                return Unit.INSTANCE;
        }
    }
}
