/*
 * Immutable four-int value for left, top, right and bottom insets, with field-wise equality, a
 * 31-based hash and a labelled text form.
 */
package unnamed;

public final class InsetsValues {
   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   /**
    * Parameters arrive in left, top, right, bottom order, which differs from the order the fields
    * are declared in.
    */
   public InsetsValues(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InsetsValues)) {
         return false;
      } else {
         InsetsValues insets = (InsetsValues)other;
         if(this.left != insets.left) {
            return false;
         } else if(this.top != insets.top) {
            return false;
         } else if(this.right != insets.right) {
            return false;
         } else {
            return this.bottom == insets.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: for left=1, top=2, right=3, bottom=4 this gives ((1*31+2)*31+3)*31+4 = 31810;
      // large values wrap around in int arithmetic.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("InsetsValues(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      // ColorHelper.buildString receives the bottom value and ')' to finish the text.
      return ColorHelper.buildString(builder, this.bottom, ')');
   }
}
