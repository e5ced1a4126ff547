/*
 * Runs one of two zero-argument actions, chosen by mode. Mode 0 derives a size from a measure
 * node's integer state, and any other mode passes argument to a function held in target. target
 * and argument are untyped, so the types they need depend on mode and are checked only by the
 * casts in invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.IntState;

public final class DualModeAction implements Function0 {
    /**
     * The selector is set at construction, and only 0 has its own case.
     */
    public final int mode;
    public final Object target;
    public final Object argument;

    public DualModeAction(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // In mode 0, target and argument must be a SizeCalculator and a MeasureNode, or
                // the casts throw.
                SizeCalculator calculator = (SizeCalculator) this.target;
                MeasureNode node = (MeasureNode) this.argument;
                DensityInfo density = NodeChainAccessKt.requireLayoutNode(node).density;
                ((IntState) node.primaryState).getIntValue();
                int size = ((IntState) node.secondaryState).getIntValue();
                calculator.getClass();
                // Mode 0 returns a third of the secondary state's value; for example, 30 gives
                // 10.0.
                return Dimensions.fromFloat(0.33333334f * size);
            // Any other mode passes argument to the target function and returns Unit.
            default:
                ((Function1) this.target).invoke((VisibilityMode2) this.argument);
                return Unit.INSTANCE;
        }
    }
}
