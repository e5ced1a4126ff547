/*
 * Two-argument function returning the second argument's ProfileWheel value; the first is only cast
 * to CameraPositionState.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ValueSelectorLambda implements Function2 {

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CameraPositionState state = (CameraPositionState) obj;
        return ((ProfileWheel) obj2).value;
    }
}
