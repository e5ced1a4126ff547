/*
 * Composable content lambda that shows an author row captioned with the resolved training string,
 * unless the composer says the call can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CardComposable implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass here is only a null check: a null scope throws before anything is drawn.
        contentScope.getClass();
        // The first argument is false only when bit 4 of the flags is set and bit 0 is clear, for
        // example 16 & 17 = 16. The low bit is passed alongside.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ComposeScreens.AuthorRow(StringResolver.resolve(composer, R.string.training), null, null, 0L, ModifiersKt.symmetricPaddingDefault(0.0f, 0.0f, 3), null, null, false, null, composer, 24576, 494);
        } else {
            // When execution is declined, the group's stored output is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
