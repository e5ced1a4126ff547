package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.socket.client.Ack;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.DissociateResponse;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * The old remote display service's acknowledgement of "dissociate" (ServiceSocket): the middleware's answer
 * goes out as a local "dissociate" broadcast with the DissociateResponse under json_data, which RemoteDisplayManager's
 * Receiver reads. Written in the form of the service's other acknowledgement listeners.
 */
public final class DissociateAckListener implements Ack {
    public final LocalBroadcastManager broadcastManager;

    public DissociateAckListener(LocalBroadcastManager broadcastManager) {
        this.broadcastManager = broadcastManager;
    }

    @Override
    public final void call(Object... args) {
        System.out.println("AckDissociate: " + Arrays.toString(args));
        JSONObject json = (JSONObject) args[0];
        DissociateResponse response = new Gson().fromJson(json.toString(), DissociateResponse.class);
        Intent intent = new Intent(MessageType.DISSOCIATE.wireName);
        intent.putExtra("json_data", response);
        this.broadcastManager.sendBroadcast(intent);
    }
}
