/*
 * Feedback payload whose fields Gson serializes under the keys label and comments.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FeedBackModel(
    @SerializedName("label")
    private val arrayOfLabels: List<String>,
    @SerializedName("comments")
    private val comments: String
)
