/*
 * Builds an OctopusBadgeColors from two colours, replacing either one with a theme colour when its
 * bit in defaultsMask is set.
 */
package unnamed;

public final class DefaultColorScheme {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static OctopusBadgeColors createColorScheme(long containerColor, long contentColor, androidx.compose.runtime.a composer, int defaultsMask) {
        composer.N(1714163358);
        // A mask of 1 takes the theme surface for the container, 2 takes the theme primary for the
        // content, and 3 takes both; the last two constructor arguments always come from theme
        // primary and border.
        if ((defaultsMask & 1) != 0) {
            containerColor = OctopusTheme.colors(composer).surface;
        }
        if ((defaultsMask & 2) != 0) {
            contentColor = OctopusTheme.colors(composer).primary;
        }
        OctopusBadgeColors octopusBadgeColors = new OctopusBadgeColors(containerColor, contentColor, OctopusTheme.colors(composer).primary, OctopusTheme.colors(composer).border);
        composer.H();
        return octopusBadgeColors;
    }
}
