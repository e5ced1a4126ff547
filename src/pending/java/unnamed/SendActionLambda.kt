/*
 * Sends the stored text as a text request through the repository's loader.
 */
package unnamed

class SendActionLambda(
    private val repository: ActionRepository,
    private val value: String,
) {
    suspend operator fun invoke() {
        repository.loader.send(RequestFactory2.TextRequest(value))
    }
}
