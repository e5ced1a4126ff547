/*
 * Compose content lambda for one item of a lazy list. It maps the captured global index to its
 * interval and calls that interval's item content with the index inside the interval. When the
 * composer allows skipping, it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedContentRenderer implements Function2 {
    public final LazyItemsProvider composition;
    public final int index;

    public IndexedContentRenderer(LazyItemsProvider lazyItemsProvider, int index) {
        this.composition = lazyItemsProvider;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the changed mask decide execution: a value of 2 passes false, and
        // any other low-bit value passes true.
        if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
            IntervalEntry interval = this.composition.itemsSource.intervals.intervalAt(this.index);
            LazyItemProvider3 provider = (LazyItemProvider3) interval.value;
            // For example, global index 7 in an interval starting at 5 gives local index 2.
            int localIndex = this.index - interval.startIndex;
            // The item content receives changed flags of 0.
            provider.itemContent.invoke(this.composition.itemScope, Integer.valueOf(localIndex), composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
