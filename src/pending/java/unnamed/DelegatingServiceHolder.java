/*
 * ServiceProvider that keeps an AppComponent; stop reaches the component's worker, passes it to
 * AppComponent.ensureInitialized and then calls verifyState on it.
 */
package unnamed;

import android.content.Context;

public class DelegatingServiceHolder implements ServiceProvider {

    public final AppComponent componentRef;

    public DelegatingServiceHolder(AppComponent componentRef) {
        // Preconditions2.checkNotNull runs on the component before the field is set, so the
        // reference is checked before any later use.
        Preconditions2.checkNotNull(componentRef);
        this.componentRef = componentRef;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final AppEventBus getEventBus() {
        throw null;
    }

    @Override
    public final WorkerService getWorker() {
        throw null;
    }

    public void stop() {
        WorkerService worker = componentRef.worker;
        AppComponent.ensureInitialized(worker);
        worker.verifyState();
    }

    @Override
    public final ServiceConfig getConfig() {
        throw null;
    }

    @Override
    public final ServiceLog getLog() {
        throw null;
    }
}
