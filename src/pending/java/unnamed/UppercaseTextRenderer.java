/*
 * Column content that draws one string resource in upper case, at size fromInt(16), with
 * Color2.PRIMARY, FontStyle2(1) and IntWrapper.STANDARD weight. It skips the group when the flags
 * allow it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UppercaseTextRenderer implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnContentScope columnScope = (ColumnContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The body runs unless (changed & 17) == 16. For example, 16 may skip, while 17 or 0 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Locale.ROOT makes the upper-casing independent of the device locale; for example, it
            // avoids Turkish dotted and dotless i mappings.
            String upperCase = StringResolver.getString(composer, 2132017451).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            long fontSize = TextUnitOps.fromInt(16);
            IntWrapper weight = IntWrapper.STANDARD;
            TextComposable.Text(upperCase, null, Color2.PRIMARY, null, fontSize, new FontStyle2(1), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262026);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
