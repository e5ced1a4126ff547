/*
 * Receives a JSON array response and builds one video object per element. Each element is parsed
 * by its type through the owner's section or coaching parser. The owner's callback is notified on
 * errors and on unknown types.
 */
package unnamed

import com.jalrilia.content.VideoObject
import com.jalrilia.content.VideoSection
import com.jalrilia.trainingapps.helper.activity.play.VideoDataCallback
import org.json.JSONArray
import org.json.JSONObject

internal class VideoArrayCollector(private val owner: VideoListOwner) : zdf<Any> {

    override fun onNext(response: Any) {
        val array = response as JSONArray
        val callback: VideoDataCallback = owner.callback
        val videoObjects = ArrayList<VideoObject>()
        val length = array.length()
        for (i in 0 until length) {
            // Each element must be a JSONObject with a "data" object and a "type" string;
            // otherwise a cast failure or JSONException aborts onNext.
            val value = array.get(i) as JSONObject
            val videoObjectJson = value.getJSONObject("data")
            val videoObject = when (value.getString("type")) {
                "section" -> owner.parseSection(videoObjectJson)
                "coaching" -> owner.parseCoaching(videoObjectJson)
                else -> {
                    // An unknown type notifies the callback and still adds an empty VideoSection,
                    // so each element yields one entry.
                    callback.notifyVideoData()
                    VideoSection()
                }
            }
            videoObjects.add(videoObject)
        }
    }
    override fun onError(error: Throwable) {
        owner.callback.notifyVideoData()
    }
    override fun a(d: a57) {
    }
    override fun onComplete() {
    }
}
