package unnamed;

/**
 * Socket connected event handler.
 */
public final class SocketConnectedListener implements EventBus2.Listener {

    public final SocketIoConnection owner;
    
    public SocketConnectedListener(SocketIoConnection owner) {
        this.owner = owner;
    }
    
    @Override
    public final void call(Object[] args) {
        AppLogger.logger.log("SocketIO: Connected to server");
        SocketIoConnection connection = this.owner;
        StateWriter writer = connection.connectedState;
        Boolean value = Boolean.TRUE;
        writer.getClass();
        writer.update(null, value);
        connection.commandChannel.send(DeviceInfo2.Connected.instance);
    }
}
