/*
 * Binds a coroutine context to a Lifecycle as a LifecycleCoroutineScope and cancels the context's
 * job once the lifecycle is destroyed. This happens at construction if it is already destroyed, or
 * on a later state event. The constructor does not add itself as an observer, so onStateChanged
 * runs only after something registers it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.JobKt;
import androidx.compose.runtime.State;

public final class LifecycleJobCanceller extends LifecycleCoroutineScope implements LifecycleEventObserver {
    public final CoroutineContext coroutineContext;
    public final Lifecycle lifecycle;

    public LifecycleJobCanceller(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        // The getClass calls act as null checks and throw NullPointerException for a null
        // argument.
        lifecycle.getClass();;
        coroutineContext.getClass();;
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Lifecycle lifecycle = this.lifecycle;
        // DESTROYED is the lowest Lifecycle.State, so this holds only once the lifecycle is
        // destroyed. Removing the observer first stops further callbacks to it.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(this.coroutineContext, null);
        }
    }

    @Override
    public final Lifecycle getLifecycle$lifecycle_common() {
        return this.lifecycle;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
