/*
 * Process-wide singleton holding a count and a SharedItem list; getInstance creates it lazily
 * under the class lock.
 */
package unnamed;

import java.util.List;

public final class SharedState {
    public static SharedState instance;
    public int count = 0;
    public List<SharedItem> items = null;

    public static synchronized SharedState getInstance() {
        if (instance == null) {
            instance = new SharedState();
        }
        return instance;
    }
}
