/*
 * Playback control that creates a Disposable from the factory on pause, keeps it in content, and
 * disposes and clears it on stop2; resume does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleSubscriber implements PlaybackControls2 {
    public Disposable content;
    public final Function1<ScopeReceiver, Disposable> factory;

    public LifecycleSubscriber(Function1<? super ScopeReceiver, ? extends Disposable> function1) {
        this.factory = (Function1<ScopeReceiver, Disposable>) function1;
    }

    @Override
    public final void pause() {
        // content holds only the Disposable from the latest pause; each pause overwrites it.
        Disposable disposable = this.factory.invoke(SideEffectRunner.scope);
        this.content = disposable;
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void stop2() {
        Disposable disposable = this.content;
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing content makes a second stop2 do nothing.
        this.content = null;
    }
}
