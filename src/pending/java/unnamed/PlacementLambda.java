/*
 * Placement block that positions up to three captured pieces inside a width by height area.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
   public final LayoutPiece $leftButtonPlaceable;
   public final int $leftButtonX;
   public final LayoutPiece $rightButtonPlaceable;
   public final int $rightButtonX;
   public final LayoutPiece $textPlaceable;
   public final int $textX;
   public final int $width;
   public final int $height;
   public final int $startIconY;

   public PlacementLambda(LayoutPiece leftButtonPlaceable, LayoutPiece rightButtonPlaceable, int textX, int startIconY, LayoutPiece textPlaceable, int leftButtonX, int rightButtonX, int width, int height) {
      this.$leftButtonPlaceable = leftButtonPlaceable;
      this.$rightButtonPlaceable = rightButtonPlaceable;
      this.$textX = textX;
      this.$startIconY = startIconY;
      this.$textPlaceable = textPlaceable;
      this.$leftButtonX = leftButtonX;
      this.$rightButtonX = rightButtonX;
      this.$width = width;
      this.$height = height;
   }

   @Override
   public Object invoke(Object scope) {
      this.place((LayoutPiece.Scope)scope);
      return Unit.INSTANCE;
   }

   /**
    * A present leftButton is centered, so width 100, height 40 and a 24 by 24 piece give (38, 8).
    * The right-button piece goes to (textX, startIconY) and the text piece to (leftButtonX,
    * rightButtonX), using the captured values as they were passed.
    */
   public final void place(LayoutPiece.Scope scope) {
      LayoutPiece leftButton = this.$leftButtonPlaceable;
      if (leftButton != null) {
         scope.placeRelativeMirroredInternal((this.$width - leftButton.width) / 2, (this.$height - leftButton.height) / 2, leftButton);
      }

      scope.placeRelativeMirroredInternal(this.$textX, this.$startIconY, this.$rightButtonPlaceable);
      scope.placeRelativeMirroredInternal(this.$leftButtonX, this.$rightButtonX, this.$textPlaceable);
   }
}
