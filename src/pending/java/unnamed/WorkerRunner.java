/*
 * A Runnable that calls E on the worker it was given, on whichever thread runs it.
 */
package unnamed;

public final class WorkerRunner implements Runnable {
    public final Worker worker;

    public WorkerRunner(Worker worker) {

        this.worker = worker;
    }

    @Override
    public final void run() {
        this.worker.E();
    }
}
