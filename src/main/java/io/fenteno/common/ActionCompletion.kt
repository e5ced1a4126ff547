/*
 * Tells whether an action finished at once or completes later on a signal.
 */
package io.fenteno.common

import kotlinx.coroutines.CompletableDeferred

sealed class ActionCompletion {
    object Immediate : ActionCompletion()

    class Deferred(val signal: CompletableDeferred<Unit>) : ActionCompletion()
}
