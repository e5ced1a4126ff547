package unnamed;

public final class ConnectListener implements EventBus2.Listener {
    public final MultiplayerSocketClient client;

    public ConnectListener(MultiplayerSocketClient client) {
        this.client = client;
    }

    @Override
    public final void call(Object[] args) {
        MultiplayerSocketClient multiplayerSocketClient = this.client;
        String message = "Multi Socket - Listener connect - Room id:" + multiplayerSocketClient.roomId;
        EventLogger3.log(LogTags.main, message);
        args.getClass();
        if (args.length != 0) {
            AppLogger.Logger3 logger3 = AppLogger.Logger2;
            logger3.tag(multiplayerSocketClient.logTag);
            logger3.log("MS: Connect");
        }
        multiplayerSocketClient.onConnected();
    }
}
