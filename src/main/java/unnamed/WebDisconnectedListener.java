package unnamed;

import io.socket.emitter.Emitter;

/**
 * The server's webDisconnected event: the browser on the other side left.
 */
public final class WebDisconnectedListener implements Emitter.Listener {

    public final SocketIoConnection owner;

    public WebDisconnectedListener(SocketIoConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object... args) {
        AppLogger.logger.log("SocketIO: web client disconnected");
        this.owner.commandChannel.tryEmit(DeviceInfo2.Closed.INSTANCE);
    }
}
