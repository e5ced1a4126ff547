/*
 * Insets with only a left and a top value in dp; the right and bottom sides are fixed at zero.
 * Each getter converts its dp value to pixels with the given density and ignores layout direction.
 * equals, hashCode and toString all treat the absent sides as zero, so they agree with one
 * another.
 */
package unnamed;

public final class FixedInsets implements InsetValues {
   public final float left;
   public final float top;

   public FixedInsets(float left, float top) {
      this.left = left;
      this.top = top;
   }

   @Override
   public final int getTop(DensityScope density) {
      return density.roundToPx(this.top);
   }

   @Override
   public final int getRight(DensityScope density, LayoutDir direction) {
      // Right ignores the direction argument, so left-to-right and right-to-left layouts both get
      // the pixel value of zero.
      return density.roundToPx(0.0F);
   }

   @Override
   public final int getBottom(DensityScope density) {
      return density.roundToPx(0.0F);
   }

   @Override
   public final int getLeft(DensityScope density, LayoutDir direction) {
      return density.roundToPx(this.left);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof FixedInsets) {
            // Left and top are compared with DpValues.equal, and the two zero comparisons stand
            // for right and bottom in the same four-side order used by hashCode.
            if (DpValues.equal(this.left, ((FixedInsets)other).left) && DpValues.equal(this.top, ((FixedInsets)other).top) && DpValues.equal(0.0F, 0.0F) && DpValues.equal(0.0F, 0.0F)) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Hashing folds left, then top, then the two zero sides, each step using multiplier 31, so
      // two instances that are equal by left and top hash alike.
      return Float.floatToIntBits(0.0F) + HashHelpers.combineFloat(0.0F, HashHelpers.combineFloat(this.top, Float.floatToIntBits(this.left) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Insets(left=");
      builder.append(DpValues.format(this.left));
      builder.append(", top=");
      builder.append(DpValues.format(this.top));
      builder.append(", right=");
      builder.append(DpValues.format(0.0F));
      builder.append(", bottom=");
      builder.append(DpValues.format(0.0F));
      builder.append(")");
      return builder.toString();
   }
}
