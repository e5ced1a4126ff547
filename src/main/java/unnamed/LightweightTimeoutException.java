package unnamed;

import java.util.concurrent.TimeoutException;

// TimeoutException that skips filling in its stack trace
public final class LightweightTimeoutException extends TimeoutException {
    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Does not call super, so no trace is captured and getStackTrace() is always empty.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public LightweightTimeoutException(String string) {
        super(string);
    }
}
