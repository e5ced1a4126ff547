package unnamed

/**
 * The mode a training session runs in, as the training screens, their fragments, the launcher and
 * the foreground service name it. [value] is the mode's name in the current training screen's
 * EXTRA_MODE extra: a JalriliaContent key where the mode is a content ("coaching", "freeride",
 * "mapmode", "workout", "outdoor"); no file gives the others, which are their names in lower case.
 * Callers read the order by position: the classic TrainingActivity sets its recorder up by ordinal
 * (3 coaching, 4 to 6 without a video) and TrainingOverlayFragment takes 5 for map mode and 6 for a
 * workout, so the constants stand in that order.
 */
enum class TrainingMode(@JvmField val value: String) {
    DISCOVERY("discovery"),
    CHALLENGE("challenge"),
    MULTIPLAYER("multiplayer"),
    COACHING("coaching"),
    FREE_RIDE("freeride"),
    MAP("mapmode"),
    WORKOUT("workout"),
    TRACK("track"),
    OUTDOOR("outdoor"),
    INDOOR("indoor"),
    DEMO("demo"),
    UNKNOWN("unknown"),
    // The current training screen's one mode shown upright (TrainingActivity turns every other to landscape).
    PORTRAIT("portrait");

    /**
     * Whether the course is followed by time rather than distance: discovery and coaching, whose
     * chart window and progress are in seconds of video (ChartsFragment.updateChart).
     */
    val timeBased: Boolean
        get() = this == DISCOVERY || this == COACHING

    companion object {
        /** The mode an EXTRA_MODE extra names; UNKNOWN for none or a name no mode has. */
        @JvmStatic
        fun fromValue(value: String?): TrainingMode = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
