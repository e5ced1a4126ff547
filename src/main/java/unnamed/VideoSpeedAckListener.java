/*
 * Socket.IO acknowledgement handler: it logs the raw arguments, maps the first one into a
 * VideoSpeedResponse with Gson and broadcasts it in-process as a "video_speed" intent under the
 * "json_data" extra.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoSpeedResponse;

import java.util.Arrays;

import org.json.JSONObject;

public final class VideoSpeedAckListener implements Ack {

    public final LocalBroadcastManager broadcastManager;

    public VideoSpeedAckListener(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckVideoSpeed: " + Arrays.toString(args));
        // Needs at least one argument, and the first must be a JSONObject; otherwise this line
        // throws.
        JSONObject videoSpeedJSON = (JSONObject) args[0];
        // Gson reads JSON text, hence the round trip through toString.
        VideoSpeedResponse videoSpeedResponse = new Gson().fromJson(videoSpeedJSON.toString(), VideoSpeedResponse.class);
        MessageType.Companion companion = MessageType.Companion;
        Intent videoSpeedIntent = new Intent("video_speed");
        videoSpeedIntent.putExtra("json_data", videoSpeedResponse);
        // Only receivers registered on this LocalBroadcastManager for "video_speed" get the
        // intent.
        broadcastManager.sendBroadcast(videoSpeedIntent);
    }
}
