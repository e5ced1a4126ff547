/*
 * Recycles char arrays under the instance lock, handing out the most recently released array first
 * and allocating a new one of the requested size when none is pooled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;

public class CharArrayPool {

	public final ArrayDeque<char[]> pool = new ArrayDeque<char[]>();
	public int totalSize;

	public final void release(char[] charArray) {
		charArray.getClass();
		synchronized (this) {
			int totalSize = this.totalSize;
			// The array is kept only if the pooled total stays strictly below POOL_SIZE; otherwise
			// it is dropped.
			if (charArray.length + totalSize < JsonPoolConfig.POOL_SIZE) {
				this.totalSize = totalSize + charArray.length;
				this.pool.addLast(charArray);
			}
			Unit unit = Unit.INSTANCE;
		}
	}

	public final char[] acquire(int size) {
		char[] array;
		synchronized (this) {
			ArrayDeque<char[]> pool = this.pool;
			array = null;
			char[] pooled = pool.isEmpty() ? null : pool.removeLast();
			if (pooled != null) {
				this.totalSize = this.totalSize - pooled.length;
				array = pooled;
			}
		}
		return array == null ? new char[size] : array;
	}

}
