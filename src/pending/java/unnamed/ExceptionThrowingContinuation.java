/*
 * Task continuation that ignores its task and always yields -1, plus a static helper that throws
 * zzmm with the given message.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.tasks.Task;

public final class ExceptionThrowingContinuation implements ChainableAction {
  public ExceptionThrowingContinuation() {
  }

  @Override
  public Object then(Task task) {
    return -1;
  }

  public static void throwError(String message) throws zzmm {
    throw new zzmm(message);
  }
}
