package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class DefaultTextStyles {

    public static final int flags = 0;


    static {
        // Reading BodyLarge forces TypographyKeyTokens to initialise when this class does.
        TypographyKeyTokens bodyLarge = TypographyKeyTokens.BodyLarge;
    }
}
