/*
 * A single shared three-argument composable that only checks its scope for null and lets the
 * composer skip its group when allowed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Empty content of a layout or compose scope: it emits nothing.
 */
public final class EmptyContentLambda implements Function3 {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int changed = (Integer)changedArg;
        // getClass throws NullPointerException on a null scope before the composer is touched.
        scopeArg.getClass();
        // The mask gives 16 only when bit 4 is set and bit 0 is clear, as with flags 16 or 18.
        // Only then may the group skip.
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
