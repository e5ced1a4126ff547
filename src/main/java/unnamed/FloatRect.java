/*
 * Immutable rectangle of four float edges with value semantics. equals compares the edges pairwise
 * through DimensionUtils.equalTo in the order left, top, right, bottom, and stops at the first
 * mismatch. hashCode folds the raw bit patterns of left and bottom together with top and right,
 * which it combines through MiscUtils.combineHash.
 */
package unnamed;

public final class FloatRect {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public FloatRect(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null && o instanceof FloatRect) {
         FloatRect other = (FloatRect) o;
         float otherLeft = other.left;
         if (DimensionUtils.equalTo(this.left, otherLeft) && DimensionUtils.equalTo(this.top, other.top) && DimensionUtils.equalTo(this.right, other.right)) {
            return DimensionUtils.equalTo(this.bottom, other.bottom);
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Starts from left's raw bits times 31. Bottom's bits are added last, without a further
      // multiply.
      int result = Float.floatToIntBits(this.left) * 31;
      int withTop = MiscUtils.combineHash(this.top, result, 31);
      int withRight = MiscUtils.combineHash(this.right, withTop, 31);
      return Float.floatToIntBits(this.bottom) + withRight;
   }
}
