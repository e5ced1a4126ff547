/*
 * Gson-mapped GPS point of nullable floats for distance, elevation, latitude and longitude, and
 * Java Serializable so it can be written to object streams.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoordinateGPS(
    @SerializedName("distance")
    val distance: Float?,
    @SerializedName("elevation")
    val elevation: Float?,
    @SerializedName("latitude")
    val latitude: Float?,
    @SerializedName("longitude")
    val longitude: Float?
) : Serializable
