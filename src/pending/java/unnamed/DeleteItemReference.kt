/*
 * Callable with no arguments that deletes the owner's current item inside the owner's view-model
 * scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.OctopusItem
import kotlinx.coroutines.launch

/**
 * Reference to [ItemViewModel.deleteItem].
 */
internal class DeleteItemReference(private val owner: ItemViewModel) : () -> Unit {
    override fun invoke() {
        // The item is read before launching, so later state changes can't change which item is
        // deleted.
        val item: OctopusItem = owner.stateFlow.state.value.item
        owner.viewModelScope.launch {
            owner.delete(item)
        }
    }
}
