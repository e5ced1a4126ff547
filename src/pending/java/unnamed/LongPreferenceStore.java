/*
 * Reads a Long stored under a key and accepts a listener registration.
 */
package unnamed;

public interface LongPreferenceStore {
   Long getLong(String key);

   void registerListener(Listener5 listener);
}
