/*
 * A composable lambda that shows an action button carrying the held label, with icon colors built
 * from timeoutMillis. Its click runs a DispatchLambda that wraps onAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressLabelContent2 implements Function2 {
    public final String label;
    public final Cancelable2 onAction;
    public final long timeoutMillis;

    public ProgressLabelContent2(long timeoutMillis, Cancelable2 onAction, String label) {
        this.timeoutMillis = timeoutMillis;
        this.onAction = onAction;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        // The body runs unless the low two flag bits equal 2; otherwise the group is skipped.
        if (composer.r(flags & 1, (flags & 3) != 2)) {
            tog contentPadding = ButtonTokens2.contentPadding;
            IconColors iconColors = ButtonTokens2.iconColors(0L, this.timeoutMillis, 0L, composer, 13);
            Cancelable2 cancelable2 = this.onAction;
            // The click lambda is cached in the composition and rebuilt only when onAction changes
            // or nothing has been stored yet, so recompositions reuse the same instance.
            boolean changed = composer.M(cancelable2);
            Object onClick = composer.y();
            if (changed || onClick == Composer.Companion.Empty) {
                onClick = new DispatchLambda(cancelable2, 3);
                composer.s(onClick);
            }
            ActionButton.show((Function0) onClick, null, false, null, iconColors, null, ComposeLambdas.remember(521110564, new TitleContent(this.label), composer), composer, 805306368, 494);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
