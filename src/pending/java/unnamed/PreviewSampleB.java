/*
 * Stateless singleton composable that draws DialogDefaults.PreviewContent, passing nulls, zeros
 * and fixed flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewSampleB implements Function2 {
    public static final PreviewSampleB INSTANCE = new PreviewSampleB();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // The low two bits of changed reading 2 is the only case that goes to skipToGroupEnd;
        // every other value composes the preview.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            DialogDefaults.PreviewContent.invoke(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
