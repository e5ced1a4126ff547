/*
 * Builds one composable lambda wrapping a SelectableItemComposable when the class loads, and
 * exposes it as the shared DEFAULT_STATE.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class MotionDefaults {
   public static final ComposableLambda DEFAULT_STATE;

   static {
      SelectableItemComposable it = new SelectableItemComposable();
      DEFAULT_STATE = ComposableLambdaKt.composableLambdaInstance(-346572121, false, it);
   }
}
