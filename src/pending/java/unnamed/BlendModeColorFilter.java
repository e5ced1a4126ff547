/*
 * Color filter that pairs one color with a blend mode. It builds the platform ColorFilter once in
 * the constructor and hands it to ColorFilterBase. The color is kept as a packed long and the mode
 * as an int, and equals, hashCode and toString use only these two values.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.ULong;

public final class BlendModeColorFilter extends ColorFilterBase {
   public final long color;

   public final int blendMode;

   public BlendModeColorFilter(long color, int blendMode) {
      super(createColorFilter(color, blendMode));
      this.color = color;
      this.blendMode = blendMode;
   }

   // Uses the BlendMode API from SDK 29 on, PorterDuff modes before that.
   private static ColorFilter createColorFilter(long color, int blendMode) {
      ColorFilter filter;
      if (Build.VERSION.SDK_INT >= 29) {
         Api29.check();
         filter = Api29Filters.createBlendModeFilter(ColorInts.toArgb(color), BlendModes.toBlendMode(blendMode));
      } else {
         filter = new PorterDuffColorFilter(ColorInts.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
      }

      return filter;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof BlendModeColorFilter)) {
         return false;
      }

      BlendModeColorFilter that = (BlendModeColorFilter) other;
      long otherColor = that.color;
      // Colors are compared through Color2.areEqual rather than by comparing the raw longs here.
      if (!Color2.areEqual(this.color, otherColor)) {
         return false;
      }

      return this.blendMode == that.blendMode;
   }

   @Override
   public final int hashCode() {
      // Computed as 31 times the color's hash plus the mode, from the same two fields that equals
      // compares.
      return ULong.a(this.color) * 31 + this.blendMode;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BlendModeColorFilter(color=");
      ColorFormatter.appendColor(this.color, ", blendMode=", builder);
      // The blend mode is printed by name through BlendModeNames, not as its int.
      return builder.append((Object) BlendModeNames.nameOf(this.blendMode)).append(')').toString();
   }
}
