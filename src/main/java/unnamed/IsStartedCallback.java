package unnamed;

import io.socket.client.Ack;

import org.json.JSONObject;

/**
 * The room's answer to "is_started": once the room says its video has started, the client stops asking
 * and the screen is told.
 */
public final class IsStartedCallback implements Ack {
    public final MultiplayerSocketClient client;

    public IsStartedCallback(MultiplayerSocketClient client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        if (args.length != 0 && args[0] instanceof JSONObject && ((JSONObject) args[0]).optBoolean("is_started")) {
            this.client.handshakeSent = true;
            this.client.socketListener.onVideoStarted();
        }
    }
}
