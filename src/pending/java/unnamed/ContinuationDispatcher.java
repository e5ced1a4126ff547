/*
 * Resumes a continuation with the outcome held by a cancellable continuation. The outcome becomes
 * a Result value. Without z the continuation is resumed directly; with z its delegate is resumed
 * while the saved thread context is installed.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public final class ContinuationDispatcher {
    public static final void resumeWithMode(CancellableContinuation cancellableContinuation, Continuation continuation, boolean z) {
        Object result = cancellableContinuation.getResult();
        Throwable thExceptionOrNull = cancellableContinuation.exceptionOrNull(result);
        // A stored exception becomes Result.Failure. Otherwise the plain value is passed, which
        // resumeWith reads as success.
        Object objM150constructorimpl = thExceptionOrNull != null ? new Result.Failure(thExceptionOrNull) : cancellableContinuation.valueOrNull(result);
        if (z) {
            // With z true, continuation must be a ContinuationImpl.
            ContinuationImpl continuationImpl = (ContinuationImpl) continuation;
            Continuation continuation2 = continuationImpl.delegate;
            Object obj = continuationImpl.savedState;
            CoroutineContext context = continuation2.getContext();
            Object objUpdateContext = ThreadContextUtils.updateContext(context, obj);
            ThreadLocalDispatchedContinuation threadLocalDispatchedContinuationCreateThreadLocal = objUpdateContext != ThreadContextUtils.noThreadElementsMarker ? ContinuationFactory.createThreadLocal(continuation2, context, objUpdateContext) : null;
            try {
                continuation2.resumeWith(objM150constructorimpl);
                Unit unit = Unit.INSTANCE;
            } finally {
                // The finally block restores the thread context even when resumeWith throws. It
                // skips the restore only when a wrapper exists that reports it should not restore.
                if (threadLocalDispatchedContinuationCreateThreadLocal == null || threadLocalDispatchedContinuationCreateThreadLocal.shouldRestoreContext()) {
                    ThreadContextUtils.restoreThreadContext(context, objUpdateContext);
                }
            }
            return;
        }
        continuation.resumeWith(objM150constructorimpl);
    }
}
