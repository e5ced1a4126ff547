/*
 * Runs a continuation on a finished task and chains its outcome into the listener's result task: a
 * thrown exception or a null returned task fails the result, otherwise the listener is attached to
 * the returned task for success, failure and cancellation.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

/**
 * A RuntimeExecutionException with an Exception cause fails the result with that cause, and any
 * other cause keeps the wrapper.
 */
public final class TaskContinuationRunnable implements Runnable { public final ContinuationListener taskSource; public final Task task; public TaskContinuationRunnable(ContinuationListener listener, Task task) { this.taskSource = listener; this.task = task; } @Override public final void run() { ContinuationListener source = this.taskSource; TaskId taskId = source.resultTask; Task next; try { next = (Task) source.continuation.then(this.task); } catch (RuntimeExecutionException e) { if (e.getCause() instanceof Exception) { taskId.setException((Exception) e.getCause()); return; } taskId.setException(e); return; } catch (Exception e2) { taskId.setException(e2); return; } if (next == null) { taskId.setException(new NullPointerException("Continuation returned null")); return; } DirectExecutor6 executor6 = ExecutorRegistry.directExecutor; next.addOnSuccessListener(executor6, source); next.addOnFailureListener(executor6, source); next.addOnCanceledListener(executor6, source); } }
