/*
 * Exposes the Material 3 TitleLarge typography token as one constant.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TextStyles2 {

  public static final TypographyKeyTokens TITLE_LARGE = TypographyKeyTokens.TitleLarge;
}
