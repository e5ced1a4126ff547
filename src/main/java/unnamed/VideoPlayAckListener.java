/*
 * Handles the acknowledgement of a socket.io emit. It prints all ack arguments, then parses the
 * first one into a VideoPlayResponse with Gson. It rebroadcasts the result locally as a video_play
 * intent that carries it under json_data.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoPlayResponse;

import java.util.Arrays;

import org.json.JSONObject;

public final class VideoPlayAckListener implements Ack {
    public final LocalBroadcastManager broadcaster;

    public VideoPlayAckListener(LocalBroadcastManager broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void call(Object... objArr) {
        String string = Arrays.toString(objArr);
        String concat = "AckVideoPlay: ".concat(string);
        System.out.println((Object) concat);
        // Expects at least one argument, with the first being a JSONObject; otherwise the indexing
        // or the cast throws.
        Object obj = objArr[0];
        JSONObject jsonObject = (JSONObject) obj;
        VideoPlayResponse videoPlayResponse = new Gson().fromJson(jsonObject.toString(), VideoPlayResponse.class);
        MessageType.Companion messageType = MessageType.Companion;
        Intent intent = new Intent("video_play");
        intent.putExtra("json_data", videoPlayResponse);
        // Only receivers registered with this LocalBroadcastManager for the video_play action get
        // the intent.
        this.broadcaster.sendBroadcast(intent);
    }
}
