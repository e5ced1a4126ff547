/*
 * Restart lambda that calls ContentSectionsKt.itemList again with the captured entries and
 * content. The Composer arrives as the first argument and the int change flags as the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker8 implements Function2 {
    public final List $entries;

    public final Function1 $content;

    public final int changed;

    public ComposableInvoker8(int i, List list, Function1 function1) {
        this.$entries = list;
        this.$content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before updateChangedFlags rewrites the flags for the new call; for example,
        // a captured changed of 6 goes in as 7.
        ContentSectionsKt.itemList(this.$entries, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
