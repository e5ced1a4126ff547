/*
 * A Runnable that logs the response id and pull flag, tagged with the session's name. It reads the
 * holder when run executes, not when it is constructed. If the holder's value is null at that
 * point, nothing is logged.
 */
package unnamed;

public final class PullResponseLogger implements Runnable {

    public final ValueHolder5 holder;

    public final int responseId;

    public final boolean isPull;

    public PullResponseLogger(ValueHolder5 holder, int responseId, boolean isPull) {
        this.holder = holder;
        this.responseId = responseId;
        this.isPull = isPull;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionInfo session = this.holder.value;
        if (session != null) {
            LogChannel logChannel = AppLogger.DEFAULT;
            logChannel.tag(session.name);
            logChannel.log("onResponsePullAndPut " + this.responseId + " isPull:" + this.isPull);
        }
    }
}
