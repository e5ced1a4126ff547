/*
 * Holds a flag and a content callback and, when invoked with a Composer, forwards both to
 * WrapperComposables.Wrapper on that composer with freshly updated change flags. The incoming
 * Integer argument is only null-checked, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper7 implements Function2 {
    public final boolean flag;
    public final Function0 content;

    /**
     * changed is not stored; the call always passes updateChangedFlags(1).
     */
    public ComposableWrapper7(boolean flag, Function0 content, int changed) {
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WrapperComposables.Wrapper(this.flag, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
