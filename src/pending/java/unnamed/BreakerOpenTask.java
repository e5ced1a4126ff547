/*
 * A runnable that starts opening an engine transport only when it is closed or has no state yet.
 */
package unnamed;

public final class BreakerOpenTask implements Runnable {
   public final EngineTransport breaker;

    public BreakerOpenTask(EngineTransport breaker) {
        this.breaker = breaker;
    }

    @Override
    public void run() {
        EngineTransport engineTransport = this.breaker;
        EngineTransport.ReadyState state = engineTransport.readyState;
        if (state == EngineTransport.ReadyState.CLOSED || state == null) {
            // The state moves to OPENING before doOpen, so a later run that sees OPENING does
            // nothing.
            engineTransport.readyState = EngineTransport.ReadyState.OPENING;
            engineTransport.doOpen();
        }
    }
}
