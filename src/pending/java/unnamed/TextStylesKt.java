package unnamed;

public final class TextStylesKt {
    public static final StateFactory defaultCache = new StateFactory<>(new StyleProvider(1));

    /**
     * Scales the font size by 1.25 while keeping the unit bits above the low 32; for example, 16sp
     * becomes 20sp.
     */
    public static final TextStyle2 withLargeSize(TextStyle2 m) {
        long fontSize = m.span.fontSize;
        TextUnitOps.requireSpecified(fontSize);
        return TextStyle2.copy(m, 0L, 0L, null, null, null, 0L, 0, TextUnitOps.packWithType(0xff00000000L & fontSize, (float) (TextUnits.value(fontSize) * 1.25)), null,
                null, 16646143);
    }

    /**
     * Same as the large size but with a factor of 1.5, so 16sp becomes 24sp.
     */
    public static final TextStyle2 withExtraLargeSize(TextStyle2 m) {
        long fontSize = m.span.fontSize;
        TextUnitOps.requireSpecified(fontSize);
        return TextStyle2.copy(m, 0L, 0L, null, null, null, 0L, 0, TextUnitOps.packWithType(0xff00000000L & fontSize, (float) (TextUnits.value(fontSize) * 1.5)), null,
                null, 16646143);
    }

    /**
     * Replaces only the font family and leaves the rest of the style as copied.
     */
    public static final TextStyle2 withPrimaryFont(TextStyle2 m) {
        return TextStyle2.copy(m, 0L, 0L, IntWrapper.primary, null, null, 0L, 0, 0L, null, null, 16777211);
    }

    public static final TextStyle2 withSecondaryFont(TextStyle2 m) {
        return TextStyle2.copy(m, 0L, 0L, IntWrapper.secondary, null, null, 0L, 0, 0L, null, null, 16777211);
    }
}
