package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.ranking.RankObject

/**
 * The top activities of a scenic video (scenic/{video}/activities/top3): the best ranks, then the
 * user's own rank on it, if any. Its readers take the two parts in this order.
 */
data class UserData2(
    @SerializedName("top3") val top: List<RankObject>,
    @SerializedName("me") val me: RankObject?,
)
