/*
 * Runnable that, when run, sets the owning host's job field to null.
 */
package unnamed;

public final class ClearJobRunnable implements Runnable {
    public final JobHost owner;

    public ClearJobRunnable(JobHost jobHost) {
        this.owner = jobHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.job = null;
    }
}
