/*
 * Double-click handler that toggles zoom. At or near full zoom it animates back to the reset
 * state; otherwise it zooms to the maximum limit around the click point. Both animations use the
 * same spring spec and run as suspend calls on the given continuation, so a suspension marker is
 * passed straight back to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.gestures.FlingBehavior;

public final class CycleZoomOnDoubleClick implements DoubleClickZoomHandler {
    @Override
    public final Object onDoubleClick(FlingBehavior behavior, SpatialOffset origin, GestureContinuation cont) {
        SelectionState2 selection = behavior.getSelectionState();
        // A disabled selection state is treated as if there were none.
        if (!selection.isEnabled()) {
            selection = null;
        }
        Float currentZoom = behavior.getZoomFraction();
        // Nothing is animated when selection is disabled or the zoom fraction is unknown.
        if (selection != null && currentZoom != null) {
            // For example, a fraction of 0.97 animates back, while 0.5 zooms in to the maximum.
            if (currentZoom.floatValue() >= 0.95f) {
                AnimationSpec spec = Factories.createSpring(0.0f, 400.0f, null, 5);
                Object result = behavior.animateZoomReset(spec, cont);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            } else {
                // The target is the absolute maximum zoom limit, not a multiple of the current
                // zoom.
                float scaled = behavior.getZoomLimits().maximum.value;
                origin.getClass();
                SceneTransform.ZoomAroundCentroid gesture =
                        new SceneTransform.ZoomAroundCentroid(origin);
                AnimationSpec spec2 = Factories.createSpring(0.0f, 400.0f, null, 5);
                Object result = behavior.animateZoomTo(scaled, gesture, spec2, cont);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
    @Override
    public final boolean equals(Object other) {
        // The class has no state, so all instances are equal and share the constant hash code
        // below.
        return this == other || other instanceof CycleZoomOnDoubleClick;
    }
    @Override
    public final int hashCode() {
        return 0;
    }
    @Override
    public final String toString() {
        return "CycleZoomOnDoubleClick(maxZoomFactor=null)";
    }
}
