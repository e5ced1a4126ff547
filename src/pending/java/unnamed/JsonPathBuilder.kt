/*
 * Tracks the current position while a serialized structure is walked and renders it as a JSON path
 * starting with "$". elements and indices are parallel arrays read up to lastIndex. A descriptor
 * entry adds "[n]" for a list kind or ".name" for any other kind. The unknown marker adds nothing,
 * the debug marker adds a note, and any other value is quoted as a map key.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class JsonPathBuilder(
    val root: SerializerHolder2
) {

    var elements: Array<Any?> = arrayOfNulls<Any>(8)
    var indices: IntArray = IntArray(8) { -1 }
    var lastIndex: Int = -1

    override fun toString(): String = buildPath()

    fun buildPath(): String {
        val sb = StringBuilder("\$")
        for (i in 0..lastIndex) {
            val element = elements[i]
            when (element) {
                is SerialDescriptor -> {
                    val elementDescriptor = element
                    if (elementDescriptor.kind == StructuredKind.ListKind) {
                        // An index of -1 means no element has been entered yet at that depth, so a
                        // list level adds nothing; other kinds skip any negative index.
                        if (indices[i] != -1) {
                            sb.append("[")
                            sb.append(indices[i])
                            sb.append("]")
                        }
                    } else {
                        val elementIndex = indices[i]
                        if (elementIndex >= 0) {
                            sb.append(".")
                            sb.append(elementDescriptor.getElementName(elementIndex))
                        }
                    }
                }

                UnknownElementMarker -> Unit
                DebugInfoDisabledMarker -> sb.append("[<debug info disabled>]")
                else -> {
                    sb.append("['")
                    sb.append(element)
                    sb.append("']")
                }
            }
        }
        return sb.toString()
    }

    fun growCapacity() {
        val newSize = lastIndex * 2
        elements = elements.copyOf(newSize)

        // Every new slot starts at -1, the unset value, before the old indices are copied in.
        val indices = IntArray(newSize).apply { fill(-1, fromIndex = 0, toIndex = size)}
        ArrayUtils.copyInts(0, 0, 14, this.indices, indices)
        this.indices = indices
    }

    object UnknownElementMarker

    object DebugInfoDisabledMarker
}
