/*
 * Runs a suspending block and rethrows any failure from it, with the given cause attached as
 * suppressed.
 */
package unnamed

public object SuspendHelper {
    suspend fun invokeWithCause(
        moduleWrapper: JsModuleWrapper,
        block: suspend (JsModuleWrapper, Throwable?) -> Unit,
        cause: Throwable?
    ) {
        try {
            block(moduleWrapper, cause)
        } catch (e: Throwable) {
            // Keep the original cause attached to the new failure
            if (cause != null && cause !== e) {
                // A throwable cannot suppress itself, so the identity check is needed.
                e.addSuppressed(cause)
            }
            throw e
        }
    }
}
