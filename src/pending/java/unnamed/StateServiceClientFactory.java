/*
 * Provider that builds a new StateServiceClient on each get() from a view state, a service holder
 * and a locale resolver. Each call asks all three injected providers again, so whether instances
 * are shared depends on those providers. The third provider's result is cast to LocaleResolver.
 */
package unnamed;

public final class StateServiceClientFactory implements ResultProvider {
   public final ResultProvider<ViewState> viewStateProvider;
   public final ResultProvider<ServiceHolder4> serviceHolderProvider;
   public final ContextProviderFactory2 localeResolverFactory;

   public StateServiceClientFactory(ResultProvider viewStateProvider, ServiceHolder4Provider serviceHolderProvider, ContextProviderFactory2 localeResolverFactory) {
      this.viewStateProvider = viewStateProvider;
      this.serviceHolderProvider = serviceHolderProvider;
      this.localeResolverFactory = localeResolverFactory;
   }

   @Override
   public final Object get() {
      ResultProvider<ViewState> viewStates = this.viewStateProvider;
      ResultProvider<ServiceHolder4> serviceHolders = this.serviceHolderProvider;
      ContextProviderFactory2 localeResolvers = this.localeResolverFactory;
      return new StateServiceClient(viewStates.get(), serviceHolders.get(), (LocaleResolver)localeResolvers.get());
   }
}
