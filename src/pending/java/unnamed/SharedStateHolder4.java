/*
 * Holds one StateFactory, built once at class load from a StateInitializer given 1.
 */
package unnamed;

public final class SharedStateHolder4 {
    public static final StateFactory sharedFlow;

    static {
        StateInitializer factory = new StateInitializer(1);
        sharedFlow = new StateFactory<>(factory);
    }
}
