/*
 * Wraps a column-scoped composable lambda as a two-argument composable function that takes a
 * composer and change flags. It supplies the shared column scope instance itself, so callers need
 * no scope of their own.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeWrapper2 implements Function2 {
    public final Function3<ColumnScope, Composer, Integer, Unit> content;

    public ComposeWrapper2(Function3 function3) {
        this.content = function3;
    }
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The first argument is false only when the low two flag bits equal 2. For example, flags
        // 2 give false, while flags 0 or 3 give true; bit 0 is passed on separately.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Integer zero = 0;
            // The wrapped content gets 0 as its flags, not this call's flags.
            content.invoke(columnScope, composer, zero);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
        }
}
