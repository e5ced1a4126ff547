/*
 * Composable content for an error. It receives the throwable and the composer, then shows a card
 * container whose callback is a StateAction on the held dialog state, with the throwable rendered
 * inside as composable content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ErrorDialogContent implements Function3 {
    public final DialogState state;

    public ErrorDialogContent(DialogState dialogState) {
        this.state = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // The StateAction is created once and stored in the composer's remembered slot, so
        // recompositions reuse the same callback instead of allocating a new one.
        Object y = composer.rememberedValue();
        if (y == Composer.Companion.getEmpty()) {
            y = new StateAction(this.state, 2);
            composer.updateRememberedValue(y);
        }
        SurfaceCardKt.CardContainer((Function0) y, 0.0f, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(627774930, true, new ThrowableContent(th, 0), composer, 54), composer, 24582, 14);
        return Unit.INSTANCE;
    }
}
