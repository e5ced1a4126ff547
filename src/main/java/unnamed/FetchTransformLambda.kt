/*
 * Reads the value for key from source, applies transform, and writes the result back through
 * processItem.
 */
package unnamed

internal class FetchTransformLambda(
    private val source: ScopedExecutor,
    private val key: String,
    private val transform: (MessagingUIPersistence) -> MessagingUIPersistence
) {
    suspend fun run() {
        val state = source.processString(key)
        val transformed = transform.invoke(state)
        source.processItem(transformed)
    }
}
