package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyContentLambda implements Function3 {
    public static final EmptyContentLambda instance = new EmptyContentLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeScope scope = (ComposeScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Number) p3).intValue();
        scope.getClass();
        // Draws nothing. The only work is G(), called when changed masked with 17 equals 16 and
        // k() is true.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
