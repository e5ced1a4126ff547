/*
 * Keeps listeners under lookup keys through weak references, so a registered listener can still be
 * garbage collected. Each key maps to a list of entries in non-increasing timestamp order, and
 * find returns the first one whose listener is still alive. find on a known key and every register
 * call advance a shared counter that periodically sweeps out collected entries and empty keys;
 * clear resets that counter.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeakListenerRegistry implements ListenerRegistry5 {

    public final LinkedHashMap<ListenerLookup.Key, ArrayList<Entry>> entries;
    /**
     * Counts calls since the last sweep, shared by find and register.
     */
    public int opCount;

    public WeakListenerRegistry() {
        this.entries = new LinkedHashMap<>();
    }

    @Override
    public final ListenerLookup.Result find(ListenerLookup.Key key) {
        ListenerLookup.Result p = null;
        ArrayList<Entry> arrayList = entries.get(key);
        // An unknown key returns null at once and does not advance the sweep counter.
        if (arrayList == null) return null;
        int listSize = arrayList.size();
        // Entries whose listener was collected are passed over; the first live one, which has the
        // newest timestamp among the live entries, is paired with its params.
        for (int i = 0; i < listSize; i++) {
            Entry entry = arrayList.get(i);
            Listener it = entry.listener.get();
            if (it != null) {
                p = new ListenerLookup.Result(it, entry.params);
            } else {
                p = null;
            }
            if (p != null)
                break;
        }
        purgeStale();
        return p;
    }

    // Every tenth call drops entries whose listener has been garbage collected.
    public final void purgeStale() {

        // Calls that see 0 through 9 return early, so the sweep runs on the eleventh call after a
        // reset.
        if (opCount++ < 10) {
            return;
        }

        opCount = 0;

        Iterator<ArrayList<Entry>> it = entries.values().iterator();
        while (it.hasNext()) {
            ArrayList<Entry> arrayList = it.next();
            // Entries are removed in place, and index k - removeCount makes up for the shift after
            // each removal. Example: [dead, live, dead] removes index 0, then checks the live
            // entry at index 0, then removes the entry now at index 1.
            if (arrayList.size() > 1) {
                int listSize = arrayList.size();
                int removeCount = 0;
                for (int k = 0; k < listSize; ++k) {
                    int index = k-removeCount;
                    Entry entry = arrayList.get(index);
                    if (entry.listener.get() == null) {
                        arrayList.remove(index);
                        removeCount++;
                    }
                }
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
            else
            {
                // A list with zero or one entry drops its whole key when empty or when its only
                // listener was collected.
                Entry entry = (Entry)CollectionUtils.firstOrNull(arrayList);
                if((entry != null ? (Listener)entry.listener.get() : null) == null) {
                    it.remove();
                }
            }
        }
    }

    @Override
    public final void clear() {
        opCount = 0;
        entries.clear();
    }

    @Override
    public final void register(ListenerLookup.Key key, Listener listener, Map<String, ? extends Object> map, long timestamp) {
        Object p = entries.get(key);
        if (p == null) {
            p = new ArrayList<Entry>();
            entries.put(key, (ArrayList<Entry>) p);
        }
        ArrayList<Entry> arrayList = (ArrayList<Entry>) p;
        // The listener is held weakly, while the params map and timestamp are held strongly.
        Entry entry = new Entry(new WeakReference<>(listener), map, timestamp);

        if (arrayList.isEmpty()) {
            arrayList.add(entry);
        } else {
            int size = arrayList.size();
            int i = 0;
            // Inserts before the first entry whose timestamp is not greater than the new one, so
            // equal timestamps put the newest entry first. Example: [30, 10] plus 20 gives [30,
            // 20, 10]. If the entry at that position holds the same listener, it is replaced; only
            // that position is compared, so the same listener can still appear elsewhere.
            for (; i < size; i++) {
                Entry existing = arrayList.get(i);
                if (timestamp >= existing.timestamp) {
                    Listener listener2 = (Listener) existing.listener.get();
                    if (listener2 == listener) {
                        arrayList.set(i, entry);
                    } else {
                        arrayList.add(i, entry);
                    }
                    break;
                }
            }
            // A timestamp older than every existing one goes at the end.
            if (i == size) {
                arrayList.add(entry);
            }
        }

        purgeStale();
    }

    @Override
    public final boolean unregister(ListenerLookup.Key subscription) {
        // Drops all entries for the key at once and reports whether the key existed; it does not
        // advance the sweep counter.
        Object p = entries.remove(subscription);
        Object object = p;
        return object != null;
    }

    /**
     * One registration: a weakly held listener, its params and the timestamp that sets its
     * position within a key's list.
     */
    public static final class Entry {
        public final WeakReference<Listener> listener;
        public final Map<String, Object> params;
        public final long timestamp;

        public Entry(WeakReference<Listener> weakReference, Map<String, ? extends Object> map, long j) {
            this.listener = weakReference;
            // The map is stored by reference through an unchecked cast to Map<String, Object>.
            this.params = (Map<String, Object>) map;
            this.timestamp = j;
        }
    }
}
