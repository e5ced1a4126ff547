/*
 * Carries an operation's outcome as a success flag plus an optional cause. SUCCESS is one shared
 * instance, the static factories build failures, and release does nothing.
 */
package unnamed;

public class Result3 {
    public static final Result3 SUCCESS = new Result3(null, true, null);
    public final boolean ok;
    public final Throwable error;


    public Result3(String message, boolean success, Exception e) {

        ok = success;
        this.error = e;
    }

    public static Result3 failure(String message) {
        return new Result3(message, false, null);
    }

    public void release() {
    }

    public static Result3 failureWithCause(String message, Exception e) {
        return new Result3(message, false, e);
    }
}
