package unnamed;

import com.google.gson.Gson;

import java.net.URI;

import kotlin.Result;

import org.json.JSONObject;

/**
 * Socket.IO link to the backend: connection state is exposed as a state flow, and incoming events
 * go through a bounded command channel.
 */
public final class SocketIoConnection implements BackendConnection {
    public final Gson gson = new Gson();

    public final MutableValueFlow connectedState;

    public final JobBoundFlow connectedFlow;
    public final EventChannel commandChannel;

    public final DelegatingFlow commandFlow;

    public EngineTransport2 socket;

    public SocketIoConnection() {
        MutableValueFlow connectedState = StateMarkers.wrap(Boolean.FALSE);

        this.connectedState = connectedState;
        this.connectedFlow = FlowUtils.readOnlyState(connectedState);
        // Holds 10 events and drops the oldest when full, so a slow collector loses older events
        // rather than blocking senders.
        this.commandChannel = ChannelFactory.create(0, 10, OverflowPolicy.DROP_OLDEST);
        this.commandFlow = FlowUtils.readOnlyEvents(this.commandChannel);
    }

    @Override
    public final JobBoundFlow getConnectedState() {
        return this.connectedFlow;
    }

    @Override
    public final void connect(String wsUrl) {
        try {
            AppLogger.log.debug("SocketIO: try to connect to server");
            SocketClientFactory.Options options = new SocketClientFactory.Options();
            // Reconnects without limit, waiting 1 s at first and at most 20 s.
            options.reconnection = true;
            options.reconnectionAttempts = Integer.MAX_VALUE;
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 20000L;
            EngineTransport2 mSocket = SocketClientFactory.socket(new URI(wsUrl), options);

            // Listeners are registered before the socket is stored and before connecting starts.
            mSocket.on("connect", new SocketConnectedListener(this));
            mSocket.on("disconnect", new SocketDisconnectedListener(this));
            mSocket.on("videoTime", new VideoTimeListener(this));
            mSocket.on("videoLoaded", new VideoLoadedListener(this));
            mSocket.on("videoEnd", new VideoEndListener(this));
            mSocket.on("webDisconnected", new WebDisconnectedListener(this));
            mSocket.on("handshake", new HandshakeListener());
            mSocket.on("error", new SocketErrorListener());
            this.socket = mSocket;
            // Connecting runs on the background runner, so failures after this point are not
            // caught below.
            BackgroundRunner.run(new SocketConnectTask(mSocket));
        } catch (Exception exception) {
            AppLogger.log.error(exception, "SocketIO: Connection error");
            String message = exception.getMessage();
            DeviceInfo2.ConnectionError connectionError = new DeviceInfo2.ConnectionError(message == null ? "Unknown error" : message);
            this.commandChannel.offer(connectionError);
        }

    }

    @Override
    public final void sendCommand(RemoteCommand command) {
        EngineTransport2 mSocket = this.socket;
        // Before connect or after disconnect, commands are dropped silently; while not connected
        // they are logged and dropped, never queued.
        if (mSocket == null) {
            return;
        } else if (!mSocket.connected) {
            AppLogger.log.warn("SocketIO: Cannot send command, socket is not connected:" + command);
        } else {
            AppLogger.log.debug("sendCommand:" + command);
            if (command instanceof RemoteCommand.Handshake) {
                this.emitEvent(((RemoteCommand.Handshake)command).payload, "handshake");
            } else if (command instanceof RemoteCommand.LoadVideo) {
                this.emitEvent(((RemoteCommand.LoadVideo)command).payload, "loadVideo");
            } else if (command instanceof RemoteCommand.BroadcastData) {
                this.emitEvent(((RemoteCommand.BroadcastData)command).payload, "broadcastData");
            } else if (command instanceof RemoteCommand.VideoStatus) {
                this.emitEvent(((RemoteCommand.VideoStatus)command).payload, "sendVideoStatus");
            } else if (command.equals(RemoteCommand.DisconnectMe.INSTANCE)) {
                mSocket.emit("disconnectMe");
            } else if (command instanceof RemoteCommand.Dissociate) {
                mSocket.emit("dissociate");
            } else if (command instanceof RemoteCommand.ChangeDisplay) {
                this.emitEvent(((RemoteCommand.ChangeDisplay)command).payload, "changeDisplay");
            } else if (command instanceof RemoteCommand.SendConfig) {
                this.emitEvent(((RemoteCommand.SendConfig)command).payload, "sendConfig");
            } else if (command instanceof RemoteCommand.VideoRate) {
                this.emitEvent(((RemoteCommand.VideoRate)command).payload, "sendVideoRate");
            } else {
                // Every RemoteCommand subtype needs a branch here; any other reaches
                // Unreachable.fail.
                Unreachable.fail();
            }
        }
    }

    @Override
    public final DelegatingFlow getCommandFlow() {
        return this.commandFlow;
    }

    @Override
    public final void disconnect() {
        // Order: schedule the disconnect, clear callbacks so no listener fires afterwards, drop
        // the reference so sendCommand becomes a no-op, then mark disconnected without waiting for
        // the disconnect listener.
        EngineTransport2 currentSocket = this.socket;
        if (currentSocket != null) {
            BackgroundRunner.run(new SocketDisconnectTask(currentSocket));
        }

        // Same object as the socket, used for its callback list.
        EventBus2 eventBus = this.socket;
        if (eventBus != null) {
            eventBus.callbacks.clear();
        }

        this.socket = null;
        Boolean disconnected = Boolean.FALSE;
        MutableValueFlow state = this.connectedState;
        state.update(null, disconnected);
    }

    /**
     * Serializes with Gson, wraps the JSON in a JSONObject and emits with an acknowledgement
     * handler. With no socket nothing is sent and nothing is logged.
     */
    public final void emitEvent(Object payload, String eventName) {
        Object result;

        try {
            String payloadJson = this.gson.toJson(payload);
            EngineTransport2 currentSocket = this.socket;
            if (currentSocket != null) {
                currentSocket.emitWithAck(eventName, new JSONObject(payloadJson), new SocketAckHandler(eventName, this, payload));
            }

            result = currentSocket;
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }

        // Only a Result.Failure counts as an error; it is logged and never thrown to the caller.
        Throwable failure = Result.a(result);
        if (failure != null) {
            AppLogger.log.error(failure, "SocketIO: Error building or emitting event ".concat(eventName));
        }

    }
}
