/*
 * Hand-written kotlinx.serialization serializer for ConversationFieldDto, with four elements: id
 * and type required, options and regexp optional and nullable. The descriptor names the regexp
 * element regexp_for_validation, so its wire key differs from the property name. The companion's
 * lazySerializers array is indexed by element position and supplies the list serializer that
 * childSerializers, deserialize and serialize share. serializer() returns the object so that the
 * @Serializable annotation resolves to it.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ConversationFieldDto.ConversationFieldDtoSerializer::class)
internal data class ConversationFieldDto(
    val id: Long,
    val type: String,
    val options: List<String>? = null,
    val regexp: String? = null
) {
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    @Deprecated("")
    internal object ConversationFieldDtoSerializer : GeneratedSerializer<ConversationFieldDto> {
        override val descriptor: SerialDescriptor

        /**
         * The order of addElement calls fixes indices 0 to 3, and every method below relies on
         * them. The true flag marks an element optional, so it may be absent when decoding.
         */
        init {
            val serialClassDesc =
                PluginGeneratedSerialDescriptor(
                    "zendesk.messaging.android.internal.rest.model.ConversationFieldDto",
                    this,
                    4
                )
            serialClassDesc.addElement("id", false)
            serialClassDesc.addElement("type", false)
            serialClassDesc.addElement("options", true)
            // Wire key for the regexp property.
            serialClassDesc.addElement("regexp_for_validation", true)
            descriptor = serialClassDesc
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // Only slot 2 of the array is non-null, and the !! relies on that.
            val serializers = lazySerializers
            return arrayOf<KSerializer<*>>(
                Long.serializer(),
                String.serializer(),
                serializers[2]!!.value.nullable,
                String.serializer().nullable
            )
        }

        override fun deserialize(decoder: Decoder): ConversationFieldDto {
            val descriptor: SerialDescriptor = this.descriptor
            var id: Long = 0L
            var type: String? = null
            var options: List<String>? = null
            var regexp: String? = null
            // Bit mask of the elements decoded so far: id sets 1, type 2, options 4, regexp 8.
            var seen: Int = 0
            var cont = true
            val composite: CompositeDecoder =
                decoder.beginStructure(descriptor)
            val serializers = lazySerializers
            while (cont) {
                // The loop accepts elements in whatever order the format reports them and stops
                // only on DECODE_DONE.
                val index = composite.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        cont = false
                    }
                    0 -> {
                        id =
                            composite.decodeLongElement(this.descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        type =
                            composite.decodeStringElement(this.descriptor, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        options =
                            composite.decodeNullableSerializableElement(this.descriptor,
                                2,
                                serializers[2]!!.value,
                                options)
                        seen = seen or 4
                    }
                    3 -> {
                        regexp =
                            composite.decodeNullableSerializableElement(this.descriptor,
                                3,
                                String.serializer(),
                                regexp)
                        seen = seen or 8
                    }
                    else -> {
                        // Any index outside 0 to 3 returned by the decoder fails the whole decode.
                        throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(descriptor)
            // "id" and "type" are required
            if (3 != (seen and 3)) {
                // For example, seen 5 (id and options) masks to 1, not 3, so this throws, and the
                // helper compares seen with 3 to report type as the missing field.
                throwMissingFieldException(seen, 3, descriptor)
            }
            // type is non-null here because bit 2 was verified above.
            return ConversationFieldDto(id, type!!, options, regexp)
        }

        override fun serialize(
            encoder: Encoder,
            obj: ConversationFieldDto
        ) {
            val descriptor: SerialDescriptor = this.descriptor
            val composite: CompositeEncoder =
                encoder.beginStructure(descriptor)
            val serializers = lazySerializers
            val id: Long = obj.id
            val options: List<String>? = obj.options
            val regexp: String? = obj.regexp
            composite.encodeLongElement(descriptor, 0, id)
            composite.encodeStringElement(descriptor, 1, obj.type)
            // A null optional is omitted unless the format asks for defaults, so null options do
            // not appear in the output at all.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || options != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, serializers[2]!!.value, options)
            }
            // Same rule for regexp, written under the regexp_for_validation key.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || regexp != null) {
                composite.encodeNullableSerializableElement(descriptor,
                    3,
                    String.serializer(),
                    regexp)
            }
            composite.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> {
            return super.typeParametersSerializers()
        }
    }

    companion object {
        /**
         * Entries follow element positions. PUBLICATION mode may build the list serializer more
         * than once under concurrent first use, but all callers then see a single published
         * instance.
         */
        val lazySerializers:
                Array<Lazy<KSerializer<List<String>>>?> =
            arrayOf(
                null,
                null,
                lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
                null
            )

        fun serializer(): KSerializer<ConversationFieldDto> {
            return ConversationFieldDtoSerializer
        }
    }
}
