/*
 * Holds a tag string and, on API level 31 and above, a holder for a media-metrics LogSessionId;
 * below that level the holder is null. Equality compares the tag by value but the holder and lock
 * by identity, and every instance gets its own lock, so two separately built instances are never
 * equal. The static initializer builds one empty-tag instance and discards it.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

import j$.util.Objects;

public final class AudioSessionHolder {
    public final String sessionTag;
    public final SessionIdHolder sessionIdHolder;
    public final Object lock;

    static {
        new AudioSessionHolder("");
    }

    public AudioSessionHolder(String sessionTag) {
        this.sessionTag = sessionTag;
        this.sessionIdHolder = Build.VERSION.SDK_INT >= 31 ? new SessionIdHolder() : null;
        this.lock = new Object();
    }

    /**
     * Synchronizes on the instance, not on the lock field, and throws from requireNonNull below
     * API 31 because the holder is null there.
     */
    public final synchronized LogSessionId getSessionId() {
        return Objects.requireNonNull(this.sessionIdHolder).sessionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioSessionHolder)) {
            return false;
        }
        AudioSessionHolder other = (AudioSessionHolder) o;
        return Objects.equals(sessionTag, other.sessionTag) && sessionIdHolder == other.sessionIdHolder
                && lock == other.lock;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(sessionTag, sessionIdHolder, lock);
    }

    public static final class SessionIdHolder {
        public LogSessionId sessionId = LogSessionId.LOG_SESSION_ID_NONE;

        public final void setSessionId(LogSessionId sessionId) {
            // vm0.g receives whether the id still equals the NONE default before it is replaced.
            vm0.g(this.sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE));
            this.sessionId = sessionId;
        }
    }
}
