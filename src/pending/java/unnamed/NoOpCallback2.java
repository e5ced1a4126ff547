package unnamed;

/**
 * Ignores every call and its arguments.
 */
public final class NoOpCallback2 implements j6 {
    @Override
    public void call(Object[] objects) {
    }
}
