/*
 * Insertion-ordered map kept as a doubly linked list of nodes and searched by a linear scan from
 * head. putIfAbsent appends new entries at the tail, and iterator walks head to tail, recording
 * each iterator as a key of a weak map of NodeObservers whose onNodeRemoved moves an iterator's
 * bounds when a node goes away. equals compares entries pairwise in order, hashCode sums entry
 * hashes, and toString lists entries in brackets.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class WeakIteratingLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public Node<K, V> tail;
    // iterators handed out by iterator()
    public final WeakHashMap<NodeObserver<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Bumped on each append, and compared first in equals as a quick mismatch check.
     */
    public int size = 0;

    /**
     * Returns the value already stored for key, or null after appending a new node; an existing
     * entry is never replaced.
     */
    public final Object putIfAbsent(ValueObserver key, ObservableData.ObserverWrapper value) {
        Node node;
        // The scan calls equals on each stored key, so a lookup costs time in proportion to the
        // list length and stored keys must be non-null.
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }

        if (node != null) {
            return node.value;
        }

        Node newNode = new Node<>(key, value);
        ++this.size;
        Node<K, V> last = this.tail;
        // A null tail means an empty list, so the new node becomes both head and tail; otherwise
        // it is linked after the old tail.
        if (last == null) {
            this.head = newNode;
            this.tail = newNode;
        } else {
            last.next = newNode;
            newNode.previous = last;
            this.tail = newNode;
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WeakIteratingLinkedMap)) {
            return false;
        }
        WeakIteratingLinkedMap otherMap = (WeakIteratingLinkedMap) other;
        if (this.size != otherMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> thisIter = this.iterator();
        Iterator otherIter = otherMap.iterator();
        BaseIterator thisEntries;
        while (true) {
            thisEntries = (BaseIterator) thisIter;
            if (!thisEntries.hasNext()) {
                break;
            }

            BaseIterator otherEntries = (BaseIterator) otherIter;
            if (!otherEntries.hasNext()) {
                break;
            }

            Map.Entry thisEntry = (Map.Entry) thisEntries.next();
            Object otherEntry = otherEntries.next();
            // Nodes compare key and value, so the same entries in a different order make two maps
            // unequal.
            if (thisEntry == null && otherEntry != null || thisEntry != null && !thisEntry.equals(otherEntry)) {
                return false;
            }
        }

        // Both iterators must be exhausted; with equal sizes this holds whenever the loop ran to
        // its end.
        return !thisEntries.hasNext() && !((BaseIterator) otherIter).hasNext();
    }

    @Override
    public final int hashCode() {
        // Order-independent sum of entry hashes, with int overflow wrapping; e.g., entry hashes 3
        // and 5 give 8 in either order.
        Iterator<Map.Entry<K, V>> iter = this.iterator();
        int h = 0;

        while (true) {
            BaseIterator entries = (BaseIterator) iter;
            if (!entries.hasNext()) {
                return h;
            }

            h += ((Map.Entry) entries.next()).hashCode();
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // start is set to the tail and end to the head, so iteration runs head to tail; on an
        // empty map end is null and hasNext is false at once.
        Node<K, V> first = this.head;
        Node<K, V> last = this.tail;
        BaseIterator created = new AscendingIterator<>();
        created.start = last;
        created.end = first;
        // Each call, including those from equals, hashCode and toString, adds an entry to this
        // weak map, which drops it once the iterator is otherwise unreachable.
        this.iterators.put(created, Boolean.FALSE);
        return created;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iter = this.iterator();

        while (true) {
            BaseIterator entries = (BaseIterator) iter;
            if (!entries.hasNext()) {
                return builder.append("]").toString();
            }

            builder.append(((Map.Entry) entries.next()).toString());
            // Separator only between entries, e.g. [a=1, b=2]; an empty map prints [].
            if (entries.hasNext()) {
                builder.append(", ");
            }
        }
    }

    /**
     * Entry with a fixed key and value; equality and hash both depend on the two, so equal nodes
     * have equal hashes.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> previous;
        public final K key;
        public final ObservableData.ObserverWrapper value;

        public Node(Object key, ObservableData.ObserverWrapper value) {
            this.key = (K) key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj != this) {
                if (obj instanceof Node) {
                    Node other = (Node) obj;
                    if (this.key.equals(other.key) && this.value.equals(other.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return (V) this.value;
        }

        @Override
        public final int hashCode() {
            // E.g., a key hash of 6 and a value hash of 3 give 6 ^ 3 = 5.
            int keyHash = this.key.hashCode();
            return this.value.hashCode() ^ keyHash;
        }

        @Override
        public final V setValue(V newValue) {
            // Entries are read-only; setValue always throws.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public abstract static class NodeObserver<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
    }

    /**
     * Walks from head, with the started flag standing for the position before the first node; if
     * the node under the cursor is removed, the cursor steps back to its previous node, or back to
     * the started state when there is none.
     */
    public final class ForwardIterator extends NodeObserver<K, V> implements Iterator {
        public Node<K, V> cursor;
        public boolean started = true;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            Node current = this.cursor;
            if (node == current) {
                this.cursor = current.previous;
                this.started = this.cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            // Before the first next, reports whether the list has a head; afterwards, whether the
            // cursor has a successor.
            if (this.started) {
                return WeakIteratingLinkedMap.this.head != null;
            }
            Node current = this.cursor;
            return current != null && current.next != null;
        }

        @Override
        public final Object next() {
            if (this.started) {
                this.started = false;
                this.cursor = WeakIteratingLinkedMap.this.head;
            } else {
                Node current = this.cursor;
                this.cursor = current != null ? current.next : null;
            }

            return this.cursor;
        }
    }

    // start holds the last node to visit, end the node returned by the next call to next()
    public abstract static class BaseIterator<K, V> extends NodeObserver<K, V> implements Iterator {
        public Node<K, V> start;
        public Node<K, V> end;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // E.g., for nodes A, B, C with end at B and start at C: removing B moves end on to C,
            // while removing C instead moves start back to B, so iteration stops after B.
            if (this.start == node && node == this.end) {
                this.end = null;
                this.start = null;
            }

            Node<K, V> current = this.start;
            if (current == node) {
                this.start = current.previous;
            }

            Node<K, V> pending = this.end;
            if (pending == node) {
                Node<K, V> limit = this.start;
                this.end = pending != limit && limit != null ? pending.next : null;
            }
        }

        @Override
        public final boolean hasNext() {
            return this.end != null;
        }

        @Override
        public final Object next() {
            Node<K, V> result = this.end;
            Node<K, V> limit = this.start;
            // Stops after returning start; check hasNext first, because next reads end's successor
            // whenever start is set.
            this.end = result != limit && limit != null ? result.next : null;
            return result;
        }
    }
}
