/*
 * Function2 that takes a Composer and an Integer and calls showLapSelector with the captured list
 * and content lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function2 {
    public final List items;
    public final Function3 content;

    public ContentWrapper(List list, Function3 function3, int i) {
        this.items = list;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Always passes updateChangedFlags(1); the Integer argument is only cast and checked for
        // null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SportSummaryScreenKt.showLapSelector(this.items, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
