/*
 * Builds short prefixed tags and hands out one shared instance, created lazily under a static
 * lock.
 */
package unnamed;

public abstract class WorkTagFactory {
    public static final Object lock;
    public static volatile Impl sDefaultInstance;

    static {
        lock = new Object();
    }

    /**
     * Adds the "WM-" prefix and keeps at most the first 20 characters of the name. A 25-character
     * name gives a 23-character tag, which fits the builder's initial capacity.
     */
    public static String buildTag(String str) {
        int n = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (n >= 20) {
            sb.append(str.substring(0, 20));
            return sb.toString();
        }
        sb.append(str);
        return sb.toString();
    }

    public static WorkTagFactory getInstance() {
        Impl instance;
        Object object = lock;
        synchronized (object) {
            // The check and the creation happen under the lock, so concurrent first callers get
            // the same instance. The volatile field makes the stored instance visible to other
            // threads.
            if (sDefaultInstance == null) {
                Impl impl = new Impl();
                sDefaultInstance = impl;
            }
            instance = sDefaultInstance;
        }
        return instance;
    }

    public static final class Impl extends WorkTagFactory {
    }
}
