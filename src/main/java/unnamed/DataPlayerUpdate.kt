/*
 * Carries one telemetry snapshot of a ride, with each field bound by Gson to the JSON key in its
 * annotation: video player position and speed, distance, speed, cadence, power, heart rate, slope,
 * coordinates, time and a slipstream flag. The body adds a fixed position field. equals, hashCode
 * and toString are written by hand over all thirteen fields, so all three must be edited together
 * whenever a field is added.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataPlayerUpdate(
    @SerializedName("video_player_position")
    private val videoPlayerPosition: Int,
    @SerializedName("video_speed")
    private val videoSpeed: Float,

    @SerializedName("distance_m")
    var distanceM: Int,
    @SerializedName("speed_km_h")
    var speedKmH: Float,
    @SerializedName("cadence_rpm")
    var cadenceRpm: Int,
    @SerializedName("power_w")
    var powerW: Int,
    @SerializedName("heart_rate_bpm")
    private val heartRateBpm: Int,
    @SerializedName("slope")
    private val slope: Float,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("time")
    val time: Long,
    @SerializedName("slipstream")
    val slipstream: Boolean,
    ){
    // Always sent as 1.
    @SerializedName("position")
    private val position = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataPlayerUpdate) {
            return false
        }
        if (videoPlayerPosition != other.videoPlayerPosition) {
            return false
        }
        // compareTo, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f. This
        // matches Float.hashCode, so equal objects keep equal hashes.
        if (videoSpeed.compareTo(other.videoSpeed) != 0) {
            return false
        }
        if (position != other.position) {
            return false
        }
        if (distanceM != other.distanceM) {
            return false
        }
        if (speedKmH.compareTo(other.speedKmH) != 0) {
            return false
        }
        if (cadenceRpm != other.cadenceRpm) {
            return false
        }
        if (powerW != other.powerW) {
            return false
        }
        if (heartRateBpm != other.heartRateBpm) {
            return false
        }
        if (slope.compareTo(other.slope) != 0) {
            return false
        }
        if (latitude.compareTo(other.latitude) != 0) {
            return false
        }
        if (longitude.compareTo(other.longitude) != 0) {
            return false
        }
        if (time != other.time) {
            return false
        }
        return slipstream == other.slipstream
    }

    override fun hashCode(): Int {
        // Folds each field into result by multiplying by 31 and adding that field's hash, in the
        // same order as equals, and Int overflow wraps silently. For example, videoPlayerPosition
        // 2 and a videoSpeed hash of 5 give 2 * 31 + 5 = 67 before the next field is added.
        var result = videoPlayerPosition
        result = result * 31 + videoSpeed.hashCode()
        result = result * 31 + position
        result = result * 31 + distanceM
        result = result * 31 + speedKmH.hashCode()
        result = result * 31 + cadenceRpm
        result = result * 31 + powerW
        result = result * 31 + heartRateBpm
        result = result * 31 + slope.hashCode()
        result = result * 31 + latitude.hashCode()
        result = result * 31 + longitude.hashCode()
        result = result * 31 + time.hashCode()
        result = result * 31 + slipstream.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataPlayerUpdate(videoPlayerPosition=$videoPlayerPosition, videoSpeed=$videoSpeed" +
            ", position=$position, distanceM=$distanceM, speedKmH=$speedKmH, cadenceRPM=$cadenceRpm" +
            ", powerW=$powerW, heartRateBpm=$heartRateBpm, slope=$slope, latitude=$latitude" +
            ", longitude=$longitude, time=$time, slipstream=$slipstream)"
    }
}
