package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoTime;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The old remote display service's listener of the display's "video_time" event (ServiceSocket): it goes out
 * as a local "video_time" broadcast with the VideoTime under json_data, which RemoteDisplayManager's Receiver
 * reads. Written in the form of the service's VideoEndListener.
 */
public final class VideoTimeListener implements Emitter.Listener {
    public final LocalBroadcastManager broadcaster;

    public VideoTimeListener(LocalBroadcastManager broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("ListenerVideoTime: " + Arrays.toString(args));
        JSONObject json = (JSONObject) args[0];
        VideoTime event = new Gson().fromJson(json.toString(), VideoTime.class);
        Intent intent = new Intent(MessageType.VIDEO_TIME.wireName);
        intent.putExtra("json_data", event);
        this.broadcaster.sendBroadcast(intent);
    }
}
