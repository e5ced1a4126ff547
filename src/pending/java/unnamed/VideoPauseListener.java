package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoPauseResponse;

import java.util.Arrays;

import org.json.JSONObject;

public final class VideoPauseListener implements SocketListener {
    public final BroadcastSender broadcastSender;

    public VideoPauseListener(BroadcastSender broadcastSender) {
        broadcastSender.getClass();
        this.broadcastSender = broadcastSender;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckVideoPause: " + Arrays.toString(args));
        // Only args[0] is read and it must be a JSONObject; an empty array throws.
        Object data = args[0];
        data.getClass();
        // Converts to JSON text first because Gson parses strings, not org.json objects.
        VideoPauseResponse response = new Gson().fromJson(((JSONObject)data).toString(), VideoPauseResponse.class);
        MessageType.Companion companion = MessageType.Companion;
        Intent intent = new Intent("video_pause");
        intent.putExtra("json_data", response);
        this.broadcastSender.send(intent);
    }
}
