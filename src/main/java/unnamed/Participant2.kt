package unnamed

/**
 * A rider in a multiplayer or mates session (the support chat's Participant is another class).
 * MateDetails.toDetails fills one from a mate's payload.
 */
class Participant2(val id: Int) {
    var role: ParticipantRole = ParticipantRole.DEFAULT
    var trainingData: HashMap<Int, MateActivityData> = HashMap()
    var rank: Int = -1
    var status: Status = Status.UNKNOWN
    var name: String? = null
    var userId: Int = 0
    var countryCode: String? = null
    var duration: Long = 0L
    var isFollowed: Boolean? = null
    var userUuid: String? = null
    var activityId: Int = 0

    /** The server's mate types (the ones the app asks for), the local rider and the default. */
    enum class ParticipantRole { DEFAULT, LOCAL, CONTRIBUTOR, MY_BEST, SIMILAR_BEST, FOLLOW_BEST }

    enum class Status { UNKNOWN }
}
