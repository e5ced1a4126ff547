package unnamed;

import android.location.Location;

import j$.util.Objects;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationTaskListener implements ChainableAction {
  public final TaskCompletionSource taskSource;

  public LocationTaskListener(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public Object then(Task task) {
    com.google.android.gms.common.api.a k = LocationServicesApi.API;
    if (task.isSuccessful()) {
      Object result = task.getResult();
      this.taskSource.setResult((Location) result);
    } else {
      Exception e = task.getException();
      Objects.requireNonNull(e);
      this.taskSource.setException(e);
    }
    return null;
  }
}
