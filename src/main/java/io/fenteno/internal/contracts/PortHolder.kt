package io.fenteno.internal.contracts

/**
 * Called when a port member is accessed before the port is wired; currently does nothing.
 */
fun warnPortAccessedBeforeWiring(member: String) {
}

/**
 * The ports storage and networking reach the rest of the SDK through; PLYManager wires them when
 * it is given a context, and until then each reports absence.
 */
object PortHolder {
    @Volatile
    var loggerPort: LoggerPort = LoggerPort.NoOp

    @Volatile
    var storageDependencies: StorageDependenciesPort = StorageDependenciesPort.NoOp

    @Volatile
    var networkConfiguration: NetworkConfiguration = NetworkConfiguration()

    /**
     * Network timeout in seconds.
     */
    class NetworkConfiguration(val networkTimeOut: Long = 30)
}
