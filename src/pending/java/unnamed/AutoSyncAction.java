/*
 * Reads the current AsyncState from stateHolder on each call. Only when isPagedOut() is true does
 * it launch a new BadgeSyncLambda, built from colors and user, on scope. Both paths return Unit,
 * so a caller cannot tell whether a sync started.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/** Launches the badge sync for the user when the current state allows it. */
public final class AutoSyncAction implements Function0 {
  public final CoroutineScope scope;

  public final MutableState stateHolder;
  public final ComposeColors colors;
  public final UserObject user;

  public AutoSyncAction(
      CoroutineScope scope, MutableState stateHolder, ComposeColors colors, UserObject user) {
    this.scope = scope;

    this.stateHolder = stateHolder;
    this.colors = colors;
    this.user = user;
  }

  @Override
  public final Object invoke() {
    com.jalrilia.AsyncState state = (com.jalrilia.AsyncState) stateHolder.getValue();
    if (state.isPagedOut()) {
      BadgeSyncLambda syncTask = new BadgeSyncLambda(colors, user, null);
      CoroutineLauncher3.launch(scope, null, null, syncTask, 3);
    }
    return Unit.INSTANCE;
  }
}
