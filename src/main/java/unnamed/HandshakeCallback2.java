/*
 * Turns a socket acknowledgement into a local broadcast. The first argument, a JSONObject, is
 * re-serialized and parsed with Gson into a HandshakeResponse. The response is then sent as the
 * "json_data" extra of a "handshake" intent.
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.HandshakeResponse;

import java.util.Arrays;

import org.json.JSONObject;

public final class HandshakeCallback2 implements Ack {
    public final LocalBroadcastManager broadcaster;

    public HandshakeCallback2(LocalBroadcastManager broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public final void call(Object... args) {
        Arrays.toString(args);
        // The first argument must exist and be a JSONObject; an empty array or another type throws
        // here.
        JSONObject jSONObj = (JSONObject) args[0];
        HandshakeResponse response = new Gson().fromJson(jSONObj.toString(), HandshakeResponse.class);
        MessageType.Companion companion = MessageType.Companion;
        Intent intent = new Intent("handshake");
        intent.putExtra("json_data", response);
        this.broadcaster.sendBroadcast(intent);
    }
}
