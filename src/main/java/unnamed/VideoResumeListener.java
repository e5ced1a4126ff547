package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoResume;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The old remote display service's listener of the display's "video_resume" event (ServiceSocket): it goes out
 * as a local "video_resume" broadcast with the VideoResume under json_data, which RemoteDisplayManager's Receiver
 * reads. Written in the form of the service's VideoEndListener.
 */
public final class VideoResumeListener implements Emitter.Listener {
    public final LocalBroadcastManager broadcaster;

    public VideoResumeListener(LocalBroadcastManager broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("ListenerVideoResume: " + Arrays.toString(args));
        JSONObject json = (JSONObject) args[0];
        VideoResume event = new Gson().fromJson(json.toString(), VideoResume.class);
        Intent intent = new Intent(MessageType.VIDEO_RESUME.wireName);
        intent.putExtra("json_data", event);
        this.broadcaster.sendBroadcast(intent);
    }
}
