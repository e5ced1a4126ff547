package unnamed

class ServiceHolder(
    sessionServiceConfig: Transport = TransportImpl(),
    remoteUpdateHandler: Factory2 = FactoryImpl()
) {
    /**
     * sessionService and remoteUpdateHandler are the same objects as transport and factory.
     */
    val transport: Transport = sessionServiceConfig
    val factory: Factory2 = remoteUpdateHandler
    val sessionService: Transport = transport
    val remoteUpdateHandler: Factory2 = factory

    companion object {
        /**
         * Built on first access, with the primary implementations.
         */
        val shared by lazy { ServiceHolder(PrimaryTransport(), PrimaryFactory()) }
    }
}
