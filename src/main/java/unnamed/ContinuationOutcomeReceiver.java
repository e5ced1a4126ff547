/*
 * Bridges an Android OutcomeReceiver callback to a suspended coroutine: the first of onResult or
 * onError resumes the continuation with the value or with a failure wrapping the error. The
 * inherited AtomicBoolean records whether an outcome has arrived, and compareAndSet lets only one
 * callback resume the continuation.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationOutcomeReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {

    public final CancellableContinuation continuation;

    public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(E error) {
        // Only the first outcome gets through; any later onError or onResult finds the flag
        // already true and is ignored.
        if (compareAndSet(false, true)) {
            Result.Companion i = Result.Companion;
            this.continuation.resumeWith(ResultKt.createFailure(error));
        }
    }

    @Override
    public final void onResult(R result) {
        if (compareAndSet(false, true)) {
            Result.Companion i = Result.Companion;
            this.continuation.resumeWith(result);
        }
    }

    @Override
    public final String toString() {
        // Shows the flag, so the text reads true once either callback has fired.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
