/*
 * Acts as a disposable-effect body: it subscribes the event callback to the owner's lifecycle and
 * returns a disposable built from the dispose callback, the owner and that observer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;

public final class LifecycleBinder2 implements Function1 {

    public final LifecycleOwner3 lifecycleOwner;
    public final Function1 onEvent;
    public final Function0 onDispose;

    public LifecycleBinder2(LifecycleOwner3 lifecycleOwner3, Function1 function11, Function0 function0) {
        this.lifecycleOwner = lifecycleOwner3;
        this.onEvent = function11;
        this.onDispose = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        // Each invocation creates and registers a new observer, and the returned disposable is
        // given that same instance.
        EventCallbackAdapter observer = new EventCallbackAdapter(onEvent);
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new LifecycleObserverDisposable3(onDispose, lifecycleOwner, observer);
    }
}
