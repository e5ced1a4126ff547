/*
 * Two-argument function that calls ComposeViewHelpers.DisplayContent again with the captured
 * modifier and content, using the composer it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ChangedContentLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changedFlags;

    public ChangedContentLambda(Modifier modifier, ComposableLambda content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlag) {
        Composer typedComposer = (Composer) composer;
        // The incoming changed argument is not read. The captured flags are used instead, with bit
        // 0 forced on before updateChangedFlags adjusts them, for example 6 becomes 7 first.
        int flag = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposeViewHelpers.DisplayContent(this.modifier, this.content, typedComposer, flag);
        return Unit.INSTANCE;
    }
}
