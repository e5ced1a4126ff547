/*
 * Observes a stream of JSON arrays of video sections. onNext turns each object into a Section from
 * its distance, elevation, position and slope values as floats, and appends these to presenter.h.
 * It then stores that same list in PlaySession.g, signals VIDEO_SECTION through e on
 * PlaySession.o, and calls PlaySession.f(). A JSONException is sent to onError, which signals
 * through c on PlaySession.o instead. Both signals are skipped when PlaySession.o is null.
 */
package unnamed;

import com.jalrilia.api.helper.Section;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;
import com.jalrilia.trainingapps.helper.activity.play.PlayView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoSectionsSubscriber implements ReactiveObserver {
    public VideoSectionsSubscriber(VideoSectionLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Disposable d) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(Throwable e) {
        e.getClass();

        this.presenter.g.getClass();

        PlaySession.a_4.getClass();

        PlayView playView = PlaySession.o;
        if (playView != null) {

            playView.c(PlaySession.PlayEvent.VIDEO_SECTION);
        }
    }

    @Override
    public final void onNext(Object response) {
        JSONArray sectionArray = (JSONArray) response;

        VideoSectionLoader presenter = this.presenter;
        ArrayList<Section> sectionLoadResult = presenter.h;
        sectionArray.getClass();

        int len = sectionArray.length();

        try {
        // getDouble throws JSONException when a key is missing or not a number. Sections parsed
        // before that stay in presenter.h.
        for (int index = 0; index < len; index++) {
            JSONObject arrayObject = sectionArray.getJSONObject(index);
            arrayObject.getClass();
            // JSONArray 內容是物件, key 為 distance, elevation, position, slope
            Section section = new Section((float) arrayObject.getDouble("distance"),
                    (float) arrayObject.getDouble("elevation"),
                    (float) arrayObject.getDouble("position"),
                    (float) arrayObject.getDouble("slope"), null);
            // Sections are appended to the list already held in presenter.h, so a second onNext
            // adds to the results of the first.
            sectionLoadResult.add(section);
        }
        } catch (JSONException e) {
            onError(e);
            return;
        }

        presenter.g.getClass();
        sectionLoadResult.getClass();

        PlaySession.a_4.getClass();
        // PlaySession.g now refers to the same list object as presenter.h, so later appends to
        // either are seen through both.
        PlaySession.g = sectionLoadResult;

        PlayView playView = PlaySession.o;
        if (playView != null) {
            playView.e(PlaySession.PlayEvent.VIDEO_SECTION);
        }

        PlaySession.f();
    }

    public final VideoSectionLoader presenter;
}
