package unnamed

/** The training modes a session runs in, by the names its callers use. */
enum class DeviceInfo3 {
    DISCOVERY,
    CHALLENGE,
    MULTIPLAYER,
    COACHING,
    WORKOUT,
    GPS_ONLY,
    CUSTOM,
    OTHER,
}
