/*
 * Emits an EnumLabel for each MetricType3 entry in enumeration order, or skips to the group end
 * when composer.r returns false; the first argument is unused.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabeledContent implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // The second test is false only when changed has bit 4 set and bit 0 clear; for example,
        // changed 16 gives false.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            Iterator iterator = MetricType3.ENTRIES.iterator();
            while (iterator.hasNext()) {
                ComposeScreensKt.EnumLabel((MetricType3) iterator.next(), composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
