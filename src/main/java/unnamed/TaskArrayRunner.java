/*
 * Calls run on each TaskItem in the stored array, in index order, whenever dispatchCallback fires,
 * whatever owner or event it gets.
 */
package unnamed;

import java.util.HashMap;
import androidx.lifecycle.Lifecycle;

public final class TaskArrayRunner implements TrainingCallback2 {
    public final TaskItem[] tasks;

    public TaskArrayRunner(TaskItem[] taskItemArr) {
        this.tasks = taskItemArr;
    }

    @Override // unnamed.TrainingCallback2
    public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3, Lifecycle.Event loaderCallbacks) {
        new HashMap();
        TaskItem[] taskItemArr = this.tasks;
        int length = taskItemArr.length;
        for (int i = 0; i < length; i++) {
            // A task that throws stops the loop, so later tasks do not run.
            taskItemArr[i].run();
        }
    }
}
