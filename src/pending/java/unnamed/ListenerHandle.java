/*
 * A disposal handle that removes one listener from the shared registry entry for its key. The
 * lookup and removal both happen while holding ListenerRegistry.lock.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class ListenerHandle implements Releasable2 {
   public final String key;
   public final ListenerKey listener;

   public ListenerHandle(String key, ListenerKey listener) {
      this.key = key;
      this.listener = listener;
   }

   @Override
   public final void dispose() {
      String key = this.key;
      ListenerKey listener = this.listener;
      synchronized (ListenerRegistry.lock) {
         LinkedHashMap registries = ListenerRegistry.registries;
         ListenerRegistry registry = (ListenerRegistry)registries.get(key);
         if (registry != null) {
            registry.listeners.remove(listener);
            // Removing the last listener drops the key's entry and calls stopWatching on it. If
            // the key has no entry, dispose changes nothing.
            if (registry.listeners.isEmpty()) {
               registries.remove(key);
               registry.stopWatching();
            }
         }

         Unit unit = Unit.INSTANCE;
      }
   }
}
