package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyContentLambda implements Function3 {
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LayoutScope layoutScope = (LayoutScope)scopeArg;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
        int changed = (Integer)changedArg;
        // A null scope throws NullPointerException before r is called.
        layoutScope.getClass();
        // Nothing is emitted. G is called only when r returns false.
        if (!composer.r(changed & 1, (changed & 0x11) != 16)) {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
