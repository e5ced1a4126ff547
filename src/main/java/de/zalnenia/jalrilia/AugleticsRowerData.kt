/*
 * Holds one rower reading as a mutable data class, with Gson field names and an Android Parcel
 * form. writeToParcel writes the fields in declaration order, and CREATOR reads them back in that
 * same order into the positional constructor. The two lists must stay in step.
 */
package de.zalnenia.jalrilia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class that holds the information collected from the rower.
 */
data class AugleticsRowerData(
    /**
     * Timestamp.
     */
    @SerializedName("timestamp")
    var timestamp: Long = 0,
    /**
     * Current stroke rate.
     */
    @SerializedName("strokeRate")
    var strokeRate: Float = 0.0f,
    /**
     * Total count of strokes.
     */
    @SerializedName("strokeCount")
    var strokeCount: Int = 0,
    /**
     * Total accumulated distance.
     */
    @SerializedName("totalDistance")
    var totalDistance: Float = 0.0f,
    /**
     * Current power.
     */
    @SerializedName("currentPower")
    var currentPower: Float = 0.0f,
    /**
     * Current pace.
     */
    @SerializedName("pace")
    var pace: Float = 0.0f,
    /**
     * Average power.
     */
    @SerializedName("averagePower")
    var averagePower: Float = 0.0f,
    /**
     * Current resistance level of the rower.
     */
    @SerializedName("currentResistanceLevel")
    var currentResistanceLevel: Int = 0,
    /**
     * Indicates whether there is a heart rate monitor.
     */
    @SerializedName("hasHeartrateMonitor")
    var hasHeartrateMonitor: Boolean = false,
    /**
     * Current heart rate.
     */
    @SerializedName("heartRate")
    var heartRate: Int = 0,
    /**
     * Elapsed time.
     */
    @SerializedName("elapsedTime")
    var elapsedTime: Long = 0,
    /**
     * Indicates whether there is a remaining time.
     */
    @SerializedName("hasRemainingTime")
    var hasRemainingTime: Boolean = false,
    /**
     * Remaining time.
     */
    @SerializedName("remainingTime")
    var remainingTime: Long = 0,
) : Parcelable {

    /**
     * Parcel fields have no names, only positions, so this write order must match the reads in
     * createFromParcel exactly. A field added or moved on one side shifts every later value into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timestamp)
        parcel.writeFloat(strokeRate)
        parcel.writeInt(strokeCount)
        parcel.writeFloat(totalDistance)
        parcel.writeFloat(currentPower)
        parcel.writeFloat(pace)
        parcel.writeFloat(averagePower)
        parcel.writeInt(currentResistanceLevel)
        // Booleans are written as Int, with true as 1 and false as 0; the reader treats any
        // nonzero Int as true.
        parcel.writeInt(if (hasHeartrateMonitor) 1 else 0)
        parcel.writeInt(heartRate)
        parcel.writeLong(elapsedTime)
        parcel.writeInt(if (hasRemainingTime) 1 else 0)
        parcel.writeLong(remainingTime)
    }

    /**
     * 0 tells Android the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AugleticsRowerData> {
            override fun createFromParcel(parcel: Parcel): AugleticsRowerData {
                // Arguments are positional and follow the constructor's declaration order. For
                // example, the ninth value read, an Int, becomes hasHeartrateMonitor, and the last
                // Long becomes remainingTime.
                return AugleticsRowerData(
                    parcel.readLong(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                )
            }

            // Gives Parcel an array of the requested size with every slot null, for reading arrays
            // of this type.
            override fun newArray(size: Int): Array<AugleticsRowerData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
