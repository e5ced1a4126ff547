/*
 * Each call starts a new coroutine in the captured scope that runs a ModalSelectLambda built from
 * repository and the state, then returns without waiting for it, so repeated calls launch
 * independent coroutines.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchInScope implements Function0 {
	   public final MutableState state$delegate;
	   public final CoroutineScope scope;
	   public final SheetState2 repository;
	   public LaunchInScope(CoroutineScope coroutineScope, SheetState2 repository, MutableState mutableState) {
	      this.scope = coroutineScope;
	      this.state$delegate = mutableState;
	      this.repository = repository;
	   }

	   @Override
	   public final Object invoke() {
	      ModalSelectLambda scopesBlock = new ModalSelectLambda(repository, state$delegate, null);
	      CoroutineLauncher3.launch(scope, null, null, scopesBlock, 3);
	      return Unit.INSTANCE;
	   }
}
