/*
 * Decorates an okio Sink with a watchdog timeout. write splits the requested bytes into chunks,
 * and each chunk gets its own enter/exit window, while flush and close each get a single window.
 * After every window, exit() tells whether the deadline passed, and a passed deadline turns a
 * success or an IOException into the watchdog's timeout exception.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Segment;
import okio.Sink;
import okio.Timeout;

/**
 * Wraps a Sink so that each write, flush and close runs between timeout.enter() and
 * timeout.exit(). A timeout that expired becomes a timeout exception.
 */
public final class TimeoutSink implements Sink {
  public final SocketTimeoutWatchdog timeout;
  public final Sink sink;

  public TimeoutSink(SocketTimeoutWatchdog timeout, Sink sink) {
    this.timeout = timeout;
    this.sink = sink;
  }

  @Override
  public final void write(Buffer source, long byteCount) {
    try {
      // Rejects a byteCount that is negative or larger than the buffer before anything is written.
      ByteCounts.checkOffsetAndCount(source.size(), 0L, byteCount);
      while (true) {
        long toWrite = 0L;
        // Each outer pass writes one chunk. A byteCount of 0 returns without entering the timeout.
        if (byteCount <= 0L) {
          return;
        }
        Segment head = source.head;
        // getClass() throws NullPointerException if the buffer has no segment where one is needed.
        head.getClass();
        // Each timed write covers whole segments up to TIMEOUT_WRITE_SIZE bytes.
        while (true) {
          // With 8192-byte segments and byteCount 100000, the first pass sums eight segments to
          // 65536 and writes that amount. The second pass reaches 40960 after five segments, which
          // passes the remaining 34464, so it writes 34464. The last segment may be only partly
          // written.
          if (toWrite < TIMEOUT_WRITE_SIZE) {
            toWrite += (long) (head.limit - head.pos);
            if (toWrite < byteCount) {
              head = head.next;
              head.getClass();
              continue;
            }
            toWrite = byteCount;
          }
          Sink sink = this.sink;
          SocketTimeoutWatchdog timeout = this.timeout;
          timeout.enter();
          try {
            try {
              sink.write(source, toWrite);
            } catch (IOException e) {
              // An IOException becomes a timeout exception, with the IOException as cause, only
              // when exit() reports that the deadline passed.
              throw timeout.exit() ? timeout.newTimeoutException(e) : e;
            }
          } catch (Throwable e) {
            // Any throwable leaving the write, including the one rethrown above, passes through
            // exit() before it propagates.
            timeout.exit();
            throw e;
          }
          // A write that finished but took too long still fails, with a timeout exception that has
          // no cause.
          if (timeout.exit()) {
            throw timeout.newTimeoutException(null);
          }
          byteCount -= toWrite;
          break;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void flush() {
    try {
      Sink sink = this.sink;
      SocketTimeoutWatchdog timeout = this.timeout;
      // flush uses the same enter, call and exit pattern as a single write chunk.
      timeout.enter();
      try {
        try {
          sink.flush();
        } catch (IOException e) {
          throw timeout.exit() ? timeout.newTimeoutException(e) : e;
        }
      } catch (Throwable e) {
        timeout.exit();
        throw e;
      }
      if (timeout.exit()) {
        throw timeout.newTimeoutException(null);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void close() {
    try {
      Sink sink = this.sink;
      SocketTimeoutWatchdog timeout = this.timeout;
      // close follows the same pattern, so a slow close is also reported as a timeout.
      timeout.enter();
      try {
        try {
          sink.close();
        } catch (IOException e) {
          throw timeout.exit() ? timeout.newTimeoutException(e) : e;
        }
      } catch (Throwable e) {
        timeout.exit();
        throw e;
      }
      if (timeout.exit()) {
        throw timeout.newTimeoutException(null);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Timeout timeout() {
    // Returns the watchdog itself, so callers set deadlines on the same object that guards each
    // call.
    return timeout;
  }

  @Override
  public final String toString() {
    return "AsyncTimeout.sink(" + sink + ")";
  }

  /**
   * Caps each timed chunk at 64 KiB, so one long write is split into several timed windows.
   */
  private static final long TIMEOUT_WRITE_SIZE = 65536L;

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
