/*
 * Holds three ComposableLambda constants, created once during class initialization. Each wraps a
 * new factory instance together with false and a fixed integer key.
 */
package unnamed;

public final class SerializerHolder {
    public static final ComposableLambda FIRST_CODEC;
    public static final ComposableLambda SECOND_CODEC;
    public static final ComposableLambda THIRD_CODEC;


    static {
        // Each factory is built right before its lambda, in field order, and each lambda is built
        // exactly once.
        final CodecFactoryA factoryA = new CodecFactoryA();
        FIRST_CODEC = new ComposableLambda(
                factoryA,
                false,
                84275815
        );
        final CodecFactoryB factoryB = new CodecFactoryB(0);
        SECOND_CODEC = new ComposableLambda(
                factoryB,
                false,
                -1412152479
        );
        // This factory takes a byte and an int, both zero here.
        final CodecFactoryC factoryC = new CodecFactoryC((byte) 0, 0);
        THIRD_CODEC = new ComposableLambda(
                factoryC,
                false,
                1755438272
        );
    }

}
