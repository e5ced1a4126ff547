/*
 * Component that owns three helper trackers, each given a reference to this component, and lazily
 * creates a MainThreadHandler on the main looper. ensureHandler calls verifyInitialized before
 * touching the handler, and later calls reuse the handler once it exists.
 */
package unnamed;

import android.os.Looper;

public final class MainHandlerHolder extends ComponentBase {
    public MainThreadHandler handler;
    public boolean attached = true;
    public final LifecycleTracker lifecycleHelper;
    public final CallbackTracker callbackHelper;
    public final ServiceTracker serviceHelper;

    public MainHandlerHolder(AppComponent appComponent) {
        super(appComponent);
        // Each tracker receives this before the constructor finishes. The tracker fields assigned
        // after it are still null while that tracker is being built.
        LifecycleTracker lifecycleTracker = new LifecycleTracker(this);
        this.lifecycleHelper = lifecycleTracker;
        CallbackTracker callbackTracker = new CallbackTracker(this);
        this.callbackHelper = callbackTracker;
        ServiceTracker serviceTracker = new ServiceTracker(this);
        this.serviceHelper = serviceTracker;
    }

    @Override
    public final boolean handlesInit() {
        return false;
    }

    public final void ensureHandler() {
        this.verifyInitialized();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }
}
