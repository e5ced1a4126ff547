/*
 * Composable content lambda that renders the stored error through ErrorComposables, using the
 * context held by the view model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorContent8 implements Function3 {
    public final ContentViewModel state;
    public final Throwable error;

    public ErrorContent8(ContentViewModel state, Throwable error) {
        this.state = state;
        this.error = error;
    }

    @Override
    public final Object invoke(Object providerArg, Object composerArg, Object changedArg) {
        MaeTransformer compositionLocalProvider = (MaeTransformer) providerArg;
        Composer composer = (Composer) composerArg;
        int integer = (Integer) changedArg;
        // Null check on the provider argument, which is not otherwise used.
        compositionLocalProvider.getClass();
        if (composer.r(integer & 1, (integer & 0x11) != 16)) {
            // The context is read from the view model on every run of the body, so a replaced
            // appContext shows up on the next recomposition.
            ContextHolder context = state.appContext;
            ErrorComposables.errorContent(context, error, null, composer, 0, 4);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
