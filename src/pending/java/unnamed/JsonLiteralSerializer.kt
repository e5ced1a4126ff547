/*
 * Serializes JsonLiteral values for kotlinx.serialization. Decoding reads a whole JSON element and
 * rejects anything that is not a literal. Encoding picks the first primitive that the literal's
 * content parses as, so numbers and booleans are written unquoted.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecodingException

/**
 * [KSerializer] for [JsonLiteral].
 */
internal object JsonLiteralSerializer : KSerializer<JsonLiteral> {
    override fun deserialize(decoder: Decoder): JsonLiteral {
        val jsonDecoder = decoder.asJsonDecoder()
        val el = jsonDecoder.decodeJsonElement()
        if (el !is JsonLiteral) {
            val message = "Unexpected JSON element, expected JsonLiteral, had ${el::class}"
            // The input excerpt is only added when the configuration flag is set
            val input = if (jsonDecoder.json.configuration.j) inputExcerpt(-1, el.toString()).toString() else null
            throw JsonDecodingException(formatJsonErrorMessage(message, -1, null, null, input))
        }
        return el
    }
    override fun serialize(encoder: Encoder, value: JsonLiteral) {
        val boolOrNumber = value.content
        encoder.asJsonEncoder()
        val inlineType = value.coerceToInlineType
        // String literals are always encoded as strings, and a literal with an inline descriptor
        // is encoded through that inline encoder.
        when {
            value.isString -> encoder.encodeString(boolOrNumber)
            inlineType != null -> encoder.encodeInline(inlineType).encodeString(boolOrNumber)
            else -> {
                // Parses are tried in the order Long, ULong, Double, strict Boolean. For example,
                // "18446744073709551615" fails toLong but fits ULong, so its bit pattern goes
                // through the ULong inline encoder; "1" stays a Long, "1.5" becomes a double and
                // "true" a boolean.
                boolOrNumber.toLongOrNull()?.let{ encoder.encodeLong(it); return }
                boolOrNumber.toULongOrNull()?.let { encoder.encodeInline(ULong.serializer().descriptor).encodeLong(it.toLong()); return }
                boolOrNumber.toDoubleOrNull()?.let{ encoder.encodeDouble(it); return }
                boolOrNumber.toBooleanStrictOrNull()?.let { encoder.encodeBoolean(it); return }
                // Content that matches none of these, such as "TRUE", which the strict boolean
                // parse rejects, falls back to a string.
                encoder.encodeString(boolOrNumber)
            }
        }
    }
    /**
     * The descriptor declares a STRING primitive kind, even though the encoded output may be a
     * number or a boolean.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
