/*
 * Callable that looks up the request's key in the shared Lookup and returns whatever the lookup
 * gives back.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableResultTask implements Callable {
    public final LookupRequest request;

    public CallableResultTask(LookupRequest request) {
        this.request = request;
    }

    @Override
    public final Object call() {
        return Lookup.shared.get(this.request.key);
    }
}
