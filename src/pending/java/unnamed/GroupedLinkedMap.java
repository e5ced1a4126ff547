/*
 * Pool that groups values under keys and keeps one entry per key in a circular doubly linked list
 * around a sentinel head, ordered by use. get moves a key's entry to the front and pops its newest
 * value. put appends new keys at the tail and pushes values. removeLast walks from the tail and
 * returns the newest value of the first entry that has one, unlinking empty entries on the way. A
 * hash map finds a key's entry without walking the list. When a passed key duplicates one already
 * stored, offer() is called on the passed key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends Poolable, V> {
    /**
     * The sentinel's key is null; head.next is the most recently fetched entry and head.prev the
     * tail.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>();
    /**
     * Entries are found by key equality and hash code, so equal keys share one entry.
     */
    public final HashMap keyToEntry = new HashMap<>();

    public final V get(K key) {
        HashMap keyToEntry = this.keyToEntry;
        LinkedEntry<K, V> entry = (LinkedEntry<K, V>) keyToEntry.get(key);
        if (entry == null) {
            // A new entry is self-linked, so the unlink steps below leave it unchanged before it
            // is inserted at the front.
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            // The stored entry keeps its original key, so offer() goes to the caller's duplicate.
            key.offer();
        }

        // move the entry to the front of the list
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = this.head;
        entry.next = this.head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;

        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        // Values are taken last-in first-out: with [a, b] this returns b and leaves [a]; an empty
        // entry stays in the list and null is returned.
        if (size > 0) {
            return (V) entry.values.remove(size - 1);
        }
        return null;
    }

    public final void put(K key, V value) {
        HashMap keyToEntry = this.keyToEntry;
        LinkedEntry<K, V> entry = (LinkedEntry<K, V>) keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            entry.next = entry;
            entry.prev = entry;
            // append the entry at the tail, just before the head
            entry.prev = this.head.prev;
            entry.next = this.head;
            this.head.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            key.offer();
        }

        // The value list is created lazily on the first put for a key.
        ArrayList values = entry.values != null ? entry.values : (entry.values = new ArrayList<>());
        values.add(value);
    }

    public final V removeLast() {
        LinkedEntry<K, V> head = this.head;
        LinkedEntry entry = head.prev;
        while (true) {
            // Reaching the sentinel means every entry was tried, so an empty map or one with no
            // values returns null.
            if (entry.equals(head)) {
                return null;
            }
            Object key = entry.key;
            Object removed = null;
            ArrayList values = entry.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                removed = entry.values.remove(size - 1);
            }
            if (removed != null) {
                return (V) removed;
            }

            // drop the empty entry and hand its key back to the pool
            LinkedEntry prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            this.keyToEntry.remove(key);
            ((Poolable) key).offer();
            // An unlinked entry still points at its old neighbour, so the walk keeps moving
            // towards the front.
            entry = entry.prev;
        }
    }

    @Override
    public String toString() {
        boolean hadAtLeastOneItem = false;
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");

        // Each entry is printed as {key:count}, so two entries with two and zero values give
        // "GroupedLinkedMap( {k1:2}, {k2:0} )".
        for (LinkedEntry current = this.head.next; !current.equals(this.head); current = current.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':');
            ArrayList items = current.values;
            sb.append(items != null ? items.size() : 0).append("}, ");
        }

        if (hadAtLeastOneItem) {
            // Drops the trailing ", " added after the last entry.
            sb.delete(sb.length() - 2, sb.length());
        }

        return sb.append(" )").toString();
    }

    public static final class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> prev;
        public LinkedEntry<K, V> next;
        public ArrayList values;

        /**
         * A new entry starts self-linked; the no-argument form builds the sentinel with a null
         * key.
         */
        public LinkedEntry(Poolable key) {
            this.prev = this;
            this.next = this;
            this.key = (K) key;
        }

        public LinkedEntry() {
            this(null);
        }
    }
}
