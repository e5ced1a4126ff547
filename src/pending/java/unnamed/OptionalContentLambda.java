/*
 * Composable content for a MapViewComposable scope that emits nothing. It only lets the composer
 * skip the group when the change flags allow it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OptionalContentLambda implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        MapViewComposable mapView = (MapViewComposable) receiver;
        androidx.compose.runtime.Composer aVar = (androidx.compose.runtime.Composer) composer;
        int changedFlags = (Integer) changed;
        // 0x11 keeps bits 0 and 4; a value of exactly 16 makes the first argument false, so
        // shouldExecute may choose to skip.
        if (!aVar.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            aVar.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
