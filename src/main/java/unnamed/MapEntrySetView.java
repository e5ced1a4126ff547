/*
 * Presents a PersistentHashMapBuilder's entries as a live set. Lookups, size, clear and removal go
 * straight to the builder, so changes through this view change the map and the reverse. Adding is
 * refused, and iteration uses the builder's own entry iterator.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.AbstractMapBuilderEntries;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView<K, V> extends AbstractMapBuilderEntries {
   public final PersistentHashMapBuilder<K, V> map;

   public MapEntrySetView(PersistentHashMapBuilder<K, V> map) {
      this.map = map;
   }

   @Override
   public final void clear() {
      this.map.clear();
   }

   @Override
   public final boolean add(Object element) {
      ((Map.Entry) element).getClass();
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean containsEntry(Map.Entry element) {
      element.getClass();
      Map entries = this.map;
      Object value = entries.get(element.getKey());
      // A null lookup means either that the key is absent or that it maps to null, so containsKey
      // settles it: the entry (k, null) matches only when k is present.
      return value != null ? value.equals(element.getValue()) : element.getValue() == null && entries.containsKey(element.getKey());
   }

   @Override
   public final Iterator<Map.Entry<K, V>> iterator() {
      return new PersistentHashMapBuilderEntriesIterator<>(this.map);
   }

   @Override
   public final boolean removeEntry(Map.Entry element) {
      element.getClass();
      Object key = element.getKey();
      Object value = element.getValue();
      // By the Map contract, the mapping is dropped only when the key currently maps to an equal
      // value, and that outcome is returned.
      return this.map.remove(key, value);
   }

   @Override
   public final int getSize() {
      return this.map.getSize();
   }
}
