package unnamed;

/**
 * Abstract base that combines lifecycle, state store, factory, registry and scope owner roles and
 * declares no members.
 */
public abstract class CompositeEventSource implements LifecycleSource, ActivityBinder, StateStoreOwner, FragmentComponents.ComponentHolder, FactoryOwner, RegistryHost.Owner, ScopeOwner {
}
