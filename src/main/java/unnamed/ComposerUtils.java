package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The name the code calls for Compose's updateChangedFlags, which a restarted composable applies
 * to the changed bits it was called with; it hands on to the runtime.
 */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
