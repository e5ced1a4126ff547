package unnamed;

import io.socket.emitter.Emitter;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Socket connected event handler.
 */
public final class SocketConnectedListener implements Emitter.Listener {

    public final SocketIoConnection owner;
    
    public SocketConnectedListener(SocketIoConnection owner) {
        this.owner = owner;
    }
    
    @Override
    public final void call(Object[] args) {
        AppLogger.logger.log("SocketIO: Connected to server");
        SocketIoConnection connection = this.owner;
        MutableStateFlow<Boolean> writer = connection.connectedState;
        Boolean value = Boolean.TRUE;
        writer.getClass();
        writer.setValue(value);
        // The handshake is still to be sent: whoever collects the events sends it on Open.
        connection.commandChannel.tryEmit(DeviceInfo2.Open.INSTANCE);
    }
}
