package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackNode extends Modifier.ModifierNode implements DrawNode {
	   public Function1<? super DrawContentScope, Unit> onDrawCallback;

	   @Override
	   public final void onDetach() {
	   }

	   @Override
	   public final void draw(DrawScopeDelegate delegate) {
	      // onDrawCallback starts null and must be set before the first draw.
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
