/*
 * Runnable that forwards a status to the listener held in statusListener.a: when that listener
 * exists the status is logged under its tag, and status 3 additionally calls onError with the
 * stored error code. A null listener makes the run do nothing.
 */
package unnamed;

public final class SportStatusRunnable implements Runnable {
    public final v8p statusListener;
    public final int status;
    public final int errorCode;

    public SportStatusRunnable(v8p statusListener, int status, int errorCode) {
        this.statusListener = statusListener;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        v8p listener = this.statusListener;
        qv7 sportListener = listener.a;
        if (sportListener != null) {
            zrm.b logger = zrm.a;
            String tag = sportListener.d_3;
            int status = this.status;
            logger.a(dw.b(logger, tag, "onResponseSportStatus ", status));
            if (status == 3) {
                listener.a.onError(errorCode);
            }
        }
    }
}
