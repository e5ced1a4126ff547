/*
 * Composable content lambda that renders PlaceholderScreen. It ignores the scope and index
 * arguments beyond their casts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposableHost implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope scope = (ContentScope) obj;
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // When shouldExecute, given a test on the change flags and their lowest bit, returns
        // false, the group is skipped and nothing is drawn.
        if (!composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            PlaceholderScreen.INSTANCE.render(composer, 6);
        }
        return Unit.INSTANCE;
    }
}
