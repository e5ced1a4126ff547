package unnamed

/**
 * Written for TrainingViewModel2 until helper "launch"'s TrainingMode lands (the lead merges the
 * two): the mode a training runs in, parsed from the training screen's EXTRA_MODE extra, whose
 * values are JalriliaContent keys. trackingName is what analytics and the session record carry,
 * remoteName what the remote display is sent (both the key: a value chosen, no file gives them).
 * Only the members the view model uses.
 */
enum class TrainingMode(@JvmField val key: String) {
    DISCOVERY("scenic"),
    COACHING("coaching"),
    WORKOUT("workout"),
    MAP_MODE("mapmode"),
    FREE_RIDE("freeride"),
    OUTDOOR("outdoor"),
    DEMO("demo");

    @JvmField val trackingName: String = key
    @JvmField val remoteName: String = key

    companion object {
        /** The mode of [value]; an unknown or missing one is DISCOVERY (the view model cancels a start without a mode). */
        @JvmStatic
        fun fromValue(value: String?): TrainingMode = entries.firstOrNull { it.key == value } ?: DISCOVERY
    }
}
