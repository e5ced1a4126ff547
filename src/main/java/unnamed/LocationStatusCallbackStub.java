/*
 * Binder stub tied to the location status callback interface, holding a TaskCompletionSource for
 * its result.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallbackStub extends BinderStub {
    public final TaskCompletionSource callback;

    public LocationStatusCallbackStub(TaskCompletionSource statusCallback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.callback = statusCallback;
    }
}
