/*
 * Buffers writes to an underlying stream and lets the same buffer be pointed at a new stream after
 * close, so the buffer is not reallocated. close sets the closed flag, and reuse requires that
 * flag before it swaps the target and clears the buffered bytes.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ReusableBufferedOutputStream extends BufferedOutputStream {

  public boolean closed;

  public ReusableBufferedOutputStream(OutputStream out) {
    super(out);
  }

  public ReusableBufferedOutputStream(OutputStream out, int size) {
    super(out, size);
  }

  public final void reuse(OutputStream outputStream) {
    // Reuse is allowed only after close, as checked here; resetting count drops any leftover
    // buffered bytes.
    Assertions.checkState(closed);
    out = outputStream;
    count = 0;
    closed = false;
  }

  @Override
  public final void close() throws IOException {
    // The flag is set first so the object can be reused even if flushing or closing fails.
    closed = true;
    Throwable outer = null;

    try {
      flush();
    } catch (Throwable e) {
      outer = e;
    }

    try {
      out.close();
    } catch (Throwable e) {
      // The first failure wins, so a close failure that follows a flush failure is dropped.
      if (outer == null) {
        outer = e;
      }
    }

    if (outer != null) {
      int sdkInt = androidx.media3.common.util.Util.SDK_INT;
      throw sneakyThrow(outer);
    }
  }

  // Rethrows any throwable without wrapping it in a checked exception.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
