/*
 * Composable lambda with two variants chosen by constructor. The no-argument constructor gives
 * variant 0: an icon label with an upper-cased title, an 8-high divider, then a body-text row with
 * a subtitle. The int constructor gives variant 1, which only delegates to
 * PlaceholderComposables.Placeholder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class PlaceholderContentLambda implements kotlin.jvm.functions.Function2 {
    // 0 draws the labelled header, 1 the placeholder content
    public final int variant;

    public PlaceholderContentLambda() {
        variant = 0;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) a;
                int intValue = (Integer) b;
                // Only variant 0 checks the flags; when the Composer declines to execute, it skips
                // the group and nothing is drawn.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                Integer icon = R.drawable.ft_icon_fav_fill;
                // The title is upper-cased with Locale.ROOT so the result does not depend on the
                // device locale's casing rules.
                String title = StringResolver.getString(composer, 2132018363).toUpperCase(java.util.Locale.ROOT);
                title.getClass();
                CompositionLocalKey colorsLocal = AppColorsProvider.LocalAppColors;
                // The app colors are read from the composition twice, once for primary and once
                // for textPrimary, and both come from the same LocalAppColors key.
                IconLabels.IconLabel(icon, title, ((AppColors) composer.consume(colorsLocal)).primary, ((AppColors) composer.consume(colorsLocal)).textPrimary, IntWrapper.LABEL_WEIGHT, null, composer, 24576, 32);
                DividerComposable.Divider(PaddingModifier.height(Modifier.Companion, 8.0f), composer);
                String subtitle = StringResolver.getString(composer, 2132017609);
                TextStyle bodyStyle = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
                // Only the subtitle, the secondary text color and the bodyMedium style are
                // supplied; the remaining arguments are nulls and zeros, paired with the final
                // mask 131066.
                TextRows.TitleRow(subtitle, null, TextColors.SECONDARY, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) a;
                ((Integer) b).getClass();
                // Variant 1 only null-checks the flags argument and passes updateChangedFlags(1)
                // as the change flags.
                PlaceholderComposables.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    public PlaceholderContentLambda(int i) {
        // Any int passed selects variant 1.
        variant = 1;
    }
}
