/*
 * Splits raw byte arrays out of a JSON tree and later puts them back in place. extractBinaries
 * walks JSONArray and JSONObject values recursively and builds a new tree. In that tree each
 * byte[] becomes an object {"_placeholder": true, "num": n}, and the bytes are appended to the
 * caller's list at index n. restoreBinaries walks a tree and changes it in place, swapping each
 * placeholder object for bArr[num]. It expects bArr to hold the extracted arrays in list order. A
 * JSONException is logged and makes that level of the walk return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BinaryPlaceholderJson {
    /**
     * Shared by both walks to log JSONException warnings before they give up on the current level.
     */
    public static final Logger LOGGER = Logger.getLogger(BinaryPlaceholderJson.class.getName());

    /** Replaces byte arrays with numbered placeholders and collects them into the list. */
    public static Object extractBinaries(Object obj, ArrayList arrayList) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof byte[]) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("_placeholder", true);
                // num is the list size before the add, so it equals the index the bytes land at;
                // e.g. two byte arrays met in order get num 0 and 1, and the list ends with two
                // entries.
                jSONObject.put("num", arrayList.size());
                arrayList.add((byte[]) obj);
                return jSONObject;
            } catch (JSONException e) {
                LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
                return null;
            }
        }
        if (obj instanceof JSONArray) {
            // A fresh array is built, so the caller's input tree still holds its byte arrays
            // afterwards.
            JSONArray jSONArray = new JSONArray();
            JSONArray jSONArray2 = (JSONArray) obj;
            int length = jSONArray2.length();
            for (int i = 0; i < length; i++) {
                try {
                    // Elements are visited in index order and keys in iterator order, so
                    // placeholder numbers follow this depth-first walk.
                    jSONArray.put(i, extractBinaries(jSONArray2.get(i), arrayList));
                } catch (JSONException e2) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e2);
                    return null;
                }
            }
            return jSONArray;
        }
        if (obj instanceof JSONObject) {
            JSONObject jSONObject2 = new JSONObject();
            JSONObject jSONObject3 = (JSONObject) obj;
            Iterator<String> keys = jSONObject3.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    jSONObject2.put(next, extractBinaries(jSONObject3.get(next), arrayList));
                } catch (JSONException e3) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e3);
                    return null;
                }
            }
            return jSONObject2;
        }
        // Strings, numbers, booleans and any other non-container value pass through unchanged.
        return obj;
    }

    /** Puts the byte arrays back in place of their placeholders, modifying the structure in place. */
    public static Object restoreBinaries(Object obj, byte[][] bArr) {
        if (obj instanceof JSONArray) {
            JSONArray jSONArray = (JSONArray) obj;
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                try {
                    jSONArray.put(i, restoreBinaries(jSONArray.get(i), bArr));
                } catch (JSONException e) {
                    LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
                    return null;
                }
            }
        } else if (obj instanceof JSONObject) {
            JSONObject jSONObject = (JSONObject) obj;
            // An object counts as a placeholder only when _placeholder is true; optBoolean yields
            // false when the key is absent, so ordinary objects are recursed into.
            if (jSONObject.optBoolean("_placeholder")) {
                int optInt = jSONObject.optInt("num", -1);
                // A missing num defaults to -1, so a missing or out-of-range index yields null;
                // e.g. num 2 with a two-element bArr returns null.
                if (optInt < 0 || optInt >= bArr.length) {
                    return null;
                }
                return bArr[optInt];
            }
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    // Each value is overwritten under its existing key, so nested placeholders
                    // become byte arrays inside the caller's own object.
                    jSONObject.put(next, restoreBinaries(jSONObject.get(next), bArr));
                } catch (JSONException e2) {
                    LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e2);
                    return null;
                }
            }
        }
        return obj;
    }
}
