/*
 * Supplies a cancel that does nothing and a static helper that throws NoSuchElementException with
 * the given message.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ExceptionThrowingCanceller implements CancellableSource {
  @Override
  public void cancel() {
  }

  public static void throwNoSuchElement(String message) {
    throw new NoSuchElementException(message);
  }
}
