package unnamed

/**
 * The commands the app sends to the remote display; SocketIoConnection.sendCommand gives each its
 * socket.io event. Payloads are serialised with Gson as they are.
 */
sealed class RemoteCommand {
    class Handshake(@JvmField val payload: HandshakePayload) : RemoteCommand()

    class LoadVideo(@JvmField val payload: Any) : RemoteCommand()

    class BroadcastData(@JvmField val payload: Any) : RemoteCommand()

    class VideoStatus(@JvmField val payload: PlaybackStatus) : RemoteCommand()

    object DisconnectMe : RemoteCommand()

    object Dissociate : RemoteCommand()

    class ChangeDisplay(@JvmField val payload: Any) : RemoteCommand()

    class SendConfig(@JvmField val payload: RemoteUiConfig) : RemoteCommand()

    class VideoRate(@JvmField val payload: Any) : RemoteCommand()
}
