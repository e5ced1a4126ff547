package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.CheckPairResponse;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The old remote display service's acknowledgement of "check_pair" (ServiceSocket): the middleware's answer
 * goes out as a local "check_pair" broadcast with the CheckPairResponse under json_data, which RemoteDisplayManager's
 * Receiver reads. Written in the form of the service's other acknowledgement listeners.
 */
public final class CheckPairAckListener implements Ack {
    public final LocalBroadcastManager broadcastManager;

    public CheckPairAckListener(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckCheckPair: " + Arrays.toString(args));
        JSONObject json = (JSONObject) args[0];
        CheckPairResponse response = new Gson().fromJson(json.toString(), CheckPairResponse.class);
        Intent intent = new Intent(MessageType.CHECK_PAIR.wireName);
        intent.putExtra("json_data", response);
        this.broadcastManager.sendBroadcast(intent);
    }
}
