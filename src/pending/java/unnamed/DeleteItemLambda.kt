package unnamed

internal class DeleteItemLambda(private val viewModel:  SportSettingsViewModel, private val itemId: Long) {
    suspend operator  fun invoke() {
        
        viewModel. settings.also {
            // If the item being deleted is selected, clear the selection first.
            if (itemId == it.selectedId) it.clearSelection()
        }
        viewModel.source.delete(itemId)
        viewModel.repository.remove(itemId)
        viewModel.startObserving()
    }
}
