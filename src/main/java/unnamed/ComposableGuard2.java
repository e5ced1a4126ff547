package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable content: only skips to the group end when execution is not required.
public final class ComposableGuard2 implements Function2 {
    @Override
    public final Object invoke(Object $receiver, Object $receiver2) {
        Composer $composer = (Composer) $receiver;
        int $changed = ((Number) $receiver2).intValue();
        // True unless the low two bits are exactly 2.
        boolean hasChanged = ($changed & 3) != 2;
        // Nothing is rendered on either path; the class only handles the skip.
        if (!$composer.shouldExecute(hasChanged, $changed & 1)) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
