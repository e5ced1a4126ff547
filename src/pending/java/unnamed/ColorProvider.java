package unnamed;

public final class ColorProvider implements SpanStyleProvider {
    public static final ColorProvider INSTANCE = new ColorProvider();

    /**
     * Always returns ColorScheme3.defaultColor, whatever the caller passes in or the theme state.
     */
    @Override
    public final long produceColor() {
        int i = ColorScheme3.STABLE;
        return ColorScheme3.defaultColor;
    }
}
