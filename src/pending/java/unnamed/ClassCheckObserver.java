/*
 * Casts each event to EventObserver and calls getClass, with no further effect.
 */
package unnamed;

public final class ClassCheckObserver implements Observable2.Event {
    @Override
    public void invoke(Object o) {
        ((EventObserver) o).getClass();
    }
}
