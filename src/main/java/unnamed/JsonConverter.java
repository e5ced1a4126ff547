/*
 * Recursively turns a kotlinx JSON tree into plain Java values: arrays become ArrayLists, objects
 * become LinkedHashMaps in key order, and primitives become Long, Integer, Double, Boolean or
 * their raw text. The walk is depth-first. Any element that is not a primitive, an array or an
 * object raises SerializationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonConverter {

    public static final Serializable toJavaObject(JsonElement jsonElement) {
        if (!(jsonElement instanceof JsonPrimitive)) {
            if (jsonElement instanceof JsonArray) {
                Iterable iterable = (Iterable) jsonElement;
                // Presizes the list to the array's size, or to 10 when the iterable is not a
                // collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (JsonElement element : (Iterable<JsonElement>) iterable) {
                    arrayList.add(toJavaObject(element));
                }
                return arrayList;
            } else if (jsonElement instanceof JsonObject) {
                Map map = (Map) jsonElement;
                // mapCapacity presizes the map for map.size() entries, and LinkedHashMap keeps the
                // JSON key order.
                LinkedHashMap linkedHashMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    linkedHashMap.put(entry.getKey(), toJavaObject((JsonElement) entry.getValue()));
                }
                return linkedHashMap;
            } else {
                throw new SerializationException("Unsupported JsonElement type: " + Reflection.getOrCreateKotlinClass(jsonElement.getClass()));
            }
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
        String content = jsonPrimitive.getContent();
        // Quoted strings skip all number and boolean parsing and fall through to the final return,
        // so a quoted "42" stays text.
        if (!jsonPrimitive.isString()) {
            // Whole numbers in long range return here, so 42 becomes Long 42 rather than Integer.
            if (JsonElementKt.getLongOrNull(jsonPrimitive) != null) {
                try {
                    long value = JsonElementKt.getLong(jsonPrimitive);
                    return Long.valueOf(value);
                } catch (JsonDecodingException e) {
                    throw new NumberFormatException(e.getMessage());
                }
            } else if (JsonElementKt.getIntOrNull(jsonPrimitive) != null) {
                try {
                    long value = JsonElementKt.getLong(jsonPrimitive);
                    int i = (int) value;
                    if (value == i) {
                        return Integer.valueOf(i);
                    }
                    throw new NumberFormatException(jsonPrimitive.getContent() + " is not an Int");
                } catch (JsonDecodingException e2) {
                    throw new NumberFormatException(e2.getMessage());
                }
            } else if (kotlin.text.StringsKt.toDoubleOrNull(jsonPrimitive.getContent()) != null) {
                if (StringsKt.contains(content, ".", false)) {
                    int dotIndex = StringsKt.indexOf(content, ".", 0, false);
                    String integerPart = dotIndex == -1 ? content : content.substring(0, dotIndex);
                    // keep numbers with a leading zero in the integer part as text
                    return (integerPart.length() <= 1 || !StringUtils.startsWithOptionalCase(integerPart, "0", false)) ? Double.valueOf(Double.parseDouble(jsonPrimitive.getContent())) : content;
                }
            } else {
                // Anything left that is not exactly true or false, including the JSON null literal
                // with content null, is returned as its text.
                if (kotlin.text.StringsKt.toBooleanStrictOrNull(jsonPrimitive.getContent()) == null) {
                    return content;
                }
                Boolean bool = kotlin.text.StringsKt.toBooleanStrictOrNull(jsonPrimitive.getContent());
                if (bool != null) {
                    return bool;
                }
                throw new IllegalStateException(jsonPrimitive + " does not represent a Boolean");
            }
        }
        return content;
    }
}
