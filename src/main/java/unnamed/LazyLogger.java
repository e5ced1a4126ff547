/*
 * Creates the java.util.logging Logger for the host class's name on first use and then caches it.
 */
package unnamed;

import java.util.logging.Logger;

public final class LazyLogger {
    public final String name;

    public LazyLogger(Class<?> host) {
        this.name = host.getName();
    }

    public volatile Logger logger;

    public final Object lock = new Object();

    public final Logger getLogger() {
        Logger logger = this.logger;
        // The volatile read gives a path with no locking once the logger exists.
        if (logger != null) {
            return logger;
        }
        Logger current;
        synchronized (lock) {
            // The second check under the lock stops two threads from both creating the logger.
            current = this.logger;
            if (current == null) {
                return this.logger = Logger.getLogger(this.name);
            }
        }
        return current;
    }
}
