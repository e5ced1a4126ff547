/*
 * A Socket.IO client for one multiplayer room. The constructor picks the server URL from the
 * environment and builds four event listeners that each receive this client; connect registers
 * them on the socket before connecting it. emitHandshake sends user, device-profile and token data
 * until handshakeDone is set. emitTrainingCompleted and emitPlayerData send nothing unless
 * isTraining is true. Each payload is built as a Java object, serialized with Gson and parsed back
 * into JSON before it is emitted.
 */
package unnamed;

import com.google.gson.Gson;
import com.jalrilia.training.user.UserObject;

import io.socket.client.Socket;

import org.json.JSONObject;

public final class MultiplayerSocketClient extends SocketClientBase {
    public final int roomId;
    public final UserContext userState;
    public final PlayEventCallbacks socketListener;
    public final AuthPreferences tokenProvider;
    public final String tag;
    public StatusUpdate sendQueue;
    public StatusUpdate receiveQueue;
    public int connectionState;
    public boolean disconnected;
    public boolean isTraining;
    public boolean handshakeSent;
    public boolean handshakeDone;
    public long startTimeMillis;
    public final ConnectListener connectHandler;
    public final ConnectErrorListener connectErrorHandler;
    public final DisconnectListener disconnectHandler;
    public final StatusEventListener broadcastHandler;

    public MultiplayerSocketClient(int roomId, UserContext userState, ButtonStyle environment, PlayEventCallbacks socketListener, AuthPreferences tokenProvider) {
        super(socketListener);
        // The getClass calls make a null argument throw NullPointerException here, before any
        // field is set.
        userState.getClass();
        environment.getClass();
        socketListener.getClass();
        tokenProvider.getClass();
        this.roomId = roomId;
        this.userState = userState;
        this.socketListener = socketListener;
        this.tokenProvider = tokenProvider;
        this.tag = MultiplayerSocketClient.class.getSimpleName();
        this.sendQueue = new StatusUpdate();
        this.receiveQueue = new StatusUpdate();
        String serverUrl = ServerEnvironments.defaultUrl;
        // The environment's ordinal goes through a switch map, and only mapped cases 1 and 2 yield
        // a URL, so either defaultUrl is replaced or construction fails.
        switch (ServerEnvironments.WhenMappings.$EnumSwitchMapping$0[environment.ordinal()]) {
            case 1:
                serverUrl = "wss://wss-multiplayer.app.example";
                break;
            case 2:
                serverUrl = "https://multiplayer-middleware.app.example:443";
                break;
            default:
                // If fail returns, throw null still ends the constructor with a
                // NullPointerException.
                Unreachable.fail();
                throw null;
        }
        this.url = serverUrl;
        this.connectHandler = new ConnectListener(this);
        this.connectErrorHandler = new ConnectErrorListener(this);
        this.disconnectHandler = new DisconnectListener(this);
        this.broadcastHandler = new StatusEventListener(this);
    }

    @Override
    public final void connect() {
        // Each step below re-reads socket and skips when it is null, so if the base connect leaves
        // it null, nothing is registered or connected.
        super.connect();
        Socket socket = this.socket;
        if (socket != null) {
            socket.on("connect", this.connectHandler);
        }
        Socket socket1 = this.socket;
        if (socket1 != null) {
            socket1.on("broadcaster_data", this.broadcastHandler);
        }
        Socket socket2 = this.socket;
        if (socket2 != null) {
            socket2.on("disconnect", this.disconnectHandler);
        }
        Socket socket3 = this.socket;
        if (socket3 != null) {
            socket3.on("connect_error", this.connectErrorHandler);
        }
        // Connecting last means the handlers are already registered when the first connect or
        // error event arrives.
        Socket socket4 = this.socket;
        if (socket4 != null) {
            socket4.connect();
        }
    }

    /**
     * Stops the socket, tells the callback, clears connected, logs the room id and then sets
     * disconnected.
     */
    public final void disconnect() {
        Socket socket = this.socket;
        if (socket != null) {
            socket.disconnect();
        }
        ServiceCallback callback = this.callback;
        if (callback != null) {
            callback.onDisconnected();
        }
        this.connected = false;
        String message = "Multi Socket - Socket disconnect - Room id:" + this.roomId;
        EventLogger3.log(FirebaseAnalyticsTracker.instance, message);
        this.disconnected = true;
    }

    public final void emitHandshake() {
        // Once handshakeDone is true, further calls, such as repeated HandshakeTask runs, send
        // nothing.
        if (!this.handshakeDone) {
            String message = "Multi Socket - Emit handshake - Room id:" + this.roomId;
            EventLogger3.log(FirebaseAnalyticsTracker.instance, message);
            DeviceManager2 deviceManager = DeviceManager2.getInstance();
            Socket socket = this.socket;
            if (socket != null) {
                Object obj = JSONObject.NULL;
                Gson gson = new Gson();
                UserObject user = this.userState.getApiLoadedUser();
                // With no user, the avatar is null, the username is empty and the id is 0.
                String nickname = user != null ? user.getAvatarUrl() : null;
                JalriliaProfile equipment = deviceManager.getCurrentProfile();
                // The profile strings and the access token are null-checked by getClass, so a
                // missing token throws NullPointerException instead of sending an incomplete
                // handshake.
                String deviceName = String.valueOf(equipment.sensorTypeOrdinal);
                deviceName.getClass();
                int protocol = equipment.manufacturerId;
                int manufacturerId = equipment.modelId;
                String deviceModel = equipment.manufacturerName;
                deviceModel.getClass();
                String userName = equipment.modelName;
                userName.getClass();
                String token = this.tokenProvider.getAccessToken();
                token.getClass();
                String email;
                if (user == null || (email = user.getUsername()) == null) {
                    email = "";
                }
                int userId = user != null ? user.getId() : 0;

                // HandShake takes its values by position, so the argument order here must match
                // its constructor.
                String json = gson.toJson(new HandShake(this.roomId, nickname, deviceName, protocol, manufacturerId, deviceModel, userName, token, email, userId));
                // The handshake reply goes to a MultiSocketHandshakeListener that receives this
                // client.
                socket.emit("handshake", JsonObjects.parse(json), new MultiSocketHandshakeListener(this));
            }
        }
    }

    public final void emitTrainingCompleted(int time) {
        // Without isTraining set, the call returns without logging or emitting.
        if (this.isTraining) {
            int roomId = this.roomId;
            String message = "Multi Socket - Emit training completed - Room id:" + roomId;
            EventLogger3.log(FirebaseAnalyticsTracker.instance, message);
            AppLogger logChannel = AppLogger.instance;
            logChannel.debug(this.tag + " emit training completed in time : " + time);
            Socket socket = this.socket;
            if (socket != null) {
                UserObject user = this.userState.getApiLoadedUser();
                // The payload carries the room id, the user id (0 when no user is loaded) and the
                // given time; ToStringCallback receives the acknowledgement.
                socket.emit("training_completed", JsonObjects.parse(new Gson().toJson(new TrainingCompletedPayload(roomId, user != null ? user.getId() : 0, time))), new ToStringCallback());
            }
        }
    }

    public final void emitPlayerData(int log, Float latitude, int slope, float power, int acceleration, int altitude, int distance, float heartRate, double traveledMeters, double slipstream, long day, boolean onTheGround) {
        if (this.isTraining) {
            Socket socket = this.socket;
            if (socket != null) {
                Object obj = JSONObject.NULL;
                Gson gson = new Gson();
                UserObject user = this.userState.getApiLoadedUser();
                int userId = user != null ? user.getId() : 0;
                // Unboxing latitude throws NullPointerException when it is null, so callers must
                // pass a value.
                float latitudeValue = latitude;
                DataPlayerUpdate update = new DataPlayerUpdate(log, latitudeValue, slope, power, acceleration, altitude, distance, heartRate, traveledMeters, slipstream, day, onTheGround);
                String json = gson.toJson(new PlayerDataPayload(userId, this.roomId, update));
                // Player data is emitted without an acknowledgement callback and without logging,
                // unlike the handshake and completion events.
                socket.emit("update_player_data", JsonObjects.parse(json));
            }
        }
    }
}
