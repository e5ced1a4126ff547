/*
 * Walks a SnapshotStateMap's entries one step ahead of the caller. nextEntry holds the entry to
 * hand out next and lastEntry the one just passed, so remove can delete it by key. A modification
 * count, read at construction and again after each of the iterator's own removals, detects changes
 * made by others.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;

public abstract class MapEntryIterator<K, V> {

	public final Iterator<Map.Entry<K, V>> delegate;

	public final SnapshotStateMap<K, V> map;

	public Map.Entry<? extends K, ? extends V> lastEntry;

	public Map.Entry<? extends K, ? extends V> nextEntry;

	public int expectedModCount;

	public MapEntryIterator(SnapshotStateMap<K, V> snapshotStateMap, Iterator<? extends Map.Entry<? extends K, ? extends V>> it) {
		this.map = snapshotStateMap;

		Iterator<Map.Entry<K, V>> iterator = (Iterator<Map.Entry<K, V>>) (Iterator) it;
		this.delegate = iterator;

		this.expectedModCount = snapshotStateMap.getReadable$runtime().getModification$runtime();

		// Fills nextEntry so hasNext is already correct before the first step.
		advance();
	}

	public final void advance() {
		this.lastEntry = this.nextEntry;
		this.nextEntry = this.delegate.hasNext() ? this.delegate.next() : null;
	}

	public final boolean hasNext() {
		return this.nextEntry != null;
	}

	public final void remove() {
		SnapshotStateMap<K, V> snapshotStateMap = this.map;

		if (snapshotStateMap.getReadable$runtime().getModification$runtime() != this.expectedModCount) {
			ConcurrentModificationThrower.throwConcurrentModification();
			return;
		}

		Map.Entry<? extends K, ? extends V> entry = this.lastEntry;

		if (entry != null) {
			snapshotStateMap.remove(entry.getKey());
			// Clearing lastEntry sends a second remove without advancing to IllegalStateHandler.
			this.lastEntry = null;

			Unit unit = Unit.INSTANCE;

			// Re-reads the count after the iterator's own removal, so that change is not taken as
			// concurrent.
			this.expectedModCount = this.map.getReadable$runtime().getModification$runtime();
		} else {
			IllegalStateHandler.throwIllegalState();
		}
	}

}
