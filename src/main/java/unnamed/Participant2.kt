package unnamed

/**
 * A rider in a multiplayer or mates session (the support chat's Participant is another class).
 * MateDetails.toDetails fills one from a mate's payload.
 */
class Participant2(val id: Int) {
    @JvmField var role: ParticipantRole = ParticipantRole.DEFAULT
    @JvmField var trainingData: HashMap<Int, MateActivityData> = HashMap()
    var rank: Int = -1
    var status: Status = Status.UNKNOWN
    @JvmField var name: String? = null
    @JvmField var userId: Int = 0
    var countryCode: String? = null
    var duration: Long = 0L
    var isFollowed: Boolean? = null
    var userUuid: String? = null
    var activityId: Int = 0

    /*
     * The voice chat's view of the rider (RtcParticipantRegistry, AudioEventHandler): its picture, its
     * number in the registry's list and whether it speaks now. Its voice channel uid is its userId (the
     * voice manager joins with the user's id).
     */
    @JvmField var avatarUrl: String? = null
    @JvmField var streamId: Int = 0
    @JvmField var speakingState: SpeakingState = SpeakingState.OFF

    /*
     * The classic play manager's record of the local rider (TrainingPlayManager.updateBestRecords): the
     * distance and coordinate index of its latest sample, and whether it counts as finished.
     */
    var lastDistance: Long = 0L
    var lastIndex: Int = 0
    var isFinish: Boolean = false

    /** The rider was held still on the ranking panel (its row's pause button, PauseClickListener). */
    var isPaused: Boolean = false

    /** The distance (m) of the sample at this elapsed time (samples are keyed by whole seconds), 0 when none. */
    fun getDistance(millis: Int): Int = trainingData[millis / 1000]?.distance ?: 0

    /** The server's mate types (the ones the app asks for), the local rider and the default. */
    enum class ParticipantRole { DEFAULT, LOCAL, CONTRIBUTOR, MY_BEST, SIMILAR_BEST, FOLLOW_BEST }

    enum class Status { UNKNOWN }

    enum class SpeakingState { ON, OFF, MUTE }
}
