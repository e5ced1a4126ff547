/*
 * Continuation that copies a finished task's outcome into a TaskCompletionSource: a Location on
 * success, or the task's exception otherwise.
 */
package unnamed;

import android.location.Location;

import java.util.Objects;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskListener implements Continuation {
  public final TaskCompletionSource taskSource;

  public LocationTaskListener(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public Object then(Task task) {
    Api k = LocationServices.API;
    if (task.isSuccessful()) {
      Object result = task.getResult();
      // A result that is not a Location fails the cast with ClassCastException, while a null
      // result passes through.
      this.taskSource.setResult((Location) result);
    } else {
      Exception e = task.getException();
      // A cancelled task is unsuccessful but carries no exception, so this throws
      // NullPointerException instead of completing the source.
      Objects.requireNonNull(e);
      this.taskSource.setException(e);
    }
    // The continuation's own result is null; callers observe the outcome through taskSource.
    return null;
  }
}
