/*
 * Composable wrapper that forwards its stored content lambda to DebugFlags.render with newly
 * computed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper2 implements Function2 {
    public final Function0 content;

    public ContentWrapper2(int i, Function0 function0) {
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's int flags are only unboxed and then ignored, and updateChangedFlags(1) is
        // passed instead. The constructor's int parameter is not stored.
        DebugFlags.render(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
