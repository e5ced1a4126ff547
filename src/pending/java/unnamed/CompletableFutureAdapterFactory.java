/*
 * Retrofit-style call adapter that lets service methods return CompletableFuture. get chooses an
 * adapter from the declared return type. A CompletableFuture of Response3 gets ResponseAdapter,
 * which completes with the whole response. Any other element type gets BodyAdapter, which
 * completes with the body, or with an HttpException when the response is not successful. Each
 * adapter enqueues the call with a callback tied to a CallFuture and returns that future at once.
 * Cancelling the future with interruption also cancels the underlying call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class CompletableFutureAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, fbj retrofit) {
        Class<?> aClass = g7o.e(returnType);
        // Returning null declines this return type, so other factories can be tried for it.
        if (aClass != CompletableFuture.class) {
            return null;
        }
        if (returnType instanceof ParameterizedType) {
            // The first type argument picks the adapter. For example,
            // CompletableFuture<Response3<User>> leads to ResponseAdapter for User, and any other
            // argument is used as the body type for BodyAdapter.
            Type type = g7o.d(0, (ParameterizedType) returnType);
            if (g7o.e(type) != Response3.class) {
                return new BodyAdapter(type);
            } else if (type instanceof ParameterizedType) {
                Type responseType = g7o.d(0, (ParameterizedType) type);
                return new ResponseAdapter(responseType);
            } else {
                // A raw Response3 carries no body type, so it is rejected, as the message
                // describes.
                CoroutineErrors.fail("Response must be parameterized as Response<Foo> or Response<? extends Foo>");
                return null;
            }
        } else {
            CoroutineErrors.fail("CompletableFuture return type must be parameterized as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
            return null;
        }
    }

    public static final class CallFuture<T> extends CompletableFuture<T> {
        public final RequestParams call;

        public CallFuture(RequestParams call) {
            this.call = call;
        }

        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            // The call is cancelled only when mayInterruptIfRunning is true. cancel(false) just
            // marks the future cancelled while the request keeps running.
            if (mayInterruptIfRunning) {
                this.call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }

    public static final class ResponseAdapter<R> implements CallAdapter<R, CompletableFuture<Response3<R>>> {
        public final Type responseType;

        public final class ResponseCallback implements ApiCallback<R> {
            public final CallFuture future;

            public ResponseCallback(CallFuture future) {
                this.future = future;
            }

            @Override
            public final void onResponse(ApiCall<R> call, Response3<R> response) {
                // No status check happens here, so unsuccessful responses also complete normally
                // and the caller must inspect the response.
                this.future.complete(response);
            }

            @Override
            public final void onFailure(ApiCall<R> call, Throwable t) {
                // Failures that produce no response complete the future exceptionally with the
                // original throwable.
                this.future.completeExceptionally(t);
            }
        }

        public ResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final CompletableFuture<Response3<R>> adapt(RequestParams call) {
            CallFuture future = new CallFuture(call);
            // The future is returned before the call finishes, and the callback completes it
            // later.
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @Override
        public final Type responseType() {
            return this.responseType;
        }
    }

    public static final class BodyAdapter<R> implements CallAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public final class BodyCallback implements ApiCallback<R> {
            public final CallFuture future;

            public BodyCallback(CallFuture future) {
                this.future = future;
            }

            @Override
            public final void onResponse(ApiCall<R> call, Response3<R> response) {
                // When raw.isSuccessful is false, the future fails with an HttpException that
                // wraps the response. Otherwise it completes with response.body.
                if (response.raw.isSuccessful()) {
                    this.future.complete(response.body);
                } else {
                    this.future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public final void onFailure(ApiCall<R> call, Throwable t) {
                this.future.completeExceptionally(t);
            }
        }

        public BodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final CompletableFuture<R> adapt(RequestParams call) {
            CallFuture future = new CallFuture(call);
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @Override
        public final Type responseType() {
            return this.responseType;
        }
    }
}
