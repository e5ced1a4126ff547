/*
 * Returns a suspending block, so the map is changed only when the block runs and not when this
 * function is called. The block first updates states, then walks items in order. For each Detailed
 * item whose Compact or Full body has a non-empty element list, it builds a new list through
 * reducer.applyStates. Every other item is kept as is. The Result holds the new list, the cleared
 * flag and the same mutated map.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the block that records [state] for [key] (or clears all states) and rebuilds
 * the element lists of [items] from the updated states.
 */
fun applyStateUpdate(
	states: MutableMap<String, EntryState>,
	key: String?,
	state: EntryState,
	items: List<ListItem>,
	reducer: ItemStateReducer
): suspend CoroutineScope.() -> ItemStateReducer.Result = {
	val cleared = when (state) {
		// RESET empties every recorded state and reports cleared = true.
		EntryState.RESET -> {
			states.clear()
			true
		}
		EntryState.ACTIVE, EntryState.INACTIVE -> {
			// A null key changes no entry, but the current states are still applied to all items
			// below.
			if (key != null) {
				states[key] = state
			}
			false
		}
	}
	val updated = ArrayList<ListItem>()
	for (item in items) {
		if (item is ListItem.Detailed) {
			val details = item.details
			val body = details.body
			// Compact is rebuilt through its constructor, carrying over key, caption, format and
			// flag, while Full below uses copy.
			if (body is ItemBody.Compact) {
				val elements = body.elements
				if (elements != null && elements.isNotEmpty()) {
					val rebuilt = ArrayList<BodyElement>()
					reducer.applyStates(elements, states, rebuilt)
					updated.add(
						item.copy(
							details = details.copy(
								body = ItemBody.Compact(body.key, rebuilt, body.caption, body.format, body.flag)
							)
						)
					)
					continue
				}
				// A null or empty element list leaves the item unchanged.
				updated.add(item)
				continue
			}
			if (body is ItemBody.Full) {
				val elements = body.elements
				if (elements != null && elements.isNotEmpty()) {
					val rebuilt = ArrayList<BodyElement>()
					reducer.applyStates(elements, states, rebuilt)
					updated.add(item.copy(details = details.copy(body = body.copy(elements = rebuilt))))
					continue
				}
				updated.add(item)
				continue
			}
			updated.add(item)
			continue
		}
		updated.add(item)
	}
	ItemStateReducer.Result(updated, cleared, states)
}
