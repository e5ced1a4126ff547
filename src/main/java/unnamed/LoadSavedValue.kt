/*
 * Reads the MessagingUIPersistence stored under the key from the executor's dispatcher. When
 * nothing is stored, it builds a new one from the key with an empty string and an empty map.
 */
package unnamed

internal class LoadSavedValue(
    val executor: ScopedExecutor,
    val key: String
) {
    fun invoke(): MessagingUIPersistence {
        val store = executor.dispatcher
        val name = MessagingUIPersistence::class.java.name
        val key = this.key
        // Boxed primitive types are read through their primitive class.
        val value = when (name) {
            "java.lang.Integer" -> store.get(Int::class.java, key) as MessagingUIPersistence?
            "java.lang.Float" -> store.get(Float::class.java, key) as MessagingUIPersistence?
            "java.lang.Boolean" -> store.get(Boolean::class.java, key) as MessagingUIPersistence?
            "java.lang.Long" -> store.get(Long::class.java, key) as MessagingUIPersistence?
            else -> store.get(MessagingUIPersistence::class.java, key)
        }
        // A null read yields the default instance, so callers always get a non-null value.
        return (value as MessagingUIPersistence?) ?: MessagingUIPersistence(key, "", mutableMapOf())
    }
}
