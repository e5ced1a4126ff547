package unnamed;

import android.util.SparseArray;

public final class SparseEntryCache {
	/**
	 * Keyed by int; SparseArray is unsynchronized, so concurrent access needs outside locking.
	 */
	public final SparseArray<Timestamp2> entries = new SparseArray<>();
}
