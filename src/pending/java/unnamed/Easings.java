/*
 * Holds a shared LocalHolder and a DampedEasing scroll spec that aims to leave an item 30 percent
 * of the container past its offset.
 */
package unnamed;

public final class Easings {
   public static final LocalHolder SPRING = new LocalHolder<>(new ValueFactory(1));
   public static final Easings.DampedEasing DAMPED = new Easings.DampedEasing();

   public static final class DampedEasing implements ScrollIntoViewSpec {
      @Override
      public final float scrollDistance(float offset, float size, float containerSize) {
         size = Math.abs(offset + size - offset);
         float distance = containerSize * 0.3F - size * 0.0F;
         if (size <= containerSize && containerSize - distance < size) {
            distance = containerSize - size;
         }

         return offset - distance;
      }

      @Override
      public final ScrollAnimation animationSpec() {
         return ScrollIntoViewSpec.Companion.DEFAULT_ANIMATION;
      }
   }
}
