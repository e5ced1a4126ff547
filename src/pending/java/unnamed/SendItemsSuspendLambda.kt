/*
 * Suspend function that hands syncer.runWithContext an OptionItemsLambda built from 1, the items
 * and the list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SendItemsSuspendLambda(
    val syncer: SessionSyncer,
    val items: List<OptionItem>,
    val list: ArrayList<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        syncer.runWithContext(OptionItemsLambda(1, items, list))
    }
}
