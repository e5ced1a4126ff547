/*
 * One-argument function with two behaviours chosen by mode. Mode 0 treats the target as a
 * collection and answers whether it contains the argument. Any other mode treats the target as a
 * bottom sheet state and the argument as a layer scope. It then sets the layer's progress from how
 * far the sheet's current anchored value lies below its target value, and sets a fixed pivot.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentFilter implements Function1 {
    public final int mode;
    public final Object target;
    public ContentFilter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (mode) {
            case 0:
                return Boolean.valueOf(((Collection)target).contains(p1));
            default:
                {
                    ModalBottomSheetState sheetState = (ModalBottomSheetState)target;
                    LayerScope layerScope = (LayerScope)p1;
                    Animatable3 anchoredDraggableState = sheetState.anchoredDraggableState;
                    float current = ((FrameDuration)anchoredDraggableState.value).floatValue();
                    float targetValue = anchoredDraggableState.getTargetValue().getValue();
                    // The gap counts only when the current value is below the target. Otherwise it
                    // is 0 and progress becomes 1.
                    float f = current < targetValue ? targetValue - current : 0f;
                    // The low 32 bits of the packed position are read as a float h, and progress
                    // is (h + gap) / h. For example, h of 200 and a gap of 50 give 1.25.
                    layerScope.setProgress(f > 0f
                            ? (Float.intBitsToFloat((int)(layerScope.getPosition() & 0xFFFFFFFFL)) + f)
                            / Float.intBitsToFloat((int)(0xFFFFFFFFL & layerScope.getPosition())) : 1f);
                    // The pivot is built from 0.5 and 0 and is the same on every call.
                    layerScope.setPivot(DataStores.offset(0.5f, 0f));
                    return Unit.INSTANCE;
                }
        }
    }
}
