/*
 * Observable2 event holding one index, which it passes to onIndexChanged on the listener it is
 * invoked with, cast to PlayerEvents.IndexAdd2.
 */
package unnamed;

public final class IndexedSetterCallback implements Observable2.Event {
    public final int index;

    @Override
    public final void invoke(Object listener) {
        int index = this.index;
        ((PlayerEvents.IndexAdd2) listener).onIndexChanged(index);
    }

    public IndexedSetterCallback(int index) {
        this.index = index;
    }
}
