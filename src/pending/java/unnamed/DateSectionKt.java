/*
 * Composable that draws the given date in a SurfaceBox, passing color to the box and the date and
 * background to the DateSectionContent lambda it renders inside; bits 0x4 and 0x8 of the last
 * argument mark color and background as defaulted.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Date;

public final class DateSectionKt
{
    public static final void DateSection(final ViewModifier modifier, final Date date, long color, long background, final Composer composer, final int n,
                                         final int n2) {
        final Composer j = composer.startRestartGroup(1649496997);
        // The modifier's slot bits are forced to 0x6, and the date's bits become 32 when
        // changedInstance reports a change, 16 otherwise.
        final int n3 = n | 0x6 | (j.changedInstance(date) ? 32 : 16);
        final int n4 = n2 & 0x4;
        final int n5 = (n4 != 0) ? (n3 | 0x180) : (n3 | (j.changed(color) ? 256 : 128));
        final int n6 = n2 & 0x8;
        final int n7 = (n6 != 0) ? (n5 | 0xC00) : (n5 | (j.changed(background) ? 2048 : 1024));
        final ViewModifier currentModifier;
        if (j.shouldExecute((n7 & 0x493) != 0x492, n7 & 0x1)) {
            if (n4 != 0) {
                // Defaults are applied only in the executing branch, e.g. n2 = 0x4 replaces color
                // but keeps the caller's background.
                color = ColorConversions.fromArgb(2150773813L);
            }
            if (n6 != 0) {
                background = PackedColor.DEFAULT;
            }
            SurfaceBox.render(null, AppShapes.DEFAULT, color, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-1654576128, true, new DateSectionContent(date, background), j, 54), j, (n7 & 0x380) | 12582912, 121);
            currentModifier = ViewModifier.Companion.INSTANCE;
        }
        else {
            j.skipToGroupEnd();
            currentModifier = modifier;
        }
        final ScopeUpdateScope b0 = j.endRestartGroup();
        if (b0 != null) {
            // The restart lambda gets ViewModifier.Companion.INSTANCE after execution and the
            // caller's modifier after a skip.
            b0.updateScope(new DateSectionRestart(currentModifier, date, color, background, n, n2));
        }
    }
}
