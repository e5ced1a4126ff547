/*
 * Base for components that are counted on the inherited delegate when constructed. It has a
 * one-time initialize step and a check that reports use before initialization.
 */
package unnamed;

public abstract class InitializableComponent extends DelegatingServiceHolder {
    public boolean initialized;

    public InitializableComponent(AppComponent appComponent) {
        super(appComponent);
        this.delegate.componentCount++;
    }

    public final void checkInitialized() {
        if (initialized) {
            return;
        } else {
            PlaylistLoader.fail("Not initialized");
        }
    }

    public abstract boolean isReady();

    public final void initialize() {
        // A second call goes to PlaylistLoader.fail; the flag and the shared count change only
        // when isReady() returns false.
        if (!this.initialized) {
            if (!isReady()) {
                this.delegate.initializedCount.incrementAndGet();
                this.initialized = true;
                return;
            }
            return;
        }
        PlaylistLoader.fail("Can't initialize twice");
    }
}
