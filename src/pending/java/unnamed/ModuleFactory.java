/*
 * One Function2 type serves two unrelated uses, chosen by mode. The no-argument constructor gives
 * mode 1, which looks up an ApiChannelFactory in the scope and wraps it in a new ConnectionPolicy.
 * The int constructor always gives mode 0, whatever value it receives, and that mode composes the
 * placeholder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

// mode 0: renders the placeholder content; mode 1: creates the connection policy from the scope.
public final class ModuleFactory implements Function2 {
    public final int mode;

    public ModuleFactory() {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object $receiver, Object $receiver2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) $receiver;
                ((Number) $receiver2).intValue();
                // The caller's changed value is read but not passed on; updateChangedFlags(1) is
                // used instead.
                PlaceholderContentKt.PlaceholderContent($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                ComposerScope single = (ComposerScope) $receiver;
                ComposerTarget it = (ComposerTarget) $receiver2;
                // Both arguments are only null-checked; just the scope is used for the lookup.
                single.getClass();
                it.getClass();
                return new ConnectionPolicy((ApiChannelFactory) single.get(Reflection.a(ApiChannelFactory.class), null));
        }
    }

    public ModuleFactory(int mode) {
        // The parameter is not read, so this constructor always selects mode 0.
        this.mode = 0;
    }
}
