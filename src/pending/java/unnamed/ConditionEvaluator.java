/*
 * Decides whether a boundary marker applies in the current layout direction: Start matches
 * left-to-right, End matches right-to-left, and any other marker is treated as unreachable.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ConditionEvaluator {
    public static boolean evaluate(Boundary.Edge.Marker boundaryMarker, DrawContext drawContext) {
        LayoutDirection layoutDirection = drawContext.layoutDirection;
        // Fails fast with an exception when the marker is null, before either comparison runs.
        boundaryMarker.getClass();
        if(boundaryMarker.equals(Boundary.Edge.Marker.Start.INSTANCE)) {
            return layoutDirection.isLtr();
        }
        if(boundaryMarker.equals(Boundary.Edge.Marker.End.INSTANCE)) {
            return !layoutDirection.isLtr();
        }
        Unreachable.throwUnreachable();
        return false;
    }
}
