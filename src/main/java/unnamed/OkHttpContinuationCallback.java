/*
 * Bridges an OkHttp asynchronous call to a coroutine continuation. A response or failure resumes
 * the continuation, and invoking the object as a one-argument function cancels the call.
 */
package unnamed;

import java.io.IOException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkHttpContinuationCallback implements Callback, Function1 {

    public final Call call;

    public final CancellableContinuation continuation;

    public OkHttpContinuationCallback(Call realCall, CancellableContinuation cancellableContinuation) {
        this.call = realCall;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Any exception from cancel is swallowed, so this function never throws.
            this.call.cancel();
        } catch (Throwable unused) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure on a cancelled call is dropped rather than resumed as an error.
        if (call.isCanceled()) {
            return;
        }
        Result.Failure failure = new Result.Failure(e);
        this.continuation.resumeWith(failure);
    }

    @Override
    public final void onResponse(Call call, Response response2) {
        // The response itself is passed as the successful result value.
        this.continuation.resumeWith(response2);
    }
}
