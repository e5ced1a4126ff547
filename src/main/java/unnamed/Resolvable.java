/*
 * Serializable base for a value that reports whether it is ready.
 */
package unnamed;

import java.io.Serializable;

public abstract class Resolvable implements Serializable {
    public abstract Object getValue();

    public abstract boolean isReady();
}
