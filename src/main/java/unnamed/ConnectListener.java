/*
 * Handles a socket connect event by logging the client's room id to analytics, then calling the
 * client's onConnected.
 */
package unnamed;

import io.socket.emitter.Emitter;

public final class ConnectListener implements Emitter.Listener {
    public final MultiplayerSocketClient client;

    public ConnectListener(MultiplayerSocketClient client) {
        this.client = client;
    }

    @Override
    public final void call(Object... args) {
        MultiplayerSocketClient multiplayerSocketClient = this.client;
        String message = "Multi Socket - Listener connect - Room id:" + multiplayerSocketClient.roomId;
        EventLogger3.log(FirebaseAnalyticsTracker.instance, message);
        args.getClass();
        // A null args array already failed at getClass. The tagged log line is written only when
        // the event carries arguments, while onConnected runs either way.
        if (args.length != 0) {
            AppLogger logger3 = AppLogger.logger;
            logger3.tag(multiplayerSocketClient.logTag);
            logger3.log("MS: Connect");
        }
        multiplayerSocketClient.onConnected();
    }
}
