/*
 * Re-invokes the session item render for the stored item with the stored flags when called with a
 * Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplayRenderer implements Function2 {
    public final SessionItemData item;
    public final int flags;

    public DisplayRenderer(SessionItemData item, int i) {
        this.item = item;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The stored flags, with the lowest bit set and passed
        // through StaticsAwareFlags.update, are used instead.
        int updated = StaticsAwareFlags.update(this.flags | 1);
        TrainingSummaryKt.sessionItem(this.item, composer, updated);
        return Unit.INSTANCE;
    }
}
