/*
 * Runs its stored block each time run() is called and turns the outcome into a state: a success
 * value, or a Failure holding the thrown Throwable. That state goes to resultCollector through
 * setValueIfAbsent, and the same outcome goes to callback through set or setException. A Throwable
 * from the block is caught and reported, not rethrown, so run returns normally unless the
 * reporting or trace calls themselves throw.
 */
package unnamed;

import android.os.Trace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a block inside an optional trace section and reports the outcome to both resultCollector
 * and callback.
 */
public final class TracedRunnable implements Runnable {
    public final String sectionName;
    public final Function0 block;
    public final ObservableLiveData resultCollector;
    public final CompletionCallback callback;
    public final Tracer tracer;

    public TracedRunnable(Tracer $receiver, String sectionName, Function0 body, ObservableLiveData sink, CompletionCallback capture) {
        this.tracer = $receiver;
        this.sectionName = sectionName;
        this.block = body;
        this.resultCollector = sink;
        this.callback = capture;
    }

    @Override
    public final void run() {
        String sectionName = this.sectionName;
        Function0 function0 = this.block;
        ObservableLiveData observableLiveData = this.resultCollector;
        CompletionCallback completionCallback = this.callback;
        Tracer tracer = this.tracer;
        // Whether tracing is on is read once, so beginSection and endSection stay paired even if
        // it changes mid-run.
        boolean tracing = TraceUtils.isEnabled();
        try {
            if (tracing) {
                // The section is opened through android.os.Trace directly but closed through
                // tracer in the finally block, so it is also closed when reporting throws.
                Trace.beginSection(TraceUtils.truncateTag(sectionName));
            }
            try {
                function0.invoke();
                OperationResult.State.Success success = OperationResult.SUCCESS;
                observableLiveData.setValueIfAbsent(success);
                completionCallback.set(success);
            } catch (Throwable throwable) {
                // Failure wraps the caught Throwable itself, and callback receives that same
                // object.
                observableLiveData.setValueIfAbsent(new OperationResult.State.Failure(throwable));
                completionCallback.setException(throwable);
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            if (tracing) {
                tracer.endSection();
            }
        }
    }
}
