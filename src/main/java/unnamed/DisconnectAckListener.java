/*
 * Socket.IO acknowledgement handler for a disconnect request. It prints the acknowledgement
 * arguments, parses the first one with Gson as a DisconnectResponse, and broadcasts the result
 * locally in an Intent with action "disconnectMe" under the extra "json_data".
 */
package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.DisconnectResponse;

import java.util.Arrays;

import org.json.JSONObject;

public final class DisconnectAckListener implements Ack {
    public final LocalBroadcastManager broadcastManager;

    public DisconnectAckListener(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        String text = Arrays.toString(args);
        String msg = "AckDisconnect: ".concat(text);
        System.out.println((Object) msg);
        // args must hold at least one element, and that element must be a JSONObject; otherwise
        // the index or the cast throws.
        JSONObject json = (JSONObject) args[0];
        DisconnectResponse response = new Gson().fromJson(json.toString(), DisconnectResponse.class);
        MessageType.Companion companion = MessageType.Companion;
        Intent intent = new Intent("disconnectMe");
        intent.putExtra("json_data", response);
        this.broadcastManager.sendBroadcast(intent);
    }
}
