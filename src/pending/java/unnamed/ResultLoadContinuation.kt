/*
 * Handles a send command by passing both parts of the request to the remote's send. It then
 * returns the second part as a successful Loaded event. Any exception from send propagates.
 */
package unnamed

class ResultLoadContinuation(
    private val repository: ConversationService,
    private val request: ConnectionCommand.Send
) {
    suspend operator fun invoke(): ConnectionEvent.Loaded {
        val remote = repository.remote
        remote.send(
            request.first,
            request.second
        )

        return ConnectionEvent.Loaded(
            Outcome.Success(
                request.second
            )
        )
    }
}
