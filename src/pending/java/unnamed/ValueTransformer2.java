/*
 * Function1 that acts on its input according to kind. Kind 0 wraps a ChatViewModel in a
 * ChatViewModelAction. Any other kind recomputes a StateMachine3's total duration while observing
 * snapshot reads, then updates its seek state if the duration changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class ValueTransformer2 implements Function1 {
    public final int kind;

    public ValueTransformer2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatViewModel chatViewModel = (ChatViewModel) obj;
                // Throws NullPointerException for a null view model.
                chatViewModel.getClass();
                return new ChatViewModelAction(chatViewModel, 0);
            default:
                StateMachine3 stateMachine3 = (StateMachine3) obj;
                // The old duration must be read before observeReads, which runs durationUpdate and
                // registers its reads with onChanged.
                long previousDuration = stateMachine3.totalDuration;
                ((SnapshotReadObserver) ObserverHolder.observer.getValue()).observeReads(stateMachine3, ObserverHolder.onChanged, stateMachine3.durationUpdate);
                long newDuration = stateMachine3.totalDuration;
                // Nothing else happens unless the duration actually changed.
                if (previousDuration != newDuration) {
                    StateMachine3.SeekState seekState = stateMachine3.seekState;
                    if (seekState != null) {
                        // A seek position past the new duration triggers onDurationExceeded
                        // instead of updating the seek state.
                        if (seekState.progress > newDuration) {
                            stateMachine3.onDurationExceeded();
                        } else {
                            seekState.duration = newDuration;
                            if (seekState.spec == null) {
                                // Example: with values[0] = 0.25 and a total of 1000, remaining =
                                // round(0.75 * 1000) = 750. This runs only when the seek state has
                                // no spec.
                                seekState.remaining = MathKt.roundToInt((1.0d - seekState.values.get(0)) * stateMachine3.totalDuration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        stateMachine3.onDurationAvailable();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
