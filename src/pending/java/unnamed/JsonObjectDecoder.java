/*
 * Decodes a JsonObject as a map by walking alternating key and value positions: even positions
 * stand for keys and odd positions for their values. w advances the shared position counter and
 * returns -1 once every entry has been visited, z maps a position to its key, and E turns a key
 * into either a JSON primitive of the key or the object's value for it, depending on the current
 * position.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectDecoder extends JsonNodeDecoder {
    public final int elementCount;

    public final List<String> keys;

    public final JsonObject jsonObject;
    public int position;

    public JsonObjectDecoder(JsonFormat json, JsonObject jsonObject) {
        super(json, jsonObject, null, 12);
        this.jsonObject = jsonObject;
        this.keys = CollectionUtils.toList(jsonObject.b.keySet());
        // Keys and values alternate, so every entry takes two element positions.
        this.elementCount = this.keys.size() * 2;
        // Starting at -1 makes the first w call return 0; e.g. keys [a, b] give elementCount 4, so
        // w returns 0, 1, 2, 3, then -1.
        this.position = -1;
    }

    @Override
    public final JsonElement E(String tag) {
        // Depends on position having been advanced by w first: at position 2 the key string itself
        // is returned as a primitive, at position 3 the object's value for that key.
        return this.position % 2 == 0 ? JsonValues.primitive(tag) : (JsonElement) PairMap.getValue(tag, this.jsonObject);
    }

    @Override
    public final JsonElement G() {
        return this.jsonObject;
    }

    @Override
    public final JsonObject M_2() {
        return this.jsonObject;
    }

    @Override
    public final void d(SerialDescriptor descriptor) {
    }

    @Override
    public final int w(SerialDescriptor descriptor) {
        int current = this.position;
        if (current >= this.elementCount - 1) {
            return -1;
        }
        int next = current + 1;
        this.position = next;
        return next;
    }

    @Override
    public final String z(SerialDescriptor descriptor, int index) {
        // Two positions share each key, e.g. indexes 2 and 3 both give keys.get(1).
        return this.keys.get(index / 2);
    }
}
