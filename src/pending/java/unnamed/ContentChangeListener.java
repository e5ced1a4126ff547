/*
 * Content observer that, on each change, clears the owner's cache and runs its invalidation task
 * under the owner's lock, then calls onContentChanged on each registered ChangeListener while
 * holding the owner's monitor.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContentChangeListener extends ContentObserver {

    public final ContentObserverOwner owner;

    public ContentChangeListener(ContentObserverOwner contentObserverOwner) {
        super(null);
        this.owner = contentObserverOwner;
    }

    @Override
    public final void onChange(boolean z) {
        ContentObserverOwner contentObserverOwner = this.owner;
        synchronized (contentObserverOwner.lock) {
            // Clearing the cache and running invalidation in one locked block keeps other holders
            // of the lock from seeing one without the other.
            contentObserverOwner.cache = null;
            contentObserverOwner.invalidationTask.run();
        }
        // The listener list is only stable during iteration for code that also synchronizes on the
        // owner.
        synchronized (contentObserverOwner) {
            Iterator it2 = ((ArrayList<ChangeListener>) contentObserverOwner.listeners).iterator();
            while (it2.hasNext()) {
                ((ChangeListener) it2.next()).onContentChanged();
            }
        }
    }
}
