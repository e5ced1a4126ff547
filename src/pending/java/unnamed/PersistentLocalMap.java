/*
 * Immutable hash map from androidx.compose.runtime.e keys to Resolver values, stored in
 * PersistentHashMap2 nodes. Lookups given keys or values of other types report absence instead of
 * casting. putValue builds a new map from the updated root node. Builder collects edits, and build
 * turns them into a map. The Java 8 Map default methods are routed through the j$ desugared
 * helpers.
 */
package unnamed;

import j$.util.Map;
import j$.util.Map$_CC;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class PersistentLocalMap extends PersistentHashMap2 implements ColorHolder, Map {
    /**
     * Shared empty instance: the empty root node with size 0.
     */
    public static final PersistentLocalMap EMPTY_MAP = new PersistentLocalMap(PersistentNode2.EMPTY_NODE, 0);

    @Override
    public final boolean containsKey(Object obj) {
        // A key of any other type cannot be present, so the method returns false instead of
        // letting the cast throw.
        if (!(obj instanceof androidx.compose.runtime.e)) {
            return false;
        }
        return super.containsKey((androidx.compose.runtime.e) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        // The same guard for values: only Resolver instances can match.
        if (!(obj instanceof Resolver)) {
            return false;
        }
        return super.containsValue((Resolver) obj);
    }

    @Override
    public final Object get(Object obj) {
        // A key of another type gives null, the same answer as a missing key.
        if (!(obj instanceof androidx.compose.runtime.e)) {
            return null;
        }
        return (Resolver) super.get((androidx.compose.runtime.e) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of another type returns the supplied default without any lookup.
        if (!(obj instanceof androidx.compose.runtime.e)) {
            return obj2;
        }
        return (Resolver) Map$_CC.$default$getOrDefault(this, (androidx.compose.runtime.e) obj, (Resolver) obj2);
    }

    @Override
    public Object compute(Object obj, BiFunction function) {
        // This method and the Java 8 Map methods after it delegate to the default implementations
        // from the j$ desugaring library, applied to this instance.
        return Map$_CC.$default$compute(this, obj, function);
    }

    @Override
    public Object computeIfAbsent(Object obj, Function function) {
        return Map$_CC.$default$computeIfAbsent(this, obj, function);
    }

    @Override
    public Object computeIfPresent(Object obj, BiFunction function) {
        return Map$_CC.$default$computeIfPresent(this, obj, function);
    }

    @Override
    public void forEach(BiConsumer consumer) {
        Map$_CC.$default$forEach(this, consumer);
    }

    @Override
    public Object merge(Object obj, Object obj2, BiFunction function) {
        return Map$_CC.$default$merge(this, obj, obj2, function);
    }

    @Override
    public Object putIfAbsent(Object obj, Object obj2) {
        return Map$_CC.$default$putIfAbsent(this, obj, obj2);
    }

    @Override
    public boolean remove(Object obj, Object obj2) {
        return Map$_CC.$default$remove(this, obj, obj2);
    }

    @Override
    public Object replace(Object obj, Object obj2) {
        return Map$_CC.$default$replace(this, obj, obj2);
    }

    @Override
    public void replaceAll(BiFunction function) {
        Map$_CC.$default$replaceAll(this, function);
    }

    @Override
    public boolean replace(Object obj, Object obj2, Object obj3) {
        return Map$_CC.$default$replace(this, obj, obj2, obj3);
    }

    @Override
    public final PersistentMapBuilder newBuilder() {
        // The builder starts from this map and remembers it, so build can return this same
        // instance if no edit changes the root.
        Builder builder = new Builder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final Builder builder() {
        Builder builder = new Builder(this);
        builder.map = this;
        return builder;
    }

    @Override
    public final <T> T readTypedValue(androidx.compose.runtime.e localKey) {
        // Both read methods go through LocalReader, with this map as the source.
        return LocalReader.read(this, localKey);
    }

    @Override
    public final Object readValue(androidx.compose.runtime.e localKey) {
        return LocalReader.read(this, localKey);
    }

    public PersistentLocalMap(PersistentNode2 tVar, int i) {
        super(tVar, i);
    }

    @Override
    public final PersistentLocalMap putValue(androidx.compose.runtime.e localKey, Resolver resolver) {
        int hashCode = localKey.hashCode();
        PersistentNode2.Result update = this.root.update(localKey, hashCode, 0, resolver);
        // A null result from update leaves nothing new to wrap, so this instance is returned.
        // Otherwise the new root is wrapped with the size adjusted by sizeDelta, so size 3 with a
        // delta of 1 gives 4.
        if (update == null) {
            return this;
        }
        return new PersistentLocalMap(update.node, this.size + update.sizeDelta);
    }

    public static final class Builder extends PersistentMapBuilder {
        /**
         * Holds the map this builder started from or last built; build compares the current root
         * with this map's root to detect edits.
         */
        public PersistentLocalMap map;

        public Builder(PersistentHashMap2 persistentHashMap2) {
            super(persistentHashMap2);
        }

        @Override
        public final boolean containsKey(Object obj) {
            // Builder lookups repeat the map's type guards, so keys or values of other types
            // report absence.
            if (!(obj instanceof androidx.compose.runtime.e)) {
                return false;
            }
            return super.containsKey((androidx.compose.runtime.e) obj);
        }

        @Override
        public final boolean containsValue(Object obj) {
            if (!(obj instanceof Resolver)) {
                return false;
            }
            return super.containsValue((Resolver) obj);
        }

        @Override
        public final Object get(Object obj) {
            if (!(obj instanceof androidx.compose.runtime.e)) {
                return null;
            }
            return (Resolver) super.get((androidx.compose.runtime.e) obj);
        }

        @Override
        public final Object getOrDefault(Object obj, Object obj2) {
            if (!(obj instanceof androidx.compose.runtime.e)) {
                return obj2;
            }
            return (Resolver) Map$_CC.$default$getOrDefault(this, (androidx.compose.runtime.e) obj, (Resolver) obj2);
        }

        @Override
        public final Object remove(Object obj) {
            // Removing a key of another type leaves the builder unchanged and returns null.
            if (!(obj instanceof androidx.compose.runtime.e)) {
                return null;
            }
            return (Resolver) super.remove((androidx.compose.runtime.e) obj);
        }

        @Override
        public final PersistentLocalMap build() {
            PersistentNode2<androidx.compose.runtime.e, Resolver<Object>> tVar = this.node;
            PersistentLocalMap persistentLocalMap = this.map;
            // A changed root means the builder was modified: start a new owner and snapshot it
            if (tVar != persistentLocalMap.root) {
                this.owner = new SettingsSupplier();
                persistentLocalMap = new PersistentLocalMap(this.node, this.size());
            }
            // Caching the result means a second build with no further edits finds the roots equal
            // and returns the same map.
            this.map = persistentLocalMap;
            return persistentLocalMap;
        }
    }
}
