/*
 * Handles a connect command by loading the locally stored map and passing it, together with the
 * requested map id, to the remote's loadMap. It returns a Connected event that pairs that result
 * as a success with the remote's current session.
 */
package unnamed

class LoadMapContinuation(
    private val repository: ConversationService,
    private val request: ConnectionCommand.Connect
) {
    suspend operator fun invoke(): ConnectionEvent.Connected {
        val remote = repository.remote
        val mapId = request.mapId

        // The outcome is always Success; an exception from either load escapes invoke rather than
        // becoming an outcome.
        val loadResult = Outcome.Success(repository
            .conversationStore
            .loadMap()
            .let {
                remote.loadMap(
                    mapId,
                    it
                )
            }
        )

        return ConnectionEvent.Connected(
            loadResult,
            remote.sessionHolder.getSession()
        )
    }
}
