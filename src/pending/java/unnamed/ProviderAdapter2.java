package unnamed;

/**
 * Adapter that exposes one fixed ValueProvider as a Source.
 */
public final class ProviderAdapter2 implements ValueProvider.Source {
    public final ValueProvider provider;

    public ProviderAdapter2(ValueProvider provider) {
        this.provider = provider;
    }

    // Always hands back the same provider, whatever the key
    @Override
    public final ValueProvider get(LookupKey key) {
        // A null provider fails at lookup time, not at construction.
        this.provider.getClass();
        return this.provider;
    }
}
