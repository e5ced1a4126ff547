/*
 * Resolves the string resource held in stringResId, upper-cases it and shows it as text at size 15
 * in the theme's color, or skips the group when the composer reports nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UpperCaseTextComposable implements Function3 {
    public final int stringResId;

    public UpperCaseTextComposable(int i) {
        this.stringResId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SlotScope scope = (SlotScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        scope.getClass();
        // The test is false only when the flags masked by 17 equal 16, so bit 4 is set and bit 0
        // is clear.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String resolveString = StringResolver.e(composer, this.stringResId);
            // A null string throws NullPointerException here, before upper-casing.
            resolveString.getClass();
            // Locale.ROOT gives the same upper-casing whatever the device locale.
            String uppercase = resolveString.toUpperCase(Locale.ROOT);
            uppercase.getClass();
            TextComposable.d(uppercase, null, ((Spacing) composer.consume(ThemeKeys.LocalAppColors)).value, null, TextUnitOps.fromInt(15), new FontStyle2(0), IntWrapper.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262026);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
