/*
 * Restart callback that calls ScreenKt.StatefulScreen again with the stored modifier and content,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ModifierContentLambda implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;

    /**
     * The changed argument is dropped and no field keeps it.
     */
    public ModifierContentLambda(Modifier modifier, ComposableLambda content, int changed) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlag) {
        // The cast throws ClassCastException if the composer passed in has another type.
        androidx.compose.runtime.a typedComposer = (androidx.compose.runtime.a) composer;
        // The fixed value 49 is used whatever flags the constructor or invoke received.
        int flag = RecomposeScopeImplKt.updateChangedFlags(49);
        ScreenKt.StatefulScreen(this.modifier, this.content, typedComposer, flag);
        return Unit.INSTANCE;
    }
}
