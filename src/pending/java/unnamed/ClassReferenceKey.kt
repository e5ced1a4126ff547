package unnamed

import kotlin.reflect.KClass

internal class ClassReferenceKey(reference: KClass<*>) : CacheKey {

    /**
     * Equality, hash and string form all rest on this name alone.
     */
    private val name = reference.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so subclass instances never compare equal.
        if (other == null || ClassReferenceKey::class.java != other::class.java) return false

        other as ClassReferenceKey

        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
