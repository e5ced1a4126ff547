/*
 * Wraps an existing SerialDescriptor under a different serial name and forwards every element
 * query, annotations, kind, nullability and inline flag to the wrapped descriptor, so only the
 * reported name changes.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Opt-in is needed because several overridden SerialDescriptor members are marked experimental in
 * kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class NamedDescriptor(override val serialName: String, private val original: SerialDescriptor) :
    SerialDescriptor {
    override val elementsCount: Int get() = original.elementsCount

    override fun getElementName(index: Int): String = original.getElementName(index)

    override fun getElementIndex(name: String): Int = original.getElementIndex(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

    override val annotations: List<Annotation> get() = original.annotations

    override val kind: SerialKind get() = original.kind

    override val isNullable: Boolean get() = original.isNullable

    override val isInline: Boolean get() = original.isInline

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal only when both the new name and the wrapped descriptor match; a
        // plain descriptor never equals a wrapper even if it has the same name.
        return this === other || other is NamedDescriptor && serialName == other.serialName && original == other.original
    }

    /**
     * Combines the same two fields that equals compares, so equal wrappers always hash alike.
     */
    override fun hashCode(): Int = 31 * serialName.hashCode() + original.hashCode()

    override fun toString(): String = this.describe()
}
