/*
 * Holds pooled Allocation objects and trims them against a target byte total; lowering the target
 * through setTargetSize drops pooled entries beyond what it needs. Both methods synchronize on the
 * instance.
 */
package unnamed;
import androidx.media3.exoplayer.upstream.Allocation;

import java.util.Arrays;

public final class PooledBufferPool {
    public final int maxSize;
    public Allocation[] pool;
    public int pooledCount;
    public int reservedSize;
    public final boolean enabled;
    public int targetSize;

    public PooledBufferPool() {
        this.enabled = true;
        this.maxSize = 65536;
        this.pooledCount = 0;
        this.pool = new Allocation[100];
    }

    public final synchronized void setTargetSize(int targetSize) {
        // Compared before the field is overwritten; raising the target never trims.
        boolean shrinking = targetSize < this.targetSize;
        this.targetSize = targetSize;
        if (shrinking) {
            this.trimToTarget();
        }
    }

    public final synchronized void trimToTarget() {
        // Needed count is the target rounded up to whole maxSize units, minus reservedSize,
        // floored at zero: target 200000 gives 4 units, and reservedSize 1 leaves 3.
        int targetCount = Math.max(0, androidx.media3.common.util.Util.ceilDivide(this.targetSize, this.maxSize) - this.reservedSize);
        int count = this.pooledCount;
        if (targetCount >= count) {
            return;
        }
        Allocation[] allocations = this.pool;
        // Nulled slots stop the pool from referencing the dropped allocations.
        Arrays.fill(allocations, targetCount, count, null);
        this.pooledCount = targetCount;
    }
}
