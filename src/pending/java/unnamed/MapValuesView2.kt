/*
 * Live view of a SnapshotStateMap's values. Reads go straight to the map, and both add operations
 * are unsupported. Bulk removals read a record and its modification count, build a new persistent
 * map without the chosen entries, then commit it with tryUpdate. When another write has changed
 * the modification count, the loop rereads and rebuilds. Each attempt that reaches the commit
 * calls notifyWrite, even when tryUpdate fails.
 */
package unnamed

internal class MapValuesView2<K, V> internal constructor(map: SnapshotStateMap<K, V>) : StateMapView<K, V, V>(map) {
	override fun contains(element: V): Boolean {
		return map.containsValue(element)
	}

	/**
	 * Returns false at the first value not found; an empty collection yields true.
	 */
	override fun containsAll(elements: Collection<V>): Boolean {
		val iterator = elements.iterator()
		while (iterator.hasNext()) {
			if (!this.map.containsValue(iterator.next())) {
				return false
			}
		}
		return true
	}

	override fun iterator(): MutableIterator<V> {
		// Values come from the entries of the record that is current when iterator() is called.
		return StateMapValueIterator(this.map, this.map.currentRecord().map.entries.iterator())
	}

	override fun add(element: V): Boolean {
		unsupported()
	}

	override fun addAll(elements: Collection<V>): Boolean {
		unsupported()
	}

	/**
	 * Removes only the first entry whose value equals element, by its key, so other entries
	 * holding the same value stay.
	 */
	override fun remove(element: V): Boolean {
		val map = this.map
		var found: MutableMap.MutableEntry<K, V>? = null
		val iterator = map.entries.iterator()
		while (iterator.hasNext()) {
			val entry = iterator.next()
			if (entry.value == element) {
				found = entry
				break
			}
		}
		if (found != null) {
			map.remove(found.key)
			return true
		}
		return false
	}

	override fun removeAll(elements: Collection<V>): Boolean {
		// Example: values {a=1, b=2, c=2} with elements [2] removes both b and c, unlike remove.
		val set = elements.toSet()
		val map = this.map
		var changed: Boolean = false
		do {
			val current: PersistentMap<K, V>
			val modification: Int
			synchronized(stateMapLock) {
				// The map and its modification count are read together under the lock so tryUpdate
				// can detect writes made after this read.
				val record = readable(map.firstRecord)
				current = record.map
				modification = record.modification
			}
			val builder = current.builder()
			val iterator = map.entries.iterator()
			while (iterator.hasNext()) {
				val entry = iterator.next()
				if (set.contains(entry.value)) {
					builder.remove(entry.key)
					changed = true
				}
			}
			val updatedMap = builder.build()
			// Equal maps mean no value matched, so nothing is written and changed is returned.
			if (updatedMap == current) {
				return changed
			}
			val firstRecord = map.firstRecord
			val snapshot: StateSnapshot
			val updated: Boolean
			synchronized(snapshotLock) {
				snapshot = currentSnapshot()
				// tryUpdate commits only if modification still matches the record; otherwise the
				// loop reads again and rebuilds.
				updated = SnapshotStateMap.tryUpdate(map, writableRecord(firstRecord, map, snapshot), modification, updatedMap)
			}
			notifyWrite(snapshot, map)
		} while (!updated)
		return changed
	}

	override fun retainAll(elements: Collection<V>): Boolean {
		// Mirror of removeAll with the test inverted: values a, b, c retaining [b] keeps only b's
		// entry.
		val set = elements.toSet()
		val map = this.map
		var changed: Boolean = false
		do {
			val current: PersistentMap<K, V>
			val modification: Int
			synchronized(stateMapLock) {
				val record = readable(map.firstRecord)
				current = record.map
				modification = record.modification
			}
			val builder = current.builder()
			val iterator = map.entries.iterator()
			while (iterator.hasNext()) {
				val entry = iterator.next()
				if (!set.contains(entry.value)) {
					builder.remove(entry.key)
					changed = true
				}
			}
			val updatedMap = builder.build()
			if (updatedMap == current) {
				return changed
			}
			val firstRecord = map.firstRecord
			val snapshot: StateSnapshot
			val updated: Boolean
			synchronized(snapshotLock) {
				snapshot = currentSnapshot()
				updated = SnapshotStateMap.tryUpdate(map, writableRecord(firstRecord, map, snapshot), modification, updatedMap)
			}
			notifyWrite(snapshot, map)
		} while (!updated)
		return changed
	}
}
