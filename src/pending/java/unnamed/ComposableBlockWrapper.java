/*
 * Adapts a composable lambda that takes a scope into a plain Composer-and-flags function. When the
 * composer says the group must run, it calls the lambda with WeightModifierFactory.INSTANCE as the
 * scope. Otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableBlockWrapper implements Function2 {

    public final ComposableLambda content;

    public ComposableBlockWrapper(ComposableLambda content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are unboxed by a direct cast, so anything other than an Integer here throws a
        // ClassCastException.
        int changed = (Integer) changedArg;
        // content always receives the same WeightModifierFactory.INSTANCE scope and fixed flags;
        // its result is ignored.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.content.invoke(WeightModifierFactory.INSTANCE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
