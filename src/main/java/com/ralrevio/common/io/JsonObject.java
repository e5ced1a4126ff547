/*
 * Wraps a JSONObject and hands every read and write to JsonHelper, so the rules for types,
 * defaults and missing values live there. The get methods read one top-level key, while the query
 * methods follow a colon-separated path through nested objects and arrays. Along a path, an empty
 * string or JSON null counts the same as a missing field. The nullable forms return null when the
 * value is absent or has the wrong type, and the overloads that take a default return that default
 * instead.
 */
package com.ralrevio.common.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.TimeInstant;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonObject {

    public static class MissingJsonObjectDataException extends Exception {

        public MissingJsonObjectDataException(@NonNull String modelId) {
            super(modelId);
        }
    }

    @NonNull
    private final JSONObject mJson;

    /**
     * Keeps the given reference. Changes made through put or remove show up in the caller's
     * JSONObject and in getRaw, and changes made to that object show up here.
     */
    public JsonObject(@NonNull JSONObject json) {
        mJson = json;
    }

    public boolean getBoolean(@NonNull String key, boolean defVal) {
        // A Boolean is used as is, and an Integer counts as true only when it is above zero: 1
        // gives true, while 0 or -3 give false. Any other type falls back to defVal.
        Boolean b = getBoolean(key);
        return (b != null) ? b : defVal;
    }

    @Nullable
    public Double getDouble(@NonNull String key) {
        Number n = JsonHelper.optNumber(mJson, key);
        return (n != null) ? n.doubleValue() : null;
    }

    @Nullable
    public Integer getInteger(@NonNull String key) {
        Number n = JsonHelper.optNumber(mJson, key);
        // intValue truncates, so a stored 3.9 comes back as 3.
        return (n != null) ? n.intValue() : null;
    }

    @NonNull
    public JSONObject getRaw() {
        return mJson;
    }

    public String getString(@NonNull String key, @NonNull String defVal) {
        String s = getString(key);
        return (s != null) ? s : defVal;
    }

    /**
     * @return true if result was changed.
     */
    public boolean put(@NonNull String key, @Nullable Object value) {
        // Compares the old and new values with equals, so replacing an Integer 1 with a Double 1.0
        // reports a change.
        return JsonHelper.put(mJson, key, value);
    }

    @Nullable
    public Boolean queryBool(@NonNull String query) {
        return JsonHelper.queryBool(mJson, query);
    }

    public boolean queryBool(@NonNull String query, boolean defaultVal) {
        return JsonHelper.queryBool(mJson, query, defaultVal);
    }

    @Nullable
    public Double queryDouble(@NonNull String query) {
        return JsonHelper.queryDouble(mJson, query);
    }

    public double queryDouble(@NonNull String query, double defaultVal) {
        return JsonHelper.queryDouble(mJson, query, defaultVal);
    }

    @Nullable
    public Integer queryInt(@NonNull String query) {
        // A path part that lands on an array is parsed as an index, so "items:0:id" reads the id
        // of the first element of items.
        return JsonHelper.queryInt(mJson, query);
    }

    public int queryInt(@NonNull String query, int defaultVal) {
        return JsonHelper.queryInt(mJson, query, defaultVal);
    }

    @Nullable
    public JSONArray queryJSONArray(@NonNull String query) {
        return JsonHelper.queryJSONArray(mJson, query);
    }

    @Nullable
    public JSONObject queryJSONObject(@NonNull String query) {
        return JsonHelper.queryJSONObject(mJson, query);
    }

    @Nullable
    public JsonArray queryJsonArray(@NonNull String query) {
        return JsonHelper.queryJsonArray(mJson, query);
    }

    @Nullable
    public JsonObject queryJsonObject(@NonNull String query) {
        return JsonHelper.queryJsonObject(mJson, query);
    }

    @Nullable
    public Long queryLong(@NonNull String query) {
        return JsonHelper.queryLong(mJson, query);
    }

    public long queryLong(@NonNull String query, long defaultVal) {
        return JsonHelper.queryLong(mJson, query, defaultVal);
    }

    @Nullable
    public Number queryNumber(@NonNull String query) {
        return JsonHelper.queryNumber(mJson, query);
    }

    public Number queryNumber(@NonNull String query, @NonNull Number defaultVal) {
        return JsonHelper.queryNumber(mJson, query, defaultVal);
    }

    @Nullable
    public String queryString(@NonNull String query) {
        return JsonHelper.queryString(mJson, query);
    }

    public String queryString(@NonNull String query, @NonNull String defaultVal) {
        return JsonHelper.queryString(mJson, query, defaultVal);
    }

    @Nullable
    public TimeInstant queryTimeInstant_ISO8601(@NonNull String query) {
        // The parser swaps Z for +00:00 and then drops the character at index 22. This only gives
        // a valid offset when the seconds have no fraction; otherwise the parse fails and this
        // returns null.
        Date date = JsonHelper.queryISO8601Date(mJson, query);
        return (date != null) ? TimeInstant.fromDate(date) : null;
    }

    @Nullable
    public Object remove(@NonNull String query) {
        // The value is removed from its parent before JsonHelper checks for an empty string or
        // JSON null. Such values are still deleted, but the method returns null for them.
        return JsonHelper.remove(mJson, query);
    }

    @Override
    public String toString() {
        return "JsonObject [" + mJson + "]";
    }

    @Nullable
    public String getString(@NonNull String key) {
        return JsonHelper.optString(mJson, key);
    }

    @Nullable
    public Boolean getBoolean(@NonNull String key) {
        Boolean b = JsonHelper.optBoolean(mJson, key);
        return (b != null) ? (b) : null;
    }

    public double getDouble(@NonNull String key, double defVal) {
        Double b = getDouble(key);
        return (b != null) ? b : defVal;
    }

    public int getInteger(@NonNull String key, int defVal) {
        Integer i = getInteger(key);
        return (i != null) ? i : defVal;
    }

}
