/*
 * Compose restart callback that calls SportPickerKt.SportTabs again with the toggle state, index,
 * drawer parameter and content it captured.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {

    public final Toggleable state;
    public final int index;
    public final qd7 param;
    public final Function1 content;
    public final int flags;

    public ComposeLambda3(Toggleable toggleable, int i, qd7 drawerState, Function1 function1, int i2) {
        this.state = toggleable;
        this.index = i;
        this.param = drawerState;
        this.content = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are OR-ed with 1 before updateChangedFlags, so 4 becomes 5 and the low
        // bit is always set.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SportPickerKt.SportTabs(this.state, this.index, this.param, this.content, composer, i);
        return Unit.INSTANCE;
    }
}
