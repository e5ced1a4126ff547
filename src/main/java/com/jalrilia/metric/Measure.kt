/*
 * A unit label paired with a nullable number, read by Gson from the "unit" and "value" keys and
 * passed between Android components as a Parcel.
 */
package com.jalrilia.metric

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class Measure(
    @SerializedName("unit") var unit: String?,
    @SerializedName("value") var value: Number?
) : Parcelable {

    /**
     * Leaves both fields null and gives reflective creators a no-argument constructor.
     */
    @Suppress("unused")
    constructor() : this(
        unit = null,
        value = null
    )

    override fun describeContents() = 0

    /**
     * Writes value before unit; createFromParcel reads in that same order, so the two must change
     * together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeSerializable(value)
            writeString(unit)
        }
    }

    class MeasureCreator : Parcelable.Creator<Measure> {
        override fun createFromParcel(parcel: Parcel): Measure {
            // The cast keeps a written null value as null.
            val number = parcel.readSerializable() as Number?
            val unit = parcel.readString()
            return Measure(unit, number)
        }

        override fun newArray(size: Int): Array<Measure?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Measure> = MeasureCreator()
    }
}
