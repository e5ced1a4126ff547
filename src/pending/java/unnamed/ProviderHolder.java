/*
 * Singleton supplier that returns the same FtmsFlagSource on each get, created once with the
 * holder and cast to FlagSource.
 */
package unnamed;

public final class ProviderHolder implements ContextSupplierBase {
    public static final ProviderHolder instance = new ProviderHolder();
    public final SupplierHolders.OfInstance provider = new SupplierHolders.OfInstance<>(new FtmsFlagSource());

    @Override
    public final FlagSource get() {
        return (FlagSource) this.provider.instance;
    }
}
