/*
 * A no-argument callback. When invoked, it builds a ResetFirstFlag job from the held sheet state
 * and mutable state. It starts that job on the captured coroutine scope through
 * CoroutineLauncher3.launch, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;

public final class LaunchAction3 implements Function0 {
   public final MutableState callback;
   public final SheetState flow;
   public final CoroutineScope scope;

   public LaunchAction3(CoroutineScope scope, MutableState callback, SheetState flow) {
      this.scope = scope;
      this.flow = flow;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      ResetFirstFlag job = new ResetFirstFlag(this.flow, this.callback, null);
      CoroutineLauncher3.launch(this.scope, null, null, job, 3);
      return Unit.INSTANCE;
   }
}
