/*
 * Converts arbitrary values to and from JSON without a fixed schema. Decoding reads a whole JSON
 * element and hands it to JsonConverter. Encoding dispatches on the runtime type and recurses
 * through this same serializer for list items and map values.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object AnySerializer : KSerializer<Any> {

	override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Any")

	/**
	 * Only a JsonDecoder can supply a JsonElement, so decoding with any other format ends in the
	 * exception.
	 */
	override fun deserialize(decoder: Decoder): Any = (decoder as? JsonDecoder)?.decodeJsonElement()?.let(JsonConverter::toJavaObject)
		?: throw SerializationException("This class can be loaded only by Json")

	override fun serialize(encoder: Encoder, value: Any) {
		when (value) {
			is Int -> encoder.encodeInt(value)
			is String -> encoder.encodeString(value)
			is Boolean -> encoder.encodeBoolean(value)
			is Double -> encoder.encodeDouble(value)
			is Long -> encoder.encodeLong(value)
			is List<*> -> encoder.encodeSerializableValue(ListSerializer(this), value as List<Any>)
			is Map<*, *> -> encoder.encodeSerializableValue(MapSerializer(String.serializer(), this), value as Map<String, Any>)
			else -> throw SerializationException("Unsupported type: ${value::class}")
		}
	}

}
