package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextLayoutUpdater implements Function0 {
   public final OutlinedNode node;
   public final DrawingScope scope;

   public TextLayoutUpdater(OutlinedNode node, DrawingScope scope) {
      this.node = node;
      this.scope = scope;
   }

   /**
    * Recomputes node.outline from the node's shape, using the scope's current size and layout
    * direction.
    */
   @Override
   public final Object invoke() {
      OutlinedNode node = this.node;
      OutlineShape shape = node.shape;
      DrawingScope scope = this.scope;
      node.outline = shape.createOutline(scope.size(), scope.getLayoutDirection(), scope);
      return Unit.INSTANCE;
   }
}
