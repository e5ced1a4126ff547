package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action with no effect that always returns Unit.
 */
public final class UnitAction implements Function0 {
    public UnitAction() {
    }

    public Object invoke() {
        return Unit.INSTANCE;
    }
}
