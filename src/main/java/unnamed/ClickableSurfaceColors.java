/*
 * Immutable value holding eight packed color longs for a clickable surface: container and content
 * colors for the default, focused, pressed and disabled states. Equality compares each pair of
 * fields through Color2.areEqual. The hash feeds the fields, in declaration order, through
 * HashCombiner.combine with factor 31. The text form labels each field and writes each color
 * through the color helpers.
 */
package unnamed;

public final class ClickableSurfaceColors {
   public final long containerColor;
   public final long contentColor;
   public final long focusedContainerColor;
   public final long focusedContentColor;
   public final long pressedContainerColor;
   public final long pressedContentColor;
   public final long disabledContainerColor;
   public final long disabledContentColor;

   /**
    * Stores all eight values exactly as given, with no checks on them.
    */
   public ClickableSurfaceColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.focusedContainerColor = focusedContainerColor;
      this.focusedContentColor = focusedContentColor;
      this.pressedContainerColor = pressedContainerColor;
      this.pressedContentColor = pressedContentColor;
      this.disabledContainerColor = disabledContainerColor;
      this.disabledContentColor = disabledContentColor;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ClickableSurfaceColors.class == other.getClass()) {
         ClickableSurfaceColors colors = (ClickableSurfaceColors)other;
         // Fields are compared in declaration order, and the first pair that differs returns false
         // at once.
         if(!Color2.areEqual(this.containerColor, colors.containerColor)) {
            return false;
         }
         if(!Color2.areEqual(this.contentColor, colors.contentColor)) {
            return false;
         }
         if(!Color2.areEqual(this.focusedContainerColor, colors.focusedContainerColor)) {
            return false;
         }
         if(!Color2.areEqual(this.focusedContentColor, colors.focusedContentColor)) {
            return false;
         }
         if(!Color2.areEqual(this.pressedContainerColor, colors.pressedContainerColor)) {
            return false;
         }
         if(!Color2.areEqual(this.pressedContentColor, colors.pressedContentColor)) {
            return false;
         }
         if(!Color2.areEqual(this.disabledContainerColor, colors.disabledContainerColor)) {
            return false;
         }
         return Color2.areEqual(this.disabledContentColor, colors.disabledContentColor);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int marker = Color2.defaultHash;
      // Starts from Long.hashCode(containerColor) * 31. It then passes the running value, 31 and
      // the next field to HashCombiner.combine six times, in the same field order that equals
      // uses. Long.hashCode(disabledContentColor) is added last, without a multiplier.
      return Long.hashCode(this.disabledContentColor) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.focusedContainerColor), 31, this.focusedContentColor), 31, this.pressedContainerColor), 31, this.pressedContentColor), 31, this.disabledContainerColor);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ClickableSurfaceColors(containerColor=");
      // Each appendColor call receives one color together with the label of the field that follows
      // it, so every label lands after the previous value; the last color is written directly,
      // followed by the closing parenthesis.
      ColorStrings.appendColor(this.containerColor, ", contentColor=", builder);
      ColorStrings.appendColor(this.contentColor, ", focusedContainerColor=", builder);
      ColorStrings.appendColor(this.focusedContainerColor, ", focusedContentColor=", builder);
      ColorStrings.appendColor(this.focusedContentColor, ", pressedContainerColor=", builder);
      ColorStrings.appendColor(this.pressedContainerColor, ", pressedContentColor=", builder);
      ColorStrings.appendColor(this.pressedContentColor, ", disabledContainerColor=", builder);
      ColorStrings.appendColor(this.disabledContainerColor, ", disabledContentColor=", builder);
      builder.append((Object)Color2.describe(this.disabledContentColor));
      builder.append(')');
      return builder.toString();
   }
}
