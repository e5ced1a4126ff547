/*
 * Task completion callback that ignores the finished task and calls d(null) on field b of the
 * stored object, cast to vuo.a.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class CompletionListener implements gc3.c, vyf {
    public final Object task;

    public CompletionListener(Object task) {
        this.task = task;
    }

    @Override
    public void onComplete(Task completedTask) {
        ((vuo.a) task).b.d(null);
    }
}
