/*
 * Handles the Socket.IO acknowledgement for one emitted event. The event name, the connection and
 * the sent payload are captured at construction. call turns the first ack argument into text, logs
 * it, and parses it with the connection's Gson according to the event name. Parsed outcomes are
 * pushed to the connection's command channel as DeviceInfo2 events, which is how the rest of the
 * connection learns of handshake results, config and video status changes, and load errors. Each
 * branch captures any Throwable from parsing, emitting or logging as a Result.Failure and logs it,
 * so a malformed ack is reported rather than thrown out of call.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import io.socket.client.Ack;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SocketAckHandler implements Ack {
    /**
     * Selects the parsing branch in call. Names other than the four handled ones get only the
     * generic ACK log line.
     */
    public final String eventName;
    public final SocketIoConnection socket;
    /**
     * The payload emitted with the event. Only the sendVideoStatus branch reads it, to name the
     * status in logs and in the emitted event.
     */
    public final Object payload;

    public SocketAckHandler(String str, SocketIoConnection socketIoConnection, Object obj) {
        this.eventName = str;
        this.socket = socketIoConnection;
        this.payload = obj;
    }

    @Override
    public final void call(Object[] objArr) {
        MutableSharedFlow<DeviceInfo2> eventChannel = this.socket.commandChannel;
        Gson gson = this.socket.gson;
        // Only the first ack argument is used. An empty array yields null, and the method then
        // does nothing, not even logging.
        Object obj = objArr.length == 0 ? null : objArr[0];
        if (obj != null) {
            String response = obj.toString();
            if (response != null) {
                AppLogger logger = AppLogger.instance;
                logger.info("ACK RECEIVED for " + this.eventName + ": " + response);
                String event = this.eventName;
                // A switch on a String compares with equals, so event names must match exactly,
                // including case.
                switch (event) {
                    case "sendVideoStatus": {
                        Object payload = this.payload;
                        PlaybackStatus sendPayload = payload instanceof PlaybackStatus ? (PlaybackStatus) payload : null;
                        String name;
                        // Falls back to "unknown" when the payload is not a PlaybackStatus or its
                        // status is null; a String payload, for example, gives "unknown".
                        if (sendPayload == null || (name = sendPayload.status) == null) {
                            name = "unknown";
                        }
                        Object value;
                        try {
                            SocketResponse socketResponse = (SocketResponse) gson.fromJson(response, new SocketResponseTypeToken2().getType());
                            // tryEmit does not suspend. If the shared flow cannot take the value,
                            // it returns false, this result is ignored, and the event is dropped.
                            eventChannel.tryEmit(new DeviceInfo2.VideoStatusChanged(socketResponse.isSuccess(), name));
                            if (socketResponse.isSuccess()) {
                                logger.info("Video status changed successfully to: " + name);
                            } else {
                                logger.error("Failed to change video status to '" + name + "': " + socketResponse.getError());
                            }
                            value = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Mirrors Kotlin's runCatching: a parse failure, including a null
                            // parse result that then fails on isSuccess, is kept and reported
                            // below instead of thrown.
                            value = new Result.Failure(th);
                        }
                        Throwable th = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
                        if (th != null) {
                            AppLogger.instance.exception(th, "SocketIO: Failed to parse Ack response into Object");
                        }
                        break;
                    }
                    case "sendConfig": {
                        Object value;
                        try {
                            SocketResponse socketResponse2 = (SocketResponse) gson.fromJson(response, new SocketResponseTypeToken2().getType());
                            eventChannel.tryEmit(new DeviceInfo2.ConfigUpdated(socketResponse2.isSuccess()));
                            if (socketResponse2.isSuccess()) {
                                logger.info("Remote UI Config updated successfully!");
                            } else {
                                logger.error("Failed to update Remote UI Config: " + socketResponse2.getError());
                            }
                            value = Unit.INSTANCE;
                        } catch (Throwable th) {
                            value = new Result.Failure(th);
                        }
                        Throwable th = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
                        if (th != null) {
                            AppLogger.instance.exception(th, "SocketIO: Failed to parse Ack response into Object");
                        }
                        break;
                    }
                    case "handshake": {
                        Object value3;
                        try {
                            // This branch uses its own type token, so getResponse is deserialized
                            // as HandshakeData. A success with a null response is treated like an
                            // error.
                            SocketResponse socketResponse3 = (SocketResponse) gson.fromJson(response, new SocketResponseHandshakeTypeToken().getType());
                            if (socketResponse3.isSuccess() && socketResponse3.getResponse() != null) {
                                HandshakeData b = (HandshakeData) socketResponse3.getResponse();
                                eventChannel.tryEmit(new DeviceInfo2.Connected(b.getDeviceId(), b.getDeviceName()));
                            } else {
                                String a2 = socketResponse3.getError();
                                // Missing error text becomes "Unknown handshake error", which is
                                // both logged and emitted as DeviceInfo2.Error.
                                String value2 = a2 != null ? a2 : "Unknown handshake error";
                                logger.error("SocketIO: Connection error: " + value2);
                                eventChannel.tryEmit(new DeviceInfo2.Error(value2));
                            }
                            value3 = Unit.INSTANCE;
                        } catch (Throwable th) {
                            value3 = new Result.Failure(th);
                        }
                        Throwable th = value3 instanceof Result.Failure ? ((Result.Failure) value3).exception : null;
                        if (th != null) {
                            // Unlike the other branches, the failure message names HandshakeData,
                            // this branch's target type.
                            AppLogger.instance.exception(th, "SocketIO: Failed to parse Ack response into " + HandshakeData.class.getSimpleName());
                        }
                        break;
                    }
                    case "loadVideo": {
                        Object value;
                        try {
                            SocketResponse socketResponse4 = (SocketResponse) gson.fromJson(response, new SocketResponseTypeToken().getType());
                            // loadVideo emits only on failure, and success is just logged. The
                            // status and config branches emit in both cases.
                            if (socketResponse4.isSuccess()) {
                                logger.info("Video loaded successfully on remote display!");
                            } else {
                                logger.error("Failed to load video on remote: " + socketResponse4.getError());
                                String a = socketResponse4.getError();
                                eventChannel.tryEmit(new DeviceInfo2.Error(a != null ? a : "Video load failed"));
                            }
                            value = Unit.INSTANCE;
                        } catch (Throwable th) {
                            value = new Result.Failure(th);
                        }
                        Throwable th = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
                        if (th != null) {
                            AppLogger.instance.exception(th, "SocketIO: Failed to parse Ack response into Object");
                        }
                        break;
                    }
                    // Other event names reach here after the ACK log line and are otherwise
                    // ignored.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The data of a handshake's acknowledgement: the browser that accepted it.
     */
    public static final class HandshakeData {
        /**
         * SerializedName binds the JSON keys deviceId and deviceName to these private fields,
         * which Gson sets by reflection. An absent key leaves its field null.
         */
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceName")
        private String deviceName;

        public final String getDeviceId() {
            return this.deviceId;
        }

        public final String getDeviceName() {
            return this.deviceName;
        }
    }
}
