/*
 * Bridges a socket.io server to coroutine flows: outgoing RemoteCommand values become named socket
 * events with JSON payloads, and incoming socket events become DeviceInfo2 values on a shared
 * flow. connect builds the socket, registers the listeners and starts connecting; sendCommand and
 * emitEvent use whatever socket is current; disconnect tears it down and clears it. The listener
 * classes hold this connection and push into its commandChannel with tryEmit, while connectedState
 * is exposed read-only through connectedFlow.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalrilia.remotedisplay.model.json.VideoEnd;
import com.jalrilia.remotedisplay.model.json.VideoLoaded;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;
import java.util.Arrays;

import kotlin.Result;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONObject;

public final class SocketIoConnection implements BackendConnection {
    /**
     * Shared by emitEvent for outgoing payloads and by the listeners for parsing incoming JSON
     * text.
     */
    public final Gson gson = new Gson();

    /**
     * Starts false and is reset to false by disconnect; outside code only sees it through
     * connectedFlow.
     */
    public final MutableStateFlow<Boolean> connectedState;

    public final StateFlow<Boolean> connectedFlow;
    public final MutableSharedFlow<DeviceInfo2> commandChannel;

    public final SharedFlow<DeviceInfo2> commandFlow;

    /**
     * Null before connect and after disconnect; while null, sendCommand returns at once and
     * emitEvent sends nothing.
     */
    public Socket socket;

    public SocketIoConnection() {
        MutableStateFlow<Boolean> connectedState = StateMarkers.wrap(Boolean.FALSE);

        this.connectedState = connectedState;
        this.connectedFlow = FlowKt.asStateFlow(connectedState);
        // No replay, ten extra buffer slots, drop oldest: tryEmit never suspends or fails, so the
        // socket's event thread is never blocked; if collectors fall ten events behind, the oldest
        // pending one is lost, and an event emitted with no collector is not kept.
        this.commandChannel = SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.DROP_OLDEST);
        this.commandFlow = FlowKt.asSharedFlow(this.commandChannel);
    }

    @Override
    public final StateFlow<Boolean> getConnectedState() {
        return this.connectedFlow;
    }

    @Override
    public final void connect(String wsUrl) {
        try {
            AppLogger.log.debug("SocketIO: try to connect to server");
            IO.Options options = new IO.Options();
            // Reconnects with no practical attempt limit, waiting from one second and backing off
            // to at most twenty seconds between tries.
            options.reconnection = true;
            options.reconnectionAttempts = Integer.MAX_VALUE;
            options.reconnectionDelay = 1000L;
            options.reconnectionDelayMax = 20000L;
            Socket mSocket = IO.socket(new URI(wsUrl), options);

            // Listeners are registered before connect() so no event, including the first connect,
            // can arrive unhandled.
            mSocket.on("connect", new SocketConnectedListener(this));
            mSocket.on("disconnect", new SocketDisconnectedListener(this));
            mSocket.on("videoTime", new VideoTimeListener(this));
            mSocket.on("videoLoaded", new VideoLoadedListener(this));
            mSocket.on("videoEnd", new VideoEndListener(this));
            mSocket.on("webDisconnected", new WebDisconnectedListener(this));
            mSocket.on("handshake", new HandshakeListener());
            mSocket.on("error", new SocketErrorListener());
            this.socket = mSocket;
            // Connecting runs on socket.io's event thread, so failures after this point are not
            // caught below.
            mSocket.connect();
        } catch (Exception exception) {
            // Setup failures, such as a malformed URL in new URI, reach collectors as a
            // ConnectionError instead of being thrown; a null message becomes "Unknown error".
            AppLogger.log.error(exception, "SocketIO: Connection error");
            String message = exception.getMessage();
            DeviceInfo2.ConnectionError connectionError = new DeviceInfo2.ConnectionError(message == null ? "Unknown error" : message);
            this.commandChannel.tryEmit(connectionError);
        }

    }

    @Override
    public final void sendCommand(RemoteCommand command) {
        // Commands are not queued: with no socket they are dropped silently, and with an
        // unconnected socket they are only logged.
        Socket mSocket = this.socket;
        if (mSocket == null) {
            return;
        } else if (!mSocket.connected()) {
            AppLogger.log.warn("SocketIO: Cannot send command, socket is not connected:" + command);
        } else {
            AppLogger.log.debug("sendCommand:" + command);
            // Each command type maps to one event name; those with a payload go through emitEvent,
            // which attaches an acknowledgement handler.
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
                // Any other RemoteCommand subtype ends in Unreachable.fail.
                Unreachable.fail();
            }
        }
    }

    @Override
    public final SharedFlow<DeviceInfo2> getCommandFlow() {
        return this.commandFlow;
    }

    @Override
    public final void disconnect() {
        Socket currentSocket = this.socket;
        if (currentSocket != null) {
            currentSocket.disconnect();
        }

        // off() with no arguments removes every listener, so late socket events no longer reach
        // commandChannel.
        Emitter eventBus = this.socket;
        if (eventBus != null) {
            eventBus.off();
        }

        // With the field cleared, later sendCommand calls do nothing until connect runs again.
        this.socket = null;
        // Set directly, so observers see false even though the listeners have just been removed.
        Boolean disconnected = Boolean.FALSE;
        MutableStateFlow<Boolean> state = this.connectedState;
        state.setValue(disconnected);
    }

    public final void emitEvent(Object payload, String eventName) {
        Object result;

        try {
            // Gson's text is turned into a JSONObject so socket.io sends a JSON object rather than
            // a string; a payload whose JSON is not an object makes JSONObject throw, which the
            // catch below handles.
            String payloadJson = this.gson.toJson(payload);
            Socket currentSocket = this.socket;
            if (currentSocket != null) {
                // The handler receives the event name, this connection and the original payload to
                // deal with the server's reply.
                currentSocket.emit(eventName, new Object[]{new JSONObject(payloadJson)}, new SocketAckHandler(eventName, this, payload));
            }

            // Any value other than a Result.Failure counts as success; a caught error is only
            // logged, never rethrown to the caller.
            result = currentSocket;
        } catch (Throwable error) {
            result = new Result.Failure(error);
        }

        Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (failure != null) {
            AppLogger.log.error(failure, "SocketIO: Error building or emitting event ".concat(eventName));
        }

    }

    /**
     * The browser's videoTime event: its JSON text is passed on as an event. (The older remote
     * display service's VideoTimeListener is another class.)
     */
    public static final class VideoTimeListener implements Emitter.Listener {
        public final SocketIoConnection owner;

        public VideoTimeListener(SocketIoConnection owner) {
            this.owner = owner;
        }

        @Override
        public final void call(Object... args) {
            // A missing or null first argument is ignored; otherwise its text is passed on
            // unparsed.
            if (args.length == 0 || args[0] == null) {
                return;
            }
            this.owner.commandChannel.tryEmit(new DeviceInfo2.VideoTime(args[0].toString()));
        }
    }

    /**
     * The browser's videoLoaded event: its JSON is read as VideoLoaded and passed on as an event.
     */
    public static final class VideoLoadedListener implements Emitter.Listener {
        public final SocketIoConnection owner;

        public VideoLoadedListener(SocketIoConnection owner) {
            this.owner = owner;
        }

        @Override
        public final void call(Object... args) {
            AppLogger.log.debug("SocketIO: videoLoaded " + Arrays.toString(args));
            // The first argument's text is parsed with the shared Gson into the JSON model type.
            VideoLoaded videoLoaded = this.owner.gson.fromJson(args[0].toString(), VideoLoaded.class);
            this.owner.commandChannel.tryEmit(new DeviceInfo2.VideoLoaded(videoLoaded));
        }
    }

    /**
     * The browser's videoEnd event: its JSON is read as VideoEnd and passed on as an event.
     */
    public static final class VideoEndListener implements Emitter.Listener {
        public final SocketIoConnection owner;

        public VideoEndListener(SocketIoConnection owner) {
            this.owner = owner;
        }

        @Override
        public final void call(Object... args) {
            AppLogger.log.debug("SocketIO: videoEnd " + Arrays.toString(args));
            VideoEnd videoEnd = this.owner.gson.fromJson(args[0].toString(), VideoEnd.class);
            this.owner.commandChannel.tryEmit(new DeviceInfo2.VideoEnd(videoEnd));
        }
    }

    /**
     * The server's own handshake event; the handshake's answer comes with its acknowledgement, so
     * this only logs it.
     */
    public static final class HandshakeListener implements Emitter.Listener {
        @Override
        public final void call(Object... args) {
            AppLogger.log.debug("SocketIO: handshake " + Arrays.toString(args));
        }
    }

    /**
     * The socket's error event; socket.io keeps reconnecting, so this only logs it.
     */
    public static final class SocketErrorListener implements Emitter.Listener {
        @Override
        public final void call(Object... args) {
            AppLogger.log.error("SocketIO: error " + Arrays.toString(args));
        }
    }
}
