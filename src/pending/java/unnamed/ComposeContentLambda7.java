/*
 * Replays a SnackbarHost call with arguments captured at construction, passing the composer it is
 * invoked with and recomputed changed flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeContentLambda7 implements kotlin.jvm.functions.Function2 {
    public final SnackbarHostState config;
    public final Function1 content;
    public final Modifier modifier;
    /**
     * Changed bits captured with the original call; invoke ORs in bit 0 before updating them, so
     * for example 4 becomes 5.
     */
    public final int changedFlags;

    public ComposeContentLambda7(SnackbarHostState config, Function1 content, Modifier modifier, int changedFlags) {
        this.config = config;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int depth;
        // The second argument is only null-checked; the captured flags, not it, decide what
        // SnackbarHost receives.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The captured flags get bit 0 forced on before going through fo5.b. The result is passed
        // on as the last argument to SnackbarHost.
        depth = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SnackbarHostContent.SnackbarHost(this.config, this.content, this.modifier, composer, depth);
        return Unit.INSTANCE;
    }
}
