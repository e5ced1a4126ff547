/*
 * Finds a cached ReflectionEntry by class name and qualifier and has it create an instance with
 * the given parameters.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.ClassReference

class ReflectionCache(val store: InstanceStore?) {
    val lookupCache = ConcurrentHashMap<String, ReflectionEntry>()
    val keyCache = ConcurrentHashMap<Any, Any>()

    fun resolve(reference: ClassReference, qualifier: EntryQualifier, parameters: EntryParameters?): Any? {
        // Entries are keyed by "<class name>::<qualifier>".
        val key = reference.qualifiedName + "::" + qualifier
        val entry = lookupCache[key]
        // Returns null when no entry exists for the key or when create returns null.
        val instance = entry?.create(parameters) ?: return null
        return instance
    }
}
