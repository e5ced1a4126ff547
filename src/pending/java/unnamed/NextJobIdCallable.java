/*
 * Callable that hands out the next job scheduler id from the value kept under
 * next_job_scheduler_id, resetting when the id falls outside 0 to the given maximum.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final JobIdGenerator generator;
    public final int $maxJobSchedulerId;

    public NextJobIdCallable(JobIdGenerator generator, int $maxJobSchedulerId) {
        this.generator = generator;
        this.$maxJobSchedulerId = $maxJobSchedulerId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.generator.workDatabase;
        Long id = workDatabase.y().a("next_job_scheduler_id");
        int result = 0;
        int nextId = id != null ? (int) id.longValue() : 0;
        // The next value wraps to 0 at Integer.MAX_VALUE instead of overflowing; a null read
        // counts as 0.
        int next = nextId == Integer.MAX_VALUE ? 0 : nextId + 1;
        workDatabase.y().b(new Listener5("next_job_scheduler_id", (long) next));
        // For example, with a read of 5 and a maximum of 10, 6 is written and 5 returned; with a
        // read of 12, 13 is written, then 1, and 0 is returned.
        if (nextId >= 0 && nextId <= this.$maxJobSchedulerId) {
            result = nextId;
        } else {
            // out of range: hand out 0 and continue from 1
            workDatabase.y().b(new Listener5("next_job_scheduler_id", 1L));
        }
        return result;
    }
}
