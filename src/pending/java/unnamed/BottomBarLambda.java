/*
 * Composable bottom-bar body that takes a ThemeState and passes it to
 * ModerationUiKt.ReasonStateHolder. It skips the call when the state is known to be unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BottomBarLambda implements Function3 {
    public static final BottomBarLambda INSTANCE = new BottomBarLambda();

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        ThemeState themeState = (ThemeState) stateArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // If bits 1–2 hold no information about themeState, the composer is asked directly: 4
        // marks it as changed and 2 as the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(themeState) ? 4 : 2;
        }
        // Only the pattern 18 under mask 0x13, with themeState the same and the force bit clear,
        // lets the composer skip. Any other pattern runs the body.
        if (!composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Mask 0xe passes on just the three flag bits that describe themeState.
            ModerationUiKt.ReasonStateHolder(themeState, null, null, composer, intValue & 0xe);
        }
        return Unit.INSTANCE;
    }
}
