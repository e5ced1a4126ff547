/*
 * Restart callback that calls PreviewComposables.Preview again with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper implements Function2 {
    public PreviewWrapper() {
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) i).intValue();
        // The incoming changed value is ignored, and the flags always come from the constant 1, so
        // every call passes Preview the same value.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        PreviewComposables.Preview(composer, n);
        return Unit.INSTANCE;
    }
}
