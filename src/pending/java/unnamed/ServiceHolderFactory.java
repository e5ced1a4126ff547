/*
 * On each get, reads the wrapped ViewState provider and wraps the result in a new ServiceHolder4.
 */
package unnamed;

public final class ServiceHolderFactory implements ResultProvider {
    public final ResultProvider<ViewState> provider;

    public ServiceHolderFactory(ResultProvider<ViewState> resultProvider) {
        this.provider = resultProvider;
    }

    @Override
    public final Object get() {
        return new ServiceHolder4(this.provider.get());
    }
}
