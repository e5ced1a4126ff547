/*
 * Callback that maps a successful result to a follow-on Task and may throw.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult tresult) throws Exception;
}
