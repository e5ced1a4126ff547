/*
 * InactivityTask, built with a TaskContext, whose run calls cleanUp on the captured target.
 */
package unnamed;

public final class ControllerCleanupTask extends InactivityTask {

    public final CleanupTarget target;

    public ControllerCleanupTask(CleanupTarget target, TaskContext context) {
        super(context);
        this.target = target;
    }

    @Override // unnamed.InactivityTask
    public final void run() {
        this.target.cleanUp();
    }
}
