/*
 * One lambda class serving two bodies chosen by the variant fixed at construction. Variant 0
 * treats the captured value as composable content and runs it behind a skip check. Any other
 * variant treats it as a task scope and builds onboarding preferences from the composer scope's
 * context.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final Object captured;

    public SwitchLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                ComposableContent composableContent = (ComposableContent) captured;
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                // Flags whose low two bits are exactly 2 (only the same bit) let the composer
                // skip; any other combination asks it to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The content gets flags 0, so none of its parameters are marked same or
                    // changed.
                    composableContent.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TaskScope scope = (TaskScope) captured;
                ComposerScope composerScope = (ComposerScope) first;
                return new OnboardingPreferences(ScopeContexts.context(composerScope), scope);
        }
    }
}
