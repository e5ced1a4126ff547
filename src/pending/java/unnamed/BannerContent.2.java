/*
 * A composable content lambda that, when the composer lets it run, draws a PageItem for the held
 * date-picker state. It uses progress-indicator colors built from the palette's primary600 and the
 * surface color of the LocalAppColors local.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BannerContent implements Function3 {
    public final DatePickerDateState content;

    public BannerContent(DatePickerDateState datePickerDateState) {
        this.content = datePickerDateState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        layoutScope.getClass();
        // The body runs unless bit 16 is set and bit 1 is clear in flags; for example, flags 16
        // skips it, while 17 or 0 runs it.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            DatePickerDateState datePickerDateState = this.content;
            ProgressIndicators2 progressIndicators2 = ProgressIndicators2.INSTANCE;
            PrimaryColors primaryColors = TypographyStyles.palette;
            long primary = primaryColors.primary600;
            StateFactory stateFactory = ThemeKeys.LocalAppColors;
            // Both surface arguments come from the same local, which is read twice.
            long surface = ((Spacing) composer.consume(stateFactory)).surface;
            PageItem.render(datePickerDateState, null, null, ProgressIndicators2.colors(surface, ((Spacing) composer.consume(stateFactory)).surface, primary, primaryColors.primary600, primary, composer), null, null, true, null, composer, 1572864);
        } else {
            // When skipped, the group emitted earlier is left as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
