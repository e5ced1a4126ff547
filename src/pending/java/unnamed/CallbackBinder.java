/*
 * Listener that keeps only its target; invoke requires a non-null Event2 argument.
 */
package unnamed;

public final class CallbackBinder implements Observable2.Listener {
    public final Object target;

    public CallbackBinder(Event2.Handler event, Object target, long id) {
        this.target = target;
    }

    @Override
    public final void invoke(Object o) {
        ((Event2) o).getClass();
    }
}
