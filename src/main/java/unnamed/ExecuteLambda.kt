/*
 * Builds a coroutine block that sends the fill as an update when the owner's updates target is
 * non-null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun sendFillUpdate(owner: BrushRenderer, fill: StyledBrushFill.Fill): suspend CoroutineScope.() -> Unit = {
    val updates = owner.updates
    if (updates != null) {
        updates.send(StyledBrushFill.Update(fill))
    }
}
