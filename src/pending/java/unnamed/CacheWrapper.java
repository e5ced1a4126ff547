/*
 * AbstractDecoder subclass that owns one StateSubject, created with the instance, and forwards
 * clear, isEmpty and dispatch to it unchanged, so all of its state lives in that queue.
 */
package unnamed;

public final class CacheWrapper extends AbstractDecoder {

    public final StateSubject queue = new StateSubject();

    public final void clear() {
        this.queue.clear();
    }

    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final void dispatch(Applier<?> applier, SlotWriter slots, RememberManager rememberManager, ErrorContext errorContext) {
        this.queue.dispatch(applier, slots, rememberManager, errorContext);
    }
}
