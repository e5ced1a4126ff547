/*
 * Composable content lambda taking a modifier scope, a composer and changed flags. When the
 * composer lets it run, it shows LottieComponents.LottieSpinner with the stored enabled flag and
 * content callback; otherwise it skips.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BooleanContentLambda implements Function3 {
    public final boolean enabled;
    public final Function0 content;

    public BooleanContentLambda(Function0 content, boolean enabled) {
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        ComposeModifierFactory2 create = (ComposeModifierFactory2) modifier;
        Composer composer2 = (Composer) composer;
        int changedFlags = (Integer) changed;
        create.getClass();
        // First argument: whether flags & 17 differs from 16. For example, 0 or 17 give true and
        // 16 gives false. The 1 flag is passed as the second argument. When r returns false, G
        // skips the group.
        if (composer2.r(changedFlags & 1, (changedFlags & 17) != 16)) {
            LottieComponents.LottieSpinner(this.enabled, this.content, composer2, 0);
        } else {
            composer2.G();
        }
        return Unit.INSTANCE;
    }
}
