/*
 * A composable lambda that shows a section title as text in the current typography's bodyMedium
 * style. The receiver and the title are null-checked first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SectionTitleComposable implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SectionTitleScope $receiver = (SectionTitleScope) obj;
        String title = (String) obj2;
        Composer $composer = (Composer) obj3;
        int $changed = (Integer) obj4;
        $receiver.getClass();
        title.getClass();
        // When the caller gave no state bits for the title (mask 48 clear), the composer is asked:
        // 32 marks it changed, 16 unchanged.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(title) ? 32 : 16;
        }
        // The body is skipped only if shouldExecute refuses; e.g. $changed = 144 (title unchanged,
        // bit 1 clear) passes false.
        if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            TextStyle bodyMedium = ((AppTypography) $composer.consume(LocalTypography.local)).bodyMedium;
            // ($changed >> 3) & 14 moves the title's bits into the slot of the text call's first
            // parameter.
            TextComposable.text(title, null, ColorScheme3.DEFAULT, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, $composer, ($changed >> 3) & 14, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
