package unnamed;

/**
 * Provides a singleton factory that creates instances of {@link ServiceInstance}.
 */
public final class ServiceFactory4 implements ComponentFactory.RequestMapperFactory {

    // Singleton instance
    public static final ServiceFactory4 INSTANCE = new ServiceFactory4();

    /**
     * Creates a ServiceInstance.
     *
     * @param registry The registry used to retrieve dependencies via class tokens.
     * @return A new ServiceInstance.
     */
    @Override
    public final Object create(ComponentRegistry registry) {
        // Look up the MlKitContext from the registry; the result is not used
        MlKitContext context = registry.get(MlKitContext.class);

        // Return a new instance (no additional deps)
        return new ServiceInstance();
    }
}
