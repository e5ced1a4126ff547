/*
 * Describes a list-like structure to kotlinx.serialization: every index shares one element
 * descriptor, element names are the index as decimal text, and no element is optional or
 * annotated.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/**
 * Descriptor of a list-like collection: one element kind, elements named by their index.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class ListDescriptorBase(val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    override val kind: SerialKind get() = StructureKind.LIST
    /**
     * One slot is enough because every index resolves to elementDescriptor; how many elements a
     * value holds is not part of the descriptor.
     */
    override val elementsCount: Int = 1

    override fun getElementName(index: Int): String = index.toString()

    /**
     * The inverse of getElementName: "2" gives 2, while a name that is not a number, such as "a",
     * throws IllegalArgumentException.
     */
    override fun getElementIndex(name: String): Int =
        name.toIntOrNull() ?: throw IllegalArgumentException("$name is not a valid list index")

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return emptyList()
    }

    /**
     * Any non-negative index, even one past a value's end, returns the same element descriptor;
     * only a negative index fails the require.
     */
    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    /**
     * Equal only when both the element descriptor and serialName match, so two list kinds over the
     * same element stay distinct; hashCode mixes the same two values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListDescriptorBase) return false
        return elementDescriptor == other.elementDescriptor && serialName == other.serialName
    }

    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}
