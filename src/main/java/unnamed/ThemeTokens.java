/*
 * Fixed table of Material 3 key tokens for one dialog: five color roles, three typography roles
 * and one shape. Each field is a static final reference to an enum constant, so every use of a
 * field reads the same token, and changing a field here changes it for all of those uses at once.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/** Color, typography and shape tokens of a dialog. */
public final class ThemeTokens {
  public static final ColorSchemeKeyTokens titleColor = ColorSchemeKeyTokens.Primary;
  public static final TypographyKeyTokens titleTextStyle = TypographyKeyTokens.LabelLarge;
  public static final ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
  public static final ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraLarge;
  public static final ColorSchemeKeyTokens bodyColor = ColorSchemeKeyTokens.OnSurface;
  public static final TypographyKeyTokens bodyTextStyle = TypographyKeyTokens.HeadlineSmall;
  public static final ColorSchemeKeyTokens supportingColor = ColorSchemeKeyTokens.OnSurfaceVariant;
  public static final TypographyKeyTokens supportingTextStyle = TypographyKeyTokens.BodyMedium;
  public static final ColorSchemeKeyTokens accentColor = ColorSchemeKeyTokens.Secondary;
}
