package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoSpeedResponse;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Turns the acknowledgement payload into a VideoSpeedResponse and rebroadcasts it as a
 * "video_speed" intent.
 */
public final class VideoSpeedAckListener implements j6 {

    public final BroadcastManager broadcastManager;

    public VideoSpeedAckListener(BroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckVideoSpeed: " + Arrays.toString(args));
        // No arguments throws ArrayIndexOutOfBoundsException, and a non-JSONObject first argument
        // throws ClassCastException.
        JSONObject videoSpeedJSON = (JSONObject) args[0];
        VideoSpeedResponse videoSpeedResponse = new Gson().fromJson(videoSpeedJSON.toString(), VideoSpeedResponse.class);
        VideoSpeedEvents.Companion companion = VideoSpeedEvents.Companion;
        Intent videoSpeedIntent = new Intent("video_speed");
        // This putExtra compiles only because VideoSpeedResponse is Serializable or Parcelable.
        videoSpeedIntent.putExtra("json_data", videoSpeedResponse);
        broadcastManager.send(videoSpeedIntent);
    }
}
