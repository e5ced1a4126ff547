/*
 * Lets Gson read and write a declared base type by a string label kept in a JSON field named
 * "type". registerSubtype fills two mirrored maps, label to class and class to label. For the base
 * type only, create takes one delegate adapter per registered subtype at that moment. Reading
 * parses the whole value into a tree, looks up the label and hands the tree to that subtype's
 * adapter, or to fallbackType when the label is absent or unknown. Writing looks up the adapter by
 * the object's exact runtime class.
 */
package com.jalrilia.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import unnamed.DeepLinkErrorLogger;

public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    /**
     * Keyed by label, in registration order; registerSubtype keeps it in step with subtypeToLabel.
     */
    public final LinkedHashMap labelToSubtype = new LinkedHashMap();

    public final LinkedHashMap subtypeToLabel = new LinkedHashMap();

    public final Class<?> baseType;

    public final String typeFieldName;

    /**
     * The only constructor sets this to true. That selects the read path that keeps the label in
     * the tree and the write path that adds no label.
     */
    public final boolean maintainType;

    // Used when the type field is missing or its label is not registered
    public Class<? extends T> fallbackType;

    public RuntimeTypeAdapterFactory(Class cls) {
        this.baseType = cls;
        this.typeFieldName = "type";
        this.maintainType = true;
    }

    public final void registerSubtype(Class cls, String str) {
        Objects.requireNonNull(str);
        Map map = this.subtypeToLabel;
        // A class or label already present is rejected before either put, so the two maps stay
        // one-to-one; registering the same pair twice is rejected too.
        if (map.containsKey(cls) || this.labelToSubtype.containsKey(str)) {
            DeepLinkErrorLogger.log("types and labels must be unique");
            return;
        }
        this.labelToSubtype.put(str, cls);
        map.put(cls, str);
    }

    @Override // com.google.gson.TypeAdapterFactory
    public final <R> TypeAdapter<R> create(Gson gson, TypeToken<R> typeToken) {
        if (typeToken != null) {
            Class cls = typeToken.getRawType();
            // Only an exact match on the raw type is handled. For a subclass or any other type
            // this factory returns null, so Gson tries its other factories.
            if (this.baseType.equals(cls)) {
                TypeAdapter delegateAdapter = gson.getAdapter(JsonElement.class);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Delegates are fetched once per create call, so an adapter already built does not
                // see subtypes registered later. getDelegateAdapter skips past this factory, so
                // these delegates are not this polymorphic adapter.
                for (Map.Entry entry : (Set<Map.Entry>) this.labelToSubtype.entrySet()) {
                    TypeAdapter delegateAdapter2 = gson.getDelegateAdapter(this, TypeToken.get((Class) entry.getValue()));
                    linkedHashMap.put((String) entry.getKey(), delegateAdapter2);
                    linkedHashMap2.put((Class) entry.getValue(), delegateAdapter2);
                }
                // nullSafe wraps the adapter, so JSON null reads as null and a null object writes
                // as JSON null without reaching read or write.
                return new TypeAdapter<R>() { // from class: com.jalrilia.json.RuntimeTypeAdapterFactory.1
                    @Override // com.google.gson.TypeAdapter
                    public final R read(JsonReader jsonReader) throws IOException {
                        JsonElement asJsonObject;
                        JsonElement jsonElement = (JsonElement) delegateAdapter.read(jsonReader);
                        RuntimeTypeAdapterFactory runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory.this;
                        String str = runtimeTypeAdapterFactory.typeFieldName;
                        if (runtimeTypeAdapterFactory.maintainType) {
                            // getAsJsonObject throws if the value is not a JSON object. Example:
                            // {"type":"run","km":5} with "run" registered keeps its type field and
                            // goes whole to that class's delegate.
                            asJsonObject = jsonElement.getAsJsonObject().get(str);
                        } else {
                            asJsonObject = jsonElement.getAsJsonObject().remove(str);
                        }
                        // A missing type field goes to fallbackType through gson.fromJson, as does
                        // an unregistered label below.
                        if (asJsonObject == null) {
                            return (R) gson.fromJson(jsonElement, runtimeTypeAdapterFactory.fallbackType);
                        }
                        String asString = asJsonObject.getAsString();
                        TypeAdapter typeAdapter = (TypeAdapter) linkedHashMap.get(asString);
                        R fromJson = typeAdapter == null ? (R) gson.fromJson(jsonElement, runtimeTypeAdapterFactory.fallbackType) : (R) typeAdapter.fromJsonTree(jsonElement);
                        return fromJson;
                    }

                    @Override // com.google.gson.TypeAdapter
                    public final void write(JsonWriter jsonWriter, R obj) throws IOException {
                        Class<?> cls2 = obj.getClass();
                        RuntimeTypeAdapterFactory runtimeTypeAdapterFactory = RuntimeTypeAdapterFactory.this;
                        String str = runtimeTypeAdapterFactory.typeFieldName;
                        String str2 = (String) runtimeTypeAdapterFactory.subtypeToLabel.get(cls2);
                        // Lookup is by exact class, so an instance of a subclass of a registered
                        // subtype finds no adapter and fails here.
                        TypeAdapter typeAdapter = (TypeAdapter) linkedHashMap2.get(cls2);
                        if (typeAdapter == null) {
                            throw new JsonParseException("cannot serialize " + cls2.getName() + "; did you forget to register a subtype?");
                        }
                        JsonObject asJsonObject = typeAdapter.toJsonTree(obj).getAsJsonObject();
                        if (runtimeTypeAdapterFactory.maintainType) {
                            delegateAdapter.write(jsonWriter, asJsonObject);
                            return;
                        }
                        JsonObject jsonObject = new JsonObject();
                        // When maintainType is false, a new object is built with the label first
                        // and the subtype's fields copied after it. A subtype that itself has a
                        // field with the type field's name is refused.
                        if (!asJsonObject.has(str)) {
                            jsonObject.add(str, new JsonPrimitive(str2));
                            for (Map.Entry<String, JsonElement> entry2 : asJsonObject.entrySet()) {
                                jsonObject.add(entry2.getKey(), entry2.getValue());
                            }
                            delegateAdapter.write(jsonWriter, jsonObject);
                            return;
                        }
                        throw new JsonParseException("cannot serialize " + cls2.getName() + " because it already defines a field named " + str);
                    }
                }.nullSafe();
            }
        }
        return null;
    }
}
