/*
 * Static defaults for a container: the SurfaceContainer color token, a border width of 3.0 and the
 * CornerExtraSmall shape token.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ContainerDefaults {
   public static final ColorSchemeKeyTokens containerColor;
   public static final float borderWidth;
   public static final ShapeKeyTokens cornerShape;

   static {
      containerColor = ColorSchemeKeyTokens.SurfaceContainer;
      borderWidth = 3.0F;
      cornerShape = ShapeKeyTokens.CornerExtraSmall;
   }
}
