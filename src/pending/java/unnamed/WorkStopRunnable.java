/*
 * Stops one unit of work on a WorkProcessor when run. With forceStop set, it removes the worker
 * for the work id under the processor's lock and then interrupts it with the given reason.
 * Otherwise it passes the work spec and reason to stopWork. Both paths then fetch the logger.
 */
package unnamed;

public final class WorkStopRunnable implements Runnable {
    public final WorkProcessor worker;
    public final WorkToken workSpec;
    public final boolean forceStop;
    public final int reason;

    public WorkStopRunnable(WorkProcessor worker, WorkToken workSpec, boolean forceStop, int reason) {
        // getClass() on each argument throws NullPointerException, so a null worker or work spec
        // fails at construction instead of when run.
        worker.getClass();
        workSpec.getClass();
        this.worker = worker;
        this.workSpec = workSpec;
        this.forceStop = forceStop;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (forceStop) {
            int reason = this.reason;
            String workId = this.workSpec.id.value;
            WorkerHandle handle;
            // The worker is taken under the processor's lock so removal cannot interleave with
            // other code holding that lock. The interrupt happens only after the lock is released.
            synchronized (this.worker.lock) {
                handle = this.worker.takeWorker(workId);
            }
            WorkProcessor.interruptWorker(handle, reason);
        } else {
            worker.stopWork(this.workSpec, this.reason);
        }
        crc logger = crc.a();
        crc.b("StopWorkRunnable");
        String workId = this.workSpec.id.value;
        logger.getClass();
    }
}
