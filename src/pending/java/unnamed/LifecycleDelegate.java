/*
 * Lifecycle observer: start passes it to delegate.a and a() passes it to delegate.d, while c runs
 * fcc.a on the delegate and returns the suspended marker as is, otherwise Unit. Of the lifecycle
 * callbacks only onDestroy acts, calling a(null) on the disposable; the rest and b are empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LifecycleDelegate implements t5j, mn6 {
    public final eac delegate;
    public final ogb disposable;

    public LifecycleDelegate(eac delegate, ogb disposable) {
        this.delegate = delegate;
        this.disposable = disposable;
    }

    @Override
    public final void a() {
        delegate.d(this);
    }

    @Override
    public final void b() {}

    @Override
    public final Object c(ooi continuation) {
        Object result = fcc.a(delegate, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onCreate(kbc owner) {}

    @Override
    public final void onDestroy(kbc owner) {
        disposable.a(null);
    }

    @Override
    public final void onPause(kbc owner) {}

    @Override
    public final void onResume(kbc owner) {}

    @Override
    public final void onStart(kbc owner) {}

    @Override
    public final void onStop(kbc owner) {}

    @Override
    public final void start() {
        delegate.a(this);
    }
}
