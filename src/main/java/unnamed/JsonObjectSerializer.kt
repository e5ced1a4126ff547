/*
 * Serializes a kotlinx JsonObject as a map of String keys to JsonElement values, handing both
 * directions to the library's MapSerializer. The descriptor takes its shape from the map
 * descriptor but reports the JsonObject serial name. Each direction first checks that it is
 * running under a JSON format. The file-level suppression lets the code reach library members that
 * are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.asJsonDecoder
import kotlinx.serialization.json.asJsonEncoder

object JsonObjectSerializer : KSerializer<JsonObject> {
    /**
     * Passes each overridden property through to the map descriptor except serialName, so a format
     * sees a MAP of String to JsonElement that carries the JsonObject name.
     */
    private object JsonObjectDescriptor : SerialDescriptor {
        private val delegate: SerialDescriptor = MapSerializer(String.serializer(), JsonElement.serializer()).descriptor

        override val serialName: String = "kotlinx.serialization.json.JsonObject"
        override val isNullable: Boolean get() = delegate.isNullable
        override val kind: SerialKind get() = delegate.kind
        override val elementsCount: Int get() = delegate.elementsCount
        override fun getElementName(index: Int): String = delegate.getElementName(index)
        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)
        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)
        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)
        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

        override val annotations: List<Annotation> get() = delegate.annotations
        override val isInline: Boolean get() = delegate.isInline
    }

    override val descriptor: SerialDescriptor get() = JsonObjectDescriptor

    override fun serialize(encoder: Encoder, value: JsonObject) {
        // The result is discarded: the call throws when the encoder is not a JSON encoder, so any
        // other format is rejected before anything is written.
        encoder.asJsonEncoder()
        MapSerializer(String.serializer(), JsonElement.serializer()).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonObject {
        // Same JSON-only check as serialize; the decoded map is then wrapped in a JsonObject.
        decoder.asJsonDecoder()
        return JsonObject(MapSerializer(String.serializer(), JsonElement.serializer()).deserialize(decoder))
    }
}
