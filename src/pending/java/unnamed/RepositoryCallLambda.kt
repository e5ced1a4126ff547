package unnamed

/**
 * Passes the converted [request] to [client].
 */
internal class RepositoryCallLambda(
    private val client: ClipboardAccess,
    private val request: ResultPair,
) {

    suspend fun invoke() {
        client.setClipData(
            request.toDomain()
        )
    }
}
