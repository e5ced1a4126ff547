/*
 * Pairs a presentation action with a deferred that awaiting code can suspend on until the action
 * ends. complete and fail each log the outcome and finish the deferred.
 */
package io.fenteno.common

import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.presentation.PLYPresentationAction
import kotlinx.coroutines.CompletableDeferred

/**
 * Wraps a [PLYPresentationAction] with an explicit completion signal.
 */
internal data class ExecutableAction(
    val action: PLYPresentationAction,
    val completion: CompletableDeferred<Unit> = CompletableDeferred(),
) {
    fun complete() {
        // The isCompleted check makes repeat calls no-ops, so whichever of complete or fail runs
        // first decides the result.
        if (!completion.isCompleted) {
            PLYLogger.internalLog("Completing ${action.name} successfully", null, LogLevel.INFO)
            completion.complete(Unit)
        }
    }

    fun fail(reason: String) {
        if (!completion.isCompleted) {
            PLYLogger.internalLog("Completing ${action.name} with failure: $reason", null, LogLevel.ERROR)
            // Awaiting the deferred will throw this ActionFailedException, carrying the reason.
            completion.completeExceptionally(ActionFailedException(reason))
        }
    }
}
