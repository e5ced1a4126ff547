/*
 * Composable lambda that renders PlaceholderComposables with all defaults (default mask 7), unless
 * the change mask lets the composer skip it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenPlaceholder implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeState scope = (ComposeState) obj;
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) obj2;
        int i = ((Number) obj3).intValue();
        // getClass on a null scope throws NullPointerException, so scope must be non-null.
        scope.getClass();
        if (it.shouldExecute((i & 17) != 16, i & 1)) {
            PlaceholderComposables.render(null, null, 0L, it, 0, 7);
        } else {
            it.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
