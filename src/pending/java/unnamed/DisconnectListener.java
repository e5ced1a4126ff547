package unnamed;

/**
 * Handles a socket disconnect: logs the room, clears session flags and notifies listener3.
 */
public final class DisconnectListener implements EventBus2.Listener {
    public final MultiplayerSocketClient owner;

    public DisconnectListener(MultiplayerSocketClient multiplayerSocketClient) {
        this.owner = multiplayerSocketClient;
    }

    @Override // unnamed.EventBus2.Listener
    public final void call(Object[] objArr) {
        MultiplayerSocketClient multiplayerSocketClient = this.owner;
        StringBuilder sb = new StringBuilder("Multi Socket - Listener disconnect - Room id:");
        sb.append(multiplayerSocketClient.roomId);
        EventLogger3.log(FirebaseAnalyticsTracker.instance, sb.toString());
        // Flags are cleared before onDisconnect runs, so the listener already sees no handshake
        // and no training.
        multiplayerSocketClient.handshakeDone = false;
        multiplayerSocketClient.isTraining = false;
        multiplayerSocketClient.listener3.onDisconnect();
        AppLogger.Logger3 logger3 = AppLogger.logger;
        logger3.tag(multiplayerSocketClient.tag);
        logger3.debug("MS: Disconnect");
    }
}
