/*
 * Calls host.reapply again with the ring style and change flags captured at construction. The
 * Composer comes from the call itself, while the incoming change argument is only cast and
 * null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReapplyStateInvoker implements Function2 {
    public final ComposeHost host;
    public final StateHolder10 ringStyle;
    public final int changed;

    public ReapplyStateInvoker(ComposeHost composeHost, StateHolder10 stateHolder10, int changed) {
        this.host = composeHost;
        this.ringStyle = stateHolder10;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is set on the stored flags before RecomposeFlags.update is called; for example, 0
        // becomes 1.
        int updatedChanged = RecomposeFlags.update(this.changed | 1);
        this.host.reapply(this.ringStyle, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
