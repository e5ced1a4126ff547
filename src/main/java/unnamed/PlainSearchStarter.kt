/*
 * Emits one OnVariant view action for the plain equipment-discovery search into the shared action
 * flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class PlainSearchStarter(
    private val emitter: MutableSharedFlow<ViewAction>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val action = ViewAction.OnVariant(ConnexionVariant.EQUIPMENT_DISCOVERY_PLAIN_SEARCH)
        emitter.emit(action)
    }
}
