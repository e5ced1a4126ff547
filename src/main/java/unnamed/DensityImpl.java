/*
 * Immutable pair of density and font scale that carries out DensityScope2's unit conversions. Int
 * or float to dp divides by density and dp to px multiplies by it. The sp, size, text-unit and
 * rounding conversions are passed to DensityScopeDefaults or TextUnitConversions with this object
 * as the scope, so they see the same two values. Equality and hashing use both floats by value.
 */
package unnamed;

public final class DensityImpl implements DensityScope2 {

   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }


   @Override
   public long intToSp(int value) {
      // Two steps: the int becomes dp by dividing by density, then that dp becomes the packed long
      // through TextUnitConversions.toSp.
      return this.dpToPacked(this.intToDp(value));
   }

   @Override
   public long floatToSp(float value) {
      return this.dpToPacked(this.floatToDp(value));
   }

   @Override
   public float dpToPx(float value) {
      return this.getDensity() * value;
   }

   @Override
   public long toSize(long size) {
      return DensityScopeDefaults.toIntSize(size, this);
   }

   @Override
   public float getDensity() {
      return this.density;
   }

   @Override
   public float getFontScale() {
      return this.fontScale;
   }

   @Override
   public int roundTextUnitToPx(long value) {
      // Math.round on a float rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
      return Math.round(this.textUnitToPx(value));
   }

   @Override
   public int roundDpToPx(float value) {
      return DensityScopeDefaults.roundToPxFromFloat(value, this);
   }

   @Override
   public long toDpSize(long size) {
      return DensityScopeDefaults.toDpSize(size, this);
   }

   @Override
   public float intToDp(int value) {
      // Example: density 2.5 and value 10 give 4.0; a zero density yields infinity or NaN, not an
      // exception.
      return (float)value / this.getDensity();
   }

   @Override
   public float textUnitToPx(long value) {
      return DensityScopeDefaults.toPxFromSp(value, this);
   }

   @Override
   public float textUnitToDp(long value) {
      return TextUnitConversions.toPx(value, this);
   }

   @Override
   public float floatToDp(float value) {
      return value / this.getDensity();
   }

   public long dpToPacked(float value) {
      return TextUnitConversions.toSp(value, this);
   }

   @Override
   public String toString() {
      return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DensityImpl)) {
         return false;
      } else {
         DensityImpl that = (DensityImpl)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches floatToIntBits in hashCode.
         if (Float.compare(this.density, that.density) != 0) {
            return false;
         } else {
            return Float.compare(this.fontScale, that.fontScale) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = Float.floatToIntBits(this.density);
      return result * 31 + Float.floatToIntBits(this.fontScale);
   }
}
