package unnamed;

public final class ShadowShape implements TimelineFactory {
   public static final ShadowShape INSTANCE = new ShadowShape();

   // Rectangle of the given size, stretched by the offset above and below.
   @Override
   public final ShapeOutline create(long size, LayoutDirectionMode layoutDirection, DensityScope2 density) {
      float shadowOffset = density.roundToPxFromFloat(30.0F);
      // Size packs width in the high 32 bits and height in the low 32 bits as float bits; the
      // rectangle extends the offset above and below.
      return new ShapeOutline.Rectangle(new ActionResult2(0.0F, -shadowOffset, Float.intBitsToFloat((int)(size >> 32)), Float.intBitsToFloat((int)(size & 4294967295L)) + shadowOffset));
   }
}
