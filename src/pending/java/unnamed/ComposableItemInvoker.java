/*
 * A composable lambda that renders one list element through a ComposableBlock, passing the
 * captured scope and the item at the captured index. The item is read at call time, so the list
 * must still hold that index whenever the lambda runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableItemInvoker implements Function2 {
    public final ComposableBlock content;
    public final DataSource5 scope;
    public final List<Object> items;
    public final int index;

    public ComposableItemInvoker(ComposableBlock composableBlock, DataSource5 dataSource5, List list, int i) {
        this.content = composableBlock;
        this.scope = dataSource5;
        this.items = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags' low two bits equal 2 and the composer reports it may skip;
        // flags of 0, for example, give 0 & 3 = 0, so content always runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.content.invoke(this.scope, this.items.get(this.index), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
