package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invocation adds a new ResumeObserver to the owner.
 */
public final class DisposableEffectLambda implements Function1 {
    public final LifecycleOwner2 owner;
    public final Function0 factory;

    public DisposableEffectLambda(LifecycleOwner2 owner, Function0 factory) {
        this.owner = owner;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Scope2) scope).getClass();
        ResumeObserver observer = new ResumeObserver(this.factory);
        LifecycleOwner2 owner = this.owner;
        owner.addObserver(observer);
        // The returned disposer holds the same owner and observer that were added above.
        return new LifecycleObserverDisposer(owner, observer);
    }
}
