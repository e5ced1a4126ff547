/*
 * Composable lambda that draws an AuthorRow labelled with the resolved author string, leaving
 * every other argument at null, zero or false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposablePreviewLambda implements Function3 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // The first argument is false only when bit 4 of changed is set and bit 0 is clear:
        // changed 16 passes false, while 17 or 0 passes true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            AuthorRowKt.AuthorRow(
                    StringResolver.resolve(composer, R.string.author),
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    false,
                    null,
                    composer,
                    0,
                    510
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
