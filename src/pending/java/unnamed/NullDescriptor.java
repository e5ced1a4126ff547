/*
 * Shared instance that is never visible and holds no current value.
 */
package unnamed;

public final class NullDescriptor extends ag2 {
    public static final NullDescriptor instance = new NullDescriptor();

    @Override
    public final boolean isVisible(ValueSupplier<?> valueSupplier) {
        return false;
    }

    @Override
    public final Object getCurrentValue() {
        // Any read of the value fails with IllegalStateException.
        throw new IllegalStateException("");
    }
}
