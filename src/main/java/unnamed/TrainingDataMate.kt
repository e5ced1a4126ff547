/*
 * Holds one training sample (time, position, distance, power, cadence, heart rate and speed) under
 * Gson field names. It gives the sample value semantics by hand. Getters expose every field except
 * heart rate, and equals, hashCode and toString cover all eight fields, so two samples with the
 * same readings compare and hash alike.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TrainingDataMate(
    @SerializedName("elapsed_time") private var elapsedTime: Float,
    @SerializedName("latitude") private var latitude: Float,
    @SerializedName("longitude") private var longitude: Float,
    @SerializedName("distance") private var distance: Int,
    @SerializedName("power") private var power: Int,
    @SerializedName("cadence") private var cadence: Int,
    @SerializedName("heart_rate") private var heartRate: Int,
    @SerializedName("speed") private var speed: Float
) {
    fun getCadence(): Int = cadence

    fun getDistance(): Int = distance

    fun getElapsedTime(): Float = elapsedTime

    fun getLatitude(): Float = latitude

    fun getLongitude(): Float = longitude

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Floats are compared with compareTo, so NaN equals NaN and 0.0f differs from -0.0f, which
        // matches the bit-based Float.hashCode used below.
        return other is TrainingDataMate && elapsedTime.compareTo(other.elapsedTime) == 0 && latitude.compareTo(other.latitude) == 0 && longitude.compareTo(other.longitude) == 0 && distance == other.distance && power == other.power && cadence == other.cadence && heartRate == other.heartRate && speed.compareTo(other.speed) == 0
    }

    fun getPower(): Int = power

    fun getSpeed(): Float = speed

    override fun hashCode(): Int {
        // Folds all eight fields in declaration order with multiplier 31, letting Int overflow
        // wrap; equal samples always give the same hash.
        return ((((((elapsedTime.hashCode() * 31 + latitude.hashCode()) * 31 + longitude.hashCode()) * 31 + distance) * 31 + power) * 31 + cadence) * 31 + heartRate) * 31 + speed.hashCode()
    }

    override fun toString(): String {
        // Produces the data-class style text, for example TrainingDataMate(elapsedTime=1.5,
        // latitude=0.0, ..., speed=2.0).
        val sb = StringBuilder("TrainingDataMate(elapsedTime=")
        sb.append(elapsedTime)
        sb.append(", latitude=")
        sb.append(latitude)
        sb.append(", longitude=")
        sb.append(longitude)
        sb.append(", distance=")
        sb.append(distance)
        sb.append(", power=")
        sb.append(power)
        sb.append(", cadence=")
        sb.append(cadence)
        sb.append(", heartRate=")
        sb.append(heartRate)
        sb.append(", speed=")
        sb.append(speed)
        sb.append(")")
        return sb.toString()
    }
}
