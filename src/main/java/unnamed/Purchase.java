/*
 * Wraps a purchase JSON string and its signature. The JSON is parsed once in the constructor, and
 * product ids, a state code and a token are read from the parsed object when asked for. Equality
 * compares both raw strings, while the hash uses only the JSON.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final JSONObject c;
    public final String b;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        // Malformed json makes construction fail with JSONException, so every instance holds a
        // parsed object.
        this.c = new JSONObject(json);
        int count = SharedConstants.count;
        Object[] emptyArray = EmptyArrays.objects;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) o;
        return TextUtils.equals(this.a, purchase.a) && TextUtils.equals(this.b, purchase.b);
    }

    public final ArrayList a() {
        ArrayList arrayList = new ArrayList();
        // A productIds array takes precedence, and the single productId key is read only when that
        // array key is absent; when neither key exists the list comes back empty.
        boolean hasList = this.c.has("productIds");
        JSONObject jSONObject = this.c;
        if (!hasList) {
            if (jSONObject.has("productId")) {
                arrayList.add(jSONObject.optString("productId"));
            }
            return arrayList;
        }
        JSONArray productIds = jSONObject.optJSONArray("productIds");
        if (productIds != null) {
            for (int i = 0; i < productIds.length(); i++) {
                arrayList.add(productIds.optString(i));
            }
        }
        return arrayList;
    }

    public final int b() {
        // A missing purchaseState defaults to 1; only a stored value of 4 maps to 2, and every
        // other value, the default included, maps to 1.
        return this.c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    public final String c() {
        JSONObject jSONObject = this.c;
        // The token key wins, and purchaseToken is read only when token is missing.
        return jSONObject.optString("token", jSONObject.optString("purchaseToken"));
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashing only the JSON stays consistent with equals, because equal purchases share the
        // same json string.
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Purchase. Json: ".concat(String.valueOf(this.a));
    }
}
