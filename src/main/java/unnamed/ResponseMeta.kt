package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The "meta" part of a response envelope: the total number of items a paged list holds.
 */
data class ResponseMeta(
    @SerializedName("total")
    val total: Int,
)
