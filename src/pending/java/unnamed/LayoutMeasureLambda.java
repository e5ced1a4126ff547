package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.Alignment;

/**
 * Measures the child and lays it out in a square whose side is the child's larger dimension.
 */
public final class LayoutMeasureLambda implements Function3 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope measureScope = (MeasureScope) obj;
        Measurable measurable = (Measurable) obj2;
        ConstraintUtils constraintUtils = (ConstraintUtils) obj3;
        // These getClass calls throw NullPointerException if the scope or measurable is null.
        measureScope.getClass();
        measurable.getClass();

        //measure the child
        Placeable placeable = measurable.measure(constraintUtils.value);

        //take the larger of the child's height and width
        int height = placeable.height;
        int width = placeable.width;
        // A 40×100 child gives a 100×100 square. Width and height go to PlacementLambda to place
        // the child within it.
        int size = Math.max(height, width);

        //lay out a square of that size and place the child in it
        return measureScope.layout(size, size, Alignment.DEFAULT, new PlacementLambda(placeable, size, width, height));
    }
}
