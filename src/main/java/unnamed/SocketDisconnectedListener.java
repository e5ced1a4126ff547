/*
 * Runs on each socket.io disconnect event: logs the reason, sets the owner's connected state to
 * false, then emits a Disconnected command carrying that reason.
 */
package unnamed;

import io.socket.emitter.Emitter;

/**
 * Socket disconnected event handler: marks the connection down and passes the reason on.
 */
public final class SocketDisconnectedListener implements Emitter.Listener {

    public final SocketIoConnection owner;

    public SocketDisconnectedListener(SocketIoConnection owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object... args) {
        // With no arguments or a null first argument the reason is null; otherwise it is the first
        // argument's toString.
        String reason = args.length == 0 || args[0] == null ? null : args[0].toString();
        AppLogger.logger.log("SocketIO: Disconnected from server: " + reason);
        this.owner.connectedState.setValue(Boolean.FALSE);
        this.owner.commandChannel.tryEmit(new DeviceInfo2.Disconnected(reason));
    }
}
