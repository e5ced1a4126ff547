/*
 * Compose draw modifier node that hands each draw pass, with its ContentDrawScope, to the
 * onDrawCallback function.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackNode extends Modifier.Node implements DrawModifierNode {
	   public Function1<? super ContentDrawScope, Unit> onDrawCallback;

	   @Override
	   public final void onDetach() {
	   }

	   @Override
	   public final void draw(ContentDrawScope delegate) {
	      // The int constructor leaves onDrawCallback null, so it must be assigned before the
	      // first draw.
	      this.onDrawCallback.invoke(delegate);
	   }

	   // not meant to be called
	   public CallbackNode() {
	      super();
	      throw null;
	   }

	   public CallbackNode(int i) {
	   }
}
