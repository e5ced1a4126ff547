/*
 * Lazy-list item lambda that looks up the pair at the given index and draws a PairItem, passing
 * the pair's second number first and its first number second.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemContentLambda implements Function4 {
    public final List entries;

    public ItemContentLambda(List list) {
        this.entries = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope receiver = (ContentScope) obj;
        int i = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        receiver.getClass();
        // When the caller has not yet encoded whether the index changed, the composer is asked,
        // and the result is stored as 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // Skipping happens only when the flags masked with 0x91 equal 144, that is, an unchanged
        // index (16) plus bit 128 with bit 0 clear.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            // An index outside entries throws IndexOutOfBoundsException.
            Pair entry = (Pair) this.entries.get(i);
            int first = ((Number) entry.getFirst()).intValue();
            PairItemKt.PairItem(((Number) entry.getSecond()).intValue(), first, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
