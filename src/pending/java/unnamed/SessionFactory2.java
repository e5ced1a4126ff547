/*
 * Holds a config, a clock and a store, plus an events list made with argument 2. createSession
 * returns a new SemanticsNode from the clock, false, the config and a fresh InputState, and uses
 * neither the store nor events.
 */
package unnamed;

public final class SessionFactory2 {
    public final Closeable2 config;
    public final EmptyModifierNode clock;
    public final CallbackList<SessionEvent> events;
    public final LongHashTable<Closeable2> store;

    public SessionFactory2(Closeable2 closeable2, EmptyModifierNode emptyModifierNode, StoreTable storeTable) {
        this.config = closeable2;
        this.clock = emptyModifierNode;
        this.store = storeTable;
        this.events = new CallbackList<>(2);
    }

    public final SemanticsNode createSession() {
        return new SemanticsNode(this.clock, false, this.config, new InputState());
    }
}
