/*
 * Modifier node that hands the registrar callback its bridge when L1 runs and null when N1 runs.
 * The bridge is constructed with this node.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackState extends Modifier.Node {
    public Function1<? super Function1<? super ActionResult2, Unit>, Unit> callback;
    public final CallbackBridge bridge;

    public CallbackState(CallbackRegistrar registrar) {
        this.callback = registrar;
        this.bridge = new CallbackBridge(this);
    }

    @Override
    public final void L1() {
        this.callback.invoke(this.bridge);
    }

    @Override
    public final void N1() {
        this.callback.invoke(null);
    }
}
