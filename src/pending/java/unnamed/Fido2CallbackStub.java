/*
 * Holds a task completion source for callback results; the constructor attaches the object to
 * itself under the callback interface descriptor string.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class Fido2CallbackStub extends BaseSnapshotTask {
    public final TaskCompletionSource callback;

    public Fido2CallbackStub(TaskCompletionSource callback) {
        super();
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.fido.fido2.internal.regular.IFido2AppCallbacks");
    }
}
