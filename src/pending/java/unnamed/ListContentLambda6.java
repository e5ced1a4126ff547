/*
 * Reruns ListContent with the stored key and items when the composition replays it; the Integer
 * argument is only type-checked.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContentLambda6 implements Function2 {
    public final List items;
    public final int key;

    /**
     * The second int is dropped.
     */
    public ListContentLambda6(int i, int i2, List list) {
        this.items = list;
        this.key = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change flags are rebuilt from 1 alone, so nothing from the original call's flags
        // carries over.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ListContentKt.ListContent(this.key, updateChangedFlags, composer, this.items);
        return Unit.INSTANCE;
    }
}
