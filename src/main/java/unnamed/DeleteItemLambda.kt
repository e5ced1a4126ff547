/*
 * Deletes one equipment item from the DAO and the selector, then restarts the view model's
 * observation.
 */
package unnamed

internal class DeleteItemLambda(private val viewModel:  SportSettingsViewModel, private val itemId: Long) {
    suspend operator  fun invoke() {
        
        viewModel.equipmentManager.also {
            // Deleting the current profile first resets it to -1L.
            if (itemId == it.currentProfileId) it.setCurrentProfile(viewModel.sharedPreferences, -1L)
        }
        viewModel.equipmentDao.delete(itemId)
        viewModel.equipmentSelectorHandler.deleteById(itemId)
        viewModel.startObserving()
    }
}
