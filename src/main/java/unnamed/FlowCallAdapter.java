/*
 * Retrofit call adapter that turns a Call into a Deferred of Result4. adapt creates the deferred
 * and ties a completion handler to both the deferred and the call. It then launches a coroutine in
 * the stored scope that runs the fetch continuation, and returns the deferred at once, without
 * waiting for the fetch.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import retrofit2.Call;
import retrofit2.CallAdapter;

public final class FlowCallAdapter<T> implements CallAdapter<T, Deferred<Result4<T>>> {
    public final Type responseType;
    public final CoroutineScope scope;

    public FlowCallAdapter(Type responseType, CoroutineScope scope) {
        // getClass throws NullPointerException on null, so a null scope is rejected at
        // construction.
        scope.getClass();
        this.responseType = responseType;
        this.scope = scope;
    }

    @Override
    public final Deferred<Result4<T>> adapt(Call<T> call) {
        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);
        // The handler is registered before the launch, so it is already in place however early the
        // deferred completes.
        deferred.invokeOnCompletion(new CancelCallOnCompletion(deferred, call));
        ResultFetchContinuation continuation = new ResultFetchContinuation(call, deferred);
        Function2<Object, Object, Object> block = (scope, cont) -> continuation.invoke((Continuation) cont);
        CoroutineLauncher3.launch(this.scope, null, null, block, 3);
        return deferred;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
