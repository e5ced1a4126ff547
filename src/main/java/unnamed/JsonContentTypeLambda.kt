/*
 * Suspending block that always returns the JSON media type string.
 */
package unnamed

class JsonContentTypeLambda : suspend () -> String {
    override suspend fun invoke(): String {
        return "application/json"
    }
}
