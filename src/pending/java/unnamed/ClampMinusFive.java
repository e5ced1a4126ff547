/*
 * Function that sets a layer's translation to -5 and returns Unit. The untyped invoke casts its
 * argument, so any other argument type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClampMinusFive implements Function1 {
    public ClampMinusFive() {
        super();
    }

    public Unit invoke(LayerProperties controls) {
        controls.setTranslation(-5F);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object arg) {
        return invoke((LayerProperties) arg);
    }
}
