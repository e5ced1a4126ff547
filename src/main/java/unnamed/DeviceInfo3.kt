package unnamed

/**
 * The training modes a session runs in, by the names its callers use. value is the training
 * screen's EXTRA_MODE extra (TrainingMode's value, as TrainingViewModel4 parses it), label what the
 * session record carries as its trainingMode (TrainingSessionCreator); both chosen, no file gives them.
 */
enum class DeviceInfo3(@JvmField val value: String) {
    DISCOVERY("discovery"),
    CHALLENGE("challenge"),
    MULTIPLAYER("multiplayer"),
    COACHING("coaching"),
    WORKOUT("workout"),
    GPS_ONLY("mapmode"),
    CUSTOM("custom"),
    OTHER("other");

    @JvmField val label: String = value

    companion object {
        /** The mode whose value is [value], OTHER for an unknown or missing one. */
        @JvmStatic
        fun fromValue(value: String?): DeviceInfo3 = entries.firstOrNull { it.value == value } ?: OTHER
    }
}
