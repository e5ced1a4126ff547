/*
 * Draws the placeholder screen as a four-argument composable lambda that ignores its first two
 * arguments and reads the composer and changed flags from the last two.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda20 implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer p0 = (Composer) obj3;
        int intValue2 = (Integer) obj4;
        if (p0.shouldExecute((intValue2 & 129) != 128, intValue2 & 1)) {
            PlaceholderScreen.instance.Content(p0, 6);
        } else {
            p0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
