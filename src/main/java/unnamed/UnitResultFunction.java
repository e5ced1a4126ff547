/*
 * A Kotlin no-argument function whose invoke returns Unit.INSTANCE for every kind. For kind 0, and
 * for any kind other than 0 and 1, it first reads TimeZoneSupport.DEFAULT_INT into a local.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitResultFunction implements Function0 {
    public final int kind;

    public UnitResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    int defaultInt = TimeZoneSupport.DEFAULT_INT;
                    return Unit.INSTANCE;
                }
            case 1:
                return Unit.INSTANCE;
            default:
                {
                    int defaultInt = TimeZoneSupport.DEFAULT_INT;
                    return Unit.INSTANCE;
                }
        }
    }
}
