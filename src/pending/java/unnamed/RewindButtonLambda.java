/*
 * Animated-content lambda that draws a rewind control button with padding of 16 and 0 and a click
 * action bound to the captured controller.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RewindButtonLambda implements Function3 {
    public final PlayerController onRewind;

    public RewindButtonLambda(PlayerController onRewind) {
        this.onRewind = onRewind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedScope scope = (AnimatedScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The body may be skipped only when bit 4 of changed is set and bit 0 is clear, as with
        // changed 16; the scope is not compared.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            PlayerAction action = PlayerAction.REWIND;
            UiModifier buttonModifier = Paddings.paddingSymmetric(UiModifier.Empty.INSTANCE, 16.0f, 0.0f, 2);
            PlayerController controller = this.onRewind;
            boolean controllerChanged = composer.changedInstance(controller);
            Object onClick = composer.rememberedValue();
            // The RewindAction is rebuilt when the controller instance differs or the remembered
            // value equals Composer.Companion.a. Otherwise the stored one is reused, keeping
            // onClick stable.
            if (controllerChanged || onClick == Composer.Companion.a) {
                onClick = new RewindAction(controller, 0);
                composer.updateRememberedValue(onClick);
            }
            PlayerControls.controlButton(action, buttonModifier, (Function0) onClick, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
