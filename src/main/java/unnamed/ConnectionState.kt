package unnamed

/** Whether the devices screen's remote display is connected (TrainingDevicesViewModel). */
enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
}
