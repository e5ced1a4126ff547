package unnamed

/**
 * The events the classic play manager logs when a training ends: one per training mode, and the
 * session's [Session.TRAINING_COMPLETED], whose params (content, mode, category, screen) the
 * manager sets before logging. The names are chosen (no file gives them), after UiEvent2's start
 * events.
 */
object TrainingAnalyticsEvents {
    @JvmField val COACHING_FINISHED = NamedSet("finish_coaching", null, 6)
    @JvmField val MULTIPLAYER_COACHING_FINISHED = NamedSet("finish_multi", null, 6)
    @JvmField val FREE_RIDE_FINISHED = NamedSet("finish_free_ride", null, 6)
    @JvmField val WORKOUT_FINISHED = NamedSet("finish_workout", null, 6)
    @JvmField val MAP_FINISHED = NamedSet("finish_map", null, 6)
    @JvmField val CHALLENGE_FINISHED = NamedSet("finish_challenge", null, 6)
    @JvmField val DISCOVERY_FINISHED = NamedSet("finish_discovery", null, 6)
    @JvmField val TRAINING_FINISHED = NamedSet("finish_training", null, 6)

    object Session {
        @JvmField val TRAINING_COMPLETED = NamedSet("training_completed", null, 6)
    }
}
