/*
 * Holds a SparseArray mapping int keys to media3 TimestampAdjuster instances.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseEntryCache {
	public final SparseArray<androidx.media3.common.util.TimestampAdjuster> entries = new SparseArray<>();
}
