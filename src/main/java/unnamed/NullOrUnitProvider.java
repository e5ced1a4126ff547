/*
 * Zero-argument function whose result depends on kind: 0 gives null and any other value gives
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullOrUnitProvider implements Function0 {
    public final int kind;

    public NullOrUnitProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
