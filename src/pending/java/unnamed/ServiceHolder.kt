package unnamed

class ServiceHolder(
    val session: DefaultRepository? = null,
    val clock: DefaultFactory? = null
) {
    /**
     * Both properties return the constructor arguments as given, so each is null when its argument
     * is.
     */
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
