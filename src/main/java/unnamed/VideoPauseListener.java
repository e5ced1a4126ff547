/*
 * Socket.IO acknowledgement handler. It prints its arguments, then uses Gson to parse the first
 * argument, a JSONObject, into a VideoPauseResponse. It sends the response as the json_data extra
 * of a local video_pause broadcast.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoPauseResponse;

import java.util.Arrays;

import org.json.JSONObject;

public final class VideoPauseListener implements Ack {
    public final LocalBroadcastManager broadcastSender;

    public VideoPauseListener(LocalBroadcastManager broadcastSender) {
        broadcastSender.getClass();
        this.broadcastSender = broadcastSender;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckVideoPause: " + Arrays.toString(args));
        // At least one argument is required, and the first must be a non-null JSONObject;
        // otherwise the index, the null check or the cast throws before anything is broadcast.
        Object data = args[0];
        data.getClass();
        VideoPauseResponse response = new Gson().fromJson(((JSONObject)data).toString(), VideoPauseResponse.class);
        MessageType.Companion companion = MessageType.Companion;
        Intent intent = new Intent("video_pause");
        intent.putExtra("json_data", response);
        this.broadcastSender.sendBroadcast(intent);
    }
}
