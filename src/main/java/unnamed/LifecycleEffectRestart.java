/*
 * Reruns ContentHost.LifecycleEffect when Compose asks for it: invoke receives the composer and
 * passes it along with the three captured arguments, so the effect runs again with the values it
 * was first given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ContentHost.LifecycleEffect: replays the call with the captured arguments.
 */
public final class LifecycleEffectRestart implements Function2 {
    public final LifecycleOwner3 lifecycleOwner;
    public final Function1 function1;
    public final Function0 function0;
    public final int changed;

    public LifecycleEffectRestart(LifecycleOwner3 lifecycleOwner, Function1 function1, Function0 function0, int changed) {
        this.lifecycleOwner = lifecycleOwner;
        this.function1 = function1;
        this.function0 = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORing in bit 0 sets Compose's force flag, so the rerun does not skip; updateChangedFlags
        // then adjusts the captured bits for the new call.
        ContentHost.LifecycleEffect(this.lifecycleOwner, this.function1, this.function0, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
