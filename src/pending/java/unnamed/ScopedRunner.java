/*
 * Compose lambda that renders one of two screens by kind. Kind 0 renders CreateAccountScreen with
 * a navigator and view model. Every other kind renders ScopedContent with a modifier chain and
 * composable content. Each branch passes its own fixed changed flags from updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScopedRunner implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The int i is ignored. first and second must match the types that the kind's branch casts to,
     * or invoke throws ClassCastException.
     */
    public ScopedRunner(Object first, int i, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                AppNavigator navigator = (AppNavigator) firstValue;
                CreateAccountViewModel createAccountViewModel = (CreateAccountViewModel) secondValue;
                ((Integer) obj2).getClass();
                CreateAccountScreen.render(navigator, createAccountViewModel, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ModifierChain modifier = (ModifierChain) firstValue;
                ComposableLambda composableContent4 = (ComposableLambda) secondValue;
                ((Integer) obj2).getClass();
                ScopedContent.render(modifier, composableContent4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
        }
    }
}
