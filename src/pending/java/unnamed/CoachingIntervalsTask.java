/*
 * Builds a request for one video's coaching intervals: the constructor stores the callback and a
 * non-null video id, and loadIntervals sets the inherited path to videos/coaching/<id>/intervals
 * and wraps a CoachingIntervalsRequest carrying api_version 1.1 in a DeferredCall.
 */
package unnamed;

import com.jalrilia.api.helper.model.CoachingInterval;
import com.jalrilia.trainingapps.helper.activity.play.CoachingIntervalsCallback;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class CoachingIntervalsTask extends SingletonHolder2 {
    public final CoachingIntervalsCallback listener;
    public final String videoId;
    public final ArrayList<CoachingInterval> intervals;

    public CoachingIntervalsTask(CoachingIntervalsCallback callback, String videoId) {
        super(1);
        // Throws NullPointerException on a null id before any field is set.
        videoId.getClass();
        this.listener = callback;
        this.videoId = videoId;
        intervals = new ArrayList<>();
    }

    public final void loadIntervals() {
        this.strings = TextConcat.concat("videos/coaching/", videoId, "/intervals");
        ArrayList params = new ArrayList();
        params.add(new BasicNameValuePair("api_version", "1.1"));
        CoachingIntervalsRequest request = new CoachingIntervalsRequest(this, params);
        this.typography = new DeferredCall<>(request);
    }
}
