/*
 * Picks the serializer to use for a list of field serializers. The fixed variant ignores that list
 * and returns the serializer it holds. Two fixed variants are equal when the serializers they hold
 * are equal, and the hash code comes from that serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer

sealed class SerializerSelector protected constructor() {
    abstract fun createSerializer(fieldSerializers: List<KSerializer<*>>): KSerializer<*>

    class FixedSerializerSelector(val serializer: KSerializer<*>) : SerializerSelector() {
        override fun createSerializer(fieldSerializers: List<KSerializer<*>>): KSerializer<*> {
            return this.serializer
        }

        override fun equals(other: Any?): Boolean {
            if (other is FixedSerializerSelector) {
                if (other.serializer == this.serializer) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int {
            return this.serializer.hashCode()
        }
    }

    class OtherSerializerSelector : SerializerSelector() {
        override fun createSerializer(fieldSerializers: List<KSerializer<*>>): KSerializer<*> {
            TODO()
        }
    }
}
