/*
 * When shouldRemove is true, removes key's entry from the registry store while holding store.lock;
 * otherwise does nothing. A missing key removes nothing.
 */
package unnamed

class RemoveCallbackAction(
    val shouldRemove: Boolean,
    val owner: CallbackRegistry,
    val key: String
) : () -> Unit {
    override fun invoke() {
        if (shouldRemove) {
            val registry = owner
            val entryKey = key
            val store = registry.store
            synchronized(store.lock) {
                store.entries.remove(entryKey) as CallbackRegistry.CallbackEntry?
            }
        }
    }
}
