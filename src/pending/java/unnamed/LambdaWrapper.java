/*
 * Function1 whose behavior is picked by kind. Kind 0 filters NavigationState2 entries, returning
 * true when the entry's item id is not a key in the owner's itemsById. Any other kind reacts to
 * the end of a recomposer effect job while holding the recomposer's stateLock. With an active job
 * it moves the state to ShuttingDown and cancels that job; with none it records the close cause
 * and moves straight to ShutDown.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaWrapper implements Function1 {
    public final int kind;

    public final Object state;

    public LambdaWrapper(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    TopicListOwner owner = (TopicListOwner) this.state;
                    NavigationState2 entry = (NavigationState2) obj;
                    // getClass makes a null entry throw NullPointerException before the map
                    // lookup.
                    entry.getClass();
                    return !owner.itemsById.containsKey(entry.item.id);
                }
            default:
                {
                    RecomposerController recomposer = (RecomposerController) this.state;
                    Throwable th = (Throwable) obj;
                    // One CancellationException, built from this message and the throwable
                    // received, serves both branches below.
                    CancellationException cancellation = CoroutineUtils.toCancellation("Recomposer effect job completed", th);
                    // Holding stateLock makes the activeJob check and the state changes one step
                    // for any other code that locks it.
                    synchronized (recomposer.stateLock) {
                        CoroutineContextKey coroutineContextKey = recomposer.activeJob;
                        if (coroutineContextKey != null) {
                            // ShuttingDown is published before the job is cancelled; pendingWork
                            // is then cleared, and a ShutdownCompletionHandler given the original
                            // throwable is registered to run when the job completes.
                            RecomposerController.State newState = RecomposerController.State.ShuttingDown;
                            StateCell stateFlow = recomposer.stateFlow;
                            stateFlow.getClass();
                            stateFlow.updateState(null, newState);
                            coroutineContextKey.cancel(cancellation);
                            recomposer.pendingWork = null;
                            coroutineContextKey.invokeOnCompletion(new ShutdownCompletionHandler(recomposer, th));
                        } else {
                            // With no active job there is nothing to wait for, so the cause is
                            // stored and the final ShutDown state is set directly.
                            recomposer.closeCause = cancellation;
                            RecomposerController.State shutDownState = RecomposerController.State.ShutDown;
                            StateCell stateFlow2 = recomposer.stateFlow;
                            stateFlow2.getClass();
                            stateFlow2.updateState(null, shutDownState);
                        }
                    }
                    return Unit.a;
                }
        }
    }
}
