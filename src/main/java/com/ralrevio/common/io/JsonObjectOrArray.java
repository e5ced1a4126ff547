/*
 * Wraps parsed JSON text as either an object or an array: each constructor sets one wrapper and
 * leaves the other null. create picks the kind from the text's first non-space character and
 * parses it with org.json. The accessors return either the wrapper or its raw org.json value, and
 * null for the kind that is absent.
 */
package com.ralrevio.common.io;

import com.ralrevio.common.log.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectOrArray {
    
    private static final Logger L = new Logger("JsonObjectOrArray");
    
    private final JsonObject mJsonObject;
    
    private final JsonArray mJsonArray;
    
    public JsonObjectOrArray(JsonObject jsonObject) {
        mJsonObject = jsonObject;
        mJsonArray = null;
    }

    public JsonObjectOrArray(JsonArray jsonArray) {
        mJsonObject = null;
        mJsonArray = jsonArray;
    }
    
    /**
     * @param content json text
     * @return An object or array, or null if it could not be parsed
     */
    public static JsonObjectOrArray create(String content) {
        try {
            // Only space characters may come before '[', so text such as "\t[1]" is parsed as an
            // object instead. (?s) lets '.' match line breaks, so arrays spread over several lines
            // still match. A null content throws NullPointerException, which is not caught here.
            if (content.matches("(?s)^ *?\\[.*")) {
                JSONArray jsonArray = new JSONArray(content);
                return new JsonObjectOrArray(new JsonArray(jsonArray));
            } else {
                JSONObject jsonObject = new JSONObject(content);
                return new JsonObjectOrArray(new JsonObject(jsonObject));
            }
        } catch (JSONException e) {
            L.e("fromStream JSONException", e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    public JSONArray getJSONArray() {
        return mJsonArray != null ? mJsonArray.getRaw() : null;
    }

    public JSONObject getJSONObject() {
        return mJsonObject != null ? mJsonObject.getRaw() : null;
    }

    public JsonArray getJsonArray() {
        return mJsonArray;
    }
    
    public JsonObject getJsonObject() {
        return mJsonObject;
    }

    @Override
    public String toString() {
        if (mJsonObject != null)
            return mJsonObject.toString();
        
        if (mJsonArray != null)
            return mJsonArray.toString();
        
        // This point is reached only when both fields are null, which happens when a constructor
        // was given null.
        Logger.assert_();
        return "";
    }
}
