/*
 * Static design constants for an outlined button: color-scheme roles for the label, icon and
 * outline, disabled opacities, a corner radius and the label typography. Every value is fixed in
 * the static initializer, and some tokens are defined by copying earlier ones.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class OutlinedButtonTokens {
   public static final ColorSchemeKeyTokens DisabledLabelTextColor;
   public static final float DisabledLabelTextOpacity;
   public static final float CornerRadius;
   public static final ColorSchemeKeyTokens DisabledIconColor;
   public static final TypographyKeyTokens LabelTextFont;
   public static final ColorSchemeKeyTokens DisabledOutlineColor;
   public static final float DisabledIconOpacity;
   public static final ColorSchemeKeyTokens LabelTextColor;

   static {
      ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerSmall;
      DisabledLabelTextColor = ColorSchemeKeyTokens.OnSurface;
      DisabledLabelTextOpacity = 0.38F;
      CornerRadius = 8.0F;
      ColorSchemeKeyTokens outlineColor = ColorSchemeKeyTokens.OutlineVariant;
      // Copies DisabledLabelTextColor, so it must stay after that assignment. DisabledOutlineColor
      // copies this value in turn, which makes all three OnSurface.
      DisabledIconColor = DisabledLabelTextColor;
      LabelTextFont = TypographyKeyTokens.LabelLarge;
      DisabledOutlineColor = DisabledIconColor;
      DisabledIconOpacity = 0.38F;
      LabelTextColor = ColorSchemeKeyTokens.Primary;
   }
}
