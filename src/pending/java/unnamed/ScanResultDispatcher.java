/*
 * Routes one scan outcome to a callback pair stored in pendingCallback, whose first element is a
 * task completion source and whose second is a cancel callback. A non-null result completes the
 * task, status 201 triggers cancellation, and any other status fails the task.
 */
package unnamed;

import android.util.Pair;

import com.google.mlkit.common.MlKitException;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScanResultDispatcher {
  public static final Object placeholder = null;
  /**
   * Must hold the callback Pair before deliverResult runs; if it is empty, the outcome is
   * discarded.
   */
  public static final AtomicReference pendingCallback = new AtomicReference<>();

  public static void deliverResult(FlagValueSupplier2 result, int statusCode) {
    // getAndSet(null) makes delivery one-shot: the first call takes the callbacks and later calls
    // return without effect.
    Pair callbacks = (Pair) pendingCallback.getAndSet(null);
    if (callbacks == null) {
      return;
    }
    if (result != null) {
      TaskCompletionSource statusCallback = (TaskCompletionSource) callbacks.first;
      statusCallback.trySetResult(result);
    } else if (statusCode == 201) {
      CancelCallback cancelCallback = (CancelCallback) callbacks.second;
      cancelCallback.onCancel();
    } else {
      TaskCompletionSource statusCallback = (TaskCompletionSource) callbacks.first;
      ArgumentChecks.checkNotEmpty("Failed to scan code.", "Provided message must not be empty.");
      // Like trySetResult, this leaves an already completed task unchanged.
      statusCallback.trySetException(new MlKitException("Failed to scan code."));
    }
  }
}
