package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentHost {
    public static final void LifecycleEffect(LifecycleOwner3 lifecycleOwner, Function1 function1, Function0 function0, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(-1868327245);
        // Change bits per argument: owner 4/2, function1 32/16, function0 256/128. The higher
        // value means "differs from last composition".
        int dirty = (restartComposer.z(lifecycleOwner) ? 4 : 2) | changed
                | (restartComposer.z(function1) ? 32 : 16)
                | (restartComposer.z(function0) ? 256 : 128);
        // Skips only when all three arguments report "same" (0x93 masked equals 146) and the
        // composer allows it.
        if (!restartComposer.r(dirty & 1, (dirty & 0x93) != 146)) {
            restartComposer.G();
        } else {
            boolean invalid = (dirty & 0x70) == 32 | restartComposer.z(lifecycleOwner) | (dirty & 0x380) == 256;
            Object binder = restartComposer.y();
            // The binder is rebuilt when either callback or the owner changes, or on first
            // composition.
            if (invalid || binder == androidx.compose.runtime.a.a_2.a) {
                binder = new LifecycleBinder2(lifecycleOwner, function1, function0);
                restartComposer.s(binder);
            }
            SideEffectRunner.runEffect(lifecycleOwner, (Function1) binder, restartComposer);
        }
        androidx.compose.runtime.f scopeUpdateScope = restartComposer.b0();
        if (scopeUpdateScope != null) {
            // On recomposition the call is replayed with the original changed flags.
            scopeUpdateScope.d = new LifecycleEffectRestart(lifecycleOwner, function1, function0, changed);
        }
    }
}
