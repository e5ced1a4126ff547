/*
 * Waits for the item model's session id, then sends a message carrying it with both strings.
 */
package unnamed

internal class FetchAndSendLambda(private val owner: MediaPickerController, private val first: String, private val second: String) {

    suspend operator fun invoke() {
        val id = owner.itemModel.awaitSessionId()
        owner.itemModel.send(EventMessages.Message2(id, first, second))
    }
}
