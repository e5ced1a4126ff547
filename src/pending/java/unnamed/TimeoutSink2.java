package unnamed;

import java.io.IOException;

import kotlin.Unit;

/**
 * Each read and close runs between watchdog.enter() and a timeout check. timeout() exposes that
 * same watchdog.
 */
public final class TimeoutSink2 implements AsyncSource {
    public final SocketTimeoutWatchdog timeout;
    public final DelegateSource $source;

    public TimeoutSink2(SocketTimeoutWatchdog watchdog, DelegateSource delegateSource) {
        this.timeout = watchdog;
        this.$source = delegateSource;
    }

    @Override // unnamed.AsyncSource
    public final void close() {
        try {
            DelegateSource delegateSource = this.$source;
            SocketTimeoutWatchdog watchdog = this.timeout;
            watchdog.enter();
            try {
                try {
                    delegateSource.close();
                    Unit result = Unit.INSTANCE;
                } catch (IOException io) {
                    // An IOException becomes the watchdog's timeout exception only when a timeout
                    // is reported. Otherwise it propagates unchanged.
                    throw watchdog.hasTimedOut() ? watchdog.toSocketTimeout(io) : io;
                }
            } catch (Throwable th) {
                // On any failure the watchdog is queried again with the result discarded, and then
                // the throwable is rethrown.
                watchdog.hasTimedOut();
                throw th;
            }
            // A timeout reported after a successful call still fails the call, with a timeout
            // exception that has no cause.
            if (watchdog.hasTimedOut()) {
                throw watchdog.toSocketTimeout(null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.AsyncSource
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            DelegateSource delegateSource = this.$source;
            SocketTimeoutWatchdog watchdog = this.timeout;
            watchdog.enter();
            long read;
            try {
                try {
                    read = delegateSource.read(sink, byteCount);
                } catch (IOException io) {
                    throw watchdog.hasTimedOut() ? watchdog.toSocketTimeout(io) : io;
                }
            } catch (Throwable th) {
                watchdog.hasTimedOut();
                throw th;
            }
            // Even when bytes were read, a reported timeout discards the count and throws.
            if (watchdog.hasTimedOut()) {
                throw watchdog.toSocketTimeout(null);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.AsyncSource
    public final Timeout2 timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + this.$source + ")";
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
