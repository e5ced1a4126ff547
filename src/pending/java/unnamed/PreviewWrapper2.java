/*
 * A Function2 whose invoke casts its first argument to a Composer, ignores the second, and draws
 * the TrainingCardViews preview; a first argument that is not a Composer throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper2 implements Function2 {
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer $composer2 = (Composer) $composer;
        // Renders the TrainingCardViews preview with changed flags built from 1.
        int changedValue = RecomposeScopeImplKt.updateChangedFlags(1);
        TrainingCardViews.preview($composer2, changedValue);
        return Unit.INSTANCE;
    }
}
