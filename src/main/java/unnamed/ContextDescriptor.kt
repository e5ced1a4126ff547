/*
 * Gives a serial descriptor a separate identity for each class: the structure comes from the
 * wrapped descriptor, while the name, equality and hash also depend on the class. The wrapper
 * always reports itself as neither nullable nor inline, whatever the wrapped descriptor says.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlin.reflect.KClass

/**
 * Wraps a descriptor and delegates all element data to it. Only serialName, nullability,
 * inline status and identity differ.
 */
class ContextDescriptor(
    private val original: SerialDescriptor,
    private val kClass: KClass<*>
) : SerialDescriptor {

    /**
     * For a wrapped name Foo and a class Bar the name is Foo<Bar>; a class with no simple name
     * gives Foo<null>.
     */
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override val isNullable: Boolean get() = false

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override val kind: SerialKind get() = original.kind

    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.getElementAnnotations(index)
    }

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    /**
     * Combines the class hash, times 31, with the hash of the derived serial name.
     */
    override fun hashCode(): Int {
        var result = kClass.hashCode() * 31
        result += serialName.hashCode()
        return result
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

    override val isInline: Boolean get() = false

    /**
     * Two wrappers are equal only when both the wrapped descriptor and the class match; any object
     * that is not a ContextDescriptor, including the wrapped descriptor itself, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        val obj = other as? ContextDescriptor
        return obj != null && original == obj.original && obj.kClass == this.kClass
    }

    override fun toString(): String {
        return "ContextDescriptor(kClass: $kClass, original: $original)"
    }
}
