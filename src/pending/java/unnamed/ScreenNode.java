/*
 * When L1 runs, registers binding with the owner found through NodeChainAccessKt.requireOwner.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ScreenNode extends Modifier.c {
    public NodeBinding binding;

    @Override
    public final void L1() {
        NodeChainAccessKt.requireOwner(this).register(this.binding);
    }
}
