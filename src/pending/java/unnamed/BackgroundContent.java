/*
 * Composable content lambda that takes a scope, the Composer and change flags. When it runs, it
 * writes flags into the screen state's year and renders Palette2 for that state. The
 * progress-indicator colours are built from the adaptive scheme's primary and the current
 * LocalAppColors accent, and the enabled flag is passed through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BackgroundContent implements Function3 {
    public final ScreenState state;
    public final boolean enabled;
    public final int flags;

    public BackgroundContent(ScreenState state, boolean enabled, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposeScope scope = (ComposeScope) p1;
        Composer composer = (Composer) p2;
        int params = (Integer) p3;
        scope.getClass();
        // When bits 0x11 equal 16 the inputs are marked unchanged; if the composer may skip, the
        // else branch jumps to the end of the group instead of rendering again.
        if (composer.shouldExecute((params & 0x11) != 16, params & 1)) {
            state.setYear(flags);
            ProgressIndicators2 progressIndicators = ProgressIndicators2.INSTANCE;
            ColorScheme2 adaptive = SheetStateShims.adaptive;
            long primary = adaptive.primary;
            ColorLocalKey localAppColors = AppColorsProvider.LocalAppColors;
            // LocalAppColors is read from the composition, so a change in the provided colours
            // recomposes this content.
            AppColors appColors = (AppColors) composer.consume(localAppColors);
            long accent = appColors.accent;
            long primaryColor = adaptive.primary;

            Palette2.render(state, null, null,
                    ProgressIndicators2.colors(accent, ((AppColors) composer.consume(localAppColors)).accent, primary, primaryColor, primary, composer), null, null, enabled, null,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
