/*
 * Socket listener that sends the client's handshake at most once. If no handshake was sent yet and
 * a socket exists, it emits a "handshake" event whose JSON carries the client's index and name.
 */
package unnamed;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public final class HandshakeListener implements EventBus2.Listener {
    public final RemoteClient this$0;

    public HandshakeListener(RemoteClient remoteClient) {
        this.this$0 = remoteClient;
    }

    @Override
    public final void call(Object[] objArr) {
        AppLogger.Logger3 logger3A = AppLogger.root;
        logger3A.tag("MainServiceSocket");
        logger3A.debug(FlagMessages.format("NSS : connection  ", this.this$0.handshakeSent));
        if (this.this$0.handshakeSent) {
            return;
        }
        EngineTransport2 engineTransport2 = this.this$0.socket;
        if (engineTransport2 != null) {
            // Gson serializes Handshake2 to a string, which is then reparsed into a JSONObject for
            // emit; a parse failure becomes IllegalStateException.
            Gson gson = new Gson();
            RemoteClient remoteClient = this.this$0;
            JSONObject payload;
            try {
                payload = new JSONObject(gson.toJson(new RemoteClient.Handshake2(remoteClient.index, remoteClient.name)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            engineTransport2.emit("handshake", payload, new NoOpCallback2());
        }
        // The flag is set even when socket is null, so later calls never emit the handshake.
        this.this$0.handshakeSent = true;
    }
}
