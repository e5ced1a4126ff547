/*
 * Runnable wrapper that runs the delegate and, if it throws an Exception, reports it through the
 * handler's outer reporter and then rethrows it unchanged.
 */
package unnamed;

public final class ExceptionForwardingRunnable implements Runnable {
    public final Runnable delegate;
    public final ExceptionReporter handler;

    public ExceptionForwardingRunnable(Runnable delegate, ExceptionReporter handler) {
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void run() {
        try {
            this.delegate.run();
        } catch (Exception e) {
            this.handler.outer.reportException(e);
            // Rethrowing leaves the failure visible to whoever runs this wrapper; Errors bypass
            // the catch and are not reported.
            throw e;
        }
    }
}
