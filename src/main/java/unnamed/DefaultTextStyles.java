/*
 * Publishes Material 3's typography token styles as static final TextStyle constants: fifteen
 * baseline type-scale roles from display down to label, then an emphasized variant of each, thirty
 * in all. Every field holds exactly the style TypographyTokens.INSTANCE returns for that role, so
 * nothing here changes font, size or spacing. All fields are filled once, in declaration order,
 * when the class first initialises, and the static block runs after the last of them.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds no instance state; reading any of the TextStyle fields triggers initialisation of all
 * thirty styles plus the static block.
 */
public final class DefaultTextStyles {

    /**
     * A static final int set from a literal is a compile-time constant, so code reading it has 0
     * copied in when compiled and must be rebuilt if the value changes.
     */
    public static final int flags = 0;

    // The type-scale roles Typography reads, as material3's typography tokens define them.
    public static final TextStyle displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
    public static final TextStyle displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
    public static final TextStyle displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
    public static final TextStyle headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
    public static final TextStyle headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
    public static final TextStyle headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
    public static final TextStyle titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
    public static final TextStyle titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
    public static final TextStyle titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
    public static final TextStyle bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
    public static final TextStyle bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
    public static final TextStyle bodySmall = TypographyTokens.INSTANCE.getBodySmall();
    public static final TextStyle labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
    public static final TextStyle labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
    public static final TextStyle labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
    /**
     * Emphasized variants follow in the same role order as the baseline block, each again read
     * directly from TypographyTokens with no local changes.
     */
    public static final TextStyle displayLargeEmphasized = TypographyTokens.INSTANCE.getDisplayLargeEmphasized();
    public static final TextStyle displayMediumEmphasized = TypographyTokens.INSTANCE.getDisplayMediumEmphasized();
    public static final TextStyle displaySmallEmphasized = TypographyTokens.INSTANCE.getDisplaySmallEmphasized();
    public static final TextStyle headlineLargeEmphasized = TypographyTokens.INSTANCE.getHeadlineLargeEmphasized();
    public static final TextStyle headlineMediumEmphasized = TypographyTokens.INSTANCE.getHeadlineMediumEmphasized();
    public static final TextStyle headlineSmallEmphasized = TypographyTokens.INSTANCE.getHeadlineSmallEmphasized();
    public static final TextStyle titleLargeEmphasized = TypographyTokens.INSTANCE.getTitleLargeEmphasized();
    public static final TextStyle titleMediumEmphasized = TypographyTokens.INSTANCE.getTitleMediumEmphasized();
    public static final TextStyle titleSmallEmphasized = TypographyTokens.INSTANCE.getTitleSmallEmphasized();
    public static final TextStyle bodyLargeEmphasized = TypographyTokens.INSTANCE.getBodyLargeEmphasized();
    public static final TextStyle bodyMediumEmphasized = TypographyTokens.INSTANCE.getBodyMediumEmphasized();
    public static final TextStyle bodySmallEmphasized = TypographyTokens.INSTANCE.getBodySmallEmphasized();
    public static final TextStyle labelLargeEmphasized = TypographyTokens.INSTANCE.getLabelLargeEmphasized();
    public static final TextStyle labelMediumEmphasized = TypographyTokens.INSTANCE.getLabelMediumEmphasized();
    public static final TextStyle labelSmallEmphasized = TypographyTokens.INSTANCE.getLabelSmallEmphasized();


    static {
        // Reading BodyLarge forces TypographyKeyTokens to initialise when this class does.
        TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
    }
}
