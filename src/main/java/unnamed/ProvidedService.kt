package unnamed

/**
 * The service ModuleRegistry builds anew for each injection of the SDK's UI; it holds no state.
 */
class ProvidedService
