/*
 * Callback that receives either a cancellation signal or the finished Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface ResultCallback4<TResult> {
	void onCanceled();

	void onResult(Task task);
}
