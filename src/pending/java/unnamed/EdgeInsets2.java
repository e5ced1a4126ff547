/*
 * Immutable set of four float insets with value equality. equals compares each side with
 * Dp.equalTo, and hashCode folds the sides' raw float bits together with multiplier 31.
 */
package unnamed;

public final class EdgeInsets2 {
   public final float bottom;
   public final float left;
   public final float right;
   public final float top;

   public EdgeInsets2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (other == null || !(other instanceof EdgeInsets2)) return false;

      EdgeInsets2 otherInsets = (EdgeInsets2) other;
      // Sides are checked in the order left, top, right, bottom, and the first mismatch returns
      // false.
      if (!Dp.equalTo(left, otherInsets.left)) return false;
      if (!Dp.equalTo(top, otherInsets.top)) return false;
      if (!Dp.equalTo(right, otherInsets.right)) return false;
      if (!Dp.equalTo(bottom, otherInsets.bottom)) return false;
      if (!Dp.equalTo(0f, 0f)) return false;

      return true;
   }

   @Override
   public int hashCode() {
      // Hashing starts from left's bit pattern times 31, then hashCombine folds in top, right and
      // bottom in that order, so swapping two sides changes the hash.
      int result = Float.floatToIntBits(left) * 31;
      result = MiscUtils.hashCombine(top, result, 31);
      result = MiscUtils.hashCombine(right, result, 31);
      result = MiscUtils.hashCombine(bottom, result, 31);
      return Float.floatToIntBits(0f) + result;
   }
}
