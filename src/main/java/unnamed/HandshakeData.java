/*
 * Parses a JSON handshake payload into a session id, a list of upgrade names and two ping timings,
 * all read once in the constructor and kept in final fields.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeData {
    public final long pingInterval;
    public final long pingTimeout;
    public final String sid;
    public final String[] upgrades;

    /**
     * A missing key or an unparseable payload throws JSONException, so no partly filled object is
     * returned; the upgrades keep the JSON array's order.
     */
    public HandshakeData(String payload) throws JSONException {
        JSONObject json = new JSONObject(payload);
        JSONArray upgradesJson = json.getJSONArray("upgrades");
        String[] upgradeList = new String[upgradesJson.length()];
        for (int i = 0; i < upgradeList.length; i++) {
            upgradeList[i] = upgradesJson.getString(i);
        }
        this.sid = json.getString("sid");
        this.upgrades = upgradeList;
        this.pingInterval = json.getLong("pingInterval");
        this.pingTimeout = json.getLong("pingTimeout");
    }
}
