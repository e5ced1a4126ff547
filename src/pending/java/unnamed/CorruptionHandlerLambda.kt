/*
 * Ignores the exception and always returns CorruptionResult(true, 1) after calling
 * ProcessUtils.getCurrentProcessName.
 */
package unnamed

import androidx.datastore.core.CorruptionException

object CorruptionHandlerLambda : (CorruptionException) -> CorruptionResult {
    override fun invoke(cause: CorruptionException): CorruptionResult {
        ProcessUtils.getCurrentProcessName()
        val result = CorruptionResult(true, 1)
        return result
    }

}
