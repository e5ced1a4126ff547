/*
 * ServiceHolder re-exposes its optional session and clock as Repository and Factory2.
 * TransportHolder keeps a transport and a factory, with a lazily created shared instance.
 */
package unnamed

class ServiceHolder(
    val session: DefaultRepository? = null,
    val clock: DefaultFactory? = null
) {
    val repository: Repository? = session

    val cache: Factory2? = clock

    companion object {
        private val holder by lazy {
            ServiceHolder(
                session = DefaultRepository(),
                clock = DefaultFactory()
            )
        }
    }
}

class TransportHolder(
    sessionServiceConfig: Transport = TransportImpl(),
    remoteUpdateHandler: Factory2 = FactoryImpl()
) {
    val transport: Transport = sessionServiceConfig
    val factory: Factory2 = remoteUpdateHandler
    /**
     * sessionService and remoteUpdateHandler alias transport and factory, so both names return the
     * same instances.
     */
    val sessionService: Transport = transport
    val remoteUpdateHandler: Factory2 = factory

    companion object {
        val shared by lazy { TransportHolder(PrimaryTransport(), PrimaryFactory()) }
    }
}
