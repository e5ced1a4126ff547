package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import java.util.ArrayList;

/**
 * Collects the connection results of several APIs and completes a task once all of them have
 * reported.
 */
public final class ConnectionResultCollector {
  /**
   * Keyed by API key, like results; filled only as each API reports.
   */
  public final ArrayMap messages;
  public final TaskCompletionSource completionSource;
  public final ArrayMap results;
  public int remaining;
  public boolean hasFailure;

  public ConnectionResultCollector(ArrayList apis) {
    messages = new ArrayMap<>();
    completionSource = new TaskCompletionSource<>();
    hasFailure = false;
    results = new ArrayMap<>();
    for (com.google.android.gms.common.api.d api : (ArrayList<com.google.android.gms.common.api.d>) apis) {
      results.put(api.getApiKey(), null);
    }
    // Counts distinct keys, so two APIs sharing a key are expected to report once between them.
    remaining = results.keySet().size();
  }

  /**
   * Records the result of one API and completes the task once every API has reported.
   *
   * @param key     the key of the API being reported.
   * @param result  the connection result of that API.
   * @param message the message associated with that API.
   */
  public final void recordResult(ApiKey key, ConnectionResult result, String message) {
    results.put(key, result);
    messages.put(key, message);
    remaining--;
    // Any result whose h() is false marks the whole batch as failed.
    if (!result.h()) {
      hasFailure = true;
    }
    // Only the last report completes the task: failures give an AvailabilityException holding
    // every result, otherwise the messages map.
    if (remaining == 0) {
      if (hasFailure) {
        completionSource.setException(new AvailabilityException(results));
      } else {
        completionSource.setResult(messages);
      }
    }


  }

}
