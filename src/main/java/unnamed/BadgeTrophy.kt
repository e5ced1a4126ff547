package unnamed

import com.google.gson.annotations.SerializedName

/** A badge or trophy won in the month a summary covers, by name. */
data class BadgeTrophy(
    @SerializedName("name") val name: String?,
)
