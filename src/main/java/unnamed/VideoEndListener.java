/*
 * Handles a video end socket event: logs the arguments to standard output, maps the first
 * argument's JSON into a VideoEnd with Gson, and sends it as the json_data extra of a local
 * broadcast with action video_end.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.emitter.Emitter;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoEnd;

import java.util.Arrays;

import org.json.JSONObject;

public final class VideoEndListener implements Emitter.Listener {
    public final LocalBroadcastManager broadcaster;

    public VideoEndListener(LocalBroadcastManager broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void call(Object... args) {
        String argsText = Arrays.toString(args);
        String message = "ListenerVideoEnd: ".concat(argsText);
        System.out.println(message);
        // An empty args array throws ArrayIndexOutOfBoundsException here, and a first argument
        // that is not a JSONObject fails the cast below.
        Object first = args[0];
        JSONObject json = (JSONObject) first;
        VideoEnd videoEnd = new Gson().fromJson(json.toString(), VideoEnd.class);
        MessageType.Companion messageTypes = MessageType.Companion;
        Intent intnt = new Intent("video_end");
        intnt.putExtra("json_data", videoEnd);
        this.broadcaster.sendBroadcast(intnt);
    }
}
