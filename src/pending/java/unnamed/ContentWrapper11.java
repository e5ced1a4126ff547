/*
 * Adapts a three-argument content lambda into a two-argument Composer function and calls the
 * content with the stored VimState as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper11 implements Function2 {
    public final Function3<ContentScope, Composer, Integer, Unit> content;
    public final VimState state;

    public ContentWrapper11(Function3<? super ContentScope, ? super Composer, ? super Integer, Unit> item, VimState section) {
        this.content = (Function3<ContentScope, Composer, Integer, Unit>) item;
        this.state = section;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For flags of 2 the first argument is false, since 2 & 3 equals 2; for 0 or 3 it is true.
        // The content always gets a fixed mask of 6.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Integer i1 = 6;
            content.invoke(state, composer, i1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
