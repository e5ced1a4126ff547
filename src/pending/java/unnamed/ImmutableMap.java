package unnamed;


import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Base of a read-only Map. Subclasses supply get, size and the three views, and this class caches
 * each view in a transient field on first use. Transient caches are not serialized and are rebuilt
 * on demand. Instances come from Builder, which stores entries in one flat array and passes them
 * to ArrayBackedMap.create. Every mutating Map method either throws UnsupportedOperationException
 * or goes through Map's default, which reaches those throwing methods whenever it would change an
 * entry.
 */
public abstract class ImmutableMap<K, V> implements Map<K, V>, Serializable {
  public transient FrozenSet<Entry<K, V>> entrySetCache;
  public transient FrozenSet<K> keySetCache;
  public transient FrozenCollection<V> valuesCache;

  public static <K, V> Builder<K, V> builder() {
    // Starts with room for 4 entries, that is 8 array slots.
    return new Builder<>(4);
  }

  public static final class Builder<K, V> {
    /**
     * Entries are stored flat: key i at index 2i and its value at 2i + 1; size counts entries, not
     * slots.
     */
    public Object[] keyValues;
    public int size;
    /**
     * Stays null unless set during build; it holds the first duplicate key found.
     */
    public EntryConflict conflict;

    public Builder(int i) {
      this.keyValues = new Object[i * 2];
      this.size = 0;
    }

    public static final class EntryConflict {
      public final Object key;
      public final Object newValue;
      public final Object oldValue;

      public EntryConflict(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
      }

      public final IllegalArgumentException buildException() {
        return new IllegalArgumentException(
            "Multiple entries with same key: "
                + key
                + "="
                + oldValue
                + " and "
                + key
                + "="
                + newValue);
      }
    }

    public final void put(Object key, Object value) {
      // Slots needed after this put. For example, size 4 in an 8-slot array needs 10, so the array
      // grows to expandedCapacity(8, 10) first.
      int i = (size + 1) * 2;
      Object[] objArr = keyValues;
      if (i > objArr.length) {
        keyValues = Arrays.copyOf(objArr, FrozenCollection.Sizing.expandedCapacity(objArr.length, i));
      }
      // The null check runs before anything is stored, so a rejected pair leaves size unchanged.
      EntryChecks.checkNotNull(key, value);
      Object[] objArr2 = keyValues;
      int i2 = size;
      // put appends without looking for an earlier equal key; any duplicate is left for build to
      // handle.
      objArr2[i2 * 2] = key;
      objArr2[(i2 * 2) + 1] = value;
      size = i2 + 1;
    }

    public final void putAll(Iterable iterable) {
      // For a Collection the array is grown once to fit all entries; other Iterables grow step by
      // step in put.
      if (iterable instanceof Collection) {
        Collection collection = (Collection) iterable;
        int size2 = (size + collection.size()) * 2;
        Object[] objArr = keyValues;
        if (size2 > objArr.length) {
          keyValues = Arrays.copyOf(objArr, FrozenCollection.Sizing.expandedCapacity(objArr.length, size2));
        }
      }
      for (Entry next : (Iterable<Entry>) iterable) {
        put(next.getKey(), next.getValue());
      }
    }

    public final ArrayBackedMap build() {
      EntryConflict entryConflict = conflict;
      // A conflict recorded by an earlier build is reported again rather than building a map.
      if (entryConflict != null) {
        throw entryConflict.buildException();
      }
      ArrayBackedMap map = ArrayBackedMap.create(size, keyValues, this);
      // create receives this builder, and conflict is read again afterwards, so a duplicate found
      // during creation is thrown here instead of returning the map.
      EntryConflict laterConflict = conflict;
      if (laterConflict != null) {
        throw laterConflict.buildException();
      }
      return map;
    }
  }

  public static <K, V> ImmutableMap<K, V> copyOf(Map<? extends K, ? extends V> map) {
    // An existing instance is returned as is, except a SortedMap, which is copied through a
    // builder.
    if ((map instanceof ImmutableMap) && !(map instanceof SortedMap)) {
      return (ImmutableMap) map;
    }
    Set entrySet = map.entrySet();
    // Sizes the builder to the entry count, so putAll does not need to grow the array.
    Builder builder = new Builder(entrySet instanceof Collection ? ((Collection) entrySet).size() : 4);
    builder.putAll(entrySet);
    return builder.build();
  }

  public abstract ArrayBackedMap.EntrySetView getEntries();

  public abstract ArrayBackedMap.KeySetView getKeys();

  public abstract ArrayBackedMap.ValuesView getValues();

  @Override
  public abstract V get(Object obj);

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object compute(Object obj, BiFunction biFunction) {
    // Map's default compute calls put or remove when it changes an entry, and both throw here. The
    // same holds for computeIfAbsent, computeIfPresent, merge, putIfAbsent, replace and the
    // two-argument remove.
    return Map.super.compute(obj, biFunction);
  }

  @Override
  public Object computeIfAbsent(Object obj, Function function) {
    return Map.super.computeIfAbsent(obj, function);
  }

  @Override
  public Object computeIfPresent(Object obj, BiFunction biFunction) {
    return Map.super.computeIfPresent(obj, biFunction);
  }

  @Override
  public final boolean containsKey(Object obj) {
    // Treats a null result from get as an absent key.
    return get(obj) != null;
  }

  @Override
  public final boolean containsValue(Object obj) {
    // The values view is created once and stored, so later calls reuse it.
    FrozenCollection<V> values = valuesCache;
    if (values == null) {
      values = getValues();
      valuesCache = values;
    }
    return values.contains(obj);
  }

  @Override
  public final Set entrySet() {
    FrozenSet<Entry<K, V>> cached = entrySetCache;
    if (cached != null) {
      return cached;
    }
    FrozenSet<Entry<K, V>> entries = getEntries();
    entrySetCache = entries;
    return entries;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equality is by entries, so it can equal any Map with the same mappings.
    return MapSupport.mapEquals(obj, this);
  }

  @Override
  public void forEach(BiConsumer biConsumer) {
    Map.super.forEach(biConsumer);
  }

  @Override
  public final Object getOrDefault(Object obj, Object obj2) {
    V obj3 = get(obj);
    // Like containsKey, a null from get counts as absent, so the default is returned.
    return obj3 != null ? obj3 : obj2;
  }

  @Override
  public final int hashCode() {
    // Reuses or fills the same entry-set cache that entrySet uses; the hash is the sum over that
    // set's entries.
    FrozenSet<Entry<K, V>> entries = entrySetCache;
    if (entries == null) {
      entries = getEntries();
      entrySetCache = entries;
    }
    return SetSupport.setHashCode(entries);
  }

  @Override
  public final boolean isEmpty() {
    return size() == 0;
  }

  @Override
  public final Set keySet() {
    FrozenSet<K> cached = keySetCache;
    if (cached != null) {
      return cached;
    }
    FrozenSet<K> keys = getKeys();
    keySetCache = keys;
    return keys;
  }

  @Override
  public Object merge(Object obj, Object obj2, BiFunction biFunction) {
    return Map.super.merge(obj, obj2, biFunction);
  }

  @Override
  @Deprecated
  public final V put(K obj, V obj2) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void putAll(Map<? extends K, ? extends V> map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object putIfAbsent(Object obj, Object obj2) {
    return Map.super.putIfAbsent(obj, obj2);
  }

  @Override
  @Deprecated
  public final V remove(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object replace(Object obj, Object obj2) {
    return Map.super.replace(obj, obj2);
  }

  @Override
  public void replaceAll(BiFunction biFunction) {
    Map.super.replaceAll(biFunction);
  }

  @Override
  public final String toString() {
    return MapSupport.mapToString(this);
  }

  @Override
  public final Collection values() {
    FrozenCollection<V> cached = valuesCache;
    if (cached != null) {
      return cached;
    }
    FrozenCollection<V> values = getValues();
    valuesCache = values;
    return values;
  }

  @Override
  public boolean replace(Object obj, Object obj2, Object obj3) {
    return Map.super.replace(obj, obj2, obj3);
  }

  @Override
  public boolean remove(Object obj, Object obj2) {
    return Map.super.remove(obj, obj2);
  }
}
