/*
 * A FloatProducer whose invoke always returns 0.0f, with no state.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatProducer {
    @Override
    public final float invoke() {
        return 0.0f;
    }
}
