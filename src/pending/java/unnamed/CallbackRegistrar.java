/*
 * Adds one Function2 callback to the shared ListenerRegistry handlers when register is called,
 * under the registry's lock.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackRegistrar {

    public final Function2 callback;

    public CallbackRegistrar(Function2 callback) {
        this.callback = callback;
    }

    public final void register() {
        Function2 callback = this.callback;
        // The lock is the same one MultiActionFunction holds while it calls listeners, so a
        // registration waits for any notification in progress.
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.handlers = CollectionUtils.plus(ListenerRegistry.handlers, callback);
            Unit unit = Unit.INSTANCE;
        }
    }
}
