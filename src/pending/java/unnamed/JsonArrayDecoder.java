/*
 * Decodes a JSON array element by element: indexes are handed out in order, turned into decimal
 * string tags, and parsed back to fetch each element.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayDecoder extends JsonTreeDecoderBase {
    public final JsonArray array;
    public final int size;
    public int index;

    public JsonArrayDecoder(JsonFormat format, JsonArray value) {
        super(format, value, null);
        format.getClass();
        value.getClass();
        this.array = value;
        this.size = value.b.size();
        // Starting at -1 makes the first index request return 0.
        this.index = -1;
    }

    @Override
    public final JsonElement currentElement() {
        return this.array;
    }

    @Override
    public final JsonElement decodeElement(String string) {
        string.getClass();
        int position = Integer.parseInt(string);
        return this.array.b.get(position);
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        int current = this.index;
        // For size 3 the calls return 0, 1, 2 and then -1, the done marker; an empty array returns
        // -1 at once, since -1 is not below -1.
        if (current < this.size - 1) {
            current++;
            this.index = current;
            return current;
        }
        return -1;
    }

    @Override
    public final String decodeTag(SerialDescriptor serialDescriptor, int position) {
        serialDescriptor.getClass();
        return String.valueOf(position);
    }
}
