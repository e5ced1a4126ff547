/*
 * Holds an x and y float pair, read and written by Gson under the JSON keys x and y, both
 * defaulting to zero.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Ppr(
    @SerializedName("x")
    val x: Float = 0f,
    @SerializedName("y")
    val y: Float = 0f
)
