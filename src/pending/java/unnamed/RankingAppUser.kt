package unnamed

/**
 * Represents a user in the app's ranking list, with basic profile info and status flags.
 * Inherits common ranking user properties like id, username, avatar, rank position, etc.
 */
data class RankingAppUser(
    override val id: Int? = null,
    override val username: String?,
    override val rank: Int? = null,
    override val avatarUrl: String?,
    override val countryCode: String?,

    /** Number of followers and followings for social metrics */
    override val followerCount: Int? = null,
    override val followingCount: Int? = null,

    /** Current speed measurement and its unit */
    override val speedValue: String?,
    val speedUnit: String? = null,

    /** Status flags for premium subscription, coach and contributor roles */
    override val isPremium: Boolean? = null,
    override val isCoach: Boolean? = null,
    override val isContributor: Boolean? = null,

    override val focusState: FocusState = FocusState.DEFAULT,

    /** Ride metrics: elapsed time, distance, cadence, power */
    val elapsedTime: Float? = null,
    override val distance: Int? = null,
    val cadence: Int? = null,
    val power: Int? = null,

    /** Player audio and interaction settings */
    override val isMute: Boolean? = null,
    override val isSpeak: Boolean? = null,
    override val isSlipStream: Boolean? = null,

    /** Geographical coordinates */
    override val latitude: Float,
    override val longitude: Float,

    /** Equipment id and type */
    val equipmentId: Int? = null,
    val equipmentType: TrainingMachine? = null,

    /** Display values for total distance traveled in the ride with units */
    val distanceTraveledValue: String? = null,
    val distanceTraveledUnit: String? = null,
) : RankingUserBase()
