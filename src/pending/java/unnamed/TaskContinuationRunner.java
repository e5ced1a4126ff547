/*
 * Applies a continuation to a completed task's result and forwards the outcome. A returned Task
 * gets the ContinuationSource as its success, failure and cancel listener on a direct executor.
 * Exceptions go to setException, on source or taskId, and cancellation goes to source.onCanceled.
 */
package unnamed;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import com.google.android.gms.tasks.Task;

public final class TaskContinuationRunner implements Runnable {
    public final ContinuationSource continuationTask;
    public final Task continuation;

    public TaskContinuationRunner(ContinuationSource continuation, Task task) {
        this.continuationTask = continuation;
        this.continuation = task;
    }

    @Override
    public final void run() {
        ContinuationSource source = this.continuationTask;
        TaskId taskId = source.taskId;
        Task nextTask;
        try {
            // getResult throws RuntimeExecutionException when the completed task failed, and the
            // continuation's own exceptions land in the catch blocks below.
            nextTask = source.continuation.then(this.continuation.getResult());
        }
        catch (RuntimeExecutionException executorException) {
    		Throwable cause = executorException.getCause();
    
    		// An Exception cause is unwrapped and given to source. A cause that is not an
    		// Exception, such as an Error, goes to taskId still wrapped.
    		if (cause instanceof Exception) {
    			Exception exception2 = (Exception)executorException.getCause();
    			source.setException(exception2);
    			return;
    		}

			taskId.setException(executorException);
    		return;
    	}
        catch (CancellationException cancelled) {
            // This catch must stay ahead of the Exception catch, because CancellationException is
            // a subclass of Exception and would otherwise be reported as a failure.
            source.onCanceled();
            return;
        }
        catch (Exception exception2) {
            taskId.setException(exception2);
            return;
        }

        // A null Task from the continuation is reported to taskId as a NullPointerException.
        if (nextTask == null) {
            String message = "Continuation returned null";
            NullPointerException exception = new NullPointerException(message);
            taskId.setException(exception);
            return;
        }

        DirectExecutor6 directExecutor = DirectExecutors.DIRECT;

        // The same source is registered for success, failure and cancellation, so it hears
        // whichever way nextTask ends.
        nextTask.addOnSuccessListener(directExecutor, source);
        nextTask.addOnFailureListener(directExecutor, source);
        nextTask.addOnCanceledListener(directExecutor, source);
    }
}
