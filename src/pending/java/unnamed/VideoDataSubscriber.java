/*
 * Observer for a video request: each JSON response is parsed into a VideoObject and stored in
 * PlaySession, the listener is told, and the session is reset and started again. An error only
 * notifies the presenter's callback.
 */
package unnamed;

import com.jalrilia.content.VideoObject;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession;
import com.jalrilia.trainingapps.helper.activity.play.PlaySessionListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDataSubscriber implements ReactiveObserver {

    public final DataPresenter presenter;

    public VideoDataSubscriber(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        presenter.callback.notifyVideoData();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(Object item) {
        JSONObject response = (JSONObject) item;
        // the shape of the response depends on the presenter's mode
        int ordinal = presenter.mode.ordinal();
        VideoObject object;
        // Mode ordinal 3 parses the whole response with parseVideo, ordinal 6 uses
        // parseVideoResponse, and any other mode parses the data object; a missing data key
        // becomes an IllegalStateException thrown out of onNext.
        if (ordinal != 3) {
            if (ordinal != 6) {
                JSONObject data;
                try {
                    data = response.getJSONObject("data");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                object = DataPresenter.parseVideo(presenter, data);
            } else {
                object = DataPresenter.parseVideoResponse(presenter, response);
            }
        } else {
            object = DataPresenter.parseVideo(presenter, response);
        }
        // The object is stored before the listener is notified of VIDEO_DATA, and the session is
        // reset and started even when no listener is set.
        PlaySession.setVideoObject(object);
        PlaySessionListener listener = PlaySession.listener;
        if (listener != null) {
            listener.onDataChanged(PlaySession.DataType.VIDEO_DATA);
        }
        PlaySession.resetSession();
        PlaySession.startSession();

    }
}
