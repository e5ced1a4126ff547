/*
 * Disposable effect result that, when disposed, runs the stored callback and then removes the
 * stored observer from the owner's lifecycle.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DisposableEffectResult;

public final class LifecycleObserverDisposable3 implements DisposableEffectResult {
    public final Function0 onDispose;
    public final LifecycleOwner3 lifecycleOwner;
    public final EventCallbackAdapter observer;

    public LifecycleObserverDisposable3(Function0 onDispose, LifecycleOwner3 lifecycleOwner, EventCallbackAdapter observer) {
        this.onDispose = onDispose;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        // The callback runs first, so if it throws, removeObserver is never reached and the
        // observer stays registered.
        this.onDispose.invoke();
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}
