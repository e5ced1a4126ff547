package unnamed;

/**
 * Shared style constants, assigned once when the class initializes.
 */
public final class ContainerDefaults {
   public static final ColorSchemeToken containerColor;
   public static final float borderWidth;
   public static final ShapeToken cornerShape;

   static {
      containerColor = ColorSchemeToken.SurfaceContainer;
      borderWidth = 3.0F;
      cornerShape = ShapeToken.CornerExtraSmall;
   }
}
