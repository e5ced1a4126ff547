/*
 * Shared singleton whose get returns the FeatureToggle that ModelProvider creates once and the
 * cache keeps.
 */
package unnamed;

public final class ModelFactory implements ContextSupplierBase {
    public static final ModelFactory INSTANCE = new ModelFactory();
    public final LazySupplier.Cached lazyValue = new LazySupplier.Cached(new ModelProvider());

    @Override
    public final Object get() {
        return (FeatureToggle) this.lazyValue.value;
    }
}
