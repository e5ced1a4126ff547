/*
 * Adapts a ComposableLambda to a function that takes a Composer and change flags. It calls the
 * wrapped content with flags 0 when shouldExecute agrees, and skips the group otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeZeroLambda implements Function2 {
    public final ComposableLambda content;

    public ComposeZeroLambda(ComposableLambda lambda) {
        this.content = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // The first argument is false only when the low two flag bits equal 2. For example, flags
        // 2 pass false, while flags 3 or 0 pass true.
        if ($composer.shouldExecute((3 & $changed) != 2, 1 & $changed)) {
            Integer num = 0;
            content.invoke($composer, num);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
