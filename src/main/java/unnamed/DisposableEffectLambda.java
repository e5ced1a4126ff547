/*
 * Serves as a disposable-effect body: each call wraps the factory in a ResumeObserver, adds that
 * observer to the held Lifecycle, and returns a LifecycleObserverDisposer holding both the
 * lifecycle and the observer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectLambda implements Function1 {
    public final Lifecycle owner;
    public final Function0 factory;

    public DisposableEffectLambda(Lifecycle owner, Function0 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        ResumeObserver observer = new ResumeObserver(this.factory);
        Lifecycle owner = this.owner;
        owner.addObserver(observer);
        return new LifecycleObserverDisposer(owner, observer);
    }
}
