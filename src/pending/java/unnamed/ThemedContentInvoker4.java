/*
 * Composable content that draws a SectionHeader titled by the string for titleHolder's titleRes,
 * colored with the accent and surface colors from the app color local, and passes content on to
 * it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContentInvoker4 implements Function2 {

    public final Function0 content;
    public final FitnessSource titleHolder;

    public ThemedContentInvoker4(Function0 content, FitnessSource titleHolder) {
        this.content = content;
        this.titleHolder = titleHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        // shouldExecute gets false as its first argument only when changed & 3 equals 2, and it
        // also receives bit 1 of changed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            var colorsLocal = ThemeKeys.LocalAppColors;
            // The color local is consumed twice, once for each color.
            ContentScreensKt2.SectionHeader(
                0,
                48,
                ((AppColors)composer.consume(colorsLocal)).accentColor,
                ((AppColors)composer.consume(colorsLocal)).surfaceColor,
                composer,
                StringResolver.stringResource(composer, this.titleHolder.titleRes),
                this.content,
                (Function0)null);
        } else {
            // Otherwise the previous content of this group is kept.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
