/*
 * Builds fifteen typography styles once, in the static initializer, each as a copy of
 * BaseTextStyles.defaultStyle given its own font family, weight, size, line height and tracking
 * from TypographyValues. The styles fall into five groups of large, medium and small: display,
 * headline, title, body and label. Four locals are reused from block to block, and every copy call
 * passes the same constant arguments and the same final number, so the per-style values are all
 * that differs between calls.
 */
package unnamed;

public final class TextStyles {

    /**
     * Blank static finals set only in the static block; the first access to any of them runs that
     * block, and if it throws, that access fails with ExceptionInInitializerError and later ones
     * with NoClassDefFoundError.
     */
    public static final TextStyle2 displayLarge;
    public static final TextStyle2 displayMedium;
    public static final TextStyle2 displaySmall;
    public static final TextStyle2 headlineLarge;
    public static final TextStyle2 headlineMedium;
    public static final TextStyle2 headlineSmall;
    public static final TextStyle2 titleLarge;
    public static final TextStyle2 titleMedium;
    public static final TextStyle2 titleSmall;
    public static final TextStyle2 bodyLarge;
    public static final TextStyle2 bodyMedium;

    public static final TextStyle2 bodySmall;
    public static final TextStyle2 labelLarge;
    public static final TextStyle2 labelMedium;
    public static final TextStyle2 labelSmall;

    static {


        // All fifteen styles start from this one base object, which each copy call receives as its
        // first argument.
        TextStyle2 textStyle = BaseTextStyles.defaultStyle;

        // These four locals carry values from one block to the next; each block must reassign all
        // four before its copy, or the style silently takes the previous style's value.
        NamedValue3 family = TypographyValues.displayLargeFont;
        FontWeightValue weight = TypographyValues.displayLargeWeight;
        long size = TypographyValues.displayLargeSize;
        long lineHeight = TypographyValues.displayLargeLineHeight;


        // Argument order: base, 0L, size, weight, null, family, tracking, 0, lineHeight, null,
        // null, then the final number; tracking is read directly rather than through a local.
        displayLarge = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.displayLargeTracking,
                0,
                lineHeight, null,
                null, 16645977);

        // displayMedium reassigns all four locals, so it shares only the base, the constant
        // arguments and the final number with displayLarge.
        family = TypographyValues.displayMediumFont;
        weight = TypographyValues.displayMediumWeight;
        size = TypographyValues.displayMediumSize;
        lineHeight = TypographyValues.displayMediumLineHeight;

        // size and lineHeight are both long, so swapping their positions still compiles and
        // quietly gives the wrong metrics; keep the order used in displayLarge.
        displayMedium = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.displayMediumTracking,
                0,
                lineHeight, null,
                null, 16645977);

        // Last display block; after it the locals hold displaySmall values until the headline
        // block overwrites them.
        family = TypographyValues.displaySmallFont;
        weight = TypographyValues.displaySmallWeight;
        size = TypographyValues.displaySmallSize;
        lineHeight = TypographyValues.displaySmallLineHeight;


        displaySmall = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.displaySmallTracking,
                0,
                lineHeight, null,
                null, 16645977);

        // Headline group: the same four-local pattern and the same copy layout as the display
        // group.
        family = TypographyValues.headlineLargeFont;
        weight = TypographyValues.headlineLargeWeight;
        size = TypographyValues.headlineLargeSize;
        lineHeight = TypographyValues.headlineLargeLineHeight;

        // The final argument is 16645977 here, as in every other copy call in this block; a new
        // style keeps the same value to match the call shape of the others.
        headlineLarge = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.headlineLargeTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        // headlineMedium reads only headlineMedium values; nothing from headlineLarge remains once
        // these four assignments run.
        family = TypographyValues.headlineMediumFont;
        weight = TypographyValues.headlineMediumWeight;
        size = TypographyValues.headlineMediumSize;
        lineHeight = TypographyValues.headlineMediumLineHeight;

        headlineMedium = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.headlineMediumTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        // headlineSmall completes the headline group with its own four values.
        family = TypographyValues.headlineSmallFont;
        weight = TypographyValues.headlineSmallWeight;
        size = TypographyValues.headlineSmallSize;
        lineHeight = TypographyValues.headlineSmallLineHeight;

        headlineSmall = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.headlineSmallTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        // Title group: each size and line height comes straight from TypographyValues, and none is
        // derived from another style's value.
        family = TypographyValues.titleLargeFont;
        weight = TypographyValues.titleLargeWeight;
        size = TypographyValues.titleLargeSize;
        lineHeight = TypographyValues.titleLargeLineHeight;

        titleLarge = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.titleLargeTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        family = TypographyValues.titleMediumFont;
        weight = TypographyValues.titleMediumWeight;
        size = TypographyValues.titleMediumSize;
        lineHeight = TypographyValues.titleMediumLineHeight;

        titleMedium = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.titleMediumTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        // titleSmall closes the title group; the body group below overwrites all four locals
        // again.
        family = TypographyValues.titleSmallFont;
        weight = TypographyValues.titleSmallWeight;
        size = TypographyValues.titleSmallSize;
        lineHeight = TypographyValues.titleSmallLineHeight;

        titleSmall = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.titleSmallTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        // Body group, same pattern; bodyMedium and bodySmall follow with their own values.
        family = TypographyValues.bodyLargeFont;
        weight = TypographyValues.bodyLargeWeight;
        size = TypographyValues.bodyLargeSize;
        lineHeight = TypographyValues.bodyLargeLineHeight;

        bodyLarge = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.bodyLargeTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        family = TypographyValues.bodyMediumFont;
        weight = TypographyValues.bodyMediumWeight;
        size = TypographyValues.bodyMediumSize;
        lineHeight = TypographyValues.bodyMediumLineHeight;

        bodyMedium = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.bodyMediumTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        family = TypographyValues.bodySmallFont;
        weight = TypographyValues.bodySmallWeight;
        size = TypographyValues.bodySmallSize;
        lineHeight = TypographyValues.bodySmallLineHeight;

        bodySmall = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.bodySmallTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        // Label group, holding the last three styles.
        family = TypographyValues.labelLargeFont;
        weight = TypographyValues.labelLargeWeight;
        size = TypographyValues.labelLargeSize;
        lineHeight = TypographyValues.labelLargeLineHeight;

        labelLarge = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.labelLargeTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        family = TypographyValues.labelMediumFont;
        weight = TypographyValues.labelMediumWeight;
        size = TypographyValues.labelMediumSize;
        lineHeight = TypographyValues.labelMediumLineHeight;

        labelMedium = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.labelMediumTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);

        family = TypographyValues.labelSmallFont;
        weight = TypographyValues.labelSmallWeight;
        size = TypographyValues.labelSmallSize;
        lineHeight = TypographyValues.labelSmallLineHeight;

        // labelSmall is the last assignment; Java requires every blank static final to be
        // definitely assigned by the end of the static block, so removing any of the fifteen
        // copies stops the class from compiling.
        labelSmall = TextStyle2.copy(textStyle,
                0L,
                size, weight, null,
                family,
                TypographyValues.labelSmallTracking,
                0,
                lineHeight,
                null,
                null,
                16645977);
    }
}
