/*
 * Checks that TaskArrayRunner runs each task of its array once when it dispatches one lifecycle
 * event; a one-element array counts the runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import org.junit.Test;

public class TaskArrayRunnerTest {
    @Test
    public void eachTaskRunsOncePerEvent() {
        int[] runs = new int[1];
        TaskItem task = new TaskItem() {
            @Override public void run() { runs[0]++; }
            @Override public void release() {}
        };
        new TaskArrayRunner(new TaskItem[] {task}).dispatchCallback(null, Lifecycle.Event.ON_START);
        assertEquals(1, runs[0]);
    }
}
