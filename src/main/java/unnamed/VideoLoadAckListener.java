package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoLoadResponse;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The old remote display service's acknowledgement of "video_load" (ServiceSocket): the middleware's answer
 * goes out as a local "video_load" broadcast with the VideoLoadResponse under json_data, which RemoteDisplayManager's
 * Receiver reads. Written in the form of the service's other acknowledgement listeners.
 */
public final class VideoLoadAckListener implements Ack {
    public final LocalBroadcastManager broadcastManager;

    public VideoLoadAckListener(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckVideoLoad: " + Arrays.toString(args));
        JSONObject json = (JSONObject) args[0];
        VideoLoadResponse response = new Gson().fromJson(json.toString(), VideoLoadResponse.class);
        Intent intent = new Intent(MessageType.VIDEO_LOAD.wireName);
        intent.putExtra("json_data", response);
        this.broadcastManager.sendBroadcast(intent);
    }
}
