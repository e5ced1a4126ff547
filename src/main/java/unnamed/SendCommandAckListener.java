package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.CommandResponse;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The old remote display service's acknowledgement of "sendCommand" (ServiceSocket): the middleware's answer
 * goes out as a local "sendCommand" broadcast with the CommandResponse under json_data, which RemoteDisplayManager's
 * Receiver reads. Written in the form of the service's other acknowledgement listeners.
 */
public final class SendCommandAckListener implements Ack {
    public final LocalBroadcastManager broadcastManager;

    public SendCommandAckListener(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckSendCommand: " + Arrays.toString(args));
        JSONObject json = (JSONObject) args[0];
        CommandResponse response = new Gson().fromJson(json.toString(), CommandResponse.class);
        Intent intent = new Intent(MessageType.SEND_COMMAND.wireName);
        intent.putExtra("json_data", response);
        this.broadcastManager.sendBroadcast(intent);
    }
}
