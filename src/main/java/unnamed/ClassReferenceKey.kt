/*
 * Wraps a KClass as a Koin Qualifier keyed by the class's full name; value, toString, equals and
 * hashCode all use that one string.
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

internal class ClassReferenceKey(reference: KClass<*>) : Qualifier {

    private val name = reference.getFullName()

    override val value: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so only ClassReferenceKey instances can compare equal.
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
