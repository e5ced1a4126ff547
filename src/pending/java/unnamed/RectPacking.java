package unnamed;

import java.util.List;

public final class RectPacking implements ValueSupplier9 {

   // Builds a rect from two packed (x, y) float pairs: top-left and bottom-right.
   public static final ActionResult2 unpackRect(long topLeft, long bottomRight) {
      // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
      return new ActionResult2(Float.intBitsToFloat((int)(topLeft >> 32)), Float.intBitsToFloat((int)(topLeft & 4294967295L)),
              Float.intBitsToFloat((int)(bottomRight >> 32)), Float.intBitsToFloat((int)(bottomRight & 4294967295L)));
   }

   // Builds a rect from a packed offset and a packed size.
   public static final ActionResult2 unpackRectWithSize(long offset, long size) {
      int xBits = (int)(offset >> 32);
      float left = Float.intBitsToFloat(xBits);
      int yBits = (int)(offset & 4294967295L);
      float top = Float.intBitsToFloat(yBits);
      float offsetX = Float.intBitsToFloat(xBits);
      // right is x plus width and bottom is y plus height. E.g. offset (2, 3) with size (10, 4)
      // gives (2, 3, 12, 7).
      float right = Float.intBitsToFloat((int)(size >> 32)) + offsetX;
      float offsetY = Float.intBitsToFloat(yBits);
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + offsetY;
      return new ActionResult2(left, top, right, bottom);
   }

   @Override
   public Object supply() {
      List flags = ExperimentFlags.ALL;
      return ForceVirtualGl3.SUPPLIER.get().getValue();
   }

}
