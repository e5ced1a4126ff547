/*
 * Listener that takes its first argument as an Exception, logs it at FINE level and then emits it
 * again as an "error" event on the stored emitter.
 */
package unnamed;

import java.util.logging.Level;

public final class ErrorCallback implements EventBus2.Listener {
    public final EventEmitter emitter;

    public ErrorCallback(EventEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void call(Object... args) {
        // Throws if no argument is given or if the first argument is not an Exception.
        Exception err = (Exception) args[0];
        EventEmitter.logger.log(Level.FINE, "error", err);
        this.emitter.emit("error", new Object[]{err});
    }
}
