/*
 * Compose lambda that draws the application name in upper case at size 15, coloured from
 * LocalAppColors. When the composer reports that nothing needs to run, it skips to the end of its
 * group instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class UppercaseTextComposable implements Function3 {
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        pjj scope = (pjj) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;

        scope.getClass();

        // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear, for example 16
        // or 18; shouldExecute then decides whether the body is skipped.
        boolean shouldExecute = composer.shouldExecute((intValue & 17) != 16, intValue & 1);
        if (shouldExecute) {
            String resolvedString = StringResolver.resolve(composer, R.string.application_name);
            // Locale.ROOT gives the same upper-case text on every device locale, avoiding locale
            // rules such as the Turkish dotted i.
            String uppercaseText = resolvedString.toUpperCase(Locale.ROOT);
            uppercaseText.getClass();

            long textColor = ((Spacing) composer.consume(AppColorsProvider.LocalAppColors)).color;
            IntWrapper lineLimit = IntWrapper.LINE_LIMIT;
            FontStyle2 fontStyle = new FontStyle2(0);

            TextComposable.Text(uppercaseText, null, textColor, null, TextUnitOps.fromInt(15), fontStyle, lineLimit, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262026);
        } else {
            // Skipping to the group end keeps the composer's group structure intact when the body
            // does not run.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
