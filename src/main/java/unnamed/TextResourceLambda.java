/*
 * Composable body that resolves its TextResource to a string within the current composition and
 * shows it with the text composable, using default styling.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextResourceLambda implements Function2 {
    public final TextResource message;

    public TextResourceLambda(TextResource textResource) {
        this.message = textResource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping happens only when bits 0–1 equal 2 and the composer reports it is skipping.
        // Otherwise the resource is resolved again and the text is re-emitted.
        if (((((Number) changedArg).intValue() & 3) == 2)
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String text = this.message.resolveComposable(composer, 0);
            // Only the text is supplied. Every other argument is a null or zero default, and the
            // trailing integers are the callee's changed and default masks.
            TextComposable.text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
        }
        return Unit.INSTANCE;
    }
}
