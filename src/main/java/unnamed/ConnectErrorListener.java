package unnamed;

import io.socket.emitter.Emitter;

/** The multiplayer socket could not reach its server: logged with the room. */
public final class ConnectErrorListener implements Emitter.Listener {
    public final MultiplayerSocketClient client;

    public ConnectErrorListener(MultiplayerSocketClient client) {
        this.client = client;
    }

    @Override
    public void call(Object... args) {
        String message = "Multi Socket - Listener connect error - Room id:" + this.client.roomId;
        EventLogger3.log(FirebaseAnalyticsTracker.instance, message);
        AppLogger.warn(message + (args.length != 0 ? " " + args[0] : ""));
    }
}
