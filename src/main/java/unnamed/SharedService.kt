package unnamed

/**
 * The service ModuleRegistry declares once for every injection of the SDK's UI; it holds no state.
 */
class SharedService
