/*
 * Parses a JSON array of coaching intervals received in onNext and appends them to the task's
 * interval list. It then publishes that list to PlaySession, signals the view with the
 * VIDEO_COACHING_INTERVALS event, and refreshes coaching. A failure only signals the view, and
 * onComplete and onSubscribe do nothing.
 */
package unnamed

import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.api.helper.model.CoachingInterval.CoachingType
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import org.json.JSONArray

internal class CoachingIntervalsObserver(
    private val entity: CoachingIntervalsTask
) : ReactiveObserver {

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        PlaySession.view?.onStateChanged(PlaySession.PlayEvent.VIDEO_COACHING_INTERVALS)
    }

    override fun onSubscribe(disposable: Disposable?) {}

    override fun onNext(t: Any) {
        // Throws ClassCastException if the emitted value is not a JSONArray.
        val array = t as JSONArray
        // Appends to the task's existing list rather than a new one, so repeated onNext calls
        // accumulate entries.
        val intervals = entity.intervals
        for (i in 0 until array.length()) {
            val jsonObject = array.getJSONObject(i)
            // Each of these getters throws JSONException when its key is missing or has the wrong
            // type.
            val time = jsonObject.getInt("time")
            val value = jsonObject.getInt("value")
            val percent = jsonObject.getInt("percent")
            // Any type string that matches no known key becomes NONE instead of failing.
            val type = when (jsonObject.getString("type")) {
                CoachingType.WARM_UP.key -> CoachingType.WARM_UP
                CoachingType.STRETCHING.key -> CoachingType.STRETCHING
                CoachingType.MUSCLE_STREGTHENING.key -> CoachingType.MUSCLE_STREGTHENING
                CoachingType.ACTIVE.key -> CoachingType.ACTIVE
                CoachingType.COOL_DOWN.key -> CoachingType.COOL_DOWN
                CoachingType.RECOVERY.key -> CoachingType.RECOVERY
                else -> CoachingType.NONE
            }
            intervals.add(
                CoachingInterval(
                    time,
                    value,
                    percent,
                    type
                )
            )
        }
        // PlaySession and the task now refer to the same list object.
        PlaySession.coachingIntervals = intervals
        PlaySession.view?.onError(PlaySession.PlayEvent.VIDEO_COACHING_INTERVALS)
        PlaySession.updateCoaching()
    }
}
