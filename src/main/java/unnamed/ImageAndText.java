/*
 * Immutable pair of ints, images and resString, with value equality, a matching hash and a
 * readable toString.
 */
package unnamed;

public final class ImageAndText {
   public final int images;
   public final int resString;

   public ImageAndText(int images, int resString) {
      this.images = images;
      this.resString = resString;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof ImageAndText) {
            ImageAndText that = (ImageAndText)other;
            // Two instances are equal only when both fields match. Any other type, including null,
            // is unequal.
            if (this.images != that.images || this.resString != that.resString) {
               equal = false;
            }
         } else {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines both fields as 31 * images + resString, so (2, 3) gives 65 and equal instances
      // hash alike.
      return this.images * 31 + this.resString;
   }

   @Override
   public final String toString() {
      return ToStringHelper.format(this.images, this.resString, "ImageAndText(images=", ", resString=", ")");
   }
}
