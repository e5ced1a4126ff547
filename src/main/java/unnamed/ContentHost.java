/*
 * Composable that remembers a binder built from a lifecycle owner and two callbacks and hands it,
 * with the owner, to SideEffectRunner.runEffect. The binder is rebuilt only when an argument
 * changes, and after each pass the function registers itself to restart with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContentHost {
    public static final void LifecycleEffect(LifecycleOwner3 lifecycleOwner, Function1 function1, Function0 function0, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1868327245);
        // Each parameter gets its own change bits: 4, 32 or 256 when its instance changed,
        // otherwise 2, 16 or 128, merged with the caller's changed bits.
        int dirty = (restartComposer.changedInstance(lifecycleOwner) ? 4 : 2) | changed
                | (restartComposer.changedInstance(function1) ? 32 : 16)
                | (restartComposer.changedInstance(function0) ? 256 : 128);
        // The masked value 146 means all three arguments report unchanged and bit 0 is clear,
        // which is the only case where shouldExecute may skip the body.
        if (!restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            restartComposer.skipToGroupEnd();
        } else {
            boolean invalid = (dirty & 0x70) == 32 | restartComposer.changedInstance(lifecycleOwner) | (dirty & 0x380) == 256;
            Object binder = restartComposer.rememberedValue();
            if (invalid || binder == Composer.Companion.getEmpty()) {
                binder = new LifecycleBinder2(lifecycleOwner, function1, function0);
                restartComposer.updateRememberedValue(binder);
            }
            SideEffectRunner.runEffect(lifecycleOwner, (Function1) binder, restartComposer);
        }
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda gets the caller's original changed flags, not the computed dirty
            // mask.
            scopeUpdateScope.updateScope(new LifecycleEffectRestart(lifecycleOwner, function1, function0, changed));
        }
    }
}
