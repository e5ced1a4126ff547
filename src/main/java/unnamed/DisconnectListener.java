/*
 * Handles a socket.io disconnect event for a MultiplayerSocketClient. It logs the room id to
 * analytics, resets the client's handshake and training flags, notifies the client's socket
 * listener, and then writes a debug line under the client's tag.
 */
package unnamed;

import io.socket.emitter.Emitter;

public final class DisconnectListener implements Emitter.Listener {
    public final MultiplayerSocketClient owner;

    public DisconnectListener(MultiplayerSocketClient multiplayerSocketClient) {
        this.owner = multiplayerSocketClient;
    }

    @Override
    public final void call(Object... objArr) {
        MultiplayerSocketClient multiplayerSocketClient = this.owner;
        StringBuilder sb = new StringBuilder("Multi Socket - Listener disconnect - Room id:");
        sb.append(multiplayerSocketClient.roomId);
        EventLogger3.log(FirebaseAnalyticsTracker.instance, sb.toString());
        // Both flags are cleared before onDisconnect runs, so the listener already sees the reset
        // state.
        multiplayerSocketClient.handshakeDone = false;
        multiplayerSocketClient.isTraining = false;
        multiplayerSocketClient.socketListener.onDisconnect();
        AppLogger logger3 = AppLogger.logger;
        logger3.tag(multiplayerSocketClient.tag);
        logger3.debug("MS: Disconnect");
    }
}
