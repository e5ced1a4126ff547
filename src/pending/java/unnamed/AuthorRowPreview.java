/*
 * Composable content lambda that renders one AuthorRow. The row's text comes from a string
 * resource, and its padding is built by ModifiersKt.symmetricPaddingDefault.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AuthorRowPreview implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope scope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The composer uses the changed flags to decide whether to emit the row or skip the group.
        // The scope.getClass() call above only makes sure the scope is not null.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ComposeScreens.AuthorRow(StringResolver.stringResource(composer, 2132018407), null, null, 0L, ModifiersKt.symmetricPaddingDefault(0.0f, 8.0f, 1), null, null, false, null, composer, 24576, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
