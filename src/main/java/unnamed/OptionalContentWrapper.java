/*
 * Composable lambda that draws optional content followed by a placeholder. When the composer lets
 * it skip, it jumps to the group end. Otherwise it opens one of two replace groups, chosen by
 * whether content is null, then runs the placeholder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class OptionalContentWrapper implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final ComposableLambda placeholder;

    public OptionalContentWrapper(Function2 function2, ComposableLambda composableContent4) {
        this.content = function2;
        this.placeholder = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // True is passed whenever the low two bits of changed are not 2, for example 0 or 3. With
        // 2, the composer may decide to skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Function2<Composer, Integer, Unit> function2 = this.content;
            if (function2 == null) {
                // Separate keys for the null and non-null cases make a switch between them replace
                // the group instead of reusing it.
                composer.startReplaceGroup(322524505);
            } else {
                composer.startReplaceGroup(-266690648);
                function2.invoke(composer, 0);
            }
            // Closes whichever group startReplaceGroup opened. The placeholder runs after it whether or not
            // content exists.
            composer.endReplaceGroup();
            this.placeholder.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
