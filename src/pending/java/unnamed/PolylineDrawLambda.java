/*
 * A composable callback that draws a polyline from captured state, picking primary and secondary
 * colors from the line style according to the highlight flag. When composer.r returns false,
 * composer.G is called instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PolylineDrawLambda implements Function2 {
    public final ComposableLambda lineState;
    public final TextStyle2 mapState;
    public final long lineWidth;
    public final LineStyle lineStyle;
    public final boolean isHighlighted;
    public final float elevation;
    public final ButtonColors3 strokeBrush;

    public PolylineDrawLambda(ComposableLambda lineState, TextStyle2 mapState, long lineWidth, LineStyle lineStyle, boolean isHighlighted, float elevation, ButtonColors3 strokeBrush) {
        this.lineState = lineState;
        this.mapState = mapState;
        this.lineWidth = lineWidth;
        this.lineStyle = lineStyle;
        this.isHighlighted = isHighlighted;
        this.elevation = elevation;
        this.strokeBrush = strokeBrush;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Number) obj2).intValue();
        // Only bits 1 and 2 of the flags feed composer.r: flags of 2 make its second argument
        // false, while 0 or 3 make it true.
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.G();
        } else {
            LineStyle lineStyle = this.lineStyle;
            boolean z = this.isHighlighted;
            // For example, when isHighlighted is true both colors come from the highlighted
            // fields; when it is false, color and secondaryColor are used.
            long j = z ? lineStyle.highlightedColor : lineStyle.color;
            long j2 = z ? lineStyle.highlightedSecondaryColor : lineStyle.secondaryColor;
            ButtonColors3 buttonColors3 = this.strokeBrush;
            PolylineDrawKt.Polyline(this.lineState, this.mapState, this.lineWidth, j, j2, this.elevation, buttonColors3, composer, 24576);
        }
        return Unit.a;
    }
}
