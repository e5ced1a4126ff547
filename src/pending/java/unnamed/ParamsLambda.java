/*
 * Composable restart callback that stores all arguments of ParamsComposables.render and repeats
 * that call with them when the composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ParamsLambda implements Function2 {
    public final int number;
    public final Modifier modifier;
    public final long firstValue;
    public final long secondValue;
    public final ComposableLambda firstContent;
    public final Function2 content;
    public final ComposableLambda secondContent;
    /**
     * Change flags of the first call; the repeated call sets their lowest bit.
     */
    public final int changed;
    public final int defaults;

    public ParamsLambda(int number, Modifier modifier, long firstValue, long secondValue, ComposableLambda firstContent, Function2 content, ComposableLambda secondContent, int changed, int defaults) {
        this.number = number;
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstContent = firstContent;
        this.content = content;
        this.secondContent = secondContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changedFlags = this.changed;
        // A changed value of 0 gives flags 1, and 6 gives 7; defaults goes through untouched.
        int flags = changedFlags | 1;
        Function2 function2 = this.content;
        ComposableLambda content2 = this.secondContent;
        int defaultFlags = this.defaults;
        // Both long values and all three content lambdas keep their positions, and the composer
        // comes right before the flags.
        ParamsComposables.render(this.number, this.modifier, this.firstValue, this.secondValue, this.firstContent, function2, content2, composer, RecomposeScopeImplKt.updateChangedFlags(flags), defaultFlags);
        return Unit.INSTANCE;
    }
}
