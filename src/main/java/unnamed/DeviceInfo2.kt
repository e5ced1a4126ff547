package unnamed

/**
 * What the remote display connection reports: the socket opening, the handshake's browser,
 * disconnections, errors, and the acknowledgements and video events the browser sends back.
 */
sealed class DeviceInfo2 {
    /** The socket reached the server; the handshake is still to be sent. */
    object Open : DeviceInfo2()

    /** The handshake was accepted by the browser with this id and name. */
    data class Connected(val deviceId: String?, val deviceName: String?) : DeviceInfo2()

    /** The socket lost the server, for the reason socket.io gives. */
    data class Disconnected(val reason: String?) : DeviceInfo2()

    /** The browser on the other side left. */
    object Closed : DeviceInfo2()

    /** The socket could not be set up. */
    data class ConnectionError(val message: String) : DeviceInfo2()

    /** The remote side answered a command with an error. */
    data class Error(val message: String) : DeviceInfo2()

    data class VideoStatusChanged(val success: Boolean, val status: String) : DeviceInfo2()

    data class ConfigUpdated(val success: Boolean) : DeviceInfo2()

    /** The browser's videoTime event, as the JSON text it sent. */
    data class VideoTime(val payload: String) : DeviceInfo2()

    data class VideoLoaded(val video: com.jalrilia.remotedisplay.model.json.VideoLoaded) : DeviceInfo2()

    data class VideoEnd(val video: com.jalrilia.remotedisplay.model.json.VideoEnd) : DeviceInfo2()
}
