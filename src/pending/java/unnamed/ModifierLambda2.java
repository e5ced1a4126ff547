/*
 * Composable restart callback that holds every argument of ModifierComposables.render, so the
 * composer can repeat the same call with identical inputs whenever it recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModifierLambda2 implements Function2 {
    public final Modifier modifier;
    public final ArrangementSpec.Vertical verticalArrangement;
    public final ArrangementSpec.Horizontal horizontalArrangement;
    public final Alignment2.HorizontalAlignment alignment;
    public final int firstCount;
    public final int secondCount;
    public final ComposableLambda content;
    /**
     * Change flags of the original call; invoke sets their lowest bit before passing them on.
     */
    public final int changed;
    /**
     * Passed through unchanged on every call.
     */
    public final int defaults;

    public ModifierLambda2(Modifier modifier, ArrangementSpec.Vertical verticalArrangement, ArrangementSpec.Horizontal horizontalArrangement, Alignment2.HorizontalAlignment alignment, int firstCount, int secondCount, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changedFlags = this.changed;
        // Arguments keep their original order, with the composer inserted before the flags. A
        // changed value of 4 becomes updateChangedFlags(5), while defaults stays as captured. The
        // incoming flags are not consulted.
        ModifierComposables.render(this.modifier, this.verticalArrangement, this.horizontalArrangement, this.alignment, this.firstCount, this.secondCount, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
