/*
 * Button style constants and color factories for Compose buttons. The static block builds two tog
 * paddings and the size limits, and takes the first and third values of contentPadding from
 * ErrorTokens. The color methods read the app color scheme from the composer, build a default tc2
 * once per scheme object and store it on that object, then pass the caller's colors to tc2.a. Set
 * bits in a mask argument replace the matching color arguments with Color2.unspecified.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;

public final class ButtonTokens2 {

    public static final tog contentPadding;
    public static final float iconSize;
    public static final tog iconPadding;
    public static final float minHeight;
    public static final float minWidth;


    static {
        final float errorIconSize = ErrorTokens.errorIconSize;
        final float errorIconBoxSize = ErrorTokens.errorIconBoxSize;
        final ShapeKeyTokens containerShape = ButtonShapeTokens.containerShape;
        // tog gets four floats: the first and third are the ErrorTokens sizes (24 each) and the
        // second and fourth are 8, which gives 24, 8, 24, 8.
        contentPadding = new tog(errorIconSize, 8.0f, errorIconBoxSize, 8.0f);
        // Fails through RequireHelper.fail only if errorIconBoxSize is negative, because every
        // other operand is a non-negative constant.
        if (((errorIconBoxSize >= 0.0f ? 1 : 0) & ((16.0f >= 0.0f ? 1 : 0) & (8.0f >= 0.0f ? 1 : 0)) & (8.0f >= 0.0f ? 1 : 0)) == 0) {
            RequireHelper.fail("Padding must be non-negative");
        }
        iconPadding = new tog(12.0f, 8.0f, 12.0f, 8.0f);
        // Every operand here is a non-negative constant, so this check cannot fail as written.
        if (((16.0f >= 0.0f ? 1 : 0) & ((12.0f >= 0.0f ? 1 : 0) & (8.0f >= 0.0f ? 1 : 0)) & (8.0f >= 0.0f ? 1 : 0)) == 0) {
            RequireHelper.fail("Padding must be non-negative");
        }
        minHeight = 58.0f;
        minWidth = 40.0f;
        iconSize = ButtonShapeTokens.iconSize;
    }

    /**
     * Mask bit 2 replaces contentColor, bit 4 disabledContainerColor and bit 8
     * disabledContentColor, while containerColor is always used as given. For example mask 6 keeps
     * only containerColor and disabledContentColor from the caller.
     */
    public static tc2 buttonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int mask) {
        long contentColor2 = contentColor;
        long disabledContainerColor2 = disabledContainerColor;
        long disabledContentColor2 = disabledContentColor;
        if ((mask & 2) != 0) {
            contentColor2 = Color2.unspecified;
        }
        if ((mask & 4) != 0) {
            disabledContainerColor2 = Color2.unspecified;
        }
        if ((mask & 8) != 0) {
            disabledContentColor2 = Color2.unspecified;
        }
        Spacing colorScheme = (Spacing) composer.consume(ThemeKeys.LocalAppColors);
        // The default comes from the stored contained colors, and the four resolved colors are
        // then passed to tc2.a on that default.
        tc2 result = containedColors(colorScheme);
        return result.a(containerColor, contentColor2, disabledContainerColor2, disabledContentColor2);
    }

    public static tc2 containedColors(Spacing baseScheme) {
        // The first call for a scheme builds the colors and stores them in containedButtonColors,
        // and later calls with the same scheme object return that stored instance.
        tc2 buttonColors = baseScheme.containedButtonColors;
        if (buttonColors == null) {
            // The disabled container and label colors are the token colors passed through
            // Color2.withAlpha with their matching disabled opacity tokens.
            tc2 buttonColors2 = new tc2(ThemeKeys.colorFor(baseScheme, ContainedButtonTokens.containerColor), ThemeKeys.colorFor(baseScheme, ContainedButtonTokens.labelColor), Color2.withAlpha(ThemeKeys.colorFor(baseScheme, ContainedButtonTokens.disabledContainerColor), 14, ContainedButtonTokens.disabledContainerOpacity), Color2.withAlpha(ThemeKeys.colorFor(baseScheme, ContainedButtonTokens.disabledLabelColor), 14, ContainedButtonTokens.disabledLabelOpacity));
            baseScheme.containedButtonColors = buttonColors2;
            buttonColors = buttonColors2;
        }

        return buttonColors;
    }

    public static tc2 textColors(Spacing baseScheme) {


        tc2 buttonColors = baseScheme.textButtonColors;
        if (buttonColors == null) {
            // Text buttons get a transparent container and disabled container, the scheme's
            // Primary color as content, and a faded disabled label.
            tc2 buttonColors2 = new tc2(Color2.transparent, ThemeKeys.colorFor(baseScheme, ColorSchemeKeyTokens.Primary), Color2.transparent, Color2.withAlpha(ThemeKeys.colorFor(baseScheme, TextButtonTokens.disabledLabelColor), 14, TextButtonTokens.disabledLabelOpacity));
            baseScheme.textButtonColors = buttonColors2;
            buttonColors = buttonColors2;
        }
        return buttonColors;
    }

    /**
     * Unlike buttonColors, bit 2 is not checked here, so contentColor is always passed through;
     * bits 4 and 8 still replace the disabled colors.
     */
    public static tc2 outlinedColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, Composer composer, int mask) {

        long disabledContainerColor2 = disabledContainerColor;
        long disabledContentColor2 = disabledContentColor;
        if ((mask & 4) != 0) {
            disabledContainerColor2 = Color2.unspecified;
        }
        if ((mask & 8) != 0) {
            disabledContentColor2 = Color2.unspecified;
        }
        Spacing colorScheme = (Spacing) composer.consume(ThemeKeys.LocalAppColors);


        // This uses the same build-once storage as containedColors, kept in outlinedButtonColors
        // and built inline.
        tc2 buttonColors = colorScheme.outlinedButtonColors;
        if (buttonColors == null) {
            long baseColor = Color2.transparent;
            long edgeColor = ThemeKeys.colorFor(colorScheme, SurfaceTokens.disabledContentColor);
            long labelColor = Color2.withAlpha(ThemeKeys.colorFor(colorScheme, SurfaceTokens.onSurfaceVariantColor), 14, SurfaceTokens.disabledOpacity);
            // The slots follow containedColors' order: transparent, then the disabledContentColor
            // token, transparent again, and a faded onSurfaceVariant color.
            tc2 buttonColors2 = new tc2(baseColor, edgeColor, baseColor, labelColor);
            colorScheme.outlinedButtonColors = buttonColors2;
            buttonColors = buttonColors2;
        }


        return buttonColors.a(containerColor, contentColor, disabledContainerColor2, disabledContentColor2);
    }

    /**
     * Builds on textColors. Mask bit 1 replaces containerColor and bit 8 replaces the
     * disabledContentColor argument, which is held in the local disabledContainerColor and passed
     * in the fourth slot of tc2.a. The third slot is always unspecified.
     */
    public static tc2 iconColors(long containerColor, long contentColor, long disabledContentColor, Composer composer, int mask) {
        long containerColor2 = containerColor;
        long disabledContainerColor = disabledContentColor;
        if ((mask & 1) != 0) {
            containerColor2 = Color2.unspecified;
        }
        if ((mask & 8) != 0) {
            disabledContainerColor = Color2.unspecified;
        }
        tc2 colorScheme = textColors((Spacing) composer.consume(ThemeKeys.LocalAppColors));
        return colorScheme.a(containerColor2, contentColor, Color2.unspecified, disabledContainerColor);
    }
}
