/*
 * Declares a suspending launch that takes a MutatePriority and a block.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface SuspendingLauncher {
    suspend fun launchWith(context: MutatePriority, block: Function2<*, *, *>): Any?
}
