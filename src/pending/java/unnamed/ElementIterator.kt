package unnamed

/** An iterator for a [NodeGroup]. */
class ElementIterator(private val owner: NodeGroup) : MutableIterator<Node> {

	/** The current position in the list. */
	private var index = -1

	/** Whether [remove] is proper to call. */
	private var canRemove = false

	/** @return `true` if there are more elements to iterate over. */
	override fun hasNext(): Boolean = index + 1 < owner.nodes.size()

	/** @return the next element. */
	override fun next(): Node {
		return if (hasNext()) {
			canRemove = true
			owner.nodes.valueAt(++index)
		} else {
			throwNoSuchElementException()
		}
	}

	/** Removes the current element. */
	override fun remove() {
		// remove is valid once after each next(); a second call throws.
		if (canRemove) {
			val nodes = owner.nodes
			nodes.valueAt(index).parent = null
			// Mark the slot as deleted; the array is compacted later
			val values = nodes.values
			// Slots already marked deleted are not marked again, so hasGarbage is only set by a
			// live slot.
			if (values[index] !== DELETED_SLOT) {
				values[index] = DELETED_SLOT
				nodes.hasGarbage = true
			}
			// Step back one so the position stays aligned once the deleted slot is compacted away.
			index--
			canRemove = false
		} else {
			throwIllegalStateException("You must call next() before you can remove an element")
		}
	}
}
