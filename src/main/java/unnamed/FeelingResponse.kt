/*
 * Gson model for one scored entry, mapping the snake_case JSON keys such as user_id and act_id
 * onto Kotlin properties.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeelingResponse(
    @SerializedName("id")
    val id : Int,
    @SerializedName("user_id")
    val userId : Long,
    @SerializedName("act_id")
    val activityId : Int,
    @SerializedName("score")
    val score : Int,
    @SerializedName("comment")
    val comment : String,
)
