package unnamed

/**
 * An interceptor in NetworkScopes.listenersB that replaces an error result with the one it builds.
 */
fun interface ResultReplacer {
    fun getBuilder(): Result4<*>
}

/**
 * An interceptor in NetworkScopes.listenersB that maps an error result to another result.
 */
fun interface ErrorResultMapper {
    suspend fun get(error: Result4.Error<*>): Result4<*>
}
