/*
 * Holds three composable lambdas built once at class load, plus two concurrency helpers.
 * handleCoroutineException gives a coroutine failure to each registered CoroutineExceptionHandler
 * in list order. A handler that throws ExceptionSuccessfullyProcessed ends the process; any other
 * throw is reported to the current thread's uncaught-exception handler, and the loop goes on. Once
 * all handlers have run, the original exception gets the coroutine context attached as a
 * suppressed diagnostic and also goes to that uncaught handler. casLoop retries a compare-and-set
 * until it succeeds or the field stops holding the expected value.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CoroutineDispatchers {
    public static final ComposableLambda DEFAULT_HANDLER;
    public static final ComposableLambda ALT_HANDLER;
    public static final ComposableLambda FALLBACK_HANDLER;

    static {
        DefaultHandlerLambda defaultLambda = new DefaultHandlerLambda();
        // Each lambda is wrapped untracked under its own integer key and built once at class load,
        // so every use shares the same instance.
        DEFAULT_HANDLER = new ComposableLambda(defaultLambda, false, -827549577);

        AltHandlerLambda altLambda = new AltHandlerLambda();
        ALT_HANDLER = new ComposableLambda(altLambda, false, -1790769483);

        FallbackHandlerLambda fallbackLambda = new FallbackHandlerLambda();
        FALLBACK_HANDLER = new ComposableLambda(fallbackLambda, false, -127142673);
    }

    public static void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        // The handler list is cast without a check; an element that is not a handler would fail
        // here with ClassCastException.
        for (CoroutineExceptionHandler handler : (List<CoroutineExceptionHandler>) ExceptionHandlers.handlers) {
            try {
                // lets the checked catch below compile; handlers may throw it without declaring it
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handleException(coroutineContext, th);
            } catch (ExceptionSuccessfullyProcessed e) {
                // A handler that throws this claims the exception, so the remaining handlers and
                // the final uncaught report are skipped.
                return;
            } catch (Throwable inner) {
                Throwable combined;
                // A handler that rethrows the very same throwable is reported as is. Otherwise its
                // failure is wrapped with the original added as suppressed, so the report carries
                // both traces.
                if (th == inner) {
                    combined = th;
                } else {
                    combined = new RuntimeException("Exception while trying to handle coroutine exception", inner);
                    ThrowableSuppressor.addSuppressed(combined, th);
                }
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handlerDef = thread.getUncaughtExceptionHandler();
                try {
                    // Errors thrown by the uncaught handler are swallowed, so the remaining
                    // handlers still get the exception.
                    handlerDef.uncaughtException(thread, combined);
                } catch (Throwable ignored) {
                }
            }
        }

        try {
            // Attaching the context diagnostic is best effort; a failure here must not stop the
            // final report below.
            ThrowableSuppressor.addSuppressed(th, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handlerDef = thread.getUncaughtExceptionHandler();
        try {
            // The original exception reaches the thread's uncaught handler only when no handler
            // claimed it.
            handlerDef.uncaughtException(thread, th);
        } catch (Throwable ignored) {
        }
    }

    public static boolean casLoop(AtomicReferenceFieldUpdater updater, FutureValue target,
                                  Object expected, Object next) {
        do {
            // The comparison is by reference, so an equal but distinct object in the field counts
            // as changed and ends the loop with false.
            if (updater.compareAndSet(target, expected, next)) {
                return true;
            }
        } while (updater.get(target) == expected || updater.get(target) == expected);
        return false;
    }
}
