/*
 * Handles throttled socket status events for a shared MultiplayerSocketClient. It parses the first
 * argument with Gson into StatusUpdate objects stored on the session, then passes the state value
 * and the two player lists to the session's PlayEventCallbacks. It emits an "is_started" request
 * whenever the state is at least -10 and handshakeSent is false. All state lives in the session's
 * fields.
 */
package unnamed;

import com.google.gson.Gson;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.List;

import kotlin.collections.EmptyList;

import org.json.JSONObject;

public final class StatusEventListener implements Emitter.Listener {
    public final MultiplayerSocketClient session;

    public StatusEventListener(MultiplayerSocketClient multiplayerSocketClient) {
        this.session = multiplayerSocketClient;
    }

    @Override
    public final void call(Object... objArr) {
        PlayEventCallbacks engineCallbackSet;
        long currentTimeMillis = System.currentTimeMillis();
        engineCallbackSet = this.session.socketListener;
        MultiplayerSocketClient multiplayerSocketClient = this.session;
        // updates closer than 800 ms to the last handled one are dropped
        if (currentTimeMillis - multiplayerSocketClient.startTimeMillis > 800) {
            // Only handled events move the timestamp. With the last handled event at 0, an event
            // at 500 ms is dropped and one at 900 ms is handled.
            multiplayerSocketClient.startTimeMillis = currentTimeMillis;
            // An event with no arguments still uses up the throttle window but updates nothing.
            if (objArr.length != 0) {
                MultiplayerSocketClient multiplayerSocketClient2 = this.session;
                multiplayerSocketClient2.isTraining = true;
                // The same JSON is parsed twice, so sendQueue and receiveQueue get separate
                // StatusUpdate objects.
                Gson gson = new Gson();
                Object fromJson = gson.fromJson(objArr[0].toString(), StatusUpdate.class);
                multiplayerSocketClient2.sendQueue = (StatusUpdate) fromJson;
                Object fromJson2 = gson.fromJson(objArr[0].toString(), StatusUpdate.class);
                multiplayerSocketClient2.receiveQueue = (StatusUpdate) fromJson2;
                // A null state skips the elapsed-time callback and the request, but the player
                // lists are still reported.
                if (this.session.sendQueue.getState() != null) {
                    MultiplayerSocketClient multiplayerSocketClient3 = this.session;
                    Integer state = multiplayerSocketClient3.sendQueue.getState();
                    multiplayerSocketClient3.connectionState = state.intValue();
                    engineCallbackSet.onRoomElapsedTime(this.session.connectionState);
                    if (this.session.connectionState >= -10 && !this.session.handshakeSent) {
                        MultiplayerSocketClient multiplayerSocketClient4 = this.session;
                        Socket engineTransport = multiplayerSocketClient4.socket;
                        // Without a socket nothing is sent and handshakeSent is unchanged, so a
                        // later event can try again.
                        if (engineTransport != null) {
                            String json = new Gson().toJson(new RoomId(multiplayerSocketClient4.roomId));
                            engineTransport.emit("is_started", JsonObjects.parse(json), new IsStartedCallback(multiplayerSocketClient4));
                        }
                    }
                }
                // Missing lists are replaced by empty ones, so onPlayersUpdated never receives
                // null.
                List primary = this.session.sendQueue.getPrimaryList();
                if (primary == null) {
                    primary = EmptyList.INSTANCE;
                }
                List secondary = this.session.sendQueue.getSecondaryList();
                if (secondary == null) {
                    secondary = EmptyList.INSTANCE;
                }
                engineCallbackSet.onPlayersUpdated(primary, secondary);
            }
        }
    }
}
