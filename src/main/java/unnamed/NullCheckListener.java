package unnamed;

public final class NullCheckListener implements Observable2.Listener {
    /**
     * Accepts any event, including null, and has no side effects.
     */
    @Override
    public void invoke(Object event) {
        // The event is ignored.
    }
}
