/*
 * Builds a JsonObject from a map whose keys and values arrive as alternating elements. A primitive
 * key's content is kept as the tag, and the next element is stored under that tag.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class TaggedJsonEncoder(
    json: JsonFormat,
    nodeConsumer: (JsonElement) -> Unit
) : JsonTreeEncoderBase(json, nodeConsumer) {

    private var expectingKey: Boolean = true
    private lateinit var tag: String

    override fun currentObject(): JsonElement {
        return JsonObject(content)
    }

    override fun putElement(key: String, element: JsonElement) {
        // The key argument is ignored. For example, putElement(_, "a") followed by putElement(_,
        // 5) stores {"a": 5}, and a repeated tag overwrites the earlier value.
        if (expectingKey) {
            when (element) {
                is JsonPrimitive -> {
                    tag = element.content
                    expectingKey = false
                }

                is JsonObject -> throw invalidMapKeyException(JsonObjectElementSerializer.descriptor)

                is JsonArray -> throw invalidMapKeyException(JsonArrayElementSerializer.descriptor)
            }
        } else {
            content[tag] = element
            expectingKey = true
        }
    }
}
