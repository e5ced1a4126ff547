package unnamed;

import android.location.Location;

import j$.util.Objects;
import com.google.android.gms.tasks.Task;

public final class LocationTaskListener implements ChainableAction {
  public final StatusCallback2 taskSource;

  public LocationTaskListener(StatusCallback2 taskSource) {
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
