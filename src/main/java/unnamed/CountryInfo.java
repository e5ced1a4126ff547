/*
 * Holds a country code that is either read from the countryCode field of JSON text or passed in
 * directly.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryInfo {
    public final String countryCode;

    public CountryInfo(String json) throws JSONException {
        // optString does not throw for a missing key; only malformed JSON text throws, from the
        // JSONObject constructor.
        json = (new JSONObject(json)).optString("countryCode");
        this.countryCode = json;
    }

    /**
     * The int argument is ignored; it only gives this constructor a signature distinct from the
     * JSON one.
     */
    public CountryInfo(String countryCode, int unused) {
        this.countryCode = countryCode;
    }
}
