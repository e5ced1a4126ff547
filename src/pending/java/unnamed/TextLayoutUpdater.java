/*
 * Captures a node and a draw scope so that the node's outline can be rebuilt later, on each
 * invoke, from whatever size and layout direction the scope reports at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class TextLayoutUpdater implements Function0 {
   public final OutlinedNode node;
   public final DrawScope scope;

   public TextLayoutUpdater(OutlinedNode node, DrawScope scope) {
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
      DrawScope scope = this.scope;
      // Each call replaces the previously stored outline.
      node.outline = shape.createOutline(scope.size(), scope.getLayoutDirection(), scope);
      return Unit.INSTANCE;
   }
}
