/*
 * Accepts an activity entry, does nothing with it and returns Unit, acting as a no-op callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreResultFunction implements Function1<ActivityItem.Entry, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ActivityItem.Entry entry) {
        return Unit.INSTANCE;
    }
}
