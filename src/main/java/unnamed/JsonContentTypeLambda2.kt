/*
 * A suspend function object that always returns the JSON media type.
 */
package unnamed

class JsonContentTypeLambda2 : suspend () -> String {
    override suspend fun invoke(): String {
        return "application/json"
    }
}
