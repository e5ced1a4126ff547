/*
 * Composable lambda that renders ThemedContents.Content for the stored value. The incoming changed
 * argument is only cast and null-checked, and the flags passed on always come from
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedContent2 implements Function2 {
    public final int value;

    public ThemedContent2(int value, int i) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        ThemedContents.Content(this.value, flags, composer);
        return Unit.INSTANCE;
    }
}
