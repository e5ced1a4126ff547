/*
 * Four-argument composable lambda that ignores the scope and entry it is given. It shows the
 * placeholder screen for the held ContextHolder4, passing a null second argument and zero flags,
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ThemedContentComposable implements Function4 {
    public final ContextHolder4 holder;

    public ThemedContentComposable(ContextHolder4 contextHolder4) {
        this.holder = contextHolder4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentTransitionScope animatedContent = (ContentTransitionScope) obj;
        NavEntryArgs entry = (NavEntryArgs) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        PlaceholderScreen.showPlaceholder(this.holder, null, composer, 0);
        return Unit.INSTANCE;
    }
}
