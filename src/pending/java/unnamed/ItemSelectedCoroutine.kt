package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ItemSelectedCoroutine(private val controller: EmptySerializers,
                                     private val settingsType: SettingsType) :
        suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each run sends a LoadCategories action for the settingsType fixed at construction.
        controller.handleAction(EmptySerializers.Action.LoadCategories(settingsType))
    }
}
