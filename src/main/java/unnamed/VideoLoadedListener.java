/*
 * Bridges a socket event into a local broadcast: the first argument, a JSONObject, is parsed by
 * Gson into VideoLoaded and sent in an Intent with action "video_loaded" under extra "json_data".
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoLoaded;

import java.util.Arrays;

import org.json.JSONObject;

public final class VideoLoadedListener implements Emitter.Listener {
    public final LocalBroadcastManager broadcaster;

    public VideoLoadedListener(LocalBroadcastManager broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override // unnamed.EventBus2.Listener
    public final void call(Object... args) {
        String message = "ListenerVideoLoaded: " + Arrays.toString(args);
        System.out.println((Object) message);
        // An empty args array throws ArrayIndexOutOfBoundsException here, and a first argument
        // that is not a JSONObject throws ClassCastException on the next line.
        Object first = args[0];
        VideoLoaded videoLoaded = new Gson().fromJson(((JSONObject) first).toString(), VideoLoaded.class);
        MessageType.Companion companion = MessageType.Companion;
        Intent intent = new Intent("video_loaded");
        intent.putExtra("json_data", videoLoaded);
        this.broadcaster.sendBroadcast(intent);
    }
}
