package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable

/**
 * The statistics of one measure over a training (power, speed, cadence, heart rate...): its
 * average, maximum and minimum, each absent when the training did not record it.
 */
data class JalriliaTrainingData(
    val average: Double?,
    val maximum: Double?,
    val minimum: Double?,
) : Parcelable {

    /** True when the training recorded none of the three. */
    fun isEmpty(): Boolean = average == null && maximum == null && minimum == null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(average)
        dest.writeValue(maximum)
        dest.writeValue(minimum)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JalriliaTrainingData> = object : Parcelable.Creator<JalriliaTrainingData> {
            override fun createFromParcel(source: Parcel) = JalriliaTrainingData(
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readValue(Double::class.java.classLoader) as Double?,
                source.readValue(Double::class.java.classLoader) as Double?,
            )

            override fun newArray(size: Int): Array<JalriliaTrainingData?> = arrayOfNulls(size)
        }
    }
}
