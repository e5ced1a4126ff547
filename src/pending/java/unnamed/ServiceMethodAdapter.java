/*
 * Turns a service method call into its return value. invoke bundles the request factory, receiver,
 * arguments, call factory and converter into RequestParams and hands them to the subclass's adapt.
 * DirectCallAdapter returns the call adapter's result as is. The two suspend adapters take the
 * Kotlin continuation from the last argument and await the call with it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class ServiceMethodAdapter<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {
    public final HttpCall.CallFactory callFactory;
    public final RetrofitRequestFactory requestFactory;
    public final ResponseConverter<ResponseBody, ResponseT> responseConverter;

    public ServiceMethodAdapter(final RetrofitRequestFactory requestFactory, final HttpCall.CallFactory callFactory, final ResponseConverter<ResponseBody, ResponseT> responseConverter) {
        this.requestFactory = requestFactory;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
    }

    @Override
    public final ReturnT invoke(Object o, Object[] args) {
        // The cast is unchecked, so a subclass must return something of type ReturnT.
        return (ReturnT) adapt(new RequestParams<>(requestFactory, o, args, callFactory, responseConverter), args);
    }

    public abstract Object adapt(RequestParams requestParams, Object[] args);

    public static final class SuspendCallAdapter<ResponseT> extends ServiceMethodAdapter<ResponseT, Object> {
        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;
        /**
         * Chooses awaitBody when the declared result may be null, and awaitNonNullBody otherwise.
         */
        public final boolean isNullable;

        public SuspendCallAdapter(final RetrofitRequestFactory requestFactory,
                                  final HttpCall.CallFactory callFactory,
                                  final ResponseConverter<ResponseBody, ResponseT> responseConverter,
                                  final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter,
                                  final boolean isNullable) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
            this.isNullable = isNullable;
        }

        @Override
        public Object adapt(RequestParams requestParams1, Object[] args) {
            // This runs outside the try, so a failure in the call adapter reaches the caller
            // directly and not through the continuation.
            final var call = this.callAdapter.adapt(requestParams1);
            // A Kotlin suspend function receives its continuation as the last parameter. An empty
            // args array throws ArrayIndexOutOfBoundsException here, before the try.
            Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];
            try {
                return isNullable ? RetrofitAwaitKt.awaitBody(call, continuation) : RetrofitAwaitKt.awaitNonNullBody(call, continuation);
            } catch (final VirtualMachineError | ThreadDeath | LinkageError e) {
                // Fatal JVM errors propagate; anything else goes through the continuation
                throw e;
            } catch (final Throwable e) {
                // Returning COROUTINE_SUSPENDED tells the Kotlin caller to wait on the
                // continuation instead of taking a value from this call.
                RetrofitAwaitKt.dispatchFailure(e, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }

    public static final class SuspendUnitCallAdapter<ResponseT> extends ServiceMethodAdapter<ResponseT, Object> {

        public final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter;

        public SuspendUnitCallAdapter(final RetrofitRequestFactory requestFactory,
                                      final HttpCall.CallFactory callFactory,
                                      final ResponseConverter<ResponseBody, ResponseT> responseConverter,
                                      final CallAdapter<ResponseT, ApiCall<ResponseT>> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(RequestParams requestParams1, Object[] args) {
            final var apiCall = this.callAdapter.adapt(requestParams1);
            // As in SuspendCallAdapter, the continuation must be the last argument and is read
            // before the try.
            Continuation<ResponseT> continuation = (Continuation<ResponseT>) args[args.length - 1];
            try {
                return RetrofitAwaitKt.awaitResponse(apiCall, continuation);
            } catch (final Exception e) {
                RetrofitAwaitKt.dispatchFailure(e, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }

        }
    }

    public static final class DirectCallAdapter<ResponseT, ReturnT> extends ServiceMethodAdapter<ResponseT, ReturnT> {

        public final CallAdapter<ResponseT, ReturnT> callAdapter;

        public DirectCallAdapter(RetrofitRequestFactory requestFactory,
                                 HttpCall.CallFactory callFactory,
                                 ResponseConverter<ResponseBody, ResponseT> responseConverter,
                                 CallAdapter<ResponseT, ReturnT> callAdapter) {
            super(requestFactory, callFactory, responseConverter);
            this.callAdapter = callAdapter;
        }

        @Override
        public Object adapt(final RequestParams requestParams, Object[] args) {
            // args are ignored and no continuation is involved. The result is exactly what the
            // call adapter builds from the request parameters.
            return this.callAdapter.adapt(requestParams);
        }
    }
}
