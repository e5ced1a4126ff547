/*
 * Holds field values in a DeferredCleanupMap whose entries live partly in an indexed array region
 * and partly in an overflow collection. makeImmutable goes through both regions, freezes each
 * Connection2 value, then freezes the map itself. entryIterator returns the map's entries and
 * wraps them when hasLazyFields is set. Equality and hash code depend only on the map.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet {
    /**
     * Shared empty instance. It is built through the int constructor, so it starts out frozen.
     */
    public static final FieldSet DEFAULT_INSTANCE = new FieldSet(0);
    public final DeferredCleanupMap fields;
    public boolean hasLazyFields;
    public boolean isImmutable;

    /**
     * The int argument only selects this overload. The second makeImmutable call returns at once,
     * because the first one has already set isImmutable.
     */
    public FieldSet(int i) {
        DeferredCleanupMap map = new DeferredCleanupMap();
        fields = map;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Leaves the set mutable; clone uses it to build its copy.
     */
    public FieldSet() {
        fields = new DeferredCleanupMap();
    }

    public static boolean isEntryInitialized(Map.Entry entry) {
        ((FieldDescriptor) entry.getKey()).zzc();
        throw null;
    }

    public static final int entrySerializedSize(Map.Entry entry) {
        FieldDescriptor descriptor = (FieldDescriptor) entry.getKey();
        entry.getValue();
        descriptor.zzc();
        throw null;
    }

    public final Iterator entryIterator() {
        DeferredCleanupMap map = this.fields;
        // An empty map returns a shared empty iterator without creating an entry set.
        if (map.isEmpty()) {
            return Collections.emptyIterator();
        }
        // Lazy values are wrapped so they are resolved while iterating
        if (hasLazyFields) {
            return new LazyEntryIterator(((MapEntrySet3) map.entrySet()).iterator());
        }
        return ((MapEntrySet3) map.entrySet()).iterator();
    }

    public final void makeImmutable() {
        // The flag guards the whole walk, so every call after the first does nothing.
        if (!isImmutable) {
            DeferredCleanupMap map = this.fields;
            int count = map.arrayEntryCount;
            // The array region is walked by index up to a count read once. The overflow entries
            // are walked next through their iterator.
            for (int i = 0; i < count; i++) {
                Object value = map.getArrayEntryAt(i).value;
                if (value instanceof Connection2) {
                    ((Connection2) value).makeImmutable();
                }
            }
            Iterator iterator = map.getOverflowEntries().iterator();
            while (iterator.hasNext()) {
                Object value = ((Map.Entry) iterator.next()).getValue();
                if (value instanceof Connection2) {
                    ((Connection2) value).makeImmutable();
                }
            }
            // The map is frozen only after its nested values, and the flag is set last.
            map.makeImmutable();
            this.isImmutable = true;
        }
    }

    public final boolean isInitialized() {
        FieldSetBase map = this.fields;
        if (map.arrayEntryCount > 0) {
            isEntryInitialized(map.getArrayEntryAt(0));
            throw null;
        }
        Iterator iterator = map.getOverflowEntries().iterator();
        if (iterator.hasNext()) {
            isEntryInitialized((Map.Entry) iterator.next());
            throw null;
        }
        // Reached only when neither region holds an entry, so an empty set counts as initialized.
        return true;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        FieldSet copy = new FieldSet();
        FieldSetBase map = this.fields;
        if (map.arrayEntryCount > 0) {
            ((FieldDescriptor) map.getArrayEntryAt(0).key).zze();
            throw null;
        }
        Iterator iterator = map.getOverflowEntries().iterator();
        if (!iterator.hasNext()) {
            // With no entries in either region, the copy is an empty mutable set that carries over
            // only hasLazyFields.
            copy.hasLazyFields = this.hasLazyFields;
            return copy;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
        entry.getValue();
        fieldDescriptor.zze();
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldSet)) {
            return false;
        }
        FieldSet other = (FieldSet) obj;
        // hasLazyFields and isImmutable are not compared, so a frozen set and an unfrozen set with
        // equal maps are equal. This matches hashCode.
        return this.fields.equals(other.fields);
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
