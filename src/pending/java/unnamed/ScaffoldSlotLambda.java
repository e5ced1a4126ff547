/*
 * Two-argument function chosen by kind: 0 is a composable slot that emits nothing, and any other
 * kind turns a scroll state into a list of its current offset and whether its orientation is
 * vertical.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldSlotLambda implements Function2 {
    public final int kind;

    public ScaffoldSlotLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When bits 0 and 1 of changed equal 2 the inputs count as unchanged; if the
                // composer then declines to execute, the group is skipped.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                CameraPositionState cameraPositionState = (CameraPositionState) obj;
                ScrollState2 scrollState2 = (ScrollState2) obj2;
                return ListFactory.listOf(new Object[]{((FrameDuration) scrollState2.offsetState).currentValue(), (Orientation) ((ValueState) scrollState2.orientationState).getValue() == Orientation.Vertical});
        }
        return Unit.INSTANCE;
    }
}
