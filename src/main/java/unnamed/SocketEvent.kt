package unnamed

/**
 * The events of the old remote display service (ServiceSocket): each is the socket event's name and
 * the action of the local broadcast that carries the middleware's answer back. Written from
 * RemoteDisplayManager, which sends by name and whose Receiver reads the answers by position, so
 * the order is the one its branches give (0 dissociate ... 17 sendCommand; the four answers it
 * passes over, 3, 7, 9 and 13, are the ones its send side names that have no branch of their own).
 * ServiceSocket and the socket's acknowledgement listeners call the same enum MessageType.
 */
enum class SocketEvent(val action: String) {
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

    companion object {
        /** The event whose action this is, or null for an action of no event. */
        fun fromAction(action: String): SocketEvent? = entries.firstOrNull { it.action == action }
    }
}
