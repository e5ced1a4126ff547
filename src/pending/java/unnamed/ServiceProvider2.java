/*
 * Returns the ProactiveMessageApi found through EntryPointLookup from the ComponentHolder that the
 * wrapped provider returns on each get call.
 */
package unnamed;

public final class ServiceProvider2 implements ResultProvider {
    public final ResultProvider<ComponentHolder> provider;

    public ServiceProvider2(ProactiveMessageModule module, ResultProvider<ComponentHolder> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (ProactiveMessageApi) EntryPointLookup.get(this.provider.get(), ProactiveMessageApi.class);
    }
}
