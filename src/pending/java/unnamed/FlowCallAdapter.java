package unnamed;

import java.lang.reflect.Type;

public final class FlowCallAdapter<T> implements ResponseCallAdapter<T, DeferredValue<? extends ApiResult<? extends T>>> {
    public final Type responseType;
    public final AppCoroutineScope scope;

    public FlowCallAdapter(Type responseType, AppCoroutineScope scope) {
        scope.getClass();
        this.responseType = responseType;
        this.scope = scope;
    }

    @Override
    public final Object adapt(RequestParams call) {
        ActiveCheck deferred = DefaultFactory2.create();
        deferred.onCompletion(new CancelCallOnCompletion(deferred, call));
        ResultFetchContinuation continuation = new ResultFetchContinuation(call, deferred, null);
        CoroutineLauncher3.launch(this.scope, null, null, continuation, 3);
        return deferred;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
