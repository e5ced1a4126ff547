/*
 * Builds a value and label pair from a session provider's id and token name. Any fetch that throws
 * leaves its part as an empty string.
 */
package unnamed

class StringPair2 (val value: String, val label: String) {

    companion object loader {
        suspend fun load(provider: SessionProvider): StringPair2 {
            // The two fetches run one after the other, and a failing first fetch does not stop the
            // second.
            val label: String = try {
                val result = TaskAwaiter.await(provider.fetchToken(), null)
                result.getName()
            } catch (e: Exception) {
                ""
            }
            val value: String = try {
                TaskAwaiter.await(provider.getId(), null)
            } catch (e: Exception) {
                ""
            }
            return StringPair2(value, label)
        }
    }
}
