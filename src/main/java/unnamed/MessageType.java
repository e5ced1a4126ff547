package unnamed;

public enum MessageType {
    DISSOCIATE("dissociate"),
    HANDSHAKE("handshake"),
    CHECK_PAIR("check_pair"),
    VIDEO_LOAD("video_load"),
    VIDEO_LOADED("video_loaded"),
    VIDEO_PLAY("video_play"),
    VIDEO_RESUME("video_resume"),
    VIDEO_PAUSE("video_pause"),
    VIDEO_END("video_end"),
    VIDEO_STOP("video_stop"),
    VIDEO_SPEED("video_speed"),
    VIDEO_TIME("video_time"),
    BROADCASTER_DATA("broadcaster_data"),
    MOBILE_DISCONNECT("mobile_disconnect"),
    WEB_DISCONNECT("web_disconnect"),
    INTERNAL_DISCONNECT("internal_disconnect"),
    DISCONNECT("disconnectMe"),
    SEND_COMMAND("sendCommand");

    public static final Companion Companion = new Companion();

    /**
     * The wire names differ from the constant names, for example "disconnectMe" for DISCONNECT, so
     * name() cannot stand in for wireName.
     */
    public final String wireName;

    MessageType(String wireName) {
        this.wireName = wireName;
    }

    /**
     * The type whose wire name this is, or null for a name of no type (RemoteDisplayManager's
     * Receiver reads the service's broadcasts by their action).
     */
    public static MessageType fromAction(String action) {
        for (MessageType type : values()) {
            if (type.wireName.equals(action)) {
                return type;
            }
        }
        return null;
    }

    public static final class Companion {
    }
}
