/*
 * Socket listener for the gamification connection. Each callback logs under the MainServiceSocket
 * tag and forwards the event to the service's callbacks object when one is set. Opening marks the
 * service connected and then launches GamificationOpenJob in the service's scope. Among the shown
 * handlers, only onClosed clears the connected flag.
 */
package unnamed;

public final class GamificationSocketListener extends SocketEventListener {
    public final GamificationSocket service;

    public GamificationSocketListener(GamificationSocket gamificationSocket) {
        this.service = gamificationSocket;
    }

    @Override // unnamed.SocketEventListener
    public final void onClosed(Listener webSocket, int i, String str) {
        EventCallbacks gamificationManager;
        AppLogger.Logger3 logger3 = AppLogger.tree;
        logger3.tag("MainServiceSocket");
        logger3.info("onClosed Gamification:".concat(str));
        // Cleared before the callbacks run, so a close handler already sees the service as
        // disconnected.
        this.service.connected = false;
        gamificationManager = this.service.callbacks;
        // With no callbacks set, the event is only logged.
        if (gamificationManager == null) {
            return;
        }
        gamificationManager.handleClosed(webSocket, str);
    }

    @Override // unnamed.SocketEventListener
    public final void onClosing(Listener webSocket, int i, String str) {
        EventCallbacks gamificationManager;
        AppLogger.Logger3 logger3 = AppLogger.tree;
        logger3.tag("MainServiceSocket");
        logger3.info("onClosing Gamification:".concat(str));
        gamificationManager = this.service.callbacks;
        if (gamificationManager != null) {
            gamificationManager.handleClosing(webSocket, str);
        }
        // Runs whether or not callbacks exist. 1000 is the WebSocket normal-closure code.
        webSocket.onEvent(1000, null);
    }

    @Override // unnamed.SocketEventListener
    public final void onFailure(Listener webSocket, Throwable th, Response2 response2) {
        ServiceCallback gamificationManager;
        AppLogger.Logger3 logger3 = AppLogger.tree;
        logger3.tag("MainServiceSocket");
        // A failure leaves connected unchanged. String concatenation logs a null response as
        // "null".
        logger3.error(th, "Connection error Gamification " + response2 + " " + th.getMessage());
        gamificationManager = this.service.callbacks;
        if (gamificationManager == null) {
            return;
        }
        gamificationManager.handleFailure();
    }

    @Override // unnamed.SocketEventListener
    public final void onMessage(Listener webSocket, String str) {
        EventCallbacks gamificationManager;
        AppLogger.Logger3 logger3 = AppLogger.tree;
        logger3.tag("MainServiceSocket");
        logger3.info("onMessage Gamification:".concat(str));
        gamificationManager = this.service.callbacks;
        if (gamificationManager == null) {
            return;
        }
        gamificationManager.handleMessage(webSocket, str);
    }

    @Override // unnamed.SocketEventListener
    public final void onOpen(Listener webSocket, Response2 g) {
        ServiceCallback gamificationManager;
        AppLogger.Logger3 logger3 = AppLogger.tree;
        logger3.tag("MainServiceSocket");
        logger3.info("Successfully connected to the socket Gamification");
        gamificationManager = this.service.callbacks;
        if (gamificationManager != null) {
            gamificationManager.handleOpen();
        }
        // Set after handleOpen returns, so the open handler still sees the previous value.
        this.service.connected = true;
        // Launched after the flag is set, so the job starts with the service marked connected.
        CoroutineLauncher3.launch(this.service.scope, null, null, new GamificationOpenJob(this.service, null), 3);
    }
}
