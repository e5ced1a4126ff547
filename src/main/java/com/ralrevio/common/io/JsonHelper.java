package com.ralrevio.common.io;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.log.ToString;
import com.ralrevio.common.util.Convert;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;

/**
 * Helper functions for working with JSON
 */
public class JsonHelper {

    private static final Logger L = new Logger("JsonHelper");

    /**
     * Pattern letter "Z" parses a numeric offset without a colon, such as "+0000". Locale.US keeps
     * the digits and field parsing independent of the device locale.
     */
    private static final DateFormat ISO8601_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    @SuppressWarnings("UnusedReturnValue")
    public static JSONArray arrayFromStream(InputStream istream, boolean closeStream) {
        // Returns null if the stream cannot be read or its text is not a JSON array.
        String str = StreamHelper.fromStream(istream, closeStream);

        if (str == null) {
            L.e("fromStream StreamHelper.fromStream() return null");
            return null;
        }

        try {
            return new JSONArray(str);
        } catch (JSONException e) {
            L.e("fromStream JSONException", e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    public static boolean bool(@NonNull JSONObject json, @NonNull String key, boolean defVal) {
        Object val = json.opt(key);

        if (val != null) {
            if (val instanceof Boolean) {
                return ((Boolean) val);

            } else if (val instanceof Integer) {
                // Only Integer is treated as numeric here. It is true when greater than 0, so
                // negative values are false. Long, Double and strings are logged and give defVal.
                return ((Integer) val) > 0;

            } else {
                L.es("Unexpected type for " + key + " " + val.getClass().getSimpleName());
            }
        }

        return defVal;
    }

    @Nullable
    public static JSONObject copy(@NonNull JSONObject json) {
        try {
            // Serialising and reparsing gives a deep copy that shares no nested objects with the
            // source.
            JSONObject jsonCopy = new JSONObject(json.toString());
            return jsonCopy;

        } catch (Exception e) {
            L.e("copy Exception", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Load a JSONObject from file
     *
     * @param file the File to load
     * @return the JSONObject deserialized
     */
    @Nullable
    public static JSONObject fromFile(@NonNull File file) {
        try {
            return fromStream(new FileInputStream(file), true);
        } catch (FileNotFoundException e) {
            L.e("fromStream FileNotFoundException", e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Load a JSONObject from an InputStream
     *
     * @param istream     the InputStream to read from
     * @param closeStream true to close the stream when finished, false to leave the stream open
     * @return the JSONObject deserialized
     */
    @Nullable
    public static JSONObject fromStream(@NonNull InputStream istream, boolean closeStream) {
        String str = StreamHelper.fromStream(istream, closeStream);

        if (str == null) {
            L.e("fromStream StreamHelper.fromStream() return null");
            return null;
        }

        try {
            return new JSONObject(str);
        } catch (JSONException e) {
            L.e("fromStream JSONException", e.getMessage());
            e.printStackTrace();
        }

        return null;
    }

    @Nullable
    public static Object get(@NonNull JSONArray jsonArray, int index) {
        Object obj = null;

        try {
            // An out-of-range index throws JSONException, which is swallowed so that null is
            // returned.
            obj = jsonArray.get(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    @Nullable
    public static JsonObject getJsonObject(@NonNull JSONArray jsonArray, int index) {
        Object obj = get(jsonArray, index);

        if (obj instanceof JSONObject) {
            return new JsonObject((JSONObject) obj);
        }

        return null;
    }

    public static boolean isNotNull(@Nullable Object obj) {
        return !isNull(obj);
    }

    public static boolean isNull(@Nullable Object obj) {
        return (obj == null) || JSONObject.NULL.equals(obj);
    }

    /**
     * Load a JsonObjectOrArray from an InputStream
     *
     * @param istream     the InputStream to read from
     * @param closeStream true to close the stream when finished, false to leave the stream open
     * @return the JSONObjectOrArray deserialized
     */
    @Nullable
    public static JsonObjectOrArray jsonFromStream(@NonNull InputStream istream, boolean closeStream) {
        String str = StreamHelper.fromStream(istream, closeStream);

        if (str == null) {
            L.e("fromStream StreamHelper.fromStream() return null");
            return null;
        }

        return JsonObjectOrArray.create(str);
    }

    @Nullable
    public static JSONObject newJSONObject(@NonNull String s) {
        JSONObject json = null;

        // Malformed input is swallowed silently and gives null.
        try {
            json = new JSONObject(s);
        } catch (JSONException ignored) {
        }

        return json;
    }

    /**
     * Opts a property of type boolean, integer or absent and returns it as Boolean.
     */
    @Nullable
    public static Boolean optBoolean(@NonNull JSONObject json, @NonNull String key) {
        Object obj = json.opt(key);
        return toBoolean(obj);
    }

    @Nullable
    public static Number optNumber(@NonNull JSONObject json, @NonNull String key) {
        return toNumber(json.opt(key));
    }

    /**
     * @return the String or null if the key does not exist, or exists and holds a JSONObject.NULL
     */
    @Nullable
    public static String optString(@NonNull JSONObject json, @NonNull String key) {
        Object obj = json.opt(key);

        if (isNull(obj)) {
            return null;
        }

        // Unlike toNumber, a non-string value such as a number gives null rather than being
        // converted.
        if (obj instanceof String) {
            return ((String) obj);
        }

        return null;
    }

    public static String optString(@NonNull JSONObject json, @NonNull String key, String defVal) {
        String s = optString(json, key);
        return (s != null) ? s : defVal;
    }

    /**
     * Puts a property.
     *
     * @return true if the JSON changed.
     */
    @SuppressWarnings("UnusedReturnValue")
    public static boolean put(@NonNull JSONObject json, @NonNull String key, @Nullable Object value) {
        boolean jsonChanged = false;
        try {
            Object oldValue = null;

            oldValue = json.opt(key);
            json.put(key, value);

            // Absent keys read as null, so adding a key counts as a change. Nested JSONObject and
            // JSONArray values compare by identity, so an equal-content replacement still counts
            // as changed.
            if ((oldValue == null) || !oldValue.equals(value)) {
                jsonChanged = true;
            }

        } catch (JSONException e) {
            L.e("put JSONException", e);
            e.printStackTrace();
        }
        return jsonChanged;
    }

    /**
     * Query a JSONObject for a hierarchical field.
     *
     * @param rootJson the JSONObject to query
     * @param query    the query string (ex. "detail:distance")
     * @param remove   true to remove the found field from its parent
     * @return the Object stored in the tree if it exists, otherwise null
     */
    @Nullable
    private static Object query(@NonNull JSONObject rootJson, @Nullable String query, boolean remove) {
        Object nextObj = rootJson;

        try {
            String[] parts = query.split(":");

            for (int i = 0; i < parts.length; i++) {
                boolean lastPart = ((i == (parts.length - 1)));
                String part = parts[i];

                if (nextObj instanceof JSONObject) {
                    JSONObject jsonObj = (JSONObject) nextObj;
                    nextObj = jsonObj.get(part);
                    // Only the last segment is removed. The removal happens before the
                    // empty-string and NULL checks, so such a value is removed from its parent
                    // even though null is returned.
                    if (remove && lastPart) {
                        jsonObj.remove(part);
                    }

                } else if (nextObj instanceof JSONArray) {
                    int index = Integer.parseInt(part);
                    JSONArray jsonArr = (JSONArray) nextObj;
                    nextObj = jsonArr.get(index);
                    if (remove && lastPart) {
                        jsonArr.remove(index);
                    }

                } else {
                    return null;
                }
            }

            if (nextObj == null) {
                return null;
            }

            // An empty string counts as absent for every query method, the same as a missing key
            // or JSONObject.NULL.
            if ((nextObj instanceof String) && ((String) nextObj).isEmpty()) {
                return null;
            }

            if (JSONObject.NULL.equals(nextObj)) {
                return null;
            }

            return nextObj;

        } catch (JSONException e) {
            return null;
        } catch (Exception e) {
            L.v("query", query, "FAILED", e);
            return null;
        }
    }

    @Nullable
    public static Object query(@NonNull JSONObject rootJson, @Nullable String query) {
        return query(rootJson, query, false);
    }

    /**
     * Query a boolean as a boolean or integer (0/1).
     */
    public static boolean queryBool(@NonNull JSONObject rootJson, @NonNull String fieldName, boolean defVal) {
        Boolean b = queryBool(rootJson, fieldName);
        return (b != null) ? b : defVal;
    }

    /**
     * Query a JSONObject and return a Boolean
     *
     * @param rootJson the JSONObject to query
     * @param fieldName  the query string (ex. "detail:distance")
     * @return the Boolean stored in the tree if it exists, otherwise null
     */
    @Nullable
    public static Boolean queryBool(@NonNull JSONObject rootJson, @NonNull String fieldName) {
        return toBoolean(query(rootJson, fieldName));
    }

    @Nullable
    public static Double queryDouble(@NonNull JSONObject rootJson, @NonNull String fieldName) {
        Number n = queryNumber(rootJson, fieldName);
        return (n != null) ? n.doubleValue() : null;
    }

    public static double queryDouble(@NonNull JSONObject rootJson, @NonNull String fieldName, double defVal) {
        Double d = queryDouble(rootJson, fieldName);
        return (d != null) ? d : defVal;
    }

    @Nullable
    public static Integer queryInt(@NonNull JSONObject rootJson, @NonNull String fieldName) {
        Number n = queryNumber(rootJson, fieldName);
        return (n != null) ? n.intValue() : null;
    }

    public static int queryInt(@NonNull JSONObject rootJson, @NonNull String fieldName, int defVal) {
        Integer i = queryInt(rootJson, fieldName);
        return (i != null) ? i : defVal;
    }

    /**
     * Query a JSONObject and return a JSONArray
     *
     * @param rootJson the JSONObject to query
     * @param query    the query string (ex. "data")
     * @return the JSONArray stored in the tree if it exists, otherwise null
     */
    @Nullable
    public static JSONArray queryJSONArray(@NonNull JSONObject rootJson, @NonNull String query) {
        Object obj = query(rootJson, query);

        // Check for a JSONArray
        if (obj instanceof JSONArray) {
            return ((JSONArray) obj);
        }

        return null;
    }

    /**
     * Query a JSONObject and return a JSONObject
     *
     * @param rootJson the JSONObject to query
     * @param query    the query string (ex. "detail")
     * @return the JSONObject stored in the tree if it exists, otherwise null
     */
    @Nullable
    public static JSONObject queryJSONObject(@NonNull JSONObject rootJson, @NonNull String query) {
        Object obj = query(rootJson, query);

        // Check for a JSONObject
        if (obj instanceof JSONObject) {
            return ((JSONObject) obj);
        }

        return null;
    }

    @Nullable
    public static JsonArray queryJsonArray(@NonNull JSONObject rootJson, @NonNull String query) {
        JSONArray jsonArray = queryJSONArray(rootJson, query);
        return (jsonArray != null) ? new JsonArray(jsonArray) : null;
    }

    @Nullable
    public static JsonObject queryJsonObject(@NonNull JSONObject rootJson, @NonNull String query) {
        JSONObject jsonObject = queryJSONObject(rootJson, query);
        return (jsonObject != null) ? new JsonObject(jsonObject) : null;
    }

    @Nullable
    public static Long queryLong(@NonNull JSONObject rootJson, @NonNull String fieldName) {
        Number n = queryNumber(rootJson, fieldName);
        return (n != null) ? n.longValue() : null;
    }

    public static long queryLong(@NonNull JSONObject rootJson, @NonNull String fieldName, long defVal) {
        Long n = queryLong(rootJson, fieldName);
        return (n != null) ? n : defVal;
    }

    /**
     * Query a JSONObject and return a Number
     */
    @Nullable
    public static Number queryNumber(@NonNull JSONObject rootJson, @NonNull String fieldName) {
        return toNumber(query(rootJson, fieldName));
    }

    public static Number queryNumber(@NonNull JSONObject rootJson, @NonNull String fieldName, @NonNull Number defVal) {
        Number n = queryNumber(rootJson, fieldName);
        return (n != null) ? n : defVal;
    }

    public static String queryString(@NonNull JSONObject rootJson, @NonNull String fieldName, @NonNull String defVal) {
        String s = queryString(rootJson, fieldName);
        return (s != null) ? s : defVal;
    }

    /**
     * Query a JSONObject and return a String
     *
     * @param rootJson the JSONObject to query
     * @param query    the query string (ex. "detail:name")
     * @return the String stored in the tree if it exists, otherwise null
     */
    @Nullable
    public static String queryString(@NonNull JSONObject rootJson, @NonNull String query) {
        Object obj = query(rootJson, query);

        // Check for a String
        if (obj instanceof String) {
            return ((String) obj);
        }

        return null;
    }

    @Nullable
    public static Date queryISO8601Date(@NonNull JSONObject rootJson, @NonNull String query) {
        Object obj = query(rootJson, query);

        // Check for a String
        if (obj instanceof String) {
            try {
                // The cut below assumes exactly 19 characters of date and time before the offset.
                // For example, a value ending in "Z" becomes "...+00:00", whose colon sits at
                // index 22. Dropping it leaves "+0000", which the "Z" pattern letter accepts.
                // Strings shorter than 23 characters throw here and end up as null.
                String fixed = ((String) obj).replace("Z", "+00:00");
                fixed = fixed.substring(0, 22) + fixed.substring(23);

                // SimpleDateFormat keeps parse state in the instance, so the shared static
                // formatter is used under a lock.
                synchronized (ISO8601_FORMAT) {
                    return ISO8601_FORMAT.parse(fixed);
                }
            } catch (Exception e) {
                L.e("queryISO8601Date Exception", e);
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * @return the boolean or the defVal if we recieved something unexpected.
     */
    public static boolean readNextBoolean(@NonNull JsonReader jsonReader, boolean defVal) throws IOException {
        JsonToken token = jsonReader.peek();

        // Skipping the unexpected value keeps the reader positioned after it, so a caller's
        // name/value loop stays in step.
        if (token != JsonToken.BOOLEAN) {
            jsonReader.skipValue();
            return defVal;
        }

        return jsonReader.nextBoolean();
    }

    /**
     * @return the double or the defVal if we recieved something unexpected.
     */
    public static double readNextDouble(@NonNull JsonReader jsonReader, double defVal) throws IOException {
        JsonToken token = jsonReader.peek();

        if (token != JsonToken.NUMBER) {
            jsonReader.skipValue();
            return defVal;
        }

        return jsonReader.nextDouble();
    }

    /**
     * @return the int or the defVal if we recieved something unexpected.
     */
    public static int readNextInt(@NonNull JsonReader jsonReader, int defVal) throws IOException {
        JsonToken token = jsonReader.peek();

        if (token != JsonToken.NUMBER) {
            jsonReader.skipValue();
            return defVal;
        }

        // A NUMBER token that does not fit an int, such as 1.5, makes nextInt throw
        // NumberFormatException to the caller.
        return jsonReader.nextInt();
    }

    /**
     * @return the long or the defVal if we recieved something unexpected.
     */
    public static long readNextLong(@NonNull JsonReader jsonReader, long defVal) throws IOException {
        JsonToken token = jsonReader.peek();

        if (token != JsonToken.NUMBER) {
            jsonReader.skipValue();
            return defVal;
        }

        return jsonReader.nextLong();
    }

    @Nullable
    public static String readNextString(@NonNull JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();

        // Numbers are accepted and returned as their literal text.
        if ((token != JsonToken.STRING) && (token != JsonToken.NUMBER)) {
            jsonReader.skipValue();
            return null;
        }

        return jsonReader.nextString();
    }

    @Nullable
    public static Object remove(@NonNull JSONObject rootJson, @NonNull String query) {
        return query(rootJson, query, true);
    }

    /**
     * @param obj the Object to convert
     * @return the boolean value or null if the obj was null, absent or not a boolean or numeric
     */
    @Nullable
    public static Boolean toBoolean(@Nullable Object obj) {
        if (isNull(obj)) {
            return null;
        }

        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }

        // Only Integer is accepted; any positive value is true and zero or negative is false.
        if (obj instanceof Integer) {
            Integer i = (Integer) obj;
            return (i > 0);
        }

        return null;
    }

    /**
     * Returns null if the value is JSONObject.NULL or if no such property exists.
     *
     * @param obj the Object to convert
     * @return the Number value or null if the obj was null, absent or not a number
     */
    @Nullable
    public static Number toNumber(@Nullable Object obj) {
        if (isNull(obj)) {
            return null;
        }

        if (obj instanceof Number) {
            return (Number) obj;
        }

        // String values are handed to Convert.toNumber, so numeric text such as "12.5" is also
        // accepted here.
        if (obj instanceof String) {
            return Convert.toNumber((String) obj);
        }

        return null;
    }

    /**
     * Write the JSONArray to the specified File.
     *
     * @param rootJsonArray the JSONArray to serialize
     * @param file          the File to write to
     */
    public static boolean writeToFile(@NonNull JSONArray rootJsonArray, @NonNull File file) {
        return writeToFileInternal(rootJsonArray, file);
    }

    /**
     * @return boolean indicating success.
     */
    public static boolean writeToFile(@NonNull JSONObject rootJson, @NonNull File file) {
        return writeToFileInternal(rootJson, file);
    }

    private static boolean writeToFileInternal(@NonNull Object json, @NonNull File file) {

        if ((json instanceof JSONArray) || (json instanceof JSONObject)) {
            // Do nothing continue...
        } else {
            // Only JSONArray and JSONObject roots are written; anything else is reported and the
            // file is left untouched.
            ErrorReporter.report(json.getClass().getSimpleName());
            return false;
        }

        JsonWriter writer = null;
        boolean ok = false;
        try {


            // If opening fails, writer stays null, ok stays false and the delete below still runs.
            writer = new JsonWriter(new BufferedWriter(new FileWriter(file)));
            writeToJsonWriter(writer, null, json);
            ok = true;
        } catch (IOException e) {
            L.e("writeToFileInternal IOException", e);
            e.printStackTrace();
        } catch (JSONException e) {
            L.e("writeToFileInternal JSONException", e);
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    ok = false;
                    L.e("writeToFileInternal (close)", e);
                    e.printStackTrace();
                }
            }
        }
        // This runs for every failure, including a failed open, so no partial or empty file is
        // left behind.
        if (!ok) {
            boolean deleted = file.delete();
            L.ie(deleted, "writeToFileInternal delete", ToString.ok(deleted));
        }
        return ok;
    }

    /**
     * Write the JSONArray or JSONObject to the specified File.
     *
     * @param file the File to write to
     */
    public static boolean writeToGZipFile(@NonNull Object json, @NonNull File file) {

        if ((json instanceof JSONArray) || (json instanceof JSONObject)) {
        } else {
            L.e("writeToFile not a JSONArray or JSONObject");
            return false;
        }

        Writer writer = null;

        try {
            writer = new OutputStreamWriter(new GZIPOutputStream(new FileOutputStream(file)), "UTF-8");
            writer.write(json.toString());
            // Closing here flushes the data and writes the GZIP trailer, so a failure while doing
            // so is caught below and the caller sees false.
            writer.close();
            return true;
        } catch (UnsupportedEncodingException e) {
            L.e("writeToGZipFile UnsupportedEncodingException", e.getMessage());
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            L.e("writeToGZipFile FileNotFoundException", e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            L.e("writeToGZipFile IOException", e.getMessage());
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    L.e("writeToGZipFile IOException (close)", e);
                    e.printStackTrace();
                }
            }
        }

        return false;
    }

    private static void writeToJsonWriter(@NonNull JsonWriter writer, @Nullable String key, @Nullable Object value) throws IOException, JSONException {
        if (key != null) {
            writer.name(key);
        }

        if (value instanceof JSONObject) {
            JSONObject jsonObject = ((JSONObject) value);

            // Loop through the keys
            writer.beginObject();
            Iterator<String> iterator = jsonObject.keys();

            if (iterator != null) {
                while (iterator.hasNext()) {
                    // Name
                    String name = iterator.next();

                    // Value
                    Object valueObj = jsonObject.get(name);

                    if (valueObj != null) {
                        JsonHelper.writeToJsonWriter(writer, name, valueObj);
                    }
                }
            }

            writer.endObject();
        } else if (value instanceof JSONArray) {
            JSONArray jsonArray = ((JSONArray) value);

            // Loop through elements
            writer.beginArray();
            int length = jsonArray.length();

            for (int i = 0; i < length; i++) {
                Object valueObj = jsonArray.get(i);

                if (valueObj != null) {
                    JsonHelper.writeToJsonWriter(writer, null, valueObj);
                }
            }

            writer.endArray();
        } else if (value instanceof String) {
            writer.value((String) value);
        } else if (value instanceof Integer) {
            writer.value((Integer) value);
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else {
            writer.nullValue();
        }
    }
}
