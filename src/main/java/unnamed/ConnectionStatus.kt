package unnamed

/**
 * State of the connection to the conversation server; CONNECTED_REALTIME means live events flow.
 */
enum class ConnectionStatus {
    CONNECTING,
    CONNECTED,
    CONNECTED_REALTIME,
    DISCONNECTED,
}
