/*
 * Bridges a credential request's result callback to a suspended coroutine, resuming the
 * continuation with the credential holder on success or with a failure on error.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class CredentialResultCallback implements ResultCallback {

    public final CancellableContinuation continuation;

    public CredentialResultCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.ResultCallback
    public final void onError(Object obj) {
        GetCredentialException getCredentialException = (GetCredentialException) obj;
        // A null error throws NullPointerException before the continuation is touched.
        getCredentialException.getClass();
        // Resumes only while the continuation is still incomplete, so a callback that arrives
        // after cancellation or an earlier resume is dropped instead of resuming twice.
        if (this.continuation.getState() instanceof IncompleteState) {
            int i = Result.c;
            // The exception is wrapped as a failed Result, so the awaiting coroutine rethrows it.
            this.continuation.resumeWith(new Result.Failure(getCredentialException));
        }
    }

    @Override // unnamed.ResultCallback
    public final void onResult(Object obj) {
        StateHolder6 stateHolder6 = (StateHolder6) obj;
        stateHolder6.getClass();
        if (this.continuation.getState() instanceof IncompleteState) {
            int i = Result.c;
            // The holder itself is passed to resumeWith as the success value.
            this.continuation.resumeWith(stateHolder6);
        }
    }
}
