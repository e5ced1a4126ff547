/*
 * Replaces only the items list in the owner's UI state through update, which keeps every other
 * field.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun updateItems(owner: TrainingViewModel2, items: ArrayList<Any?>) {
  owner.uiState.update { it.copy(items = items) }
}
