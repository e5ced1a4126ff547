package com.ralrevio.common.display;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON fields shared by the configuration, its pages and their elements.
 */
class DisplayJsonHelper {

    /**
     * The "buttons" field, as an object or an array. A missing or unreadable field gives an empty
     * configuration, so no button has an action.
     */
    static DisplayButtonCfg buttons(JSONObject json) {
        Object buttonsJson = json.opt("buttons");
        DisplayButtonCfg buttons = buttonsJson != null ? DisplayButtonCfg.fromJson(buttonsJson) : null;
        return buttons != null ? buttons : new DisplayButtonCfg();
    }

    /**
     * Every value of the object is kept as text. Without the object, fallback is returned.
     */
    static Map<String, String> queryMap(JSONObject json, String key, Map<String, String> fallback) {
        JSONObject mapJson = json.optJSONObject(key);
        if (mapJson == null) {
            return fallback;
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = mapJson.keys();
        while (keys.hasNext()) {
            String mapKey = keys.next();
            map.put(mapKey, mapJson.optString(mapKey));
        }
        return map;
    }

    static JSONObject mapToJson(Map<String, String> map) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
