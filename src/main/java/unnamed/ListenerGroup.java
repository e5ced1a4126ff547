/*
 * Abstract base with a children list and four empty hook methods that subclasses override as
 * needed.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerGroup {
    public final ArrayList children = new ArrayList();

    public void onAdded(ListenerGroup listenerGroup) {
    }

    public void onDetach() {
    }

    public void onRemoved(ListenerGroup listenerGroup) {
    }

    public void onChanged(ListenerGroup listenerGroup) {
    }
}
