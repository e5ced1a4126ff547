/*
 * Wraps an org.json JSONArray and exposes its length, the raw array, and element lookup as
 * JsonObject through JsonHelper. toString puts the array's own text inside a JsonArray label.
 */
package com.ralrevio.common.io;

import org.json.JSONArray;

public class JsonArray {

    private final JSONArray mArray;

    public JsonArray(JSONArray array) {
        mArray = array;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("JsonArray [");
        sb.append(mArray);
        sb.append(']');
        return sb.toString();
    }

    public JsonObject getJsonObject(int index) {
        return JsonHelper.getJsonObject(mArray, index);
    }

    public JSONArray getRaw() {
        return mArray;
    }

    public int length() {
        return mArray.length();
    }
}
