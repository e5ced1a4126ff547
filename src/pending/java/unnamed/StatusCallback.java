/*
 * Forwards each Status delivered to onResult into the captured TaskCompletion through setResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends StatusCallbackStub {
    public final TaskCompletion completion;

    public StatusCallback(TaskCompletion taskCompletion) {
        this.completion = taskCompletion;
    }

    @Override
    public final void onResult(Status status) throws RemoteException {
        this.completion.setResult(status);
    }
}
