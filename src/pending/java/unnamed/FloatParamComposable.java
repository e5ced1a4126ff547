/*
 * Composable lambda that renders TrainingCardViews.content with the captured spacing and modifier
 * whenever it is invoked with a Composer. The constructor's int argument is not stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatParamComposable implements Function2 {
    public final float spacing;
    public final Modifier modifier;

    public FloatParamComposable(float spacing, int i, Modifier modifier) {
        this.spacing = spacing;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        TrainingCardViews.content(this.spacing, RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, composer);
        return Unit.INSTANCE;
    }
}
