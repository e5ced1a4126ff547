package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.State;

public final class LifecycleJobCanceller extends LifecycleCoroutineScope implements LifecycleEventObserver {
    public final CoroutineContext coroutineContext;
    public final Lifecycle lifecycle;

    public LifecycleJobCanceller(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        lifecycle.getClass();;
        coroutineContext.getClass();;
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope built after destruction is cancelled at once, so no work started in it can run.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            AwaitUtils.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest state, so this matches only DESTROYED.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            // The observer is removed before cancelling, so no further events reach it.
            lifecycle.removeObserver(this);
            AwaitUtils.cancel(this.coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
