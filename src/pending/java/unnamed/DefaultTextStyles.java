package unnamed;

public final class DefaultTextStyles {

    public static final int flags = 0;


    static {
        // Reading BodyLarge forces TypographyToken to initialise when this class does.
        TypographyToken bodyLarge = TypographyToken.BodyLarge;
    }
}
