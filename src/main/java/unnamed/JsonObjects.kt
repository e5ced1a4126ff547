package unnamed

import org.json.JSONObject

/** Gson's JSON text as the org.json object socket.io sends (Kotlin declares no checked JSONException). */
object JsonObjects {
    @JvmStatic
    fun parse(json: String): JSONObject = JSONObject(json)
}
