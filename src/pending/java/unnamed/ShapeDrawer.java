package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeDrawer implements Function1 {
    @Override
    public final Object invoke(Object value) {

        DrawScope scope = (DrawScope) value;
        // Throws NullPointerException when value is null, before any drawing.
        scope.getClass();
        float strokeWidth = scope.toPx(15.0F);
        // Lines are inset by half the stroke width so the stroke's outer edge meets the bounds.
        // For example, strokeWidth 30 gives half = 15.
        float half = strokeWidth / 2.0F;
        // Corner brackets at the four corners of the drawing area
        DrawPath path = PathFactory.createPath();
        // Top-left bracket with half = 15: down the left edge to (15, 200), back to the corner,
        // then along the top edge to (200, 15).
        path.moveTo(half, half);
        path.lineTo(half, 200.0F);
        path.lineTo(half, half);
        path.lineTo(200.0F, half);
        // getSize packs the width's float bits into the high 32 bits and the height's into the low
        // 32. With width 1000 and half 15, this arm runs from x = 985 to x = 800.
        path.moveTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half, half);
        path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 200.0F, half);
        path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half, half);
        path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half, 200.0F);
        // Bottom-right bracket, using both packed values. The arm length of 200 is in raw pixels
        // and is not scaled by density, unlike the stroke width.
        path.moveTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - half);
        path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 200.0F, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - half);
        path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - half);
        path.lineTo(Float.intBitsToFloat((int) (scope.getSize() >> 32)) - half, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - 200.0F);
        path.moveTo(half, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - half);
        path.lineTo(200.0F, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - half);
        path.lineTo(half, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - half);
        path.lineTo(half, Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) - 200.0F);
        // close joins the end of the last subpath back to its start at the bottom-left corner, a
        // point already on a drawn arm.
        path.close();
        ImagePainter.drawPath(scope, path, ColorScheme3.lineColor, 0.0F, StrokeStyles.stroke(strokeWidth, 0.0F, 1, 1, null, 18), 52);
        return Unit.INSTANCE;
    }
}
