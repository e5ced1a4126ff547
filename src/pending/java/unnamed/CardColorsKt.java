/*
 * Returns card colors for the selected, unselected and two disabled states. Bits 2, 4 and 8 of i
 * first reset j2, j3 and j4 to Color.Unspecified. Every argument equal to 16 is then taken from a
 * default set derived from the theme's AppColors.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CardColorsKt {
    public static CardColors cardColors(long j, long j2, long j3, long j4, Composer composer, int i) {
        if ((i & 2) != 0) {
            j2 = Color.Unspecified;
        }
        if ((i & 4) != 0) {
            j3 = Color.Unspecified;
        }
        if ((i & 8) != 0) {
            j4 = Color.Unspecified;
        }
        AppColors appColors = (AppColors) composer.consume(ThemeKeys.LocalAppColors);
        CardColors cardColors = appColors.cachedCardColors;
        // The default set is built once and stored on the AppColors object, so later calls with
        // the same theme reuse it; its disabled colors are theme colors at 0.38 alpha.
        if (cardColors == null) {
            cardColors = new CardColors(ThemeKeys.resolveColor(appColors, ColorTokens.selectedColor), ThemeKeys.resolveColor(appColors, ColorTokens.variantColor), Color.withAlpha(ThemeKeys.resolveColor(appColors, ColorTokens.defaultColor), 14, 0.38f), Color.withAlpha(ThemeKeys.resolveColor(appColors, ColorTokens.defaultIconColor), 14, 0.38f));
            appColors.cachedCardColors = cardColors;
        }
        long j5 = j != 16 ? j : cardColors.selectedColor;
        if (j2 == 16) {
            j2 = cardColors.unselectedColor;
        }
        if (j3 == 16) {
            j3 = cardColors.disabledSelectedColor;
        }
        if (j4 == 16) {
            j4 = cardColors.disabledUnselectedColor;
        }
        return new CardColors(j5, j2, j3, j4);
    }
}
