/*
 * Wraps an okio Source so that each read and close runs inside a SocketTimeoutWatchdog window:
 * enter is called before the delegate call and exit after it. When exit reports a timeout, the
 * call fails with the watchdog's timeout exception, which wraps any IOException the delegate
 * threw. timeout() returns that same watchdog, so deadlines set on it govern the delegate calls.
 * Checked exceptions leave both methods undeclared through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class TimeoutSink2 implements Source {
    public final SocketTimeoutWatchdog timeout;
    public final Source $source;

    public TimeoutSink2(SocketTimeoutWatchdog watchdog, Source delegateSource) {
        this.timeout = watchdog;
        this.$source = delegateSource;
    }

    @Override // okio.Source
    public final void close() {
        try {
            Source delegateSource = this.$source;
            SocketTimeoutWatchdog watchdog = this.timeout;
            watchdog.enter();
            try {
                try {
                    delegateSource.close();
                    Unit result = Unit.INSTANCE;
                } catch (IOException io) {
                    // An IOException becomes the watchdog's timeout exception only when exit() reports
                    // a timeout. Otherwise it propagates unchanged.
                    throw watchdog.exit() ? watchdog.newTimeoutException(io) : io;
                }
            } catch (Throwable th) {
                // Any throwable from the delegate call, including one rethrown by the IOException
                // handler above, passes through here, so exit is called before it propagates.
                watchdog.exit();
                throw th;
            }
            // A delegate call that succeeded can still fail here when exit reports a timeout; the
            // resulting exception has no cause.
            if (watchdog.exit()) {
                throw watchdog.newTimeoutException(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // okio.Source
    public final long read(Buffer sink, long byteCount) {
        try {
            // A null sink fails with NullPointerException before the watchdog is entered.
            sink.getClass();
            Source delegateSource = this.$source;
            SocketTimeoutWatchdog watchdog = this.timeout;
            watchdog.enter();
            long read;
            try {
                try {
                    read = delegateSource.read(sink, byteCount);
                } catch (IOException io) {
                    throw watchdog.exit() ? watchdog.newTimeoutException(io) : io;
                }
            } catch (Throwable th) {
                watchdog.exit();
                throw th;
            }
            if (watchdog.exit()) {
                throw watchdog.newTimeoutException(null);
            }
            // The byte count comes straight from the delegate, including its -1 for end of stream.
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // okio.Source
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        // The text names the wrapped delegate so the wrapper is recognisable in logs.
        return "AsyncTimeout.source(" + this.$source + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
