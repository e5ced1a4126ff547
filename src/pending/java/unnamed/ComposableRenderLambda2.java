/*
 * A composable body with no captured state. It renders PreviewHelper.preview when the composer
 * says to execute and skips to the group end otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ComposableRenderLambda2 implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The body executes unless the low two changed bits equal 2; bit 1 is passed along as
        // given.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PreviewHelper.preview(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
